/*
 * Robolectric tests of the chat screens: the fans and follow lists, letter chat, socket chat and
 * its picture upload, the group and one-to-one panels, and the community assistant. Each test
 * starts its screen through a UrlSchemeProxy builder on a bare host activity, or builds it
 * directly. Before each test, setUp creates a fresh host, logs in as tester (user 1) and clears
 * the local conversation with user 2, so message counts start from the server's history alone.
 * Assertions check both what the screen shows and what the server's JSON state recorded. started
 * consumes the host's next started intent, so it must follow the builder's go call.
 */
package net.duohuo.magappx.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.AppTestBase;
import net.duohuo.magappx.chat.activity.CommunityAssistantActivity;
import net.duohuo.magappx.chat.activity.FansActivity;
import net.duohuo.magappx.chat.activity.FollowsActivity;
import net.duohuo.magappx.chat.activity.LetterChatActivity;
import net.duohuo.magappx.chat.activity.MagSocketChatActivity;
import net.duohuo.magappx.chat.adapter.ChatMessageAdapter;
import net.duohuo.magappx.chat.view.ChatPicUpLoad;
import net.duohuo.magappx.chat.view.dialog.BottomGroupPanelDialog;
import net.duohuo.magappx.common.comp.picpick.ImageZoomActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Chat jobs, the screens started as UrlSchemeProxy (or their callers) start them. */
public class ChatJobsTest extends AppTestBase {

