package net.duohuo.magappx.video.model;

/**
 * One video of a home block (videoHome "list" entries): cover, title, duration text and the link
 * that opens it.
 */
public class VideoListBean {
    private String cover_pic_url;
    private String title;
    private String duration;
    private String link;

    public String getCover_pic_url() {
        return cover_pic_url;
    }

    public void setCover_pic_url(String cover_pic_url) {
        this.cover_pic_url = cover_pic_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
