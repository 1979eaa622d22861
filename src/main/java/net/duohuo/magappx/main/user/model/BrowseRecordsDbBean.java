package net.duohuo.magappx.main.user.model;

/**
 * A row of the browse history (BrowseRecords): one per url and code, its time updated on each visit.
 */
public class BrowseRecordsDbBean {

    public int id;

    public String code;

    public String title;

    public String url;

    public long timestamp;
}
