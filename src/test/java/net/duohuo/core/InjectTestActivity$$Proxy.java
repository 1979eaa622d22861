/*
 * Fills InjectTestActivity's fields as its annotations ask: the EventBus from Ioc, a touch-alpha
 * effect on the bound title, and each Extra read under its own name or else under its
 * camel2Underline form. type falls back to "all" when it is absent or empty, while missing stays
 * null when neither key is present. The event hooks do nothing.
 */
package net.duohuo.core;

import android.content.Context;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class InjectTestActivity$$Proxy implements IProxy<InjectTestActivity> {

    @Override
    public void inject(Context context, InjectTestActivity activity) {
        activity.bus = Ioc.get(context, EventBus.class);
        // titleV must already be bound here, so inject has to run after ButterKnife.bind.
        IUtil.touchAlpha(activity.titleV);
        if (activity.getIntent().hasExtra("circleId")) {
            activity.circleId = activity.getIntent().getStringExtra("circleId");
        } else {
            // The fallback key is the underscored form; the test sends circle_id and gets "12" in
            // circleId.
            activity.circleId = activity.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
        }
        if (activity.getIntent().hasExtra("type")) {
            activity.type = activity.getIntent().getStringExtra("type");
        } else {
            activity.type = activity.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
        }
        if (activity.type == null || activity.type.length() == 0) {
            activity.type = "all";
        }
        if (activity.getIntent().hasExtra("missing")) {
            activity.missing = activity.getIntent().getStringExtra("missing");
        } else {
            activity.missing = activity.getIntent().getStringExtra(StrUtil.camel2Underline("missing"));
        }
    }

    @Override
    public void injectEvent(InjectTestActivity activity) {
    }

    @Override
    public void unInjectEvent(InjectTestActivity activity) {
    }
}
