package net.duohuo.magappx.video.util;

import java.io.File;

import net.duohuo.core.util.FileUtil;

/**
 * Paths of the short-video screens.
 */
public class Config {
    /** Where the preview screen's editor writes the filtered video. */
    public static String EDITED_FILE_PATH = new File(FileUtil.getCacheDir(), "edited.mp4").getAbsolutePath();
}
