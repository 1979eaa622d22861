/*
 * Plain model of a topic's initiator, read by AnimateHeadDataView: head and name fill the ranking
 * head, and userId is where a tap on it leads.
 */
package net.duohuo.magappx.circle.show.model;

/**
 * The user who started a topic.
 */
public class InitiatorItem {
    private String userId;
    private String name;
    private String head;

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
}
