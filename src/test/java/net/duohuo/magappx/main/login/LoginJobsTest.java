/*
 * Drives the login, registration, phone-binding and third-party binding screens through
 * Robolectric against the test server, and also checks ContactManager and MagTestFragment2. Each
 * test opens a screen with one of the two start helpers, fills fields with type and presses
 * buttons with tap. It then waits for what the screen does: a toast, a finished activity, a next
 * intent or a change in the server's "login" state. smsCode must come after the code request has
 * been tapped, since it waits for the code to appear. UMShareAPI.identity is a static that some
 * tests set and the @After method clears.
 */
package net.duohuo.magappx.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.contact.ContactManager;
import net.duohuo.magapp.lbwxy.wxapi.WXPayEntryActivity;
import net.duohuo.magappx.API;
import net.duohuo.magappx.AppTestBase;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** ContactManager, the login and account screens and MagTestFragment2, on the stand-in server. */
public class LoginJobsTest extends AppTestBase {

    /**
     * Runs after every test, so an identity one test set cannot make a later test's WeChat login
     * or bind see an authorisation it never set up.
     */
    @After
    public void signOut() {
        UMShareAPI.identity = null;
    }

    /** Starts the screen with the intent a UrlSchemeProxy builder makes on a host screen. */
    private static <T extends Activity> T start(Class<T> cls, Consumer<Activity> link) {
        // The link builder only records the start on the host's shadow, so a plain host is enough;
        // the screen is then built from that recorded intent and gets exactly the extras the link
        // adds.
        Activity host = Robolectric.setupActivity(Activity.class);
        link.accept(host);
        // getNextStartedActivity also takes the intent off the host's queue.
        return Robolectric.buildActivity(cls, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** Starts a screen that has no link with the explicit intent its caller makes: class and string extras. */
    private static <T extends Activity> T start(Class<T> cls, String... extras) {
        // For screens without a link, extras are passed as name/value pairs: ("openid", "x",
        // "accessToken", "t") puts openid=x and accessToken=t, so the count must be even.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        // Lets work the click posted run before the test looks at toasts, views or the server.
        idle();
    }

    private static Intent nextStarted(Activity a) {
        // peek leaves the intent queued while polling; only once it exists does the next line take
        // it off.
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** Logs in on the server as the app does, so later requests carry the user's session. */
    private void signIn(String name, String password) {
        // A one-slot array because the callback writes it and the await lambda reads it; it only
        // turns true on a successful result, so a refused login leaves the wait unmet.
        boolean[] done = {false};
        Net.url(API.User.login).param("account", name).param("password", password).showProgress(false).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                done[0] = result.success();
            }
        });
        await(() -> done[0]);
    }

    private JSONObject login() {
        // The server keeps every login-related table under "login": sent codes by phone, child
        // accounts and third-party identities.
        return server.state.getJSONObject("login");
    }

    private void addUserWithoutPhone() {
        // User 4, carol, has an empty phone, which is the case where the login and bind screens
        // must ask for a phone first.
        server.list("users").add(JSONObject.parseObject("{\"user_id\":4,\"name\":\"carol\",\"password\":\"carol123\",\"phone\":\"\",\"token\":\"token-4\"}"));
    }

    private String smsCode(String phone) {
        // Waits for the code the server recorded for this phone, so the caller types the code
        // actually issued rather than a fixed one.
        await(() -> login().getJSONObject("codes").containsKey(phone));
        return login().getJSONObject("codes").getString(phone);
    }

    /**
     * Finds the first identity row for the platform and openid and answers whether it belongs to
     * userId; no row, or a row for another user, gives false.
     */
    private static boolean bound(JSONObject login, String platform, String openid, int userId) {
        for (Object o : login.getJSONArray("identities")) {
            JSONObject row = (JSONObject) o;
            if (row.getString("platform").equals(platform) && row.getString("openid").equals(openid)) {
                return row.getIntValue("user_id") == userId;
            }
        }
        return false;
    }

    /**
     * Builds an authorisation result: uid and openid share the value and the token is derived from
     * it, so identity("wx-new") gives access_token "token-of-wx-new".
     */
    private static Map<String, String> identity(String openid) {
        Map<String, String> m = new HashMap<>();
        m.put("uid", openid);
        m.put("openid", openid);
        m.put("access_token", "token-of-" + openid);
        m.put("name", "微信用户");
        return m;
    }

