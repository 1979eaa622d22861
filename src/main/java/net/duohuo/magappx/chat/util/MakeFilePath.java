package net.duohuo.magappx.chat.util;

import java.io.File;

import net.duohuo.core.util.FileUtil;

/**
 * Paths for files the app writes, in the cache dir.
 */
public class MakeFilePath {

    /**
     * A new .mp4 path in the cache dir's "video" folder, named after the type and the time, e.g.
     * video/772_1700000000000.mp4.
     */
    public static String createFilePath(int type) {
        File dir = new File(FileUtil.getCacheDir(), "video");
        dir.mkdirs();
        return new File(dir, type + "_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
    }
}
