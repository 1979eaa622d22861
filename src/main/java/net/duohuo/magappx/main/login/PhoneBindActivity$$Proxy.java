/*
 * Fills a PhoneBindActivity's injected and extra fields and gives four of its views a touch-alpha
 * effect. Each of "type", "key" and "value" is read from the intent extras under its own name
 * first, then under the camel2Underline form of that name. The event hooks are empty.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class PhoneBindActivity$$Proxy implements IProxy<PhoneBindActivity> {

    @Override
    public void inject(Context context, PhoneBindActivity activity) {
        // The EventBus is fetched from Ioc using the given context.
        activity.bus = Ioc.get(context, EventBus.class);
        // These are the four fields marked @ClickAlpha in the activity, so they need to be set
        // before inject is called.
        IUtil.touchAlpha(activity.codeGetV);
        IUtil.touchAlpha(activity.codeClearV);
        IUtil.touchAlpha(activity.phoneClearV);
        IUtil.touchAlpha(activity.loginV);
        // hasExtra chooses the key; if neither form is present, getStringExtra leaves the field
        // null.
        if (activity.getIntent().hasExtra("type")) {
            activity.type = activity.getIntent().getStringExtra("type");
        } else {
            activity.type = activity.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
        }
        if (activity.getIntent().hasExtra("key")) {
            activity.key = activity.getIntent().getStringExtra("key");
        } else {
            activity.key = activity.getIntent().getStringExtra(StrUtil.camel2Underline("key"));
        }
        if (activity.getIntent().hasExtra("value")) {
            activity.value = activity.getIntent().getStringExtra("value");
        } else {
            activity.value = activity.getIntent().getStringExtra(StrUtil.camel2Underline("value"));
        }
    }

    /**
     * The activity registers and unregisters its bus listener itself in onResume and onStop, so
     * these hooks have nothing to do.
     */
    @Override
    public void injectEvent(PhoneBindActivity activity) {
    }

    @Override
    public void unInjectEvent(PhoneBindActivity activity) {
    }

}
