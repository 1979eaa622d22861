/*
 * Fills a FollowsActivity's user_id, action_name and fansCount fields from the string extras of
 * the Intent that started it, through the IProxy hooks; the event hooks do nothing.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class FollowsActivity$$Proxy implements IProxy<FollowsActivity> {

    @Override
    public void inject(Context context, FollowsActivity activity) {
        // Each extra is read under its exact name first, then under the name from
        // StrUtil.camel2Underline.
        if (activity.getIntent().hasExtra("user_id")) {
            activity.user_id = activity.getIntent().getStringExtra("user_id");
        } else {
            // This runs only when the exact key is missing; if this key is missing too,
            // getStringExtra yields null and the field is overwritten with null.
            activity.user_id = activity.getIntent().getStringExtra(StrUtil.camel2Underline("user_id"));
        }
        if (activity.getIntent().hasExtra("action_name")) {
            activity.action_name = activity.getIntent().getStringExtra("action_name");
        } else {
            activity.action_name = activity.getIntent().getStringExtra(StrUtil.camel2Underline("action_name"));
        }
        if (activity.getIntent().hasExtra("fans_count")) {
            // The extra is read as a String, so a count put into the Intent as an int is not
            // returned here and fansCount becomes null.
            activity.fansCount = activity.getIntent().getStringExtra("fans_count");
        } else {
            activity.fansCount = activity.getIntent().getStringExtra(StrUtil.camel2Underline("fans_count"));
        }
    }

    /**
     * The activity declares no event methods, so both event hooks are empty.
     */
    @Override
    public void injectEvent(FollowsActivity activity) {
    }

    @Override
    public void unInjectEvent(FollowsActivity activity) {
    }

}
