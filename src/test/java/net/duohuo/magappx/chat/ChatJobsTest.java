package net.duohuo.magappx.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Field;
import java.time.Duration;

import butterknife.internal.DebouncingOnClickListener;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestBase;
import net.duohuo.magappx.chat.activity.FansActivity;
import net.duohuo.magappx.chat.activity.FollowsActivity;
import net.duohuo.magappx.chat.activity.LetterChatActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.stub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Chat jobs whose screens compile now; the screens started with the intents UrlSchemeProxy builds. */
public class ChatJobsTest extends AppTestBase {

    private Activity host;

    @Before
    public void setUp() throws Exception {
        enableClicks();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        login(host, "tester", "123456", 1);
    }

    /**
     * ButterKnife's click debouncing is one static flag, re-enabled by a post to the main looper; a
     * test that ended before that post ran would leave every later click ignored.
     */
    static void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** Logs in as the app does (AppTestBase.loginAs). */
    static void login(Activity host, String name, String password, int userId) {
        loginAs(name, password);
        await(() -> Ioc.get(UserPreference.class).getUserId() == userId);
    }

    static JSONObject chat(StubServer server) {
        return server.state.getJSONObject("chat");
    }

    static int rows(ListView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    /** Clicks the view, then lets the main looper run (ButterKnife re-enables clicks there). */
    static void click(View view) {
        view.performClick();
        idle();
    }

    /** J30: fans of the given user, 20 a page, the count in the title; without user_id the own fans, none: the empty view. */
    @Test
    public void fansList() {
        Intent intent = new Intent(host, FansActivity.class).putExtra("user_id", "1");
        final FansActivity fans = Robolectric.buildActivity(FansActivity.class, intent).setup().get();
        ListView list = (ListView) fans.findViewById(R.id.fans_listView);
        await(() -> rows(list) == 2);
        assertEquals("粉丝(2)", fans.getTitle().toString());
        assertEquals("20", server.log.getJSONObject(server.log.size() - 1).getJSONObject("params").getString("step"));

        login(host, "bob", "bob12345", 3);
        final FansActivity none = Robolectric.buildActivity(FansActivity.class, new Intent(host, FansActivity.class)).setup().get();
        await(() -> "粉丝(0)".equals(none.getTitle().toString()));
        View empty = none.findViewById(R.id.listview_empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("积极发布内容，更容易获得粉丝哦", ((TextView) empty.findViewById(R.id.list_empty_text)).getText().toString());
    }

    /** J31: follows with follow_count in the title; an unknown user gets no count and the empty view. */
    @Test
    public void followList() {
        Intent intent = new Intent(host, FollowsActivity.class).putExtra("user_id", "1");
        final FollowsActivity follows = Robolectric.buildActivity(FollowsActivity.class, intent).setup().get();
        await(() -> "关注(1)".equals(follows.getTitle().toString()));
        assertEquals(1, rows((ListView) follows.findViewById(R.id.fans_listView)));

        intent = new Intent(host, FollowsActivity.class).putExtra("user_id", "99");
        final FollowsActivity unknown = Robolectric.buildActivity(FollowsActivity.class, intent).setup().get();
        await(() -> ShadowToast.showedToast("用户不存在"));
        assertEquals("关注", unknown.getTitle().toString());
        assertEquals(View.VISIBLE, unknown.findViewById(R.id.listview_empty).getVisibility());
    }

    /** J32: the letters with a user; a letter sent shows after the refresh; an empty field sends nothing. */
    @Test
    public void letterChat() {
        Intent intent = new Intent(host, LetterChatActivity.class).putExtra("uid", "2").putExtra("name", "alice");
        ActivityController<LetterChatActivity> controller = Robolectric.buildActivity(LetterChatActivity.class, intent).setup();
        LetterChatActivity letter = controller.get();
        ListView list = (ListView) letter.findViewById(R.id.mail_chat_lv);
        await(() -> rows(list) == 2);
        TextView input = (TextView) letter.findViewById(R.id.mail_chat_et);
        View send = letter.findViewById(R.id.chat_bottom_send);

        click(send);
        assertEquals(2, chat(server).getJSONArray("letters").size());

        input.setText("明早八点");
        assertEquals(View.VISIBLE, send.getVisibility());
        click(send);
        assertEquals("", input.getText().toString());
        await(() -> chat(server).getJSONArray("letters").size() == 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        await(() -> rows(list) == 3);
        assertEquals(1, chat(server).getJSONArray("letters").getJSONObject(2).getIntValue("user_id"));
        controller.destroy();
    }
}
