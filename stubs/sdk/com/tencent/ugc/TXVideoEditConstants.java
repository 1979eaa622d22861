// Stand-in for Tencent LiteAV UGC's com.tencent.ugc.TXVideoEditConstants (not served by any registry):
// the video facts and the generate result the app reads.
package com.tencent.ugc;

public class TXVideoEditConstants {
    public static class TXVideoInfo {
        /** Length in ms. */
        public long duration;
        /** Bit rate in kbps. */
        public int bitrate;
    }

    public static class TXGenerateResult {
        /** 0 on success. */
        public int retCode;
        public String descMsg;
    }
}
