package net.duohuo.magappx.video.model;

/**
 * One row of the watched-video history (BrowseRecords.videoBrowseRecords), a DhDB table: one
 * column per public field.
 */
public class WatchVideoRecordBean {
    public String code;
    public String title;
    public String picUrl;
    public String desc;
    public String link;
    /** The video's length. */
    public int videoTime;
    public long timestamp;
}
