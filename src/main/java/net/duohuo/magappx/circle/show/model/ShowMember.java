/*
 * Plain model of one circle member, with one getter and one setter per field and no logic. userId
 * and circleId tie the member to a user and a circle. name, head and certPicUrl are display data,
 * and the three boolean flags hold the member's own manager flag and the viewer's rights over the
 * member.
 */
package net.duohuo.magappx.circle.show.model;

/**
 * One member of a circle. masterId is the id sent as manager_id; the edit flags tell whether the
 * viewer may toggle the admin role or remove the member.
 */
public class ShowMember {
    private String userId;
    private String circleId;
    private String masterId;
    private String name;
    private String head;
    private String certPicUrl;
    /**
     * Kept as a raw int; this class gives its values no meaning.
     */
    private int sex;
    /**
     * The member's own manager flag, kept apart from the viewer's rights held in editAdmin and
     * editDelete.
     */
    private boolean manager;
    private boolean editAdmin;
    /**
     * Each flag is read on its own; nothing in this class ties editAdmin and editDelete together
     * or to manager.
     */
    private boolean editDelete;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getMasterId() {
        return masterId;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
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

    public String getCertPicUrl() {
        return certPicUrl;
    }

    public void setCertPicUrl(String certPicUrl) {
        this.certPicUrl = certPicUrl;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public boolean isManager() {
        return manager;
    }

    public void setManager(boolean manager) {
        this.manager = manager;
    }

    public boolean isEditAdmin() {
        return editAdmin;
    }

    public void setEditAdmin(boolean editAdmin) {
        this.editAdmin = editAdmin;
    }

    public boolean isEditDelete() {
        return editDelete;
    }

    public void setEditDelete(boolean editDelete) {
        this.editDelete = editDelete;
    }
}
