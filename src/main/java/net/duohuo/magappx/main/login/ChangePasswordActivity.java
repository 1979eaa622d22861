/*
 * A screen that sets a new account password: the user enters a phone number, an SMS code and the
 * new password twice, then a post to API.User.changePassword sends the phone, the code and the
 * password. codeRequest supplies the endpoint for the SMS code. On success, the screen fires
 * "change_pwd" on the event bus and closes. The title depends on fromWhere.
 */
package net.duohuo.magappx.main.login;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;

/**
 * Sets a new password for the account of a phone, proved by an SMS code. fromWhere "forget" is
 * the forgotten-password way in from the login screens.
 */
@SchemeName("change_pwd")
public class ChangePasswordActivity extends SmsCodeActivity {

    @BindView(R.id.phone_clear)
    ImageView phoneClearV;
    @BindView(R.id.code)
    EditText codeV;
    @BindView(R.id.code_clear)
    ImageView codeClearV;
    @BindView(R.id.password)
    EditText passwordV;
    @BindView(R.id.password_clear)
    ImageView passwordClearV;
    @BindView(R.id.change_password_icon)
    ImageView changePasswordIcon;
    @BindView(R.id.change_password_text)
    TextView changePasswordText;
    @BindView(R.id.change_password)
    RelativeLayout changePasswordV;
    /**
     * The new password typed a second time.
     */
    @BindView(R.id.new_password)
    EditText newPassword;
    @BindView(R.id.new_password_clear)
    ImageView newPasswordClear;
    @BindView(R.id.password_box)
    LinearLayout passwordBox;
    @BindView(R.id.tips)
    TextView tipsV;
    /**
     * The colour the tips take while they are pressed.
     */
    @BindColor(R.color.text_link)
    int textLink;

    /**
     * Only the exact value "forget" selects the first title in onCreate; any other value, null
     * included, selects the second.
     */
    @Extra
    String fromWhere;

    @Inject
    EventBus bus;

    /**
     * Created in onCreate around the button icon; the request drives it, and its isLoading state
     * blocks a second submit.
     */
    LoadingIcon loadingIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_password_activity);
        // Calling equals on the literal keeps a null fromWhere from throwing.
        setTitle("forget".equals(fromWhere) ? "找回密码" : "修改密码");
        loadingIcon = new LoadingIcon(changePasswordIcon);
        // Runs once so the clear buttons and the button dimming match the fields before any
        // typing.
        onTextChanged();
        showCountry();
    }

    @OnTextChanged({R.id.phone, R.id.code, R.id.password, R.id.new_password})
    public void onTextChanged() {
        // Each clear button is shown only while its own field holds text.
        phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText().toString()) ? View.GONE : View.VISIBLE);
        codeClearV.setVisibility(TextUtils.isEmpty(codeV.getText().toString()) ? View.GONE : View.VISIBLE);
        passwordClearV.setVisibility(TextUtils.isEmpty(passwordV.getText().toString()) ? View.GONE : View.VISIBLE);
        newPasswordClear.setVisibility(TextUtils.isEmpty(newPassword.getText().toString()) ? View.GONE : View.VISIBLE);
        boolean anyEmpty = TextUtils.isEmpty(phoneV.getText().toString()) || TextUtils.isEmpty(codeV.getText().toString())
                || TextUtils.isEmpty(passwordV.getText().toString()) || TextUtils.isEmpty(newPassword.getText().toString());
        // Dims the submit text to 0.6 while any of the four fields is empty; the button stays
        // clickable, and onChangePassword repeats the checks with toasts.
        ViewHelper.setAlpha(changePasswordText, anyEmpty ? 0.6f : 1f);
    }

    @OnClick({R.id.phone_clear, R.id.code_clear, R.id.password_clear, R.id.new_password_clear})
    public void onClear(View v) {
        // The input field is the second child of the clear button's parent.
        EditText editText = (EditText) ((ViewGroup) v.getParent()).getChildAt(1);
        // Emptying the field triggers onTextChanged, which hides this clear button again.
        editText.setText("");
    }

    @Override
    Net codeRequest() {
        // Supplies the request for the SMS code, pointed at the change-password code endpoint.
        return Net.url(API.User.changePasswordPhoneCode);
    }

    @OnClick(R.id.change_password)
    public void onChangePassword(View v) {
        // Taps while a request is in flight are ignored.
        if (loadingIcon.isLoading()) {
            return;
        }
        String phone = phoneV.getText().toString();
        // The fields are checked in order and the first failure toasts and stops, e.g. with the
        // code and the password both empty, only the code toast appears.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        String code = codeV.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        String password = passwordV.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast("请输入新密码");
            return;
        }
        // The comparison is exact and untrimmed, so a trailing space in one entry counts as a
        // mismatch.
        if (!password.equals(newPassword.getText().toString())) {
            showToast("两次输入的密码不一致");
            return;
        }
        Net request = Net.url(API.User.changePassword);
        request.param("phone", phone);
        request.param("code", code);
        // Only the first entry is sent; the second is used only for the comparison above.
        request.param("password", password);
        request.loading(loadingIcon);
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed result does nothing here, so the screen stays open with its input.
                if (result.success()) {
                    showToast("密码修改成功");
                    // The event name is the same as the screen's SchemeName.
                    bus.fireEvent("change_pwd");
                    finish();
                }
            }
        });
    }

    /**
     * A long press copies the tips (the service phone) to the clipboard.
     */
    @OnLongClick(R.id.tips)
    public boolean tipsLongClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies whatever text the tips currently show, under the clip label "tips".
        clipboard.setPrimaryClip(ClipData.newPlainText("tips", tipsV.getText()));
        showToast("已复制");
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    /**
     * The tips take the link colour while pressed.
     */
    @OnTouch(R.id.tips)
    public boolean tipsTouchEvent(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The current colour is saved in the tag on down, so up or cancel can restore it.
            tipsV.setTag(tipsV.getCurrentTextColor());
            tipsV.setTextColor(textLink);
        } else if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && tipsV.getTag() != null) {
            // The tag check avoids unboxing null when up or cancel arrives without an earlier
            // down.
            tipsV.setTextColor((Integer) tipsV.getTag());
        }
        // Returning false lets the view handle the events too, which keeps the long-press copy
        // working.
        return false;
    }
}
