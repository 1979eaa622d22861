package net.duohuo.magappx.chat.bean;

/**
 * One row of the fans or follows list.
 */
public class FansData {

    private String name;

    private String head;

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
