/*
 * Prepares a LetterChatActivity. It applies IUtil.touchAlpha to the send button, then copies the
 * "uid" and "name" string extras of the starting Intent into the activity's fields, each with a
 * fallback key.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class LetterChatActivity$$Proxy implements IProxy<LetterChatActivity> {

    @Override
    public void inject(Context context, LetterChatActivity activity) {
        // This uses the chatBottomSend field that LetterChatActivity_ViewBinding assigns, so the
        // binding has to be made before inject runs.
        IUtil.touchAlpha(activity.chatBottomSend);
        if (activity.getIntent().hasExtra("uid")) {
            activity.uid = activity.getIntent().getStringExtra("uid");
        } else {
            activity.uid = activity.getIntent().getStringExtra(StrUtil.camel2Underline("uid"));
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
    public void injectEvent(LetterChatActivity activity) {
    }

    @Override
    public void unInjectEvent(LetterChatActivity activity) {
    }

}
