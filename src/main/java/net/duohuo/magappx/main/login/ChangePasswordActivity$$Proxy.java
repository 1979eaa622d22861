/*
 * Implements IProxy for ChangePasswordActivity: inject takes the event bus from Ioc and reads the
 * fromWhere intent extra, and neither event hook does anything.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;

public class ChangePasswordActivity$$Proxy implements IProxy<ChangePasswordActivity> {

    @Override
    public void inject(Context context, ChangePasswordActivity activity) {
        activity.bus = Ioc.get(context, EventBus.class);
        // The camel-case key is tried first; only when it is absent is the key produced by
        // StrUtil.camel2Underline read. If both are missing, getStringExtra leaves fromWhere null.
        if (activity.getIntent().hasExtra("fromWhere")) {
            activity.fromWhere = activity.getIntent().getStringExtra("fromWhere");
        } else {
            activity.fromWhere = activity.getIntent().getStringExtra(StrUtil.camel2Underline("fromWhere"));
        }
    }

    @Override
    public void injectEvent(ChangePasswordActivity activity) {
    }

    @Override
    public void unInjectEvent(ChangePasswordActivity activity) {
    }

}
