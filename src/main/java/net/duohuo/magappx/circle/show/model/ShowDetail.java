package net.duohuo.magappx.circle.show.model;

import com.alibaba.fastjson.JSONObject;

/**
 * A show content's detail: its text, and as its share panel reads it: whether sharing is open, the
 * red packet offered for sharing, and what a share sends.
 */
public class ShowDetail {
    private String des;
    private boolean openShare;
    private JSONObject red_packet;
    private Sharedata sharedata;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public boolean isOpenShare() {
        return openShare;
    }

    public void setOpenShare(boolean openShare) {
        this.openShare = openShare;
    }

    public JSONObject getRed_packet() {
        return red_packet;
    }

    public void setRed_packet(JSONObject red_packet) {
        this.red_packet = red_packet;
    }

    public Sharedata getSharedata() {
        return sharedata;
    }

    public void setSharedata(Sharedata sharedata) {
        this.sharedata = sharedata;
    }

    /**
     * The page a share links to, with its title, text and picture.
     */
    public static class Sharedata {
        private String linkurl;
        private String picurl;
        private String des;
        private String title;

        public String getLinkurl() {
            return linkurl;
        }

        public void setLinkurl(String linkurl) {
            this.linkurl = linkurl;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
