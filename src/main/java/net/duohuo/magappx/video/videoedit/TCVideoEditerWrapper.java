package net.duohuo.magappx.video.videoedit;

import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;

/**
 * Holds the editor of the video being edited and its info, shared between the editer screen and
 * its loader thread.
 */
public class TCVideoEditerWrapper {

    private static final TCVideoEditerWrapper instance = new TCVideoEditerWrapper();

    private volatile TXVideoEditer editer;
    private volatile TXVideoEditConstants.TXVideoInfo info;

    public static TCVideoEditerWrapper getInstance() {
        return instance;
    }

    public void setEditer(TXVideoEditer editer) {
        this.editer = editer;
    }

    public TXVideoEditer getEditer() {
        return editer;
    }

    public void setTXVideoInfo(TXVideoEditConstants.TXVideoInfo info) {
        this.info = info;
    }

    public TXVideoEditConstants.TXVideoInfo getTXVideoInfo() {
        return info;
    }

    /** Drops the editor and the info. */
    public void clear() {
        editer = null;
        info = null;
    }
}
