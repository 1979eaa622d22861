/*
 * Holds a merchant's home page data as plain mutable fields with one getter and one setter each,
 * plus two nested holders: Coupon, which carries only a title, and Shop, which describes the
 * takeaway shop with its picture, name, score, prices, four label flags and link. No method checks
 * or converts a value. Each setter stores what it is given and each getter hands it back
 * unchanged, so lists are shared with whoever set them rather than copied. Numbers and flags start
 * at 0 and false, and objects and lists start as null until they are set.
 */
package net.duohuo.magappx.circle.business.model;

import java.util.List;

/**
 * A merchant's business home (businessHome): shop data, tags, coupons, album and the optional
 * takeaway shop.
 */
public class BusinessHomeItem {
    private String userId;
    private String circleId;
    private String name;
    private String pic;
    private String leavPic;
    /**
     * isLike and isFans are read with isLike() and isFans() and written with setIsLike() and
     * setIsFans(); both stay false until a setter runs.
     */
    private boolean isLike;
    private int click;
    private String shopTime;
    private String phone;
    private String address;
    private String des;
    private String content;
    private int shopCount;
    private boolean isFans;
    /**
     * Tags reuse the AllMerchantBean.Tags type rather than a type declared in this class; the list
     * is null until set, so callers must check it before iterating.
     */
    private List<AllMerchantBean.Tags> tags;
    private List<Coupon> coupons;
    /**
     * Album entries are GridViewPhotoItem objects; each pairs a picUrl with a des and is
     * Serializable.
     */
    private List<GridViewPhotoItem> pics;
    /**
     * Stays null when no takeaway shop was set, so code reading getShop() must handle null before
     * touching the shop's fields.
     */
    private Shop shop;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getLeavPic() {
        return leavPic;
    }

    public void setLeavPic(String leavPic) {
        this.leavPic = leavPic;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public String getShopTime() {
        return shopTime;
    }

    public void setShopTime(String shopTime) {
        this.shopTime = shopTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getShopCount() {
        return shopCount;
    }

    public void setShopCount(int shopCount) {
        this.shopCount = shopCount;
    }

    public boolean isFans() {
        return isFans;
    }

    public void setIsFans(boolean isFans) {
        this.isFans = isFans;
    }

    public List<AllMerchantBean.Tags> getTags() {
        return tags;
    }

    public void setTags(List<AllMerchantBean.Tags> tags) {
        this.tags = tags;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this item's
     * coupons.
     */
    public List<Coupon> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
    }

    public List<GridViewPhotoItem> getPics() {
        return pics;
    }

    public void setPics(List<GridViewPhotoItem> pics) {
        this.pics = pics;
    }

    public Shop getShop() {
        return shop;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }

    /** A coupon offered by the merchant. */
    public static class Coupon {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /** The merchant's takeaway shop; the flags tell which labels it carries. */
    public static class Shop {
        private String pic;
        private String name;
        /**
         * The score is a float while the two prices are kept as strings, so the prices are shown
         * as given and are never computed here.
         */
        private float score;
        private String startingPrice;
        private String distributionPrice;
        /**
         * There are four independent flags, one per label the shop carries; any combination,
         * including none, is allowed because no setter checks the others.
         */
        private boolean discount;
        private boolean coupon;
        private boolean promotion;
        private boolean pay;
        /**
         * The link is stored as given, and nothing here checks that it is set.
         */
        private String link;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public String getStartingPrice() {
            return startingPrice;
        }

        public void setStartingPrice(String startingPrice) {
            this.startingPrice = startingPrice;
        }

        public String getDistributionPrice() {
            return distributionPrice;
        }

        public void setDistributionPrice(String distributionPrice) {
            this.distributionPrice = distributionPrice;
        }

        public boolean isDiscount() {
            return discount;
        }

        public void setDiscount(boolean discount) {
            this.discount = discount;
        }

        public boolean isCoupon() {
            return coupon;
        }

        public void setCoupon(boolean coupon) {
            this.coupon = coupon;
        }

        public boolean isPromotion() {
            return promotion;
        }

        public void setPromotion(boolean promotion) {
            this.promotion = promotion;
        }

        public boolean isPay() {
            return pay;
        }

        public void setPay(boolean pay) {
            this.pay = pay;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
