/*
 * Plain holder for one collected entry. It is filled by setters and read back by getters, with no
 * checks, defaults or conversions beyond the field types.
 */
package net.duohuo.magappx.main.user.model;

/**
 * One entry of "my collections". toUserId is 0 for content without an author header; pic is null
 * for entries without a picture.
 */
public class UserCollectItem {
    private String key;
    /**
     * As an int it cannot be null, so a record that never sets it also reads as 0.
     */
    private int toUserId;
    private String name;
    private String head;
    private String pic;
    private String title;
    private String catName;
    /**
     * Kept as text, so any date formatting must be done before the value reaches this class.
     */
    private String createTimeStr;
    /**
     * Stored as given; this class neither opens nor validates the link.
     */
    private String link;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getToUserId() {
        return toUserId;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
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

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
