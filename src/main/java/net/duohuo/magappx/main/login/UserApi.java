package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * Login state and the login, register and bind requests. A login answer's data is the user
 * ({user_id, is_manage, ...}), which is kept in UserPreference.
 */
public class UserApi {

    /** What to do after a login: onLogin on success, onLoginFail on any failure (network included). */
    public static abstract class LoginCallBack {

        public abstract void onLogin();

        public void onLoginFail() {
        }
    }

    private static final String AFTER_LOGIN_TAG = "UserApi.afterLogin";

    private final Activity activity;

    public UserApi(Activity activity) {
        this.activity = activity;
    }

    public static boolean checkLogin() {
        return Ioc.get(UserPreference.class).getUserId() > 0;
    }

    /**
     * Runs callBack now when logged in. Otherwise opens the login screen and runs callBack when the
     * next "loginSuccess" event comes.
     */
    public static void afterLogin(Activity activity, final LoginCallBack callBack) {
        if (checkLogin()) {
            callBack.onLogin();
            return;
        }
        final EventBus bus = Ioc.get(EventBus.class);
        bus.clearEvents("loginSuccess");
        bus.registerListener("loginSuccess", AFTER_LOGIN_TAG, new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                bus.unregisterListener("loginSuccess", AFTER_LOGIN_TAG);
                callBack.onLogin();
                return super.doInUI(event);
            }
        });
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    /** Keeps the user of a login answer; an answer without data changes nothing. */
    public void loginSuccess(Result result) {
        JSONObject data = result.getData();
        if (data == null) {
            return;
        }
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = data.getIntValue("user_id");
        preference.isManage = data.getBooleanValue("is_manage");
        preference.commit();
    }

    /** Login by phone and SMS code; fires "loginSuccess". */
    public void loginByPhone(String phone, String code, String securityCode, LoginCallBack callBack) {
        Net net = Net.url(API.User.phone_login);
        net.param("phone", phone);
        net.param("code", code);
        net.param("security_code", securityCode);
        login(net, null, true, callBack);
    }

    /**
     * Logs in to an account that has no phone yet, binding the phone checked by the code. The caller
     * fires "loginSuccess" once its own binding is done.
     */
    public void loginAndBindPhone(String account, String password, String phone, String code, String securityCode, LoginCallBack callBack) {
        Net net = Net.url(API.User.login);
        net.param("account", account);
        net.param("password", password);
        net.param("phone", phone);
        net.param("code", code);
        net.param("security_code", securityCode);
        login(net, password, false, callBack);
    }

    /** Registers and logs in the new user; null params are left out. The caller fires "loginSuccess". */
    public void register(HashMap<String, Object> params, String accountType, LoginCallBack callBack) {
        Net net = Net.url(API.User.register);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            net.param(e.getKey(), e.getValue());
        }
        net.param("account_type", accountType);
        Object password = params.get("password");
        login(net, password == null ? null : password.toString(), false, callBack);
    }

    public void bindQQ(String openid, String accessToken, Task task) {
        Net.url(API.User.bindQQ).param("openid", openid).param("access_token", accessToken).post(task);
    }

    public void bindWx(String openid, String accessToken, Task task) {
        Net.url(API.User.bindWx).param("openid", openid).param("access_token", accessToken).post(task);
    }

    private void login(Net net, final String password, final boolean fire, final LoginCallBack callBack) {
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    callBack.onLoginFail();
                    return;
                }
                loginSuccess(result);
                if (password != null) {
                    UserPreference preference = Ioc.get(UserPreference.class);
                    preference.pswd = password;
                    preference.commit();
                }
                if (fire) {
                    Ioc.get(EventBus.class).fireEvent("loginSuccess");
                }
                callBack.onLogin();
            }

            @Override
            public void onError() {
                Ioc.get(IDialog.class).showToastShort(activity, "网络异常，请稍后重试");
                callBack.onLoginFail();
            }
        });
    }
}
