/*
 * Exercises the user-area screens and views (downloads, blacklist, card wallet, forum posts,
 * profile, collections, pictures, dating, paid courses, comments) through Robolectric against the
 * server's "user" state. Before each test a bare host activity is built and tester, user 1, is
 * logged in. Most screens are reached by firing a UrlSchemeProxy link on that host and building
 * the activity from the intent the application recorded. row and rows lay out a ListView so its
 * item views exist and count items without headers or footers, and click idles after each tap so
 * posted work runs before the next check.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import java.io.File;
import java.io.FileOutputStream;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.AppTestBase;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.common.activity.AtFansActivity;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.activity.FileDownLoadActivity;
import net.duohuo.magappx.common.comp.picpick.ImageZoomActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.comp.share.Collect;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.CombPicDataView;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.UserHintLoginDataView;
import net.duohuo.magappx.main.user.tool.SelectCardActivity;
import net.duohuo.magappx.main.user.view.PicView;
import net.duohuo.magappx.makefriends.MakeFriendsActivity;
import net.duohuo.magappx.specialcolumn.VideoCourseDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The jobs of the user area, through the screens as the app starts them. */
public class UserJobsTest extends AppTestBase {

    /**
     * The context for views and the activity that links are started from; rebuilt before every
     * test.
     */
    Activity host;

