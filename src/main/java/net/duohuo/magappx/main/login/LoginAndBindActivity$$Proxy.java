/*
 * Fills a LoginAndBindActivity's injected members: it takes the EventBus from Ioc, applies
 * touchAlpha to six of the bound views, and reads three string extras from the launching intent.
 * Each extra is read under its camel-case key when that key is present, and otherwise under the
 * underscore form produced by camel2Underline. The event hooks do nothing.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class LoginAndBindActivity$$Proxy implements IProxy<LoginAndBindActivity> {

	@Override
	public void inject(Context context, LoginAndBindActivity activity) {
		activity.bus = Ioc.get(context, EventBus.class);
		// Reads the view fields as they are at call time, so the views must already be bound when
		// inject runs.
		IUtil.touchAlpha(activity.loginV);
		IUtil.touchAlpha(activity.passwordClearV);
		IUtil.touchAlpha(activity.phoneClearV);
		IUtil.touchAlpha(activity.nameClearV);
		IUtil.touchAlpha(activity.passwordShowOrHide);
		IUtil.touchAlpha(activity.codeClearV);

		if (activity.getIntent().hasExtra("accessToken")) {
			activity.accessToken = activity.getIntent().getStringExtra("accessToken");
		} else {
			activity.accessToken = activity.getIntent().getStringExtra(StrUtil.camel2Underline("accessToken"));
		}
		if (activity.getIntent().hasExtra("qqWx")) {
			activity.qqWx = activity.getIntent().getStringExtra("qqWx");
		} else {
			activity.qqWx = activity.getIntent().getStringExtra(StrUtil.camel2Underline("qqWx"));
		}
		// A missing or empty qqWx becomes the literal qqWx, matching the field's declared default,
		// so later equals calls on it never see null.
		if(activity.qqWx==null||activity.qqWx.length()==0) {
			activity.qqWx="qqWx";
		}

		if (activity.getIntent().hasExtra("openid")) {
			activity.openid = activity.getIntent().getStringExtra("openid");
		} else {
			activity.openid = activity.getIntent().getStringExtra(StrUtil.camel2Underline("openid"));
		}
	}

	@Override
	public void injectEvent(LoginAndBindActivity activity) {}

	@Override
	public void unInjectEvent(LoginAndBindActivity activity) {}

}
