package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestBase;
import net.duohuo.magappx.common.activity.FileDownLoadActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.tool.SelectCardActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs J20-J25 of the user area, through the screens as the app starts them. */
public class UserJobsTest extends AppTestBase {

    Activity host;

    @Before
    public void login() {
        UserPreference p = Ioc.get(UserPreference.class);
        p.userId = 1;
        p.commit();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    JSONObject state() {
        return server.state.getJSONObject("user");
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The activity the last builder / link started. */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The row view of list item i, laid out in the list (after its header views). */
    static View row(ListView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.getChildAt(list.getHeaderViewsCount() + i - list.getFirstVisiblePosition());
    }

    static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Presses the positive button of the dialog on screen. */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void j20DownloadsOnceThenReusesTheCachedFile() throws Exception {
        String url = server.host() + "/mag/user/v1/attachment/report.pdf";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileDownLoadActivity.class)
                .putExtra("url", url).putExtra("encryptAid", "a1");
        FileDownLoadActivity first = open(FileDownLoadActivity.class, intent);
        View openV = first.findViewById(R.id.open);
        await(() -> openV.getVisibility() == View.VISIBLE);
        // Without a filename extra the label shows the name taken from the url.
        assertEquals("report.pdf", text(first.getWindow().getDecorView(), R.id.file_name));
        await(() -> state().getJSONArray("deleted_attachments").size() == 1);
        assertEquals("a1", state().getJSONArray("deleted_attachments").getJSONObject(0).getString("encryptAid"));

        FileDownLoadActivity second = open(FileDownLoadActivity.class, intent);
        View openAgain = second.findViewById(R.id.open);
        await(() -> openAgain.getVisibility() == View.VISIBLE);
        // The cached copy had the server's size: no second download, no second delAttachment.
        Thread.sleep(200);
        idle();
        assertEquals(1, state().getJSONArray("deleted_attachments").size());
    }

    @Test
    public void j20MissingFileToastsAndKeepsOpenHidden() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileDownLoadActivity.class)
                .putExtra("url", server.host() + "/mag/user/v1/attachment/gone.pdf").putExtra("filename", "gone.pdf");
        FileDownLoadActivity activity = open(FileDownLoadActivity.class, intent);
        await(() -> "稍后请重试！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.open).getVisibility());
        assertEquals("gone.pdf", text(activity.getWindow().getDecorView(), R.id.file_name));
    }

