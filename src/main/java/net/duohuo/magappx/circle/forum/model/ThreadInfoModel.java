/*
 * Holds a forum section's header fields: name, icon URL, description, the total and today's thread
 * counts, the joined flag and the business flag. The header view in this document reads every
 * field except isjoined.
 */
package net.duohuo.magappx.circle.forum.model;

/** The header data of a forum section (forumDetail). business is set by the screen. */
public class ThreadInfoModel {
    private String name;
    private String icon;
    private String des;
    /**
     * Section total. The header shows it after today's count, so todayCount 3 and threadCount 120
     * read "今日 3  帖子 120".
     */
    private int threadCount;
    private int todayCount;
    private boolean isjoined;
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

    public int getThreadCount() {
        return threadCount;
    }

    public void setThreadCount(int threadCount) {
        this.threadCount = threadCount;
    }

    public int getTodayCount() {
        return todayCount;
    }

    public void setTodayCount(int todayCount) {
        this.todayCount = todayCount;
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
