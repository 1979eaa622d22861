/*
 * Screen for linking an existing account to a QQ or WeChat identity, using the access token,
 * openid and provider type passed in the intent. The user first logs in with name and password; on
 * success the login is recorded and the account is bound to the provider. When the server reports
 * that the account has no phone number, the screen swaps to a phone and SMS code panel whose
 * submission validates the code and logs in with the phone attached. SMS code requests are
 * serialised by isCodeGetting and followed by a sixty-second countdown, and while the screen is
 * resumed a picture captcha success event retries the code request.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class LoginAndBindActivity extends MagBaseActivity {


	@BindView(R.id.name)
	EditText nameV;

	@BindView(R.id.name_clear)
	@ClickAlpha
	View nameClearV;

	@BindView(R.id.password)
	EditText passwordV;

	@BindView(R.id.password_clear)
	@ClickAlpha
	View passwordClearV;

	@BindView(R.id.password_show_or_hide)
	@ClickAlpha
	TextView passwordShowOrHide;

	@BindView(R.id.login)
	@ClickAlpha
	View loginV;

	@BindView(R.id.login_icon)
	ImageView loginIcon;

	@BindView(R.id.login_text)
	TextView loginText;


	LoadingIcon loadingIcon;

	@BindView(R.id.layout)
	View layoutV;

	@BindView(R.id.country)
	TextView countryV;

	@BindView(R.id.region)
	TextView regionV;
	/**
	 * Request code that identifies the country picker's result in onActivityResult.
	 */
	private static final int country_choice = 9;

	/**
	 * Country list parsed from site config; each entry has country and code strings, and the first
	 * entry is the default.
	 */
	JSONArray country;

	@BindView(R.id.phone)
	EditText phoneV;

	@BindView(R.id.phone_clear)
	@ClickAlpha
	ImageView phoneClearV;

	@BindView(R.id.code)
	EditText codeV;

	@BindView(R.id.code_get)
	TextView codeGetV;

	@ClickAlpha
	@BindView(R.id.code_clear)
	ImageView codeClearV;

	Handler handler = new Handler();
	/**
	 * True from the start of a code request until it fails or the countdown finishes; codeGet
	 * ignores calls while it is set.
	 */
	boolean isCodeGetting = false;


	@Inject
	EventBus bus;

	@Extra
	String accessToken;

	@Extra
	String openid;

	@Extra(def = "qqWx")
	String qqWx;

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.login_wx_bind_account);
		setTitle("绑定已有账号");
		// Run once so the clear buttons and the login label reflect the initially empty fields
		// before any edit.
		onTextChanged();

		country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
		// With no country or just one, the picker row is hidden because there is nothing to
		// choose; a single entry still fills the labels below.
		if (country == null || country.size() <= 1) {
			layoutV.setVisibility(View.GONE);
		}
		if (country != null && !country.isEmpty()) {
			countryV.setText(country.getJSONObject(0).getString("country").toString());
			regionV.setText(country.getJSONObject(0).getString("code").toString());
		}

		loadingIcon = new LoadingIcon(loginIcon);

		//移动光标
		nameV.setSelection(nameV.length());
		bus.clearEvents("pic_captcha_success");

	}


	@OnTextChanged(
			value = {R.id.name, R.id.password, R.id.phone, R.id.code},
			callback = OnTextChanged.Callback.TEXT_CHANGED
	)
	public void onTextChanged() {
		// Also bound to the phone and code fields, but only name and password are read: each clear
		// button shows only when its field has text, and the login label is dimmed to 0.6 alpha
		// while either field is empty, e.g. name filled and password empty gives 0.6.
		nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText().toString()) ? View.GONE : View.VISIBLE);
		passwordClearV.setVisibility(TextUtils.isEmpty(passwordV.getText().toString()) ? View.GONE : View.VISIBLE);
		ViewHelper.setAlpha(loginText, (TextUtils.isEmpty(nameV.getText().toString()) || TextUtils.isEmpty(passwordV.getText().toString())) ? 0.6f : 1f);
	}

	@OnClick(R.id.password_show_or_hide)
	public void setPasswordShowOrHide(View v) {
		TextView textView = (TextView) v;
		// The button's own label holds the state: the show text means the password is currently
		// masked, so it is unmasked and the label switches to the hide text.
		if ("显示".equals(textView.getText())) {
			textView.setText("隐藏");
			passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
		} else {
			textView.setText("显示");
			passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
		}
		passwordV.setSelection(passwordV.length());
	}

	@OnClick({R.id.name_clear, R.id.password_clear, R.id.phone_clear, R.id.code_clear})
	public void onClear(View view) {
		// Relies on the layout: each clear button shares a parent with its EditText, which must be
		// that parent's second child, or the cast fails.
		ViewGroup parent = (ViewGroup) view.getParent();
		EditText edit = (EditText) parent.getChildAt(1);
		edit.setText("");
	}

	@OnClick(R.id.country)
	public void choiceCountry() {
		Intent intent = new Intent();
		intent.setClass(this, CountryChoiceActivity.class);
		startActivityForResult(intent, country_choice);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only accepted picker results with this request code change the labels; a cancelled pick
		// keeps the previous country.
		if (resultCode == RESULT_OK) {
			if (requestCode == country_choice) {
				String country = data.getStringExtra("country");
				String code = data.getStringExtra("region");
				countryV.setText(country);
				regionV.setText(code);
			}
		}
	}


	@OnClick(R.id.login)
	public void onLogin(View view) {
		// Ignores taps while loadingIcon reports a request in progress.
		if (loadingIcon.isLoading()) {
			return;
		}
		String name = nameV.getText().toString();
		if (TextUtils.isEmpty(name)) {
			showToast("请输入用户名");
			return;
		}
		String password = passwordV.getText().toString();
		if (TextUtils.isEmpty(password)) {
			showToast("请输入密码");
			return;
		}
		Net request = Net.url("https://app.example/mag/user/v1/user/login");
		request.param("account", name);
		request.param("password", password);
		request.post(new Task<Result>() {

			@Override
			public Object buildResult(Result resp) {
				// Server code 1004 is rewritten in the response JSON to need_bind_phone before
				// onResult runs, and onResult branches on that value.
				if ("1004".equals(resp.code())) {
					resp.json().put("code", "need_bind_phone");
				}
				return resp;
			}

			@Override
			public void onResult(Result result) {
				String code = result.code();

				if ("1006".equals(code)) {
					showToast("用户不存在");
				} else if ("need_bind_phone".equals(code)) {
					showToast("当前用户不存在手机号请先绑定手机号");
					// Swaps the name and password panel and the login button for the phone code
					// panel and the bind button, whose handler is onLoginBind.
					findViewById(R.id.accout_pswd).setVisibility(View.GONE);
					findViewById(R.id.phone_code).setVisibility(View.VISIBLE);
					findViewById(R.id.login).setVisibility(View.GONE);
					findViewById(R.id.login_bind).setVisibility(View.VISIBLE);
				} else if (result.success()) {
					loginSuccess(result);
				}
			}
		});
	}

	/**
	 * Records the login through UserApi, then binds the provider; the loginSuccess event and the
	 * pop back to LoginActivity happen only when the bind task delivers its result.
	 */
	private void loginSuccess(Result result) {
		Task task = new Task() {
			@Override
			public void onResult(Object o) {
				Ioc.get(EventBus.class).fireEvent("loginSuccess");
				Ioc.get(ActivityManager.class).popUntil(LoginActivity.class);
			}
		};
		final UserApi userApi = new UserApi(getActivity());
		userApi.loginSuccess(result);

		//登录成功后绑定 QQ 或微信
		if (qqWx.equals("qq")) {
			// Only the exact value qq binds QQ; every other value, including the qqWx default,
			// goes to bindWx below.
			userApi.bindQQ(openid, accessToken, task);
		} else {
			userApi.bindWx(openid, accessToken, task);
		}

	}
	@OnClick(R.id.login_bind)
	public void onLoginBind(View view)  {
		if (loadingIcon.isLoading()) {
			return;
		}

		String phone = phoneV.getText().toString();
		if (TextUtils.isEmpty(phone)) {
			showToast("请输入手机号");
			return;
		}
		String phone_code = codeV.getText().toString();
		if (TextUtils.isEmpty(phone_code)) {
			showToast("请输入验证码");
			return;
		}
		// Name and password come from the now hidden first panel, so this path uses whatever was
		// entered there before the swap.
		String account = nameV.getText().toString();
		String psw = passwordV.getText().toString();

		// Sets the loading state, so the isLoading check above rejects further taps.
		loadingIcon.loading();
		final Net request = Net.url("https://app.example/mag/user/v1/user/registerPhoneCodeValidate");
		request.param("phone", phone);
		request.param("code", phone_code);
		request.loading(loadingIcon);

		request.post(new Task<Result>() {

			@Override
			public void onResult(Result results) {
				// 1005 means the phone is already bound to another account; success goes on to the
				// combined login and phone bind, and any other code shows a generic failure.
				if ("1005".equals(results.code())) {
					showToast("手机号已绑定其他账号");
				} else if (results.success()) {
					UserApi userApi = new UserApi(getActivity());
					userApi.loginAndBindPhone(account, psw, phone, phone_code, "", new UserApi.LoginCallBack() {
						@Override
						public void onLogin() {
							// loginSuccess receives the code validation result here, not a login
							// response.
							loginSuccess(results);
						}
					});
				} else {
					showToast("登录失败");
				}
			}

		});
	}

	@OnClick(R.id.code_get)
	public void codeGet() {
		// isCodeGetting blocks overlapping requests. It is reset on every early return, on network
		// error, on a refused request, and when the countdown ends.
		if (isCodeGetting) {
			return;
		}
		isCodeGetting = true;
		// Stays empty when no or an empty country list is configured, so country_code is then sent
		// empty.
		String region = "";
		if (country != null && !country.isEmpty()) {
			if (country.size() > 1) {
				region = regionV.getText().toString();
				if (TextUtils.isEmpty(region)) {
					showToast("请输入区号");
					isCodeGetting = false;
					return;
				}
			} else {
				region = country.getJSONObject(0).getString("code").toString();
				if (TextUtils.isEmpty(region)) {
					showToast("请检查后台配置");
					isCodeGetting = false;
					return;
				}
			}
		}

		if (TextUtils.isEmpty(phoneV.getText().toString())) {
			showToast("请输入手机号");
			isCodeGetting = false;
			return;
		}

		Net request = Net.url("https://app.example/mag/user/v1/user/registerPhoneCode");
		request.param("country_code", region);
		request.param("phone", phoneV.getText().toString());
		request.post(new Task<Result>() {

			@Override
			public void onError() {
				super.onError();
				isCodeGetting = false;
			}

			@Override
			public void onResult(Result results) {
				if (results.success()) {
					codeTime();
					// Stays true after success, so taps are ignored for the whole countdown.
					isCodeGetting = true;
				} else {
					isCodeGetting = false;
				}
			}
		});
	}

	public void codeTime() {
		ThreadWorker.execute(new net.duohuo.core.thread.Task(getActivity()) {

			@Override
			public void doInBackground() {
				super.doInBackground();
				// Publishes 60, 59 ... 1 with state 1, one second apart, so the label counts down
				// for about a minute.
				for (int i = 0; i < 60; i++) {
					transfer(60 - i, 1);
					try {
						Thread.sleep(1000);
					} catch (Exception e) {
					}
				}
			}

			@Override
			public void doInUI(Object transfer, Integer state) {
				super.doInUI(transfer, state);
				if (state == 1) {
					codeGetV.setText(transfer + "s后重新获取");
				} else {
					// Any state other than 1 ends the countdown: requests are allowed again and
					// the label returns to its default text.
					isCodeGetting = false;
					codeGetV.setText("获取验证码");
				}
			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registered under the class's simple name so onStop can remove exactly this listener;
		// each picture captcha success then calls codeGet again.
		bus.registerListener("pic_captcha_success", getClass().getSimpleName(),
				new OnEventListener() {

					@Override
					public boolean doInUI(Event event) {
						codeGet();
						return super.doInUI(event);
					}

				});
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Unregistered in onStop rather than onPause, so events can still arrive while the screen
		// is paused but visible.
		bus.unregisterListener("pic_captcha_success", getClass().getSimpleName());
	}

}
