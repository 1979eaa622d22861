// Stand-in for Umeng U-Share's com.umeng.socialize.media.UMImage (a share thumbnail: a drawable
// resource or a picture URL; not served by any registry).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private int resId;
    private String url;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
