/*
 * Lets a user add another account by entering a username and password and posting them to the
 * add-children-account API. ButterKnife wires the inputs and buttons to the annotated handlers.
 * onTextChanged keeps the clear buttons and the login label's opacity in step with the two fields.
 * onLogin checks the input, shows a loading icon while the request runs and, on success, returns
 * RESULT_OK to the caller and closes.
 */
package net.duohuo.magappx.main.login;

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

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("addAccountLogin")
public class AddAccountLoginActivity extends MagBaseActivity {

    @BindView(R.id.login_icon)
    ImageView loginIcon;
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
    @BindView(R.id.login_text)
    TextView loginText;
    /**
     * Wraps loginIcon, and its loading state also serves as the guard against sending a second
     * request while one is in flight.
     */
    LoadingIcon loadingIcon;

    @Inject
    UserPreference preference;

    @Inject
    EventBus bus;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_account_login);
        setSwipeBackEnable(false);
        setTitle("登录");
        getNavigator().setNaviBackTitle("取消");
        loadingIcon = new LoadingIcon(loginIcon);
        // Runs the watcher logic once so the clear buttons and label opacity match the initial
        // field contents; for example, two empty fields hide both clear buttons and dim the label
        // to 0.6.
        onTextChanged();
        nameV.setSelection(nameV.length());
        // Drops any pending "loginSuccess" events held by the bus before this screen is used.
        bus.clearEvents("loginSuccess");
    }

    @OnTextChanged({
            R.id.name, R.id.password
    })
    public void onTextChanged() {
        nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText().toString()) ? View.GONE : View.VISIBLE);
        passwordClearV.setVisibility(TextUtils.isEmpty(passwordV.getText().toString()) ? View.GONE : View.VISIBLE);
        // The label is dimmed to 0.6 when either field is empty and shown at full opacity only
        // when both have text; this is only visual, because onLogin still checks each field
        // itself.
        ViewHelper.setAlpha(loginText, (TextUtils.isEmpty(nameV.getText().toString()) || TextUtils.isEmpty(passwordV.getText().toString()) ? 0.6f : 1f));
    }


    @OnClick(R.id.forget)
    public void toForget(View v) {
        UrlSchemeProxy.change_pwd(this).fromWhere("forget").go();
    }

    @OnClick({
            R.id.name_clear, R.id.password_clear
    })
    public void onClear(View v) {
        // The input field is the second child of the clear button's parent
        ViewGroup parent = (ViewGroup) v.getParent();
        EditText editText = (EditText) parent.getChildAt(1);
        editText.setText("");
    }

    @OnClick(R.id.password_show_or_hide)
    public void setPasswordShowOrHide(View v) {
        TextView textView = (TextView) v;
        // The button's own label holds the toggle state: while it reads 显示 the password is masked,
        // so a tap reveals it and switches the label to 隐藏, and the next tap does the reverse.
        if ("显示".equals(textView.getText())) {
            textView.setText("隐藏");
            passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            textView.setText("显示");
            passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor back at the end of the password after the transformation method is
        // swapped.
        passwordV.setSelection(passwordV.length());
    }


    @OnClick(R.id.login)
    public void onLogin(View v) {
        // Ignores taps while a request is running, so repeated taps do not post the same account
        // twice.
        if (loadingIcon.isLoading()) {
            return;
        }
        String username = nameV.getText().toString();
        if (TextUtils.isEmpty(username)) {
            showToast("请输入用户名");
            return;
        }
        String password = passwordV.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }

        loadingIcon.loading();
        Net request = Net.url(API.User.addChildrenAccount);
        request.param("account", username);
        request.param("password", password);
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result obj) {
                loadingIcon.stopLoading();
                // A failed result only stops the loading icon and leaves the screen open for
                // another try. A successful one reports RESULT_OK to the starting activity and
                // closes this one.
                if (obj.success()) {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError() {
                loadingIcon.stopLoading();
            }
        });
    }

}