    /** tester (user 1) logs in as the app does: the preference and the session cookie. */
    @Before
    public void login() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        loginAs("tester", "123456");
    }

    JSONObject state() {
        // All user-area server tables live under "user": deleted attachments, blacks, collects,
        // posts, profiles, courses, dating and comments.
        return server.state.getJSONObject("user");
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Builds a screen straight from an intent and runs it through setup, for screens opened
        // without a link.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The activity the last builder / link started. */
    static Intent started() {
        // Reads the application's shadow rather than an activity's, so starts from any context are
        // seen; each call takes the intent off the queue, so a second call returns the next one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The row view of list item i, laid out in the list (after its header views). */
    static View row(ListView list, int i) {
        // A 480x4000 box lets many rows be laid out at once, so the wanted row is attached as a
        // child.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        // Item i sits after the headers and is offset by the first visible position: with one
        // header and the list at the top, item 1 is child 2.
        return list.getChildAt(list.getHeaderViewsCount() + i - list.getFirstVisiblePosition());
    }

    static int rows(ListView list) {
        // The adapter count includes headers and footers: a count of 4 with one header and one
        // footer is 2 item rows.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A tap, then what it posted (ButterKnife lets the next tap through only after that). */
    static void click(View v) {
        v.performClick();
        idle();
    }

    @Test
    public void downloadsOnceThenReusesTheCachedFile() throws Exception {
        // The url ends in report.pdf, which gives the label since no filename extra is passed.
        String url = server.host() + "/mag/user/v1/attachment/report.pdf";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileDownLoadActivity.class)
                .putExtra("url", url).putExtra("encryptAid", "a1");
        FileDownLoadActivity first = open(FileDownLoadActivity.class, intent);
        View openV = first.findViewById(R.id.open);
        // The open button appears only after the file is on disk.
        await(() -> openV.getVisibility() == View.VISIBLE);
        // Without a filename extra the label shows the name taken from the url.
        assertEquals("report.pdf", text(first.getWindow().getDecorView(), R.id.file_name));
        // After a finished download the app reports the attachment's encryptAid, which the server
        // records once.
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
    public void missingFileToastsAndKeepsOpenHidden() {
        // Here a filename extra is given, and it stays on the label even though the download
        // fails.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileDownLoadActivity.class)
                .putExtra("url", server.host() + "/mag/user/v1/attachment/gone.pdf").putExtra("filename", "gone.pdf");
        FileDownLoadActivity activity = open(FileDownLoadActivity.class, intent);
        await(() -> "稍后请重试！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.open).getVisibility());
        assertEquals("gone.pdf", text(activity.getWindow().getDecorView(), R.id.file_name));
    }

    @Test
    public void removesAUserFromTheBlackList() {
        BlackListActivity activity = open(BlackListActivity.class, new Intent(RuntimeEnvironment.getApplication(), BlackListActivity.class));
        ListView list = activity.findViewById(R.id.listview);
        await(() -> rows(list) == 2);
        View alice = row(list, 0);
        assertEquals("alice", text(alice, R.id.name));
        assertEquals(View.VISIBLE, alice.findViewById(R.id.head_tag).getVisibility());

        // The tap asks first; confirm answers the dialog, and only then is the removal request
        // sent.
        click(alice.findViewById(R.id.black_item));
        confirm();
        await(() -> rows(list) == 1);
        assertEquals("移除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, state().getJSONArray("blacks").size());

        // A user no longer blocked on the server cannot be removed again.
        View bob = row(list, 0);
        // bob's row is taken while he is still listed; emptying the server list makes his removal
        // refused.
        state().getJSONArray("blacks").clear();
        click(bob.findViewById(R.id.black_item));
        confirm();
        await(() -> "移除失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        // The refused removal leaves bob's row in place.
        assertEquals(1, rows(list));
        assertEquals("暂无拉黑用户", text(activity.findViewById(R.id.listview_empty), R.id.list_empty_text));
    }

    @Test
    public void selectModeReturnsTheSentCard() {
        // Select mode opened from chat hides the mall coupons and passes "from" on to the card
        // picker.
        UrlSchemeProxy.cardwallet(host).type("select").from("chat").go();
        CardPackageActivity wallet = open(CardPackageActivity.class, started());
        assertEquals(View.GONE, wallet.findViewById(R.id.shopping_mall_ticket).getVisibility());

        click(wallet.findViewById(R.id.card));
        Intent pick = started();
        assertEquals(SelectCardActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("chat", pick.getStringExtra("from"));
        SelectCardActivity select = open(SelectCardActivity.class, pick);
        ListView list = select.findViewById(R.id.listview);
        await(() -> rows(list) == 2);
        // The position given to performItemClick adds the header count, as a real tap on item 1
        // would.
        list.performItemClick(row(list, 1), list.getHeaderViewsCount() + 1, 0);
        idle();

        // Picking a card finishes both the picker and the wallet, and the wallet returns the card
        // as JSON in "cardinfor".
        assertTrue(select.isFinishing());
        assertTrue(wallet.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(wallet).getResultCode());
        assertEquals("洗车卡", JSONObject.parseObject(shadowOf(wallet).getResultIntent().getStringExtra("cardinfor")).getString("title"));
    }

    @Test
    public void walletModeShowsTheMallCouponsAndOpensTheCardList() {
        // Without the select type the wallet shows the mall coupons and the card entry opens the
        // card list.
        UrlSchemeProxy.cardwallet(host).go();
        CardPackageActivity wallet = open(CardPackageActivity.class, started());
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.shopping_mall_ticket).getVisibility());
        click(wallet.findViewById(R.id.card));
        assertEquals(CardlistActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void listsTheCardRecords() {
        UrlSchemeProxy.cardRecord(host).go();
        CardRecordActivity activity = open(CardRecordActivity.class, started());
        ListView list = activity.findViewById(R.id.listview);
        // Two records come back; the first is the used coffee card.
        await(() -> rows(list) == 2);
        View first = row(list, 0);
        assertEquals("咖啡买一送一", text(first, R.id.card_title));
        assertEquals("已使用", text(first, R.id.card_status));
    }

    @Test
    public void postsAndRepliesTabs() {
        UrlSchemeProxy.userForumPost(host).go();
        UserForumContentActivity activity = open(UserForumContentActivity.class, started());
        ListView list = activity.findViewById(R.id.listview);
        // type 1: the circle contents, then the forum's posts; the forum's replies only.
        await(() -> rows(list) == 5);
        // Index 4 is the forum post, after the four circle contents.
        assertEquals("户外论坛", text(row(list, 4), R.id.theme));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.post_new).getVisibility());

        // The replies tab hides the new-post button and marks its own tab line.
        click(activity.findViewById(R.id.show_layout));
        await(() -> rows(list) == 2);
        assertEquals("写得真好", text(row(list, 0), R.id.reply_content));
        assertEquals(View.GONE, activity.findViewById(R.id.post_new).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.list_line_right).getVisibility());

        // A new thread refreshes the posts.
        JSONObject post = (JSONObject) state().getJSONArray("posts").getJSONObject(0).clone();
        post.put("title", "新帖");
        state().getJSONArray("posts").add(post);
        // The threadPost event makes the screen reload, so switching back to the posts tab shows
        // the sixth row.
        Ioc.get(EventBus.class).fireEvent("threadPost");
        click(activity.findViewById(R.id.forum_layout));
        await(() -> rows(list) == 6);
    }

    @Test
    public void aContentPostedShowsFirstOnThePostsTab() {
        UrlSchemeProxy.showPost(host).circle_id("1").go();
        // Posts text content into circle 1, which the posts tab then lists first.
        ShowPostActivity post = open(ShowPostActivity.class, started());
        ((EditText) post.findViewById(net.duohuo.core.R.id.content)).setText("湖边的晚霞");
        click(post.findViewById(R.id.post_send));
        await(post::isFinishing);

        UrlSchemeProxy.userForumPost(host).go();
        ListView list = open(UserForumContentActivity.class, started()).findViewById(R.id.listview);
        await(() -> rows(list) == 6);
        View mine = row(list, 0);
        assertEquals("湖边的晚霞", text(mine, net.duohuo.core.R.id.title));
        // A fresh content has no reads, no comments and a "just now" time.
        assertEquals("0阅读·0评论", text(mine, R.id.comment_count));
        assertEquals("刚刚", text(mine, net.duohuo.core.R.id.time));
        // its applaud goes to the content
        click(mine.findViewById(R.id.applaudbox));
        // Re-reads row 0 each time, since the list rebuilds its views after the applaud.
        await(() -> "1".equals(text(row(list, 0), R.id.applauds_count)));
        // pinned, then unpinned, the sheet's label following the re-read row
        for (String label : new String[] {"置顶", "取消置顶"}) {
            click(row(list, 0).findViewById(R.id.digest));
            ShadowAlertDialog sheet = shadowOf((AlertDialog) ShadowDialog.getLatestDialog());
            assertEquals(label, sheet.getItems()[0].toString());
            sheet.clickOnItem(0);
            confirm();
            // The title gets the pin prefix only while pinned, so the comparison flips between
            // rounds.
            await(() -> text(row(list, 0), net.duohuo.core.R.id.title).startsWith("置顶") == (label.equals("置顶")));
        }
    }

    @Test
    public void myCentreFollowsItsEvents() {
        UrlSchemeProxy.userInfo(host).go();
        UserInfoActivity activity = open(UserInfoActivity.class, started());
        // The name arrives with the profile request, so the test waits for it.
        await(() -> "tester".equals(text(activity.getWindow().getDecorView(), R.id.name)));
        // The fans count text holds the number and the label on two lines.
        assertEquals("2\n粉丝", text(activity.getWindow().getDecorView(), R.id.fans_count));

        state().getJSONArray("profiles").getJSONObject(0).put("signature", "新签名");
        // change_sign makes the centre reload the profile, picking up the signature just changed
        // on the server.
        Ioc.get(EventBus.class).fireEvent("change_sign");
        await(() -> "新签名".equals(text(activity.getWindow().getDecorView(), R.id.sign)));

        click(activity.findViewById(R.id.profile_box));
        // The profile opens for a result, so the centre can reload after edits.
        assertEquals(UserDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // A loginOut event finishes the user centre.
        Ioc.get(EventBus.class).fireEvent("loginOut");
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loggedOutHeaderAsksToLogIn() {
        // Both a zero local user id and an expired server token, so the header falls back to its
        // logged-out state.
        Ioc.get(UserPreference.class).userId = 0;
        server.state.getJSONArray("users").getJSONObject(0).put("token", "expired");
        UrlSchemeProxy.userInfo(host).go();
        UserInfoActivity activity = open(UserInfoActivity.class, started());
        await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("点击登录", text(activity.getWindow().getDecorView(), R.id.name));
        click(activity.findViewById(R.id.profile_box));
        // Logged out, the profile box opens the login screen.
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void collectionsShowTheSharePanelsCollectUntilRemoved() {
        Collect collect = new Collect();
        collect.setTitle("嘿嘿");
        SharePopWindow panel = new SharePopWindow(host);
        panel.setCollect(collect);
        panel.show(host);
        // The share panel is a popup, so its collect button is reached through the application's
        // latest popup window.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.share_collect));
        await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        UrlSchemeProxy.userCollection(host).go();
        UserCollectActivity activity = open(UserCollectActivity.class, started());
        ListView list = activity.findViewById(R.id.listview);
        // Two collections already on the server plus the new one.
        await(() -> rows(list) == 3);
        View alice = row(list, 0);
        assertEquals("alice", text(alice, R.id.user_name));
        assertEquals(View.VISIBLE, alice.findViewById(R.id.box1).getVisibility());
        View mine = row(list, 2);
        assertEquals("嘿嘿", text(mine, R.id.title2));
        // The collected item has no target user, so its user line is hidden, unlike alice's row.
        assertEquals(View.GONE, mine.findViewById(R.id.toUserLayout).getVisibility());
        click(alice.findViewById(R.id.collect_box));
        // A user collection opens that user's home with userId 2.
        assertEquals("2", started().getStringExtra("userId"));

        // The long press is consumed: the dialog asks, and the link does not open behind it.
        assertTrue(mine.findViewById(R.id.collect_box).performLongClick());
        confirm();
        await(() -> rows(list) == 2);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Two remain on the server after the delete.
        assertEquals(2, state().getJSONArray("collects").size());
    }

    @Test
    public void postsTabRowShowsPicturesApplaudsAndPins() {
        UrlSchemeProxy.userForumPost(host).go();
        ListView list = open(UserForumContentActivity.class, started()).findViewById(R.id.listview);
        await(() -> rows(list) == 5);
        View forum = row(list, 4);
        assertEquals(View.VISIBLE, forum.findViewById(R.id.picboxs).getVisibility());
        // The forum row shows pictures and the "reads·comments" line, 25 and 3 for this post.
        assertEquals("25阅读·3评论", text(forum, R.id.comment_count));

        click(forum.findViewById(R.id.applaudbox));
        await(() -> "1".equals(text(row(list, 4), R.id.applauds_count)));
        // The applaud adds user 1 to the post's applauders on the server.
        assertTrue(state().getJSONArray("posts").getJSONObject(0).getJSONArray("applauded_by").contains(1));

        click(row(list, 4).findViewById(R.id.digest));
        // Item 0 of the sheet pins; confirm answers the follow-up dialog.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        confirm();
        await(() -> text(row(list, 4), net.duohuo.core.R.id.title).startsWith("置顶"));
        assertTrue(state().getJSONArray("posts").getJSONObject(0).getBooleanValue("is_top"));

        click(row(list, 4).findViewById(R.id.friend_dynamic_box));
        // Tapping the row opens the post by its tid, 101.
        assertEquals("101", started().getStringExtra("tid"));
    }

    @Test
    public void atPicksAFanIntoThePost() {
        UrlSchemeProxy.showPost(host).circle_id("1").go();
        ShowPostActivity post = open(ShowPostActivity.class, started());
        click(post.findViewById(R.id.at));
        // The fan picker opens for a result from the post screen.
        Intent at = shadowOf(post).getNextStartedActivityForResult().intent;
        AtFansActivity fans = open(AtFansActivity.class, at);
        ListView list = fans.findViewById(R.id.fans_listView);
        await(() -> rows(list) == 2);
        list.performItemClick(row(list, 0), list.getHeaderViewsCount(), 0);
        assertTrue(fans.isFinishing());
        // The result is handed back to the post screen by hand, since the two activities were
        // built separately.
        shadowOf(post).receiveResult(at, shadowOf(fans).getResultCode(), shadowOf(fans).getResultIntent());
        // The picked name is inserted with a leading @ and a trailing space.
        assertEquals("@alice ", text(post.getWindow().getDecorView(), net.duohuo.core.R.id.content));
    }

    @Test
    public void hintRowRunsItsListenerAfterLogin() {
        Ioc.get(UserPreference.class).userId = 0;
        UserHintLoginDataView hint = new UserHintLoginDataView(host);
        host.setContentView(hint.getRootView());
        // setData(false) hides the hint row entirely; true shows it.
        hint.setData(false);
        assertEquals(View.GONE, hint.getRootView().getVisibility());
        hint.setData(true);
        int[] clicks = {0};
        hint.setMoreClickListener(() -> clicks[0]++);
        // Logged out: the tap opens the login, the listener waits for it.
        click(hint.getRootView().findViewById(R.id.more));
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        // The listener has not run yet; it is held until a loginSuccess event arrives.
        assertEquals(0, clicks[0]);
        Ioc.get(EventBus.class).fireEvent("loginSuccess");
        idle();
        assertEquals(1, clicks[0]);
    }

    /** A small JPEG in the cache, as the album would return it. */
    static String photo() throws Exception {
        File file = new File(FileUtil.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 300x200 bitmap saved as a quality-90 JPEG, so the file is small but decodable.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

    @Test
    public void avatarIsPickedZoomedAndUploaded() throws Exception {
        PicView pic = new PicView(host);
        boolean[] uploaded = {false};
        pic.setUploadSuccess(() -> uploaded[0] = true);
        // 4098 is the request code the album result comes back with below.
        pic.getPicFromPhoto(4098);
        Intent album = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(PicPickAlbumActivity.class.getName(), album.getComponent().getClassName());
        assertTrue(album.getBooleanExtra("single", false));

        // The album returns a JSON array of file paths; with one path PicView moves on to the zoom
        // screen.
        pic.onActivityResult(4098, new Intent().putExtra("result", JSONArray.toJSONString(new String[]{photo()})));
        Intent zoom = shadowOf(host).getNextStartedActivityForResult().intent;
        // The zoom step is asked to compress to "30".
        assertEquals("30", zoom.getStringExtra("compress"));
        click(open(ImageZoomActivity.class, zoom).findViewById(R.id.zoom_ok));
        // Confirming the zoom writes the cropped image to the topath file.
        assertTrue(new File(zoom.getStringExtra("topath")).length() > 0);

        // The zoom result comes with no intent data; PicView then uploads and calls the success
        // listener.
        pic.onActivityResult(IntentUtils.code_image_zoom, null);
        await(() -> uploaded[0]);
        String head = server.state.getJSONArray("users").getJSONObject(0).getString("head");
        // The uploaded file's path is stored as user 1's head on the server.
        assertTrue(head.startsWith("/mag/user/v1/User/uploadFile"));
        // The same head is copied into the profile's chat icon, which may land after the upload
        // callback.
        await(() -> head.equals(state().getJSONArray("profiles").getJSONObject(0).getString("chat_icon")));
    }

    @Test
    public void backgroundIsCompressedAndUploaded() throws Exception {
        PicView pic = new PicView(host);
        pic.onActivityResult(IntentUtils.code_bg_came, null);
        // A camera result with no file toasts that the file does not exist.
        assertEquals("文件不存在", ShadowToast.getTextOfLatestToast());
        pic.onActivityResult(IntentUtils.code_bg_pick, new Intent().putExtra("result", JSONArray.toJSONString(new String[]{photo()})));
        // A picked background is compressed and uploaded; the profile's bg then points at the
        // uploaded path.
        await(() -> String.valueOf(state().getJSONArray("profiles").getJSONObject(0).get("bg")).startsWith("/mag/user"));
    }

    @Test
    public void profileEditorSavesFields() {
        UserDetailActivity activity = open(UserDetailActivity.class, new Intent(host, UserDetailActivity.class));
        View root = activity.getWindow().getDecorView();
        await(() -> "tester".equals(text(root, R.id.name)));
        assertEquals("男", text(root, R.id.sex));

        click(activity.findViewById(R.id.sex_line));
        // Item 1 of the sex dialog is woman, stored as sex 2, and the screen sets RESULT_OK so the
        // caller reloads.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        await(() -> "女".equals(text(root, R.id.sex)));
        assertEquals(2, server.state.getJSONArray("users").getJSONObject(0).getIntValue("sex"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // The server refuses a signature over 30 characters; the old one stays.
        click(activity.findViewById(R.id.signature_layout));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText("一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十多");
        confirm();
        await(() -> "签名不能超过30个字".equals(ShadowToast.getTextOfLatestToast()));
        // The refused signature leaves the old one on screen.
        assertEquals("今天也要加油", text(root, R.id.signature));
    }

    @Test
    public void datingLikesAndPairs() {
        UrlSchemeProxy.datingIndex(host).go();
        MakeFriendsActivity activity = open(MakeFriendsActivity.class, started());
        RecyclerView cards = activity.findViewById(R.id.recycler);
        // Two cards come back, and the loading page hides once they are shown.
        await(() -> cards.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, activity.findViewById(R.id.loading_pager).getVisibility());

        // alice liked me before: liking her pairs us.
        click(activity.findViewById(R.id.like));
        View pair = activity.findViewById(R.id.pair_success);
        await(() -> pair.getVisibility() == View.VISIBLE);
        assertEquals("你和alice互相喜欢了", text(pair, R.id.pair_success_text));
        click(activity.findViewById(R.id.start_chat));
        // Start chat opens a conversation with alice, uid 2.
        assertEquals("2", started().getStringExtra("uid"));

        // Disliking the last remaining card leaves the empty default page.
        click(activity.findViewById(R.id.dislike));
        await(() -> activity.findViewById(R.id.default_page).getVisibility() == View.VISIBLE);
        // Three likes are then stored on the server, counting alice's earlier like.
        assertEquals(3, state().getJSONObject("dating").getJSONArray("likes").size());
    }

    @Test
    public void datingAsksForAProfileFirst() {
        // An empty birth date counts as an incomplete profile, so the screen asks for details and
        // hides its bottom bar.
        state().getJSONArray("profiles").getJSONObject(0).put("birth", "");
        UrlSchemeProxy.datingIndex(host).go();
        MakeFriendsActivity activity = open(MakeFriendsActivity.class, started());
        View perfect = activity.findViewById(R.id.perfect_info);
        await(() -> perfect.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(net.duohuo.core.R.id.bottom).getVisibility());
        click(perfect);
        assertEquals(UserDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void courseIsRefusedUnpaidAndPlaysOnceBought() {
        UrlSchemeProxy.columnVideoView(host).contentId("1").go();
        VideoCourseDetailActivity locked = open(VideoCourseDetailActivity.class, started());
        TextView buy = locked.findViewById(R.id.buy);
        // The buy button shows the price once the course has loaded.
        await(() -> "购买 ¥9.90".equals(buy.getText().toString()));
        ListView comments = locked.findViewById(R.id.listview);
        await(() -> rows(comments) == 1);

        // Unpaid, the play icon shows the purchase notice instead of playing.
        click(locked.findViewById(R.id.play_icon));
        assertEquals("购买后即可观看完整视频", text(locked.findViewById(R.id.video_toast), R.id.video_toast_des));
        click(locked.findViewById(R.id.play_textview));
        // Buying with too little balance toasts and keeps the buy bar, and no buyer is recorded.
        await(() -> ShadowToast.showedToast("余额不足"));
        assertEquals(View.VISIBLE, locked.findViewById(R.id.buy_layout).getVisibility());
        assertTrue(state().getJSONArray("courses").getJSONObject(0).getJSONArray("buyers").isEmpty());

        // Bought (the payment put into the state here): the course opens unlocked and plays.
        state().getJSONArray("courses").getJSONObject(0).getJSONArray("buyers").add(1);
        UrlSchemeProxy.columnVideoView(host).contentId("1").go();
        VideoCourseDetailActivity activity = open(VideoCourseDetailActivity.class, started());
        // Waits until the server has answered the reopened course's requests before checking the
        // bar.
        answered();
        assertEquals(View.GONE, activity.findViewById(R.id.buy_layout).getVisibility());
        click(activity.findViewById(R.id.play_icon));
        // Bought, the play icon starts the video player.
        assertTrue(((PLVideoTextureView) activity.findViewById(R.id.videoView)).isPlaying());

        click(activity.findViewById(R.id.comment));
        Intent write = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The comment button opens the writer for a result with the course's content_id.
        assertEquals("1", write.getStringExtra("content_id"));
    }

    @Test
    public void commentIsCheckedThenSent() {
        Intent intent = new Intent(host, CommonCommentActivity.class)
                .putExtra("url", API.SpecialColumn.commentReply).putExtra("content_id", "1").putExtra("reply_name", "alice");
        CommonCommentActivity activity = open(CommonCommentActivity.class, intent);
        assertEquals("回复 alice", text(activity.getWindow().getDecorView(), R.id.reply_name));
        TextView send = activity.findViewById(R.id.send);
        // Send stays disabled while the text is empty.
        assertFalse(send.isEnabled());

        click(activity.findViewById(R.id.faceV));
        // The face panel's sixth child inserts its emoji into the content field.
        click(((ViewGroup) activity.findViewById(R.id.faceLayout)).getChildAt(5));
        EditText content = activity.findViewById(R.id.contentV);
        // Inserting at index 0 puts the text before the emoji already in the field.
        content.getText().insert(0, "很好");
        assertTrue(send.isEnabled());
        click(send);
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Index 1 because the course already had one comment before this one.
        assertEquals("很好👍", state().getJSONArray("course_comments").getJSONObject(1).getString("content"));
    }

    @Test
    public void combinedPicturesOpenTheirLinks() {
        CombPicDataView comb = new CombPicDataView(host);
        host.setContentView(comb.getRootView());
        JSONArray items = new JSONArray();
        // Four pictures, each linking to the user home with its own userId, 1 to 4.
        for (int i = 1; i <= 4; i++) {
            items.add(JSONObject.parseObject("{\"pic\":\"/upload/p" + i + ".jpg\",\"link\":\"lbwxy://userHome?userId=" + i + "\"}"));
        }
        comb.setData(items);
        assertEquals(View.VISIBLE, comb.getRootView().findViewById(R.id.comb_pic_item).getVisibility());
        // The third picture opens its own link, so userId is 3.
        click(comb.getRootView().findViewById(R.id.thirdPic));
        assertEquals("3", started().getStringExtra("userId"));

        // Removed from the end first so index 2 still names the third item; two pictures remain.
        items.remove(3);
        items.remove(2);
        comb.setData(items);
        // With two pictures the four-picture layout hides and the two-picture layout shows.
        assertEquals(View.GONE, comb.getRootView().findViewById(R.id.comb_pic_item).getVisibility());
        assertEquals(View.VISIBLE, comb.getRootView().findViewById(R.id.rl_second).getVisibility());
    }

}
