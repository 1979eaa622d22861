/*
 * Runs the login screen. Text watchers keep the clear buttons and the login label in step with the
 * inputs. Password, QQ/WeChat and device fast login all end in the loginSuccess helper, which
 * stores the result through UserApi, broadcasts "loginSuccess" and finishes. Routes that need
 * another screen open UrlSchemeProxy links and carry accountType along: phone binding on code
 * 1004, registration on need_register, plus phone login, password reset and register. The bus
 * listener added in onCreate under the class's simple name is removed in onDestroy under that same
 * key.
 */
package net.duohuo.magappx.main.login;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.nineoldandroids.view.ViewHelper;
import com.ta.utdid2.device.UTDevice;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Login by name and password, with the other ways in: QQ or WeChat through the sign-in service,
 * phone and SMS code ("phoneBind"), this device's account (fast login), QQ Connect in the browser,
 * the forgotten-password and register screens. Closes on every "loginSuccess".
 */
@SchemeName("login")
public class LoginActivity extends MagBaseActivity {

    @BindView(R.id.name)
    EditText nameV;
    @BindView(R.id.name_clear)
    View nameClearV;
    @BindView(R.id.password)
    EditText passwordV;
    @BindView(R.id.password_clear)
    View passwordClearV;
    @BindView(R.id.password_show_or_hide)
    TextView passwordShowOrHide;
    @BindView(R.id.login)
    View loginV;
    @BindView(R.id.login_icon)
    ImageView loginIcon;
    @BindView(R.id.login_text)
    TextView loginText;
    @BindView(R.id.qq_login)
    View qqLoginV;
    @BindView(R.id.wx_login)
    View wxLoginV;
    @BindView(R.id.phone_login)
    View phoneLoginV;
    @BindView(R.id.forget)
    View forgetV;
    /**
     * Picture captcha row, shown once the server asks for one.
     */
    @BindView(R.id.code)
    EditText codeV;
    @BindView(R.id.piccode)
    FrescoImageView piccodeV;
    @BindView(R.id.codelayoutline)
    View codelayoutlineV;
    @BindView(R.id.codelayout)
    View codelayooutV;
    /**
     * Shown when this device has an account it may log in to at once.
     */
    @BindView(R.id.fast_login)
    LinearLayout fastLogin;
    @BindView(R.id.fast_tips)
    TextView fastTipsV;

    /**
     * Set by LoginActivity$$Proxy from the launch intent and never empty after that. It is only
     * forwarded to the register and phone-bind links.
     */
    @Extra(def = "loginAccount")
    String accountType;

    /**
     * Set by the proxy from the IoC container. It is used both to broadcast and to listen for
     * "loginSuccess".
     */
    @Inject
    EventBus bus;

