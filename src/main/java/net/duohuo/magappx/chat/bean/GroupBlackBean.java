/*
 * A plain bean of user id and name with no checks; user_id is 0 until set.
 */
package net.duohuo.magappx.chat.bean;

/**
 * A muted member of a group chat.
 */
public class GroupBlackBean {

    private int user_id;

    private String name;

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
}
