/*
 * Holds the profile shown in the my-centre header. UserInfoHeadView reads userId to decide between
 * the logged-in view and the login prompt.
 */
package net.duohuo.magappx.main.user.model;

/**
 * The profile of the my-centre page (myCenter data).
 */
public class UserInfo {
    /**
     * Defaults to 0, so new UserInfo() acts as a logged-out placeholder. UserInfoHeadView binds
     * one of these before real data arrives.
     */
    private int userId;
    private String name;
    private String head;
    private String sign;
    /**
     * Both counts default to 0 and are displayed even for a logged-out user.
     */
    private int fansCount;
    private int followCount;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }
}
