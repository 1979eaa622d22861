package net.duohuo.magappx.common.model;

/**
 * A red packet offered to the user: its title, the amount text, and the link that opens it.
 */
public class RedPacketItem {
    private String title;
    private String money;
    private String link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
