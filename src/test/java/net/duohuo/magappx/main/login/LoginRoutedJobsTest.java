package net.duohuo.magappx.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.contact.ContactManager;
import net.duohuo.magappx.API;
import net.duohuo.magappx.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs J10 (AddAccountLoginActivity, started through UrlSchemeProxy), J14 (RegisterActivity, which
 * unwinds to IndexTabActivity) and J05 (ContactManager, with the chat core's user prefix).
 */
public class LoginRoutedJobsTest extends AppTestBase {

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /** Logs in on the server as the app does, so later requests carry the user's session. */
    private void signIn(String name, String password) {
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
        return server.state.getJSONObject("login");
    }

    // J10
    @Test
    public void addAccountLoginAddsChildAccount() {
        signIn("tester", "123456");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.addAccountLogin(caller).goForResult(1);
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        AddAccountLoginActivity a = Robolectric.buildActivity(AddAccountLoginActivity.class, intent).setup().get();
        tap(a, R.id.login);
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        type(a, R.id.name, "alice");
        type(a, R.id.password, "wrong");
        tap(a, R.id.login);
        await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()) && !a.loadingIcon.isLoading());
        assertFalse(a.isFinishing());
        type(a, R.id.password, "alice123");
        tap(a, R.id.login);
        await(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(2, login().getJSONArray("children").getJSONObject(0).getIntValue("child_id"));
    }

    // J14
    @Test
    public void registerMakesTheAccount() {
        login().getJSONObject("codes").put("13900000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class);
        intent.putExtra("phone", "13900000001");
        intent.putExtra("code", "123456");
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        tap(a, R.id.register);
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        type(a, R.id.name, "dave");
        type(a, R.id.password, "dave1234");
        tap(a, R.id.sex_woman);
        assertFalse(a.sexMan.isChecked());
        tap(a, R.id.register);
        await(a::isFinishing);
        JSONArray dave = server.where("users", "name", "dave");
        assertEquals(2, dave.getJSONObject(0).getIntValue("sex"));
        assertEquals("13900000001", dave.getJSONObject(0).getString("phone"));
    }

    // J05
    @Test
    public void contactManagerFetchesCachesAndStores() {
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
}
