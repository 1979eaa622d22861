package net.duohuo.magappx.common.dataview.model;

/**
 * A picture of a post: the small copy shown in lists, and the thumbnail of the post's video when
 * it has one.
 */
public class Pic {
    private String urlSmall;
    private String videoThumbnail;

    public String getUrlSmall() {
        return urlSmall;
    }

    public void setUrlSmall(String urlSmall) {
        this.urlSmall = urlSmall;
    }

    public void setVideoThumbnail(String videoThumbnail) {
        this.videoThumbnail = videoThumbnail;
    }
}
