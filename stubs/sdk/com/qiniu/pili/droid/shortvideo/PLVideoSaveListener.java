// Stand-in for Qiniu short-video SDK's com.qiniu.pili.droid.shortvideo.PLVideoSaveListener (not served by any registry).
package com.qiniu.pili.droid.shortvideo;

public interface PLVideoSaveListener {
    void onSaveVideoSuccess(String path);

    void onSaveVideoFailed(int errorCode);

    void onSaveVideoCanceled();

    /** From 0 to 1. */
    void onProgressUpdate(float percentage);
}
