/*
 * One merchant entry as parsed from a list answer. It holds plain fields with getters and setters,
 * and fastjson fills them. Tags describes each chip, and BusinessHomeDataView.fillTags turns name
 * and color into a bordered label.
 */
package net.duohuo.magappx.circle.business.model;

import java.util.List;

/**
 * One merchant of a merchant list (businessList, businessCircleList). openBusinessHome is null for a
 * merchant without a business home page.
 */
public class AllMerchantBean {
    private String userId;
    private String head;
    private String name;
    private String des;
    private List<Tags> tags;
    private String shopAddress;
    /**
     * A count, kept as an int unlike the other fields, which are Strings.
     */
    private int click;
    /**
     * Kept as text, so any unit that comes with the distance stays as it was received.
     */
    private String distance;
    /**
     * null for a merchant without a business home page.
     */
    private String openBusinessHome;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public List<Tags> getTags() {
        return tags;
    }

    public void setTags(List<Tags> tags) {
        this.tags = tags;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getOpenBusinessHome() {
        return openBusinessHome;
    }

    public void setOpenBusinessHome(String openBusinessHome) {
        this.openBusinessHome = openBusinessHome;
    }

    /** A tag chip; color is "#RRGGBB" or empty for the default pink. */
    public static class Tags {
        private String name;
        /**
         * Read with Color.parseColor when it is non-empty, so any other value must be a colour
         * string that method accepts.
         */
        private String color;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }
}