    @Test
    public void contactManagerFetchesCachesAndStores() {
        // Two fetches run at once, a type-2 contact "15" and a type-1 chat user; each callback
        // fills its own slot and the wait needs both.
        boolean[] done = new boolean[2];
        String user = MagappChatCore.user_prefix + "2";
        ContactManager contacts = new ContactManager();
        contacts.fetchContact("15", 2, callback(done, 0));
        contacts.fetchContact(user, 1, callback(done, 1));
        await(() -> done[0] && done[1]);
        assertEquals("同城交流群", contacts.getContact("15", 2).showName);
        // A new manager has an empty cache: the contact comes from the database.
        assertEquals("/upload/head2.png", new ContactManager().getContact(user, 1).head);
    }

    private static ContactManager.FetchContactCallback callback(boolean[] done, int i) {
        return new ContactManager.FetchContactCallback() {
            @Override
            public void onSuccess() {
                done[i] = true;
            }

            @Override
            public void onFailure() {
            }
        };
    }

    @Test
    public void addAccountLoginAddsChildAccount() {
        // Adding a child account attaches it to the current user, so a session must exist first.
        signIn("tester", "123456");
        // Started for a result so the screen can report RESULT_OK when it finishes.
        AddAccountLoginActivity a = start(AddAccountLoginActivity.class, h -> UrlSchemeProxy.addAccountLogin(h).goForResult(1));
        tap(a, R.id.login);
        // An empty name is refused with a toast before any request is made.
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        type(a, R.id.name, "alice");
        type(a, R.id.password, "wrong");
        tap(a, R.id.login);
        // Also waits for the loading icon to stop, so the next tap is not made while the refused
        // request is still in flight.
        await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()) && !a.loadingIcon.isLoading());
        assertFalse(a.isFinishing());
        type(a, R.id.password, "alice123");
        tap(a, R.id.login);
        await(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // alice is user 2, and she becomes the first child row in the server state.
        assertEquals(2, login().getJSONArray("children").getJSONObject(0).getIntValue("child_id"));
    }

    @Test
    public void loginWithNameAndPassword() {
        LoginActivity a = start(LoginActivity.class, h -> UrlSchemeProxy.login(h).go());
        type(a, R.id.name, "alice");
        tap(a, R.id.login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(a, R.id.password, "alice123");
        tap(a, R.id.login);
        await(a::isFinishing);
        assertEquals(2, Ioc.get(UserPreference.class).getUserId());

        // This device logged in before: the next login screen offers the fast login, which logs in alice.
        Ioc.get(UserPreference.class).userId = 0;
        LoginActivity again = start(LoginActivity.class, h -> UrlSchemeProxy.login(h).go());
        // The fast-login button shows up after the screen has started, so the test waits for it
        // before tapping.
        await(() -> again.fastLogin.getVisibility() == View.VISIBLE);
        tap(again, R.id.fast_login);
        await(again::isFinishing);
        assertEquals(2, Ioc.get(UserPreference.class).getUserId());
    }

    @Test
    public void loginOfAccountWithoutPhoneGoesToBindPhone() {
        addUserWithoutPhone();
        LoginActivity a = start(LoginActivity.class, h -> UrlSchemeProxy.login(h).go());
        type(a, R.id.name, "carol");
        type(a, R.id.password, "carol123");
        tap(a, R.id.login);
        // carol has no phone, so a successful login hands her over to the phone step with her
        // account name.
        Intent next = nextStarted(a);
        assertEquals(RegisterPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("carol", next.getStringExtra("account"));
    }

    @Test
    public void weChatLoginOfUnknownIdentityGoesToRegister() {
        // An openid the server has no binding for.
        UMShareAPI.identity = identity("wx-new");
        LoginActivity a = start(LoginActivity.class, h -> UrlSchemeProxy.login(h).go());
        tap(a, R.id.wx_login);
        Intent next = nextStarted(a);
        assertEquals(RegisterPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("wx-new", next.getStringExtra("openid"));
        assertEquals("wx", next.getStringExtra("qqWx"));
    }

    @Test
    public void loginAndBindBindsQQToExistingAccount() {
        // Started for QQ: qqWx is "qq" here, while the WeChat test below leaves qqWx out.
        LoginAndBindActivity a = start(LoginAndBindActivity.class, "qqWx", "qq", "openid", "qq-openid-9", "accessToken", "qq-token");
        type(a, R.id.name, "nobody");
        type(a, R.id.password, "x");
        tap(a, R.id.login);
        await(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        type(a, R.id.name, "bob");
        type(a, R.id.password, "bob12345");
        tap(a, R.id.login);
        // bob is user 3; the wait ends once the server has recorded the binding.
        await(() -> bound(login(), "qq", "qq-openid-9", 3));
    }

    @Test
    public void loginAndBindBindsPhoneFirstWhenAccountHasNone() {
        addUserWithoutPhone();
        // an empty country list in the site settings: no region, and no crash
        Ioc.get(SiteConfig.class).countryCode = "[]";
        LoginAndBindActivity a = start(LoginAndBindActivity.class, "openid", "wx-openid-7", "accessToken", "wx-token");
        type(a, R.id.name, "carol");
        type(a, R.id.password, "carol123");
        tap(a, R.id.login);
        await(() -> a.findViewById(R.id.phone_code).getVisibility() == View.VISIBLE);
        // The password form is hidden while the phone form is shown, so only the phone step is
        // visible.
        assertEquals(View.GONE, a.findViewById(R.id.accout_pswd).getVisibility());
        // a refused code request lets the user ask again
        type(a, R.id.phone, "13800000002");
        // 13800000002 already belongs to another account (alice's phone in the password test), so
        // the server refuses the code.
        tap(a, R.id.code_get);
        await(() -> "手机号已绑定其他账号".equals(ShadowToast.getTextOfLatestToast()));
        type(a, R.id.phone, "13900000003");
        tap(a, R.id.code_get);
        type(a, R.id.code, smsCode("13900000003"));
        tap(a, R.id.login_bind);
        // carol is user 4; the binding only appears after her phone was bound with the fresh code.
        await(() -> bound(login(), "wx", "wx-openid-7", 4));
        assertEquals("13900000003", server.where("users", "name", "carol").getJSONObject(0).getString("phone"));
    }

    @Test
    public void phoneLoginWithSmsCode() {
        PhoneBindActivity a = start(PhoneBindActivity.class, h -> UrlSchemeProxy.phoneBind(h).go());
        // The clear button stays hidden while the phone field is empty and appears once it has
        // text.
        assertEquals(View.GONE, a.phoneClearV.getVisibility());
        type(a, R.id.phone, "13800000003");
        assertEquals(View.VISIBLE, a.phoneClearV.getVisibility());
        tap(a, R.id.code_get);
        String code = smsCode("13800000003");
        // After sending, the code button shows a seconds countdown instead of its label.
        await(() -> a.codeGetV.getText().toString().endsWith("s后重新获取"));
        tap(a, R.id.login);
        // An empty code is refused with a toast before any request.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(a, R.id.code, code);
        tap(a, R.id.login);
        await(a::isFinishing);
        // 13800000003 is bob's phone, so the SMS login signs in user 3.
        assertEquals(3, Ioc.get(UserPreference.class).getUserId());
    }

    // With no countries configured the screen opens; once the countdown ends, a new code can be asked for.
    @Test
    public void phoneBindAsksAgainAfterTheCountdown() throws Exception {
        // The site's country list is an empty JSON array.
        Ioc.get(SiteConfig.class).countryCode = "[]";
        PhoneBindActivity a = start(PhoneBindActivity.class, h -> UrlSchemeProxy.phoneBind(h).go());
        type(a, R.id.phone, "13800000003");
        tap(a, R.id.code_get);
        smsCode("13800000003");
        // Removing the recorded code makes the second smsCode wait succeed only on a fresh
        // request.
        login().getJSONObject("codes").remove("13800000003");
        await(() -> a.codeGetV.getText().toString().endsWith("s后重新获取"));
        // the countdown's one-second sleeps are cut short
        long end = System.currentTimeMillis() + 10000;
        // Polls for at most ten seconds until the button shows its idle label again.
        while (!"获取验证码".equals(a.codeGetV.getText().toString()) && System.currentTimeMillis() < end) {
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                // Interrupts each thread whose stack mentions an inner class of PhoneBindActivity,
                // waking the countdown from its one-second sleep; idle then runs what it posted to
                // the main thread.
                if (java.util.Arrays.toString(t.getStackTrace()).contains(PhoneBindActivity.class.getName() + "$")) {
                    t.interrupt();
                }
            }
            Thread.sleep(1);
            idle();
        }
        tap(a, R.id.code_get);
        smsCode("13800000003");
    }

    @Test
    public void registerMakesTheAccount() {
        // Seeds the code the screen is started with, since RegisterActivity gets phone and code as
        // extras rather than sending a code itself.
        login().getJSONObject("codes").put("13900000001", "123456");
        RegisterActivity a = start(RegisterActivity.class, "phone", "13900000001", "code", "123456");
        tap(a, R.id.register);
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        type(a, R.id.name, "dave");
        type(a, R.id.password, "dave1234");
        tap(a, R.id.sex_woman);
        // The two sex buttons exclude each other; woman is stored on the server as sex 2.
        assertFalse(a.sexMan.isChecked());
        // a wrong invite code is refused first; the same SMS code then registers
        type(a, R.id.invite_code, "WRONG1");
        tap(a, R.id.register);
        await(() -> "邀请码无效".equals(ShadowToast.getTextOfLatestToast()));
        type(a, R.id.invite_code, "INVITE2024");
        tap(a, R.id.register);
        await(a::isFinishing);
        JSONObject dave = server.where("users", "name", "dave").getJSONObject(0);
        assertEquals(2, dave.getIntValue("sex"));
        assertEquals("13900000001", dave.getString("phone"));
    }

    @Test
    public void registerPhoneChecksCodeThenOpensProfileStep() {
        // type "register" puts the phone screen in sign-up mode, which leads on to
        // RegisterActivity.
        RegisterPhoneActivity a = start(RegisterPhoneActivity.class, h -> UrlSchemeProxy.registerPhone(h).type("register").go());
        type(a, R.id.phone, "13900000002");
        tap(a, R.id.code_get);
        type(a, R.id.code, smsCode("13900000002"));
        tap(a, R.id.login);
        assertEquals("请先阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
        // The agreement box must be ticked before the code is sent on; the first tap only toasts.
        tap(a, R.id.iv_check);
        tap(a, R.id.login);
        Intent next = nextStarted(a);
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13900000002", next.getStringExtra("phone"));
    }

    @Test
    public void changePasswordBySmsCode() {
        // The "forget" mode changes the password by SMS code without a session.
        ChangePasswordActivity a = start(ChangePasswordActivity.class, h -> UrlSchemeProxy.change_pwd(h).fromWhere("forget").go());
        type(a, R.id.phone, "13800000002");
        tap(a, R.id.code_get);
        type(a, R.id.code, smsCode("13800000002"));
        type(a, R.id.password, "newpass1");
        type(a, R.id.new_password, "newpass2");
        tap(a, R.id.change_password);
        // A mismatch between the two password fields is refused with a toast before any request.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(a, R.id.new_password, "newpass1");
        tap(a, R.id.change_password);
        await(a::isFinishing);
        // 13800000002 is alice's phone, so her stored password changes.
        assertEquals("newpass1", server.where("users", "name", "alice").getJSONObject(0).getString("password"));
    }

    @Test
    public void wxBindBindsTheAuthorisedIdentity() {
        // alice signs in so the binding attaches to user 2.
        signIn("alice", "alice123");
        UMShareAPI.identity = identity("wx-openid-2");
        WxBindActivity a = start(WxBindActivity.class, h -> UrlSchemeProxy.wxBind(h).go());
        // The screen binds and finishes by itself once opened; there is nothing to tap.
        await(a::isFinishing);
        assertTrue(bound(login(), "wx", "wx-openid-2", 2));
    }

    @Test
    public void wxBindWithoutAuthorisationToasts() {
        // No identity is set, so the authorisation fails and the screen finishes with a toast.
        WxBindActivity a = start(WxBindActivity.class, h -> UrlSchemeProxy.wxBind(h).go());
        await(a::isFinishing);
        assertEquals("微信授权失败,请重新授权", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatPayEntryStarts() {
        // The payment entry screen finishes at once when started with no extras.
        assertTrue(start(WXPayEntryActivity.class).isFinishing());
    }

    // MagTestFragment2
    @Test
    public void staggeredVideoListStopsAfterAShortPage() {
        // Shown where the app shows fragments: its rows want a MagBaseActivity.
        IndexTabActivity host = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        MagTestFragment2 f = new MagTestFragment2();
        Bundle args = new Bundle();
        args.putString("circle_id", "1");
        f.setArguments(args);
        // commitNow attaches the fragment synchronously, so its view exists when the wait starts.
        host.getSupportFragmentManager().beginTransaction().replace(R.id.index_content, f).commitNow();
        // The circle has fewer videos than a page: the footer says there are no more.
        await(() -> {
            // Measuring and laying out inside each check makes the RecyclerView create rows for
            // the latest data; the last child is then the footer text.
            f.getView().measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            f.getView().layout(0, 0, 480, 800);
            View last = f.mRecyclerView.getChildAt(f.mRecyclerView.getChildCount() - 1);
            return last instanceof TextView && "没有更多了".equals(((TextView) last).getText().toString());
        });
        JSONObject params = null;
        // Keeps the last contentVideo request in the log, so a page of 1 there means no second
        // page was asked for after the short first one.
        for (Object o : server.log) {
            if (((JSONObject) o).getString("path").endsWith("/contentVideo")) {
                params = ((JSONObject) o).getJSONObject("params");
            }
        }
        assertEquals("1", params.getString("circle_id"));
        assertEquals("1", params.getString("page"));
    }
}
