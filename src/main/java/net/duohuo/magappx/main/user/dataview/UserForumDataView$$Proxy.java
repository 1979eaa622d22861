/*
 * Injects a UserForumDataView: inject() applies IUtil.touchAlpha to its friendDynamicBoxV, and
 * both event hooks are empty. The field must already be bound when inject() runs.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

public class UserForumDataView$$Proxy implements IProxy<UserForumDataView> {

    @Override
    public void inject(Context context, UserForumDataView dataView) {
        IUtil.touchAlpha(dataView.friendDynamicBoxV);
    }

    @Override
    public void injectEvent(UserForumDataView dataView) {
    }

    @Override
    public void unInjectEvent(UserForumDataView dataView) {
    }
}
