package net.duohuo.magappx.common.comp.share;

import android.content.Context;

import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;

/**
 * The site manager's tools for a user's content.
 */
public class ManageComp {

    /**
     * Opens the manage page for the user's content.
     */
    public static void manageShow(Context context, String userId) {
        UrlScheme.toUrl(context, API.Common.wapManage + "?user_id=" + userId);
    }
}
