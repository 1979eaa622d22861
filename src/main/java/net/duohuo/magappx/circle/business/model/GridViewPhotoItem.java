package net.duohuo.magappx.circle.business.model;

import java.io.Serializable;

/** One photo of a merchant's album; it travels to LookPicDesActivity inside an intent extra. */
public class GridViewPhotoItem implements Serializable {
    private String picUrl;
    private String des;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
