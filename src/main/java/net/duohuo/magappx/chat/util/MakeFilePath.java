package net.duohuo.magappx.chat.util;

import java.io.File;

import net.duohuo.core.util.FileUtil;

/**
 * Names new media files in the app's cache dir.
 */
public class MakeFilePath {

    /** A fresh .mp4 path, named after the given media type and the current time. */
    public static String createFilePath(int type) {
        File dir = new File(FileUtil.getCacheDir(), "video");
        dir.mkdirs();
        return new File(dir, type + "_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
    }
}
