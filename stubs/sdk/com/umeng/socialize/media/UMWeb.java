// Stand-in for Umeng U-Share's com.umeng.socialize.media.UMWeb (a web page to share; not served by any
// registry). Nothing is shared for real, so it keeps nothing.
package com.umeng.socialize.media;

public class UMWeb {
    public UMWeb(String url) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }
}
