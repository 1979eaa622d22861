/*
 * Gives UserForumContentActivity its EventBus from Ioc during inject; both event hooks are empty,
 * so this proxy registers and removes no listeners.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;

public class UserForumContentActivity$$Proxy implements IProxy<UserForumContentActivity> {

    @Override
    public void inject(Context context, UserForumContentActivity activity) {
        activity.bus = Ioc.get(context, EventBus.class);
    }

    @Override
    public void injectEvent(UserForumContentActivity activity) {
    }

    @Override
    public void unInjectEvent(UserForumContentActivity activity) {
    }
}
