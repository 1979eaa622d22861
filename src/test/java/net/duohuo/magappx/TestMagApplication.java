package net.duohuo.magappx;

import com.facebook.soloader.SoLoader;

/** Test application (robolectric.properties): SoLoader in test mode, then the app's own start. */
public class TestMagApplication extends MagApplication {
    @Override
    public void onCreate() {
        // Fresco.initialize calls SoLoader.init, which under Robolectric dies on a null nativeLibraryDir.
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
