/*
 * Holds one entry of a user's content list, filled from JSON by fastjson through its setters. Most
 * JSON keys follow the setter names. The exception is top, which the annotation on setTop binds to
 * the is_top key. pics is public and preset; every other field is private with plain accessors.
 */
package net.duohuo.magappx.main.user.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.magappx.common.dataview.model.Pic;

/**
 * One post of a user's content list. type is "forum", "show" or "punchCard"; forum posts are
 * addressed by tid, the others by id.
 */
public class FriendDynamicBean {
    /**
     * Starts as an empty list, so a record whose JSON has no pics key still has a list that can be
     * iterated without a null check.
     */
    public List<Pic> pics = new ArrayList<>();

    private String id;
    private String tid;
    private String type;
    private String title;
    private String forumName;
    private String link;
    private String videoUrl;
    /**
     * Stored as a String rather than a number, so whatever form the value arrives in is kept
     * without parsing.
     */
    private String click;
    /**
     * This is an Integer, unlike applaudCount, so a missing value stays null instead of 0.
     * Unboxing it into an int while it is null throws NullPointerException.
     */
    private Integer commentCount;
    private int applaudCount;
    /**
     * Read through is_applaud() and written through setIs_applaud(). The field's own name plays no
     * part in reading from JSON, because fastjson goes through the setter.
     */
    private boolean isApplaud;
    private boolean top;
    private String createTimeStr;

    /**
     * The four share fields are stored as received; nothing here combines or checks them.
     */
    private String shareTitle;
    private String shareDes;
    private String shareLinkurl;
    private String sharepicurl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getForumName() {
        return forumName;
    }

    public void setForumName(String forumName) {
        this.forumName = forumName;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public boolean is_applaud() {
        return isApplaud;
    }

    /**
     * fastjson derives the property name by dropping "set" and lowering the first letter, so this
     * setter receives the is_applaud key.
     */
    public void setIs_applaud(boolean isApplaud) {
        this.isApplaud = isApplaud;
    }

    public boolean isTop() {
        return top;
    }

    /**
     * Binds the is_top JSON key to top; without the annotation, fastjson would match a key named
     * top.
     */
    @JSONField(name = "is_top")
    public void setTop(boolean top) {
        this.top = top;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDes() {
        return shareDes;
    }

    public void setShareDes(String shareDes) {
        this.shareDes = shareDes;
    }

    public String getShareLinkurl() {
        return shareLinkurl;
    }

    public void setShareLinkurl(String shareLinkurl) {
        this.shareLinkurl = shareLinkurl;
    }

    public String getSharepicurl() {
        return sharepicurl;
    }

    public void setSharepicurl(String sharepicurl) {
        this.sharepicurl = sharepicurl;
    }
}
