/*
 * 注册完善资料页面 lets a user enter a nickname, sex, password and, when the site allows it, an invite
 * code. The Intent extras are supplied through the proxy. onRegister checks the input, then sends
 * everything with accountType through UserApi.register. On success it either opens
 * UserMoreInfoActivity or fires "loginSuccess" and pops back to IndexTabActivity, and this screen
 * finishes. SiteConfig controls both the button label and the invite-code box. loadingIcon's state
 * blocks a second submission while a request is pending.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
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

import com.nineoldandroids.view.ViewHelper;

import java.util.HashMap;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.DhCheckBox;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.UserMoreInfoActivity;

/**
 * 注册完善资料页面
 */

public class RegisterActivity extends MagBaseActivity {
    /**
     * Clear button for the name field; onClear finds the EditText through this view's parent
     * rather than through nameV.
     */
    @ClickAlpha
    @BindView(R.id.name_clear)
    View nameClearV;

    @BindView(R.id.name)
    EditText nameV;


    @ClickAlpha
    @BindView(R.id.register)
    View registerV;

    @BindView(R.id.register_icon)
    ImageView registerIcon;
    @BindView(R.id.register_text)
    TextView registerText;
    /**
     * 邀请码区域
     */
    @BindView(R.id.invite_box)
    View inviteBoxV;
    @BindView(R.id.invite_tip)
    TextView inviteTipV;
    @BindView(R.id.invite_code)
    EditText inviteCodeV;


    @BindView(R.id.sex_man)
    DhCheckBox sexMan;
    @BindView(R.id.sex_woman)
    DhCheckBox sexWoman;

    /**
     * 密码控件与控制
     */
    @BindView(R.id.password)
    EditText passwordV;
    @BindView(R.id.password_show_or_hide)
    TextView passwordShowOrHide;

    /**
     * Extras below are assigned by the proxy from the Intent; only accountType and type get their
     * def values applied there.
     */
    @Extra
    String accessToken;
    @Extra(def = "loginAccount")
    String accountType;
    @Extra
    String openid;
    @Extra(def = "")
    String heardUrl;
    @Extra
    String code;
    @Extra
    String phone;
    @Extra(def = "")
    String name;
    @Extra(def = "")
    String security_code;
    @Extra(def = "register")
    String type;


    /**
     * 是否需要邀请码
     */
    private boolean inviteCodeRequired;

