/*
 * Implements IProxy for AddAccountLoginActivity. inject sets the activity's preference and event
 * bus from the Ioc container and applies IUtil.touchAlpha to the name and password clear buttons.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.main.login.model.UserPreference;

public class AddAccountLoginActivity$$Proxy implements IProxy<AddAccountLoginActivity> {

    @Override
    public void inject(Context context, AddAccountLoginActivity activity) {
        // Both objects are looked up by class together with the context passed to inject.
        activity.preference = Ioc.get(context, UserPreference.class);
        activity.bus = Ioc.get(context, EventBus.class);
        IUtil.touchAlpha(activity.nameClearV);
        IUtil.touchAlpha(activity.passwordClearV);
    }

    /**
     * The activity declares no event methods, so both event hooks are empty.
     */
    @Override
    public void injectEvent(AddAccountLoginActivity activity) {
    }

    @Override
    public void unInjectEvent(AddAccountLoginActivity activity) {
    }

}
