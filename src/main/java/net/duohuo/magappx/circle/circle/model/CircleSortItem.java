package net.duohuo.magappx.circle.circle.model;

/** A child section of a forum (forumDetail data.children), shown by the "circle_sort_item" row. */
public class CircleSortItem {
    private String name;
    private String icon;
    private String des;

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
}