    @Test
    public void j21RemovesAUserFromTheBlackList() {
        BlackListActivity activity = open(BlackListActivity.class, new Intent(RuntimeEnvironment.getApplication(), BlackListActivity.class));
        ListView list = activity.findViewById(R.id.listview);
        await(() -> rows(list) == 2);
        View alice = row(list, 0);
        assertEquals("alice", text(alice, R.id.name));
        assertEquals(View.VISIBLE, alice.findViewById(R.id.head_tag).getVisibility());

        alice.findViewById(R.id.black_item).performClick();
        confirm();
        await(() -> rows(list) == 1);
        assertEquals("移除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, state().getJSONArray("blacks").size());

        // A user no longer blocked on the server cannot be removed again.
        View bob = row(list, 0);
        state().getJSONArray("blacks").clear();
        bob.findViewById(R.id.black_item).performClick();
        confirm();
        await(() -> "移除失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, rows(list));
        assertEquals("暂无拉黑用户", text(activity.findViewById(R.id.listview_empty), R.id.list_empty_text));
    }

    @Test
    public void j22SelectModeReturnsTheSentCard() {
        UrlSchemeProxy.cardwallet(host).type("select").from("chat").go();
        CardPackageActivity wallet = open(CardPackageActivity.class, started());
        assertEquals(View.GONE, wallet.findViewById(R.id.shopping_mall_ticket).getVisibility());

        wallet.findViewById(R.id.card).performClick();
        Intent pick = started();
        assertEquals(SelectCardActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("chat", pick.getStringExtra("from"));
        SelectCardActivity select = open(SelectCardActivity.class, pick);
        ListView list = select.findViewById(R.id.listview);
        await(() -> rows(list) == 2);
        list.performItemClick(row(list, 1), list.getHeaderViewsCount() + 1, 0);
        idle();

        assertTrue(select.isFinishing());
        assertTrue(wallet.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(wallet).getResultCode());
        assertEquals("洗车卡", JSONObject.parseObject(shadowOf(wallet).getResultIntent().getStringExtra("cardinfor")).getString("title"));
    }

    @Test
    public void j22WalletModeShowsTheMallCouponsAndOpensTheCardList() {
        UrlSchemeProxy.cardwallet(host).go();
        CardPackageActivity wallet = open(CardPackageActivity.class, started());
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.shopping_mall_ticket).getVisibility());
        wallet.findViewById(R.id.card).performClick();
        assertEquals(CardlistActivity.class.getName(), started().getComponent().getClassName());
        Ioc.get(EventBus.class).fireEvent("send_card_success", new JSONObject());
        idle();
        // Outside select mode the wallet still answers the event (looks odd, kept).
        assertTrue(wallet.isFinishing());
    }

    @Test
    public void j23ListsTheCardRecords() {
        UrlSchemeProxy.cardRecord(host).go();
        CardRecordActivity activity = open(CardRecordActivity.class, started());
        ListView list = activity.findViewById(R.id.listview);
        await(() -> rows(list) == 2);
        View first = row(list, 0);
        assertEquals("咖啡买一送一", text(first, R.id.card_title));
        assertEquals("已使用", text(first, R.id.card_status));
    }

    @Test
    public void j24PostsAndRepliesTabs() {
        UrlSchemeProxy.userForumPost(host).go();
        UserForumContentActivity activity = open(UserForumContentActivity.class, started());
        ListView list = activity.findViewById(R.id.listview);
        await(() -> rows(list) == 3);
        assertEquals("户外论坛", text(row(list, 0), R.id.dynamic_forum));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.post_new).getVisibility());

        activity.findViewById(R.id.show_layout).performClick();
        await(() -> rows(list) == 2);
        assertEquals("写得真好", text(row(list, 0), R.id.reply_content));
        assertEquals(View.GONE, activity.findViewById(R.id.post_new).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.list_line_right).getVisibility());

        // A new thread refreshes the posts.
        JSONObject post = (JSONObject) state().getJSONArray("posts").getJSONObject(0).clone();
        post.put("title", "新帖");
        state().getJSONArray("posts").add(post);
        Ioc.get(EventBus.class).fireEvent("threadPost");
        activity.findViewById(R.id.forum_layout).performClick();
        await(() -> rows(list) == 4);
    }

    @Test
    public void j25MyCentreFollowsItsEvents() {
        UrlSchemeProxy.userInfo(host).go();
        UserInfoActivity activity = open(UserInfoActivity.class, started());
        await(() -> "tester".equals(text(activity.getWindow().getDecorView(), R.id.name)));
        assertEquals("2\n粉丝", text(activity.getWindow().getDecorView(), R.id.fans_count));

        state().getJSONArray("profiles").getJSONObject(0).put("signature", "新签名");
        Ioc.get(EventBus.class).fireEvent("change_sign");
        await(() -> "新签名".equals(text(activity.getWindow().getDecorView(), R.id.sign)));

        activity.findViewById(R.id.profile_box).performClick();
        assertEquals(UserDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());

        Ioc.get(EventBus.class).fireEvent("loginOut");
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void j25LoggedOutOnTheServerLeavesTheHeaderEmpty() {
        state().put("me", 0);
        UrlSchemeProxy.userInfo(host).go();
        UserInfoActivity activity = open(UserInfoActivity.class, started());
        await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(activity.getWindow().getDecorView(), R.id.name));
        assertFalse(activity.isFinishing());
    }
}
