/*
 * Subclass of SmsCodeActivity that overrides its codeRequest and onCodeRefused hooks; phoneV is
 * inherited. The extras set the mode in onCreate: a non-empty account means binding an existing
 * account, a non-empty openid means a QQ/WeChat identity, and neither means plain registration.
 * The mode sets the title, the tip and which link row shows. onLogin then either logs in and binds
 * through UserApi, or validates the SMS code and passes everything on to RegisterActivity.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.view.DhCheckBox;

/**
 * First step of registering: a phone proved by an SMS code, then RegisterActivity for the
 * profile. With a QQ/WeChat identity (openid, accessToken) the new account is made for it; with an
 * account and password (an account without phone) the phone is bound and the account logged in.
 */
@SchemeName("registerPhone")
public class RegisterPhoneActivity extends SmsCodeActivity {

    @BindView(R.id.phone_clear)
    ImageView phoneClearV;
    @BindView(R.id.code)
    EditText codeV;
    @BindView(R.id.code_clear)
    ImageView codeClearV;
    @BindView(R.id.login_icon)
    ImageView loginIcon;
    @BindView(R.id.login_text)
    TextView loginText;
    @BindView(R.id.login)
    RelativeLayout loginV;
    /**
     * Picture captcha row, shown once the server asks for one.
     */
    @BindView(R.id.pcode)
    EditText pcodeV;
    @BindView(R.id.piccode)
    FrescoImageView piccodeV;
    @BindView(R.id.codelayoutline)
    View codelayoutlineV;
    @BindView(R.id.codelayout)
    View codelayooutV;
    @BindView(R.id.choice_country)
    View choiceCoutryV;
    /**
     * Agreement to the user agreement; required to go on.
     */
    @BindView(R.id.iv_check)
    DhCheckBox dhCheckBox;
    @BindView(R.id.register_text_line)
    LinearLayout registerTextLine;
    @BindView(R.id.bind_text_line)
    LinearLayout bindTextLine;
    @BindView(R.id.tips)
    TextView tipsV;

    /**
     * Forwarded unchanged to RegisterActivity. The proxy makes it "register" when absent, while
     * LoginActivity passes PhoneBindActivity type constants.
     */
    @Extra(def = "register")
    String type;
    @Extra
    String qqWx;
    @Extra
    String openid;
    @Extra
    String accessToken;
    @Extra
    String account;
    @Extra
    String password;
    @Extra(def = "loginAccount")
    String accountType;
    @Extra
    String name;
    @Extra
    String heardUrl;

    @Inject
    EventBus bus;

