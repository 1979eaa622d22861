/*
 * Plain holder for one card voucher record, filled through its setters and read by
 * CardRecordItemDataView. That view shows every string unchanged, so statusStr and createTimeStr
 * must already be display text.
 */
package net.duohuo.magappx.main.user.model;

/**
 * One record of the card voucher history (merchantCardList).
 */
public class CardRecordItem {
    private String title;
    private String merchantName;
    /**
     * The image address that CardRecordItemDataView passes to FrescoImageView.loadView.
     */
    private String pic;
    private String statusStr;
    private String createTimeStr;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }
}