    /**
     * Spinner on registerIcon; isLoading() is the guard that stops onRegister from sending twice,
     * and both callbacks stop it.
     */
    LoadingIcon loadingIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.user_register_activity);

        loadingIcon = new LoadingIcon(registerIcon);

        setTitle("基本资料");

        SiteConfig siteConfig = Ioc.get(SiteConfig.class);


        //name处理
        if (name == null) {
            name = "";
        }
        // name is non-null here because of the check above; the cursor goes to its end, e.g. "abc"
        // puts it at position 3.
        nameV.setText(name);
        nameV.setSelection(name.length());


        // The label matches what onLogin does: with isOpenMoreData == 1 the user goes on to
        // UserMoreInfoActivity ("下一步"), otherwise registration ends ("完成").
        registerText.setText(siteConfig.isOpenMoreData == 1 ?  "下一步" : "完成");
        // Called once directly so the label's alpha reflects the prefilled name from the start.
        onTextChanged();


        /**
         * 初始化性别
         */
        sexMan.setChecked(true);
        // Each listener sets the other box to the opposite state, so the pair acts as one choice;
        // onRegister reads only sexMan.
        sexMan.setOnCheckChangeListener(new DhCheckBox.OnCheckChangeListener() {
            @Override
            public void onChange(View v, boolean isCheck) {
                sexWoman.setChecked(!isCheck);
            }
        });
        sexWoman.setOnCheckChangeListener(new DhCheckBox.OnCheckChangeListener() {
            @Override
            public void onChange(View v, boolean isCheck) {
                sexMan.setChecked(!isCheck);
            }
        });


        /**
         * 邀请码
         */
        boolean inviteCodeRegister = SafeJsonUtil.getBoolean(siteConfig.open_invite_register);
        // When invite registration is off, inviteCodeRequired keeps its default false and
        // onRegister skips the invite check.
        if (!inviteCodeRegister) {
            inviteBoxV.setVisibility(View.GONE);
            inviteTipV.setVisibility(View.GONE);
        } else {
            inviteBoxV.setVisibility(View.VISIBLE);
            // The tip line is shown only when the configured tip text is non-empty.
            inviteTipV.setVisibility(TextUtils.isEmpty(siteConfig.global_invite_register_tip ) ? View.GONE : View.VISIBLE);
            inviteTipV.setText(siteConfig.global_invite_register_tip);
            inviteCodeRequired = SafeJsonUtil.getBoolean(siteConfig.register_invite_code_required);
            inviteCodeV.setHint(inviteCodeRequired ? "请输入邀请码(必填)" : "请输入邀请码(选填)");
        }


    }


    @OnClick(R.id.register)
    public void onRegister(View v) {
        // While a request is pending, further taps are ignored; loading starts only after
        // validation, so early returns leave the button usable.
        if (loadingIcon.isLoading()) {
            return;
        }

        final String nameStr = nameV.getText().toString();
        // TextUtils.isEmpty tests only null or zero length, so a name of spaces passes.
        if (TextUtils.isEmpty(nameStr)) {
            showToast("请输入用户名");
            return;
        }

        // The invite code is checked only when site config marks it required; an optional empty
        // code is still sent.
        if(inviteCodeRequired && TextUtils.isEmpty(inviteCodeV.getText())){
            showToast("请输入邀请码");
            return;
        }



        loadingIcon.loading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("nickname", nameStr);
        map.put("head", heardUrl);
        map.put("openid", openid);
        map.put("access_token", accessToken);
        map.put("phone", phone);//手机号
        map.put("code", code);//验证码
        // Sex is encoded from sexMan alone: 1 when it is checked, 2 otherwise.
        map.put("sex", sexMan.isChecked() ? 1 : 2);
        map.put("security_code", security_code);
        map.put("password", passwordV.getText().toString());
        map.put("invitecode", inviteCodeV.getText());

        UserApi userApi = new UserApi(getActivity());
        // accountType, defaulting to "loginAccount", is passed beside the map.
        userApi.register(map, accountType, new UserApi.LoginCallBack() {
            @Override
            public void onLoginFail() {
                // After the parent failure handling, loading stops so the user can correct input
                // and tap again.
                super.onLoginFail();
                loadingIcon.stopLoading();
            }

            @Override
            public void onLogin() {
                loadingIcon.stopLoading();
                SiteConfig siteConfig = Ioc.get(SiteConfig.class);
                // Same branch test as the label chosen in onCreate.
                if(siteConfig.isOpenMoreData == 1){
                  Intent intent = new Intent();
                  intent.setClass(getActivity(), UserMoreInfoActivity.class);
                  intent.putExtra("name", nameStr);
                  // The password given to the next screen is the one held in UserPreference.
                  intent.putExtra("pswd", Ioc.get(UserPreference.class).pswd);
                  intent.putExtra("accountType", accountType);
                  startActivity(intent);
                } else {
                  // Without the extra profile step, the success event is fired and the activity
                  // stack is popped back to IndexTabActivity.
                  Ioc.get(EventBus.class).fireEvent("loginSuccess");
                  Ioc.get(ActivityManager.class).popUntil(IndexTabActivity.class);
                }
                // Runs in both branches, so this screen leaves the back stack either way.
                finish();
            }
        });
    }

    @OnTextChanged(R.id.name)
    public void onTextChanged() {
        // Alpha only dims the label; an empty name is still rejected in onRegister.
        if (TextUtils.isEmpty(nameV.getText().toString())) {
            ViewHelper.setAlpha(registerText, 0.6f);
        } else {
            ViewHelper.setAlpha(registerText, 1f);
        }
    }

    @OnClick(R.id.name_clear)
    public void onClear(View v) {
        // Depends on layout order: the clear button's parent must hold the EditText at child index
        // 1, or the cast fails.
        ViewGroup vg = (ViewGroup) v.getParent();
        EditText et = (EditText) vg.getChildAt(1);
        et.setText("");
    }

    @OnClick(R.id.invite_code_clear)
    public void inviteCodeClear(View v){
        inviteCodeV.setText("");
    }

    @OnClick(R.id.password_show_or_hide)
    public void setPasswordShowOrHide(View v) {
        TextView tv = (TextView) v;
        // The state is read from the label itself: "显示" means the password is hidden now, so it is
        // switched to plain text and the label becomes "隐藏".
        if ("显示".equals(tv.getText())) {
            tv.setText("隐藏");
            passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            tv.setText("显示");
            passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Moves the cursor back to the end after switching the transformation, e.g. 6 characters
        // give selection 6.
        passwordV.setSelection(passwordV.length());
    }

}
