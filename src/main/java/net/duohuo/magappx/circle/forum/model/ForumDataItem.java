/*
 * Holds one feed thread as plain fields with getters and setters, and builds a display title that
 * starts with a red pinned mark when top is set. Its pictures are a list of the nested PicsData,
 * each a thumbnail URL with a video URL beside it.
 */
package net.duohuo.magappx.circle.forum.model;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.List;

/**
 * One forum thread of a feed: its author, title, description, pictures, counts and link.
 */
public class ForumDataItem {
    private String id;
    private String userId;
    private String userName;
    private String userHead;
    private String certPicUrl;
    private String medal;
    private String group_ico_src;
    private String lastpost;
    private String title;
    private String des;
    /**
     * Kept as the String it is given; nothing here parses it as a number.
     */
    private String click;
    private String link;
    /**
     * Has a setter but no getter; only getTitleSpannable reads it.
     */
    private boolean top;
    private int applaudCount;
    private boolean isApplaud;
    private List<PicsData> pics;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getCertPicUrl() {
        return certPicUrl;
    }

    public void setCertPicUrl(String certPicUrl) {
        this.certPicUrl = certPicUrl;
    }

    public String getMedal() {
        return medal;
    }

    public void setMedal(String medal) {
        this.medal = medal;
    }

    public String getGroup_ico_src() {
        return group_ico_src;
    }

    public void setGroup_ico_src(String group_ico_src) {
        this.group_ico_src = group_ico_src;
    }

    public String getLastpost() {
        return lastpost;
    }

    public void setLastpost(String lastpost) {
        this.lastpost = lastpost;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The title, after a red "置顶" mark when the thread is pinned.
     */
    public CharSequence getTitleSpannable() {
        // The builder starts empty, so with top false and a null title the result is an empty
        // CharSequence, not null.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (top) {
            sb.append("置顶 ");
            // The span covers offsets 0 to 2, the two mark characters, and is exclusive at both
            // ends, so the trailing space and the title stay uncoloured. 0xFFFF5A5F is an ARGB
            // value with full alpha.
            sb.setSpan(new ForegroundColorSpan(0xFFFF5A5F), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A null title leaves just the mark, "置顶 ", when pinned, or nothing at all when not.
        if (title != null) {
            sb.append(title);
        }
        return sb;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public boolean isApplaud() {
        return isApplaud;
    }

    public void setIsApplaud(boolean isApplaud) {
        this.isApplaud = isApplaud;
    }

    /**
     * Returns the stored list itself, and null if setPics was never called.
     */
    public List<PicsData> getPics() {
        return pics;
    }

    public void setPics(List<PicsData> pics) {
        this.pics = pics;
    }

    /**
     * One picture of the thread: its thumbnail, and the video it stands for when it has one.
     */
    public static class PicsData {
        private String tburl;
        private String videoUrl;

        public String getTburl() {
            return tburl;
        }

        public void setTburl(String tburl) {
            this.tburl = tburl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