    /**
     * A bare activity whose shadow records the intents that the builders start; it is recreated
     * before every test.
     */
    private Activity host;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        login("tester", "123456", 1);
        // Clearing the local messages makes the counts of 1 and 2 in the picture and panel tests
        // match the server history plus what the test sends.
        conversation().clearAllMessage();
    }

    /** Logs in as the app does (AppTestBase.loginAs). */
    private void login(String name, String password, int userId) {
        loginAs(name, password);
        // await holds the test until the stored user id matches, so the requests that follow go
        // out as the new account.
        await(() -> Ioc.get(UserPreference.class).getUserId() == userId);
    }

    private JSONObject chat() {
        return server.state.getJSONObject("chat");
    }

    private static int rows(ListView list) {
        // The count of a list with footers includes them, so they are subtracted; a list without
        // an adapter yet counts as 0 rows.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    /** Clicks the view, then lets the main looper run (ButterKnife re-enables clicks there). */
    private static void click(View view) {
        view.performClick();
        idle();
    }

    /** The activity the host's last builder started, created and shown. */
    private <T extends Activity> T started(Class<T> type) {
        // getNextStartedActivity also removes the intent it returns, so each builder's go call
        // must be paired with exactly one started call.
        return Robolectric.buildActivity(type, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private static MagappChatCore.Conversation conversation() {
        return MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(MagappChatCore.user_prefix + "2", 1);
    }

    private MagSocketChatActivity openSocketChat() {
        // The chat partner is user "2", named "alice"; the tests' history and the server's
        // messages are keyed on this id.
        Intent start = new Intent(host, MagSocketChatActivity.class).putExtra("id", "2").putExtra("name", "alice");
        return Robolectric.buildActivity(MagSocketChatActivity.class, start).setup().get();
    }

    /** Fans of the given user, 20 a page, the count in the title; without user_id the own fans, none: the empty view. */
    @Test
    public void fansList() {
        UrlSchemeProxy.fanslist(host).user_id(1).go();
        final FansActivity fans = started(FansActivity.class);
        ListView list = fans.findViewById(R.id.fans_listView);
        // User 1 has two fans, so two rows appear and the title carries the count.
        await(() -> rows(list) == 2);
        assertEquals("粉丝(2)", fans.getTitle().toString());
        // The newest log entry is the fans request, and its step "20" is the page size.
        assertEquals("20", server.log.getJSONObject(server.log.size() - 1).getJSONObject("params").getString("step"));

        // As bob (user 3) and with no user_id, the own fans list is requested; it is empty, so the
        // title shows a count of 0 and the empty view shows its hint.
        login("bob", "bob12345", 3);
        UrlSchemeProxy.fanslist(host).go();
        final FansActivity none = started(FansActivity.class);
        await(() -> "粉丝(0)".equals(none.getTitle().toString()));
        View empty = none.findViewById(R.id.listview_empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("积极发布内容，更容易获得粉丝哦", ((TextView) empty.findViewById(R.id.list_empty_text)).getText().toString());
    }

    /** Follows with follow_count in the title; an unknown user gets no count and the empty view. */
    @Test
    public void followList() {
        UrlSchemeProxy.followlist(host).user_id(1).go();
        final FollowsActivity follows = started(FollowsActivity.class);
        await(() -> "关注(1)".equals(follows.getTitle().toString()));
        assertEquals(1, rows(follows.findViewById(R.id.fans_listView)));

        // User 99 is unknown, so the screen only shows a toast; the title keeps no count and the
        // empty view appears.
        UrlSchemeProxy.followlist(host).user_id(99).go();
        final FollowsActivity unknown = started(FollowsActivity.class);
        await(() -> ShadowToast.showedToast("用户不存在"));
        assertEquals("关注", unknown.getTitle().toString());
        assertEquals(View.VISIBLE, unknown.findViewById(R.id.listview_empty).getVisibility());
    }

    /** The letters with a user; a letter sent shows after the refresh; an empty field sends nothing. */
    @Test
    public void letterChat() {
        UrlSchemeProxy.letterChat(host).uid(2).name("alice").go();
        ActivityController<LetterChatActivity> controller =
                Robolectric.buildActivity(LetterChatActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        LetterChatActivity letter = controller.get();
        ListView list = letter.findViewById(R.id.mail_chat_lv);
        await(() -> rows(list) == 2);
        TextView input = letter.findViewById(R.id.mail_chat_et);
        View send = letter.findViewById(R.id.chat_bottom_send);

        // Sending from an empty field posts nothing, and the server still holds 2 letters.
        click(send);
        assertEquals(2, chat().getJSONArray("letters").size());

        input.setText("明早八点");
        assertEquals(View.VISIBLE, send.getVisibility());
        click(send);
        // The field is cleared as soon as the send is clicked, before the server answers.
        assertEquals("", input.getText().toString());
        await(() -> chat().getJSONArray("letters").size() == 3);
        // The list refresh after a send is delayed, so the main looper's clock is advanced 600 ms
        // before the new row can appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        await(() -> rows(list) == 3);
        // The stored third letter is from user 1, the logged-in tester.
        assertEquals(1, chat().getJSONArray("letters").getJSONObject(2).getIntValue("user_id"));
        controller.destroy();
    }

    /** After switching accounts, the letters with the same user show none of the last account's (kept) ones. */
    @Test
    public void letterChatAfterSwitchingAccounts() {
        UrlSchemeProxy.letterChat(host).uid(2).name("alice").go();
        ActivityController<LetterChatActivity> first =
                Robolectric.buildActivity(LetterChatActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        await(() -> rows(first.get().findViewById(R.id.mail_chat_lv)) == 2);
        // Destroying the first screen before the account switch leaves tester's letters in local
        // storage, which is what the later empty list is checked against.
        first.destroy();

        // bob has no letters with alice; without the server the request fails
        login("bob", "bob12345", 3);
        // With the server stopped, bob's letter request fails, so any row shown could only come
        // from local data.
        server.stop();
        UrlSchemeProxy.letterChat(host).uid(2).name("alice").go();
        ActivityController<LetterChatActivity> other =
                Robolectric.buildActivity(LetterChatActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        ListView list = other.get().findViewById(R.id.mail_chat_lv);
        assertEquals(0, rows(list));
        // The list is still empty after the requests settle, so none of tester's kept letters leak
        // into bob's view.
        answered();
        assertEquals(0, rows(list));
        other.destroy();
    }

    /** Album → zoom → preview → upload → the picture is sent, its link answers it; a cancelled camera goes no further. */
    @Test
    public void chatPicUpload() throws Exception {
        MagSocketChatActivity chat = openSocketChat();
        ShadowActivity shadow = shadowOf(chat);
        // The history holds one message, so the sent picture becomes message 2.
        await(() -> conversation().getMessages().size() == 1);

        // A real 400×300 JPEG is written into the cache directory, so the album result names a
        // file that exists and can be read and uploaded.
        File photo = new File(FileUtil.getCacheDir(), "album.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        click(chat.findViewById(net.duohuo.core.R.id.image));
        // The image button opens the album for a result, asking for a single picture.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(PicPickAlbumActivity.class.getName(), pick.getComponent().getClassName());
        assertTrue(pick.getBooleanExtra("single", false));
        JSONArray picked = new JSONArray();
        picked.add(photo.getAbsolutePath());
        // The album answers with a JSON array of file paths in the result extra.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", picked.toJSONString()));

        // Accepting the album result opens the zoom screen for a result. Its OK button sets
        // RESULT_OK, and that result is fed back to the chat to finish the flow.
        Intent zoom = shadow.getNextStartedActivityForResult().intent;
        ImageZoomActivity zoomActivity = Robolectric.buildActivity(ImageZoomActivity.class, zoom).setup().get();
        click(zoomActivity.findViewById(R.id.zoom_ok));
        assertEquals(Activity.RESULT_OK, shadowOf(zoomActivity).getResultCode());
        shadow.receiveResult(zoom, Activity.RESULT_OK, null);

        assertNotNull(((ImageView) chat.findViewById(R.id.pic_preview)).getDrawable());
        await(() -> conversation().getMessages().size() == 2);
        String pic = conversation().getMessages().get(1).getString("pic");
        // The sent message's pic is the server's attachment download path, and the server stored
        // the same path.
        assertTrue(pic.startsWith("/core/attachment/attachment/download?aid="));
        assertEquals(pic, chat().getJSONArray("messages").getJSONObject(1).getString("pic"));
        // Fetching the picture path from the server must decode as an image, so the upload carried
        // real JPEG bytes.
        assertNotNull(javax.imageio.ImageIO.read(new java.net.URL(server.host() + pic)));

        ChatPicUpLoad camera = new ChatPicUpLoad(chat);
        camera.getPicFromCamera();
        Intent capture = shadow.getNextStartedActivityForResult().intent;
        // The camera is asked to write into a given output URI through EXTRA_OUTPUT.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        assertNotNull(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // A RESULT_CANCELED camera result starts no zoom or other screen.
        camera.onActivityResult(4097, Activity.RESULT_CANCELED, null, new ImageView(chat));
        assertNull(shadow.getNextStartedActivityForResult());
    }

    /** A manager's panel shows the server's mute state, unmutes after confirming; removing a non-member fails and stays open. */
    @Test
    public void groupPanel() {
        // This manager's panel is for user 3, whom the server lists as muted in group "1007"; that
        // state decides which of the two mute buttons is shown.
        final BottomGroupPanelDialog panel = new BottomGroupPanelDialog(host, MagappChatCore.user_prefix + "3", "1007", "7", "bob", true);
        panel.show();
        final View add = panel.findViewById(R.id.panel_addBlack);
        final View remove = panel.findViewById(R.id.panel_removeBlack);
        await(() -> remove.getVisibility() == View.VISIBLE && add.getVisibility() == View.GONE);

        click(remove);
        // Unmuting needs the confirm dialog; after it, the panel closes, user 3 leaves the group's
        // blocks and a success toast appears.
        confirm();
        await(() -> !panel.isShowing());
        assertFalse(chat().getJSONArray("groups").getJSONObject(0).getJSONArray("blocks").contains(3));
        assertEquals("取消禁言成功", ShadowToast.getTextOfLatestToast());

        BottomGroupPanelDialog stranger = new BottomGroupPanelDialog(host, MagappChatCore.user_prefix + "9", "1007", "7", "nobody", true);
        stranger.show();
        idle();
        click(stranger.findViewById(R.id.remove_group));
        // The confirm text quotes the display name given to the constructor.
        assertEquals("确认将用户\"nobody\"移出群聊么？", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        confirm();
        // Removing user 9, who is not a member, yields the server's failure toast, and the panel
        // stays open.
        await(() -> ShadowToast.showedToast("该用户不在群聊中"));
        assertTrue(stranger.isShowing());

        // built from a chat's messages: the group goes by its chat group id, the member by user id
        BottomGroupPanelDialog member = new BottomGroupPanelDialog(host, MagappChatCore.user_prefix + "2", "1007", new ChatMessageAdapter(host), true);
        member.show();
        idle();
        click(member.findViewById(R.id.remove_group));
        // Built from a message adapter with no display name, the confirm text shows the user id
        // "2" instead.
        assertEquals("确认将用户\"2\"移出群聊么？", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        confirm();
        await(() -> !member.isShowing());
        // After confirming, user 2 is removed from the group's members on the server, and the
        // panel closes.
        assertFalse(chat().getJSONArray("groups").getJSONObject(0).getJSONArray("members").contains(2));
    }

    /** The one-to-one panel clears the local messages and blacklists the user; a second blacklisting fails. */
    @Test
    public void chatPanel() {
        MagSocketChatActivity chat = openSocketChat();
        final ListView list = chat.findViewById(R.id.listview);
        await(() -> rows(list) == 1);

        click(chat.findViewById(R.id.clear_all));
        Dialog panel = ShadowDialog.getLatestDialog();
        // Clearing the messages asks for confirmation; after it, the list has no rows and the
        // panel is closed.
        click(panel.findViewById(R.id.panel_clearMsg));
        confirm();
        assertEquals(0, rows(list));
        assertFalse(panel.isShowing());

        final JSONArray blacks = server.state.getJSONObject("user").getJSONArray("blacks");
        // The blacklist is emptied first, so the first add succeeds and the second add of the same
        // user meets an existing entry.
        blacks.clear();
        for (int i = 0; i < 2; i++) {
            click(chat.findViewById(R.id.clear_all));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.panel_addBlack));
            confirm();
            // The list still holds one entry after the second attempt, because the duplicate was
            // refused.
            await(() -> blacks.size() == 1);
        }
        // Both toasts were shown, the failure from the second attempt and the success from the
        // first, and the one entry is user 2.
        await(() -> ShadowToast.showedToast("加入黑名单失败"));
        assertTrue(ShadowToast.showedToast("加入黑名单成功"));
        assertEquals(2, blacks.getJSONObject(0).getIntValue("black_id"));
    }

    /** The assistant's messages and menu; switching bars, a menu link, sending; an empty text is refused. */
    @Test
    public void communityAssistant() {
        UrlSchemeProxy.assistant(host).id(1).name("社区小助手").go();
        CommunityAssistantActivity assistant = started(CommunityAssistantActivity.class);
        final RecyclerView messages = assistant.findViewById(R.id.chat_main_recyclerView);
        final View menuEntry = assistant.findViewById(R.id.leftlist);
        // The assistant's history has two messages, and the left entry appears only once its menu
        // data has loaded.
        await(() -> messages.getAdapter().getItemCount() == 2 && menuEntry.getVisibility() == View.VISIBLE);
        assertEquals("社区小助手", assistant.getTitle().toString());

        // The bottom switch replaces the input bar with the menu bar, which holds two menu items.
        click(assistant.findViewById(R.id.chat_ll_bottom));
        assertEquals(View.VISIBLE, assistant.findViewById(R.id.bottom_menu_layout).getVisibility());
        ViewGroup menu = assistant.findViewById(R.id.customlayout);
        assertEquals(2, menu.getChildCount());
        // The second menu item opens its link as the data of a view intent.
        click(menu.getChildAt(1));
        assertEquals("https://app.portal.example/help", shadowOf(assistant).getNextStartedActivity().getDataString());
        // A tap on the menu bar switches back to the input bar, so the send button below is
        // reachable.
        click(assistant.findViewById(R.id.bottom_menu_layout));

        click(assistant.findViewById(R.id.chat_bottom_send));
        // An empty text is refused with a toast and sends nothing.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((TextView) assistant.findViewById(R.id.mail_chat_et)).setText("我要报名");
        click(assistant.findViewById(R.id.chat_bottom_send));
        await(() -> messages.getAdapter().getItemCount() == 3);
        // The third stored message is from user 1, the tester who sent it.
        assertEquals(1, chat().getJSONArray("assistant_msgs").getJSONObject(2).getIntValue("user_id"));
    }

    /** The socket chat shows the history and sends a text; an empty text is refused; another account has its own. */
    @Test
    public void socketChat() {
        MagSocketChatActivity chat = openSocketChat();
        final ListView list = chat.findViewById(R.id.listview);
        // The history holds one message, and the title is the partner's name from the intent.
        await(() -> rows(list) == 1);
        assertEquals("alice", chat.getTitle().toString());

        click(chat.findViewById(R.id.send));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((TextView) chat.findViewById(R.id.et_input)).setText("明天见");
        click(chat.findViewById(R.id.send));
        await(() -> rows(list) == 2);
        assertEquals("明天见", chat().getJSONArray("messages").getJSONObject(1).getString("content"));

        // after switching accounts, only the new user's letters with alice
        chat().getJSONArray("messages").add(JSONObject.parseObject("{\"id\":9,\"from\":\"2\",\"to\":\"3\",\"content\":\"你好\"}"));
        login("bob", "bob12345", 3);
        ListView other = openSocketChat().findViewById(R.id.listview);
        answered();
        // Bob sees only that one message and none of tester's two messages with alice.
        assertEquals(1, rows(other));
    }
}
