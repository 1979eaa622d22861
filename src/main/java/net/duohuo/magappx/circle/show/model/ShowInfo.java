/*
 * Plain model filled through setters. ShowInfoDataView reads every field except isjoined to fill
 * the circle header.
 */
package net.duohuo.magappx.circle.show.model;

/** The header data of a circle (circleView). business is set by the screen, not by the server. */
public class ShowInfo {
    private String name;
    /**
     * An image address passed to the header icon's loadView, with the image_def colour as its
     * placeholder.
     */
    private String icon;
    private String des;
    /**
     * userCount and contentCount are printed as they are in one header line: 120 and 45 give "成员
     * 120  内容 45".
     */
    private int userCount;
    private int contentCount;
    private boolean isjoined;
    /**
     * When true, the header shows its business tag; left false, the tag stays hidden.
     */
    private boolean business;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public int getContentCount() {
        return contentCount;
    }

    public void setContentCount(int contentCount) {
        this.contentCount = contentCount;
    }

    public boolean isjoined() {
        return isjoined;
    }

    public void setIsjoined(boolean isjoined) {
        this.isjoined = isjoined;
    }

    public boolean isBusiness() {
        return business;
    }

    public void setBusiness(boolean business) {
        this.business = business;
    }
}
