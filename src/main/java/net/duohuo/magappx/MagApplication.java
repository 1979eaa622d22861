package net.duohuo.magappx;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.circle.circle.dataview.CircleSortItemDataView;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;

/** Temporary start (core branch only): the base helper's MagApplication replaces it. */
public class MagApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Ioc.init(this);
        Fresco.initialize(this);
        // Rows of the "circle_sort_item" type (BusinessInfoActivity's child sections).
        DataPageAdapter.registerType("circle_sort_item", CircleSortItem.class, CircleSortItemDataView.class);
    }
}
