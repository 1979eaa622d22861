// Stand-in for Umeng U-Share's com.umeng.socialize.media.UMImage (a share thumbnail: a drawable
// resource or a picture URL; not served by any registry). Nothing is shared for real, so it keeps nothing.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, int resId) {
    }

    public UMImage(Context context, String url) {
    }
}
