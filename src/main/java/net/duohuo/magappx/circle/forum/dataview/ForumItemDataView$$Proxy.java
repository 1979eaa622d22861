/*
 * Fills ForumItemDataView's preference field by fetching the UserPreference instance from Ioc with
 * the given context; both event hooks are empty, so injection is the only work done.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * Injects ForumItemDataView's logged-in user preference.
 */
public class ForumItemDataView$$Proxy implements IProxy<ForumItemDataView> {

    @Override
    public void inject(Context context, ForumItemDataView target) {
        target.preference = Ioc.get(context, UserPreference.class);
    }

    @Override
    public void injectEvent(ForumItemDataView target) {
    }

    @Override
    public void unInjectEvent(ForumItemDataView target) {
    }

}
