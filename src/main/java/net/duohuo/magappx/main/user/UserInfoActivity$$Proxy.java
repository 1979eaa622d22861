/*
 * Fills UserInfoActivity's bus, preference and db fields from Ioc during inject, with preference
 * being the stored logged-in user. Both event hooks do nothing, so this proxy registers no
 * listeners.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.login.model.UserPreference;

public class UserInfoActivity$$Proxy implements IProxy<UserInfoActivity> {

    @Override
    public void inject(Context context, UserInfoActivity activity) {
        activity.bus = Ioc.get(context, EventBus.class);
        activity.preference = Ioc.get(context, UserPreference.class);
        activity.db = Ioc.get(context, DhDB.class);
    }

    @Override
    public void injectEvent(UserInfoActivity activity) {
    }

    @Override
    public void unInjectEvent(UserInfoActivity activity) {
    }
}
