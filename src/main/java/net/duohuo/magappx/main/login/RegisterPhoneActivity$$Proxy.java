/*
 * Copies RegisterPhoneActivity's launch extras into its fields and takes the EventBus from the IoC
 * container. Each extra is read under its camel-case key when the intent has that key, otherwise
 * under StrUtil.camel2Underline of it, so links in either naming style work. Only type and
 * accountType get defaults ("register" and "loginAccount") when null or empty; every other field
 * may stay null.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;

public class RegisterPhoneActivity$$Proxy implements IProxy<RegisterPhoneActivity> {

    @Override
    public void inject(Context context, RegisterPhoneActivity activity) {
        activity.bus = Ioc.get(context, EventBus.class);
        if (activity.getIntent().hasExtra("type")) {
            activity.type = activity.getIntent().getStringExtra("type");
        } else {
            // The fallback read runs whenever the camel key is absent. An extra missing under both
            // names yields null, which the next check turns into "register".
            activity.type = activity.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
        }
        if (activity.type == null || activity.type.length() == 0) {
            activity.type = "register";
        }
        if (activity.getIntent().hasExtra("qqWx")) {
            activity.qqWx = activity.getIntent().getStringExtra("qqWx");
        } else {
            activity.qqWx = activity.getIntent().getStringExtra(StrUtil.camel2Underline("qqWx"));
        }
        // openid, accessToken, qqWx, name and heardUrl arrive on the QQ/WeChat route. A null
        // openid makes RegisterPhoneActivity treat the visit as having no identity.
        if (activity.getIntent().hasExtra("openid")) {
            activity.openid = activity.getIntent().getStringExtra("openid");
        } else {
            activity.openid = activity.getIntent().getStringExtra(StrUtil.camel2Underline("openid"));
        }
        if (activity.getIntent().hasExtra("accessToken")) {
            activity.accessToken = activity.getIntent().getStringExtra("accessToken");
        } else {
            activity.accessToken = activity.getIntent().getStringExtra(StrUtil.camel2Underline("accessToken"));
        }
        // A non-empty account switches the activity to binding a phone to that account, using
        // password to log in.
        if (activity.getIntent().hasExtra("account")) {
            activity.account = activity.getIntent().getStringExtra("account");
        } else {
            activity.account = activity.getIntent().getStringExtra(StrUtil.camel2Underline("account"));
        }
        if (activity.getIntent().hasExtra("password")) {
            activity.password = activity.getIntent().getStringExtra("password");
        } else {
            activity.password = activity.getIntent().getStringExtra(StrUtil.camel2Underline("password"));
        }
        if (activity.getIntent().hasExtra("accountType")) {
            activity.accountType = activity.getIntent().getStringExtra("accountType");
        } else {
            activity.accountType = activity.getIntent().getStringExtra(StrUtil.camel2Underline("accountType"));
        }
        if (activity.accountType == null || activity.accountType.length() == 0) {
            activity.accountType = "loginAccount";
        }
        if (activity.getIntent().hasExtra("name")) {
            activity.name = activity.getIntent().getStringExtra("name");
        } else {
            activity.name = activity.getIntent().getStringExtra(StrUtil.camel2Underline("name"));
        }
        if (activity.getIntent().hasExtra("heardUrl")) {
            activity.heardUrl = activity.getIntent().getStringExtra("heardUrl");
        } else {
            activity.heardUrl = activity.getIntent().getStringExtra(StrUtil.camel2Underline("heardUrl"));
        }
    }

    /**
     * Both event methods are empty, so this activity gets no event hooks from its proxy.
     */
    @Override
    public void injectEvent(RegisterPhoneActivity activity) {
    }

    @Override
    public void unInjectEvent(RegisterPhoneActivity activity) {
    }

}
