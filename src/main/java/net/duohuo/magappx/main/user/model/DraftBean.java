package net.duohuo.magappx.main.user.model;

/**
 * A post draft kept in the app's database (a DhDB table), owned by the user in userid.
 */
public class DraftBean {
    public int id;
    public int userid;
}
