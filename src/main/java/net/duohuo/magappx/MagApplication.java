package net.duohuo.magappx;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

import net.duohuo.core.ioc.Ioc;

/** Temporary start (core branch only): the base helper's MagApplication replaces it. */
public class MagApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Ioc.init(this);
        Fresco.initialize(this);
    }
}
