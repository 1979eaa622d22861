// Stand-in for Umeng U-Share's com.umeng.socialize.UMShareAPI (share and sign-in service, not served by
// any registry). There is no WeChat/QQ client here: the signed-in account is the stand-in's own setting
// `identity` (keys such as uid, openid, access_token, name); with none set, sign-in reports an error.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    /** The account the platform signs in as; null means no account (sign-in fails). */
    public static Map<String, String> identity;

    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Authorises the app on the platform; answers on the main thread like the platform's callback. */
    public void doOauthVerify(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final int action = 0;
        final Map<String, String> account = identity == null ? null : new HashMap<>(identity);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                if (account == null) {
                    listener.onError(platform, action, new IllegalStateException("no account signed in on " + platform));
                } else {
                    listener.onComplete(platform, action, account);
                }
            }
        });
    }
}
