package net.duohuo.magappx.video.model;

/**
 * A row of the video watch history (BrowseRecords): one per link and code, its time updated on each
 * visit.
 */
public class WatchVideoRecordBean {

    public int id;

    public String code;

    public String title;

    public String picUrl;

    public String desc;

    public String link;

    public int videoTime;

    public long timestamp;
}
