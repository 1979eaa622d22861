package net.duohuo.magappx.common.dataview.model;

/**
 * A row of an icon, a name and a short text, opening its link (the "icon_name_line" rows, e.g. a
 * topic). createTopic marks a name that does not exist yet and would be created.
 */
public class IconName {
    private String name;
    private String icon;
    private String des;
    private String link;
    private boolean createTopic;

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

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setCreateTopic(boolean createTopic) {
        this.createTopic = createTopic;
    }
}
