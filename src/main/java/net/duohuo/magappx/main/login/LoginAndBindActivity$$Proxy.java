package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

/**
 * Fills the injected bus, touch-alpha effects and intent extras. Each extra is read under its
 * camelCase key first, then under the underscore form.
 */
public class LoginAndBindActivity$$Proxy implements IProxy<LoginAndBindActivity> {

	@Override
	public void inject(Context context, LoginAndBindActivity obj) {
		obj.bus = Ioc.get(context, EventBus.class);
		IUtil.touchAlpha(obj.loginV);
		IUtil.touchAlpha(obj.passwordClearV);
		IUtil.touchAlpha(obj.phoneClearV);
		IUtil.touchAlpha(obj.nameClearV);
		IUtil.touchAlpha(obj.passwordShowOrHide);
		IUtil.touchAlpha(obj.codeClearV);

		if (obj.getIntent().hasExtra("accessToken")) {
			obj.accessToken = obj.getIntent().getStringExtra("accessToken");
		} else {
			obj.accessToken = obj.getIntent().getStringExtra(StrUtil.camel2Underline("accessToken"));
		}
		if (obj.getIntent().hasExtra("qqWx")) {
			obj.qqWx = obj.getIntent().getStringExtra("qqWx");
		} else {
			obj.qqWx = obj.getIntent().getStringExtra(StrUtil.camel2Underline("qqWx"));
		}
		// A missing or empty qqWx becomes "qqWx", matching the @Extra default, so loginSuccess
		// never sees null.
		if(obj.qqWx==null||obj.qqWx.length()==0) {
			obj.qqWx="qqWx";
		}

		if (obj.getIntent().hasExtra("openid")) {
			obj.openid = obj.getIntent().getStringExtra("openid");
		} else {
			obj.openid = obj.getIntent().getStringExtra(StrUtil.camel2Underline("openid"));
		}
	}

	@Override
	public void injectEvent(LoginAndBindActivity obj) {}

	@Override
	public void unInjectEvent(LoginAndBindActivity obj) {}

}
