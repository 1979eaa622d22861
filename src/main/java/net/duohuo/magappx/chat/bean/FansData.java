package net.duohuo.magappx.chat.bean;

/**
 * One row of the fans or follows list.
 */
public class FansData {

    private int user_id;

    private String name;

    private String head;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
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
