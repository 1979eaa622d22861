package net.duohuo.core.util;

import java.io.File;

import net.duohuo.core.ioc.Ioc;

/** App files. */
public class FileUtil {

    /** The app's cache directory (created if needed). */
    public static File getCacheDir() {
        File dir = Ioc.getApplicationContext().getCacheDir();
        dir.mkdirs();
        return dir;
    }
}
