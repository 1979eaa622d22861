package net.duohuo.magappx.common.comp.share;

/**
 * What a share sends: the link, its title, text and picture. Parsed from a page's "shareCardData"
 * or filled by a row; SharePopWindow shares it.
 */
public class Share {
    /** shareType of a share that may also be sent to in-app chats. */
    public static final int shareChat = 1;

    public String title;
    public String content;
    public String pic;
    public String url;
    /** "ALL" for every platform. */
    public String platforms;
    public int type;
    public int shareType;
    public String typeText;

    @Override
    public String toString() {
        return "Share{title=" + title + ", url=" + url + ", pic=" + pic + ", type=" + type
                + ", shareType=" + shareType + "}";
    }
}
