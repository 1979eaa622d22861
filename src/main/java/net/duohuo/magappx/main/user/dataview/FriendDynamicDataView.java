package net.duohuo.magappx.main.user.dataview;

import android.content.Context;

/**
 * One post of a content list: the row of a user's posts.
 */
public class FriendDynamicDataView extends UserForumDataView {

    public FriendDynamicDataView(Context context) {
        super(context);
    }
}
