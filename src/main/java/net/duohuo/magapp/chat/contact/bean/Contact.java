package net.duohuo.magapp.chat.contact.bean;

/**
 * A chat contact's name and avatar as ContactManager caches them; contactType 1 is a user, 2 a
 * group.
 */
public class Contact {
    public String contactId;
    public int contactType;
    public String showName;
    public String head;
}