    LoadingIcon loadingIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_phone_activity);
        // An identity counts as present only when openid is non-empty; accessToken alone does not
        // count.
        boolean withIdentity = !TextUtils.isEmpty(openid);
        // For the tip, account wins over identity, so with both set the account-binding text
        // shows.
        setTitle(withIdentity || !TextUtils.isEmpty(account) ? "绑定手机号" : "手机号注册");
        if (!TextUtils.isEmpty(account)) {
            tipsV.setText("当前账号未绑定手机号,请先绑定手机号");
        } else {
            tipsV.setText(withIdentity ? "首次登录,请验证手机号" : "注册后可用手机号登录");
        }
        // Row visibility follows the identity alone: the register row shows for plain and account
        // modes, the bind row for a QQ/WeChat identity.
        registerTextLine.setVisibility(withIdentity ? View.GONE : View.VISIBLE);
        bindTextLine.setVisibility(withIdentity ? View.VISIBLE : View.GONE);
        loadingIcon = new LoadingIcon(loginIcon);
        // Called once so the clear buttons and the label match the initial empty fields.
        onTextChanged();
        showCountry();
    }

    @OnTextChanged({R.id.phone, R.id.code})
    public void onTextChanged() {
        phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText().toString()) ? View.GONE : View.VISIBLE);
        codeClearV.setVisibility(TextUtils.isEmpty(codeV.getText().toString()) ? View.GONE : View.VISIBLE);
        // The label is at 0.6 alpha while the phone or the code is empty and 1 once both are
        // filled. The agreement box does not affect it.
        ViewHelper.setAlpha(loginText, TextUtils.isEmpty(phoneV.getText().toString()) || TextUtils.isEmpty(codeV.getText().toString()) ? 0.6f : 1f);
    }

    @OnClick({R.id.phone_clear, R.id.code_clear})
    public void onClear(View v) {
        // The input field is the second child of the clear button's parent.
        EditText editText = (EditText) ((ViewGroup) v.getParent()).getChildAt(1);
        editText.setText("");
    }

    /**
     * Returns null after a toast when the captcha row is visible but empty. Otherwise it returns a
     * registerPhoneCode request that carries security_code only while the captcha row shows.
     */
    @Override
    Net codeRequest() {
        boolean withCaptcha = codelayooutV.getVisibility() == View.VISIBLE;
        if (withCaptcha && TextUtils.isEmpty(pcodeV.getText().toString())) {
            showToast("请输入图片验证码");
            return null;
        }
        Net request = Net.url(API.User.registerPhoneCode);
        if (withCaptcha) {
            request.param("security_code", pcodeV.getText().toString());
        }
        return request;
    }

    /**
     * The server asks for the picture captcha: its row shows.
     */
    @Override
    void onCodeRefused(Result result) {
        if ("need_pic_code".equals(result.code())) {
            codelayooutV.setVisibility(View.VISIBLE);
            codelayoutlineV.setVisibility(View.VISIBLE);
            refreshCode();
        }
    }

    @OnClick(R.id.login)
    public void onLogin(View v) {
        if (loadingIcon.isLoading()) {
            return;
        }
        final String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        final String code = codeV.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        // Checked after both fields, so missing input is reported before the agreement is.
        if (!dhCheckBox.isChecked()) {
            showToast("请先阅读并同意用户协议");
            return;
        }
        // Started by hand because the binding call runs through UserApi rather than Net.loading.
        // Both of its callbacks stop it.
        loadingIcon.loading();
        if (!TextUtils.isEmpty(account)) {
            // The picture code is sent as typed, which is empty when no captcha row was shown.
            new UserApi(getActivity()).loginAndBindPhone(account, password, phone, code, pcodeV.getText().toString(), new UserApi.LoginCallBack() {
                @Override
                public void onLoginFail() {
                    // super keeps LoginCallBack's default failure handling before the spinner
                    // stops.
                    super.onLoginFail();
                    loadingIcon.stopLoading();
                }

                @Override
                public void onLogin() {
                    loadingIcon.stopLoading();
                    // LoginActivity listens for this event and finishes, so the login screen
                    // beneath closes too.
                    bus.fireEvent("loginSuccess");
                    finish();
                }
            });
            // Binding ends here; the validation below runs only for plain registration and
            // identities.
            return;
        }
        Net request = Net.url(API.User.registerPhoneCodeValidate);
        request.param("phone", phone);
        request.param("code", code);
        request.loading(loadingIcon);
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed validation leaves this screen as it is.
                if (!result.success()) {
                    return;
                }
                // This screen stays open beneath RegisterActivity, which gets everything through
                // extras. The identity fields are null in plain registration.
                Intent intent = new Intent(getActivity(), RegisterActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("phone", phone);
                intent.putExtra("code", code);
                intent.putExtra("security_code", pcodeV.getText().toString());
                intent.putExtra("accountType", accountType);
                intent.putExtra("openid", openid);
                intent.putExtra("accessToken", accessToken);
                intent.putExtra("name", name);
                intent.putExtra("heardUrl", heardUrl);
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.piccode)
    public void refreshCode() {
        // The timestamp suffix gives each load a new URL, so the picture is fetched again.
        piccodeV.loadView(API.User.piccode + System.currentTimeMillis(), R.color.login_line);
    }

    /**
     * phone_login: an existing user logs in by phone instead; to_apply: the identity is bound to
     * an existing account instead of a new one.
     */
    @OnClick({R.id.to_apply, R.id.phone_login})
    public void onClick(View v) {
        if (v.getId() == R.id.to_apply) {
            // Only the identity (accessToken, qqWx, openid) is forwarded; the name and avatar are
            // not.
            Intent intent = new Intent(this, LoginAndBindActivity.class);
            intent.putExtra("accessToken", accessToken);
            intent.putExtra("qqWx", qqWx);
            intent.putExtra("openid", openid);
            startActivity(intent);
        } else {
            UrlSchemeProxy.phoneBind(this).go();
        }
    }

    @OnClick(R.id.to_privacy)
    public void toPrivacy() {
        // The user agreement opens as a web page through UrlScheme.
        UrlScheme.toUrl(this, API.User.agreement);
    }
}
