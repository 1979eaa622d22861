/*
 * A plain bean with a getter and setter per field. It does no checks, so sex may hold any int, not
 * just 1 or 2.
 */
package net.duohuo.magappx.chat.bean;

/**
 * One blocked user of the black list ("blacks"): sex 1 is male, 2 female.
 */
public class BlackAlls {
    private int userId;
    private String name;
    private String head;
    private String certPicUrl;
    /**
     * sex stays 0, matching neither value, until it is set.
     */
    private int sex;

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

    public String getCertPicUrl() {
        return certPicUrl;
    }

    public void setCertPicUrl(String certPicUrl) {
        this.certPicUrl = certPicUrl;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
