/*
 * A plain holder of five strings. SharePopWindow's collect step posts each one unchanged as the
 * pic, user_id, link, title and value parameters.
 */
package net.duohuo.magappx.common.comp.share;

/** What the collect entry of SharePopWindow saves to the user's collection. */
public class Collect {
    /**
     * No field is checked or given a default here; whatever is set is what gets posted.
     */
    private String pic;
    private String userId;
    private String link;
    private String title;
    private String value;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
