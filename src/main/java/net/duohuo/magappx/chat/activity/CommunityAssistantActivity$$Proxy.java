/*
 * Fills CommunityAssistantActivity's id and name fields from the string extras of the intent that
 * started it. Each value is read under its exact key, and if that key is absent, under the key
 * converted by StrUtil.camel2Underline. The event hooks do nothing.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class CommunityAssistantActivity$$Proxy implements IProxy<CommunityAssistantActivity> {

    @Override
    public void inject(Context context, CommunityAssistantActivity activity) {
        if (activity.getIntent().hasExtra("id")) {
            activity.id = activity.getIntent().getStringExtra("id");
        } else {
            // camel2Underline("id") is "id" again because there are no capitals, so this reads the
            // same key and leaves id null when the extra is absent.
            activity.id = activity.getIntent().getStringExtra(StrUtil.camel2Underline("id"));
        }
        if (activity.getIntent().hasExtra("name")) {
            activity.name = activity.getIntent().getStringExtra("name");
        } else {
            activity.name = activity.getIntent().getStringExtra(StrUtil.camel2Underline("name"));
        }
    }

    /**
     * The activity declares no event methods, so both event hooks are empty.
     */
    @Override
    public void injectEvent(CommunityAssistantActivity activity) {
    }

    @Override
    public void unInjectEvent(CommunityAssistantActivity activity) {
    }

}