    /**
     * Spinner on the login button's icon. onLogin returns at once while it reports loading, so
     * repeated taps do not send a second password login.
     */
    LoadingIcon loadingIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setTitle("登录");
        loadingIcon = new LoadingIcon(loginIcon);
        // Called once by hand so that the clear buttons and the label alpha match the empty fields
        // before any typing.
        onTextChanged();
        findViewById(R.id.register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.registerPhone(getActivity()).type("register").accountType(accountType).go();
            }
        });
        // Any login that ends in another screen (phone, bind, register) closes this one too.
        bus.clearEvents("loginSuccess");
        // Keyed by getClass().getSimpleName(), the same key onDestroy passes to
        // unregisterListener. A different key there would leave this listener registered.
        bus.registerListener("loginSuccess", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                finish();
                return super.doInUI(event);
            }
        });
        // Runs last. Its reply only toggles the fast-login row, and nothing else in onCreate waits
        // for it.
        checkFastLogin();
    }

    @Override
    protected void onDestroy() {
        bus.unregisterListener("loginSuccess", getClass().getSimpleName());
        super.onDestroy();
    }

    /**
     * A clear button shows only while its field has text. The login label is dimmed to 0.6 alpha
     * while either field is empty, e.g. name "a" with an empty password gives 0.6, and both filled
     * gives 1.
     */
    @OnTextChanged({R.id.name, R.id.password})
    public void onTextChanged() {
        nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText().toString()) ? View.GONE : View.VISIBLE);
        passwordClearV.setVisibility(TextUtils.isEmpty(passwordV.getText().toString()) ? View.GONE : View.VISIBLE);
        ViewHelper.setAlpha(loginText, TextUtils.isEmpty(nameV.getText().toString()) || TextUtils.isEmpty(passwordV.getText().toString()) ? 0.6f : 1f);
    }

    @OnClick({R.id.name_clear, R.id.password_clear})
    public void onClear(View v) {
        // The input field is the second child of the clear button's parent.
        EditText editText = (EditText) ((ViewGroup) v.getParent()).getChildAt(1);
        editText.setText("");
    }

    @OnClick(R.id.password_show_or_hide)
    public void setPasswordShowOrHide(View v) {
        TextView textView = (TextView) v;
        // The label text itself is the state. While it reads 显示 the password is masked, so a tap
        // reveals it and flips the label; any other label text masks it again.
        if ("显示".equals(textView.getText())) {
            textView.setText("隐藏");
            passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            textView.setText("显示");
            passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Swapping the transformation method resets the cursor, so it is put back after the last
        // character.
        passwordV.setSelection(passwordV.length());
    }

    @OnClick(R.id.login)
    public void onLogin(View v) {
        if (loadingIcon.isLoading()) {
            return;
        }
        final String name = nameV.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入用户名");
            return;
        }
        final String password = passwordV.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        // The captcha is required only once a need_pic_code reply has made its row visible. Until
        // then no security_code is sent.
        boolean withCaptcha = codelayooutV.getVisibility() == View.VISIBLE;
        if (withCaptcha && TextUtils.isEmpty(codeV.getText().toString())) {
            showToast("请输入验证码");
            return;
        }
        Net request = Net.url(API.User.login);
        request.param("account", name);
        request.param("password", password);
        if (withCaptcha) {
            request.param("security_code", codeV.getText().toString());
        }
        request.loading(loadingIcon);
        // Three outcomes are handled. Success logs in, 1004 routes to phone binding with the typed
        // name and password, and need_pic_code reveals the captcha row and loads a picture. Any
        // other code changes nothing on this screen.
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    loginSuccess(result);
                } else if ("1004".equals(result.code())) {
                    // The account has no phone yet: bind one, then log in with it.
                    UrlSchemeProxy.registerPhone(getActivity()).type(PhoneBindActivity.type_account)
                            .account(name).password(password).accountType(accountType).go();
                } else if ("need_pic_code".equals(result.code())) {
                    codelayooutV.setVisibility(View.VISIBLE);
                    codelayoutlineV.setVisibility(View.VISIBLE);
                    refreshCode();
                }
            }
        });
    }

    /**
     * Shared end of every successful route on this screen. UserApi stores the login from the
     * result, then the event reaches every "loginSuccess" listener before this activity finishes.
     */
    private void loginSuccess(Result result) {
        new UserApi(getActivity()).loginSuccess(result);
        bus.fireEvent("loginSuccess");
        finish();
    }

    @OnClick(R.id.qq_login)
    public void onQQLogin(View v) {
        oauthLogin(SHARE_MEDIA.QQ, API.User.qqLogin, PhoneBindActivity.type_qq);
    }

    @OnClick(R.id.wx_login)
    public void onWxLogin(View v) {
        oauthLogin(SHARE_MEDIA.WEIXIN, API.User.wxLogin, PhoneBindActivity.type_wx);
    }

    /**
     * Authorises with the sign-in service, then logs in with the identity. An identity that has no
     * account yet goes on to register a phone, carrying the identity along.
     */
    private void oauthLogin(SHARE_MEDIA media, final String url, final String qqWx) {
        // qqWx is the PhoneBindActivity type constant. It is passed as both the register screen's
        // type and its qqWx extra, so that screen knows which provider the identity came from.
        UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> map) {
                // A null map or an empty uid counts as failed authorisation. openid and
                // access_token are then read without further checks and posted to the provider's
                // login URL.
                if (map == null || TextUtils.isEmpty(map.get("uid"))) {
                    showToast("授权失败,请重新授权");
                    return;
                }
                final String openid = map.get("openid");
                final String accessToken = map.get("access_token");
                final String name = map.get("name");
                final String head = map.get("iconurl");
                Net request = Net.url(url);
                request.param("openid", openid);
                request.param("access_token", accessToken);
                request.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            loginSuccess(result);
                        } else if ("need_register".equals(result.code())) {
                            // The provider's display name and avatar URL (iconurl) travel to the
                            // register screen together with the identity.
                            UrlSchemeProxy.registerPhone(getActivity()).type(qqWx).qqWx(qqWx).openid(openid).accessToken(accessToken)
                                    .name(name).heardUrl(head).accountType(accountType).go();
                        }
                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable throwable) {
                showToast("授权失败,请重新授权");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        });
    }

    @OnClick(R.id.phone_login)
    public void toPhoneLogin() {
        UrlSchemeProxy.phoneBind(this).go();
    }

    @OnClick(R.id.forget)
    public void toForget(View v) {
        UrlSchemeProxy.change_pwd(this).fromWhere("forget").go();
    }

    @OnClick(R.id.piccode)
    public void refreshCode() {
        // Appending the current milliseconds makes each URL distinct, e.g. piccode + "12345", so a
        // tap fetches a new picture instead of reusing a cached one.
        piccodeV.loadView(API.User.piccode + System.currentTimeMillis(), R.color.login_line);
    }

    /**
     * Asks whether this device has an account; the fast-login row shows only then.
     */
    private void checkFastLogin() {
        // The device id from UTDevice is URL-encoded into the address. showProgress(false) and
        // showToast(false) keep this background check silent whatever the reply.
        Net.url(API.User.fastLoginState + Uri.encode(UTDevice.getUtdid(this))).showProgress(false).showToast(false).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A null fastLogin means the bound views are gone by the time the reply arrives,
                // so the reply is ignored.
                if (fastLogin == null) {
                    return;
                }
                // Failure hides the row; success shows it with the server's "tips" text.
                fastLogin.setVisibility(result.success() ? View.VISIBLE : View.GONE);
                if (result.success()) {
                    fastTipsV.setText(SafeJsonUtil.getString(result.getData(), "tips"));
                }
            }
        });
    }

    @OnClick(R.id.fast_login)
    public void fastLogin() {
        // Uses the same encoded device id as the check. Success runs the shared loginSuccess path,
        // and a failure changes nothing here.
        Net.url(API.User.fastLogin + Uri.encode(UTDevice.getUtdid(this))).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    loginSuccess(result);
                }
            }
        });
    }

    @OnClick(R.id.qq_connect_login)
    public void qqConnectLogin(View v) {
        // QQ Connect goes through a web page opened by UrlScheme, not through the sign-in service
        // that onQQLogin uses.
        UrlScheme.toUrl(this, API.User.loginByQQConnectJump);
    }
}
