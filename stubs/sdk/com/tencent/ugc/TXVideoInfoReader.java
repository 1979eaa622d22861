// Stand-in for Tencent LiteAV UGC's com.tencent.ugc.TXVideoInfoReader (not served by any registry):
// reads a video file's real length and bit rate with MediaMetadataRetriever; a missing file gives null.
package com.tencent.ugc;

import android.media.MediaMetadataRetriever;

import java.io.File;

public class TXVideoInfoReader {
    private static final TXVideoInfoReader instance = new TXVideoInfoReader();

    public static TXVideoInfoReader getInstance() {
        return instance;
    }

    public TXVideoEditConstants.TXVideoInfo getVideoFileInfo(String path) {
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            return null;
        }
        TXVideoEditConstants.TXVideoInfo info = new TXVideoEditConstants.TXVideoInfo();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            info.duration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            info.bitrate = (int) (parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)) / 1000);
        } catch (RuntimeException e) {
            // not a video the retriever reads (or no decoder, as under Robolectric): length unknown
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        if (info.bitrate == 0 && info.duration > 0) {
            info.bitrate = (int) (file.length() * 8 / info.duration);
        }
        return info;
    }

    private static long parse(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
