/*
 * Fills LoginActivity's injected members. The shared EventBus comes from the IoC container, and
 * accountType comes from the launch intent under its camel-case key, or else under its underscore
 * form. accountType falls back to "loginAccount" when it is missing or empty, and no event hooks
 * are wired.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;

public class LoginActivity$$Proxy implements IProxy<LoginActivity> {

    @Override
    public void inject(Context context, LoginActivity activity) {
        activity.bus = Ioc.get(context, EventBus.class);
        if (activity.getIntent().hasExtra("accountType")) {
            activity.accountType = activity.getIntent().getStringExtra("accountType");
        } else {
            activity.accountType = activity.getIntent().getStringExtra(StrUtil.camel2Underline("accountType"));
        }
        if (activity.accountType == null || activity.accountType.length() == 0) {
            activity.accountType = "loginAccount";
        }
    }

    @Override
    public void injectEvent(LoginActivity activity) {
    }

    @Override
    public void unInjectEvent(LoginActivity activity) {
    }

}
