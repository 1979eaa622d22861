// Stand-in for Qiniu short-video SDK's com.qiniu.pili.droid.shortvideo.PLVideoEditSetting (not served
// by any registry): the source and destination files of an edit.
package com.qiniu.pili.droid.shortvideo;

public class PLVideoEditSetting {
    String sourceFilepath;
    String destFilepath;
    boolean keepOriginFile = true;

    public void setSourceFilepath(String path) {
        sourceFilepath = path;
    }

    public void setDestFilepath(String path) {
        destFilepath = path;
    }

    public void setKeepOriginFile(boolean keep) {
        keepOriginFile = keep;
    }
}
