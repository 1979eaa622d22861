/*
 * Plain model for one ranking row, filled through its setters. AnimateDataView reads it, showing
 * the name, head and both counts and using userId to open the user's home.
 */
package net.duohuo.magappx.circle.show.model;

/**
 * One user of a topic's activity ranking: who, and how many posts and applauds earned the place.
 */
public class AnimateItem {
    private String userId;
    private String name;
    private String head;
    /**
     * These are plain ints and may be zero; the row prints each one as it is, next to its label.
     */
    private int contentCount;
    private int applaudCount;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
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

    public int getContentCount() {
        return contentCount;
    }

    public void setContentCount(int contentCount) {
        this.contentCount = contentCount;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }
}
