/*
 * Drives the circle show and forum screens end to end under Robolectric against the test server,
 * checking the views that result and the server's `state` and `log`. Screens are reached the way
 * the app reaches them: `start` runs a `UrlSchemeProxy` builder from a bare host activity and
 * rebuilds the intent it fires, and `openFragment` routes a link through `IndexTabActivity` and
 * picks the visible staggered fragment. Rows are found by laying the list out at a fixed size and
 * searching each direct child for an exact text. Assertions then read or wait on `show()`, the
 * shared JSON that the server serves and changes.
 */
package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.nio.file.Files;
import java.util.function.Consumer;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestBase;
import net.duohuo.magappx.MagRecycleAdapter;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.dataview.ForumItemDataView;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.circle.show.dataview.ShowDetailShareDataView;
import net.duohuo.magappx.circle.show.model.AnimateItem;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.user.UserCollectActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Jobs of the circle show and forum area, on the stand-in server. */
public class ShowJobsTest extends AppTestBase {

    private JSONObject show() {
        // Returns the live `show` object, not a copy, so a test can edit it before a screen loads,
        // and the server's later changes can be read from it.
        return server.state.getJSONObject("show");
    }

    /**
     * Walks the whole log and keeps overwriting `found`, so the result is the params of the most
     * recent request whose path ends with the suffix. It is null when no request matched. Each log
     * entry is cast to `JSONObject`.
     */
    private JSONObject lastRequest(String path) {
        JSONObject found = null;
        for (Object o : server.log) {
            if (((JSONObject) o).getString("path").endsWith(path)) {
                found = ((JSONObject) o).getJSONObject("params");
            }
        }
        return found;
    }

    /** Starts what a UrlSchemeProxy builder starts, as the app does. */
    private static <T extends Activity> T start(Class<T> cls, Consumer<Activity> go) {
        // A plain, fully set-up activity is enough as the launch context. Only the intent it
        // records matters.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        go.accept(host);
        // If `go` started nothing, `intent` is null and the next line fails with a
        // NullPointerException rather than an assertion message.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The target is built from the exact intent the builder produced, so its extras reach the
        // activity's `setup` unchanged.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The rows of a list (its headers and footers left out). */
    private static int rows(ListView list) {
        // -1 marks a list with no adapter at all, which is different from an empty one. The cast
        // expects the adapter wrapped with headers or footers; a ListView with neither would hold
        // a bare adapter and fail here.
        return list.getAdapter() == null ? -1 : ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    /** Opens a fragment link from the index as UrlScheme does, and returns the fragment shown. */
    private static TabFragment openFragment(String name, String... query) {
        // `query` is read as key/value pairs. An odd count makes `query[i + 1]` throw
        // ArrayIndexOutOfBoundsException.
        ActivityController<IndexTabActivity> index = Robolectric.buildActivity(IndexTabActivity.class).setup();
        Uri.Builder link = new Uri.Builder().scheme(UrlScheme.appcode).authority(name);
        for (int i = 0; i < query.length; i += 2) {
            link.appendQueryParameter(query[i], query[i + 1]);
        }
        // `toUrl` starts an activity from the index rather than changing it directly. Feeding that
        // started intent back through `newIntent` is what makes the index itself handle the link.
        UrlScheme.toUrl(index.get(), link.build().toString());
        index.newIntent(shadowOf(index.get()).getNextStartedActivity());
        // Lets the fragment transaction commit and pending work run. Without it the new fragment
        // may not be visible yet.
        idle();
        for (Fragment f : index.get().getSupportFragmentManager().getFragments()) {
            // The match is by class-name prefix, not by `name`. The first visible fragment
            // starting with `ShowStaggered` is returned, whatever link was opened.
            if (f.isVisible() && f.getClass().getSimpleName().startsWith("ShowStaggered")) {
                return (TabFragment) f;
            }
        }
        throw new AssertionError("fragment " + name + " not shown");
    }

    /** Whether the list's footer says there is no more. */
    private static boolean noMore(TabFragment f) {
        View footer = rowWithText(list(f), "没有更多了");
        // A footer that exists but is hidden still counts as "more to come".
        return footer != null && footer.getVisibility() == View.VISIBLE;
    }

    /** The row views on screen of the list, laid out. */
    private static RecyclerView list(TabFragment f) {
        RecyclerView list = f.getView().findViewById(R.id.list);
        // RecyclerView only creates child views for rows that fit. A 20000-pixel exact height
        // gives every row of the loaded pages room, so later searches see them all. Each call lays
        // out again, which rebinds rows after data changes.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /**
     * Depth-first search for a TextView whose whole text equals `text` exactly; partial matches
     * don't count. It returns the first hit, or null when no descendant shows it.
     */
    private static View rowWithText(ViewGroup root, String text) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof TextView && text.equals(((TextView) child).getText().toString())) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View found = rowWithText((ViewGroup) child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row (the list's child) that shows the text, once every row is laid out. */
    private static View row(TabFragment f, String text) {
        return row(list(f), text);
    }

    private static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // Only direct children are returned, so `findViewById` on the result stays inside that
            // one row and can't hit a same-id view in a neighbour.
            if (child instanceof ViewGroup && rowWithText((ViewGroup) child, text) != null) {
                return child;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    // The video list with its headers from the arguments; a short page is the last.
    @Test
    public void staggeredVideoFragment_headersVideoRowsAndNoMore() {
        // Each header's data goes in as a JSON string query parameter. `circle_index_config`
        // switches the three headers on, and the other three give their contents.
        TabFragment f = openFragment("showStaggeredVideolist", "circle_id", "1",
                "circle_index_config", "{\"basic_information\":\"1\",\"active_list\":\"1\",\"top_forum\":\"1\"}",
                "circle_basic_information", "{\"name\":\"西湖圈\",\"member_count\":12,\"cover_pic_width\":750,\"cover_pic_height\":375}",
                "circle_active_list", "{\"title\":\"本周活跃\",\"list\":[{\"user_id\":2,\"head\":\"/h2.png\"}]}",
                "circle_top_forum", "{\"title\":\"置顶帖\",\"link\":\"lbwxy://showView?id=1\"}");
        MagRecycleAdapter adapter = f.getRecycleAdapter();
        // Three items on the only page, with the footer already showing no more, is the case the
        // test checks.
        await(() -> adapter.getItemCount() == 3);
        // `row` throws when nothing matches, so each of these lookups is itself an assertion that
        // the text is on screen.
        assertTrue(noMore(f));
        row(f, "西湖圈");
        row(f, "本周活跃");
        row(f, "置顶帖");
        row(f, "雷峰夕照");
    }

    // The newest contents page by page; forum rows of each style; no more after page 2.
    @Test
    public void staggeredListFragment_pagesRowsAndApplaud() {
        loginAs("tester", "123456");
        TabFragment f = openFragment("showStaggeredVideoListFragment", "circle_id", "1");
        MagRecycleAdapter adapter = f.getRecycleAdapter();
        await(() -> adapter.getItemCount() == 10);
        assertFalse(noMore(f));
        // `next()` asks for page 2. Ten rows then twelve means the second page brought two, and
        // the footer switches to no more.
        adapter.next();
        await(() -> adapter.getItemCount() == 12);
        assertTrue(noMore(f));

        // a friend-style row: applaud, and the count comes from the server
        View friend = row(f, "九溪烟树");
        TextView count = friend.findViewById(R.id.pic_zan);
        assertEquals("0", count.getText().toString());
        friend.findViewById(R.id.thumbs_up).performClick();
        await(() -> "1".equals(count.getText().toString()));
        // Content index 11 is the server record behind this row. Its `applauds` array must now
        // hold 1.
        assertTrue(show().getJSONArray("contents").getJSONObject(11).getJSONArray("applauds").contains(1));
        // applauding twice takes the applaud back
        idle();
        friend.findViewById(R.id.thumbs_up).performClick();
        await(() -> "0".equals(count.getText().toString()));

        // a weibo-style row's thumbs-up applauds, a second one takes the applaud back (rows are
        // laid out again before each tap: the screen's own layout lets the lower ones go)
        TextView applauds = row(f, "苏堤春晓").findViewById(R.id.applauds_count);
        row(f, "苏堤春晓").findViewById(R.id.thumbs_up).performClick();
        await(() -> "1".equals(applauds.getText().toString()));
        // `applauders` is the server's own array, so the `await` below sees the removal only if
        // the server edits this array in place.
        JSONArray applauders = show().getJSONArray("contents").getJSONObject(6).getJSONArray("applauds");
        assertTrue(applauders.contains(1));
        idle();
        row(f, "苏堤春晓").findViewById(R.id.thumbs_up).performClick();
        await(() -> !applauders.contains(1));
    }

    /** Opens the share panel of the row that shows the text, and returns its content. */
    private static View sharePanel(TabFragment f, String text) {
        // The panel is a PopupWindow, so it is looked up through the application shadow after
        // idling, not in the row's views.
        row(f, text).findViewById(R.id.share).performClick();
        idle();
        android.widget.PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(panel.isShowing());
        return panel.getContentView();
    }

    // A weibo-style row binds the applaud the server gives (count, selected); a tap takes it back.
    @Test
    public void forumRow_bindsTheUsersApplaud() {
        loginAs("tester", "123456");
        TabFragment f = openFragment("showStaggeredVideoListFragment", "circle_id", "1");
        // Both pages are loaded before the row is searched for.
        await(() -> f.getRecycleAdapter().getItemCount() == 10);
        f.getRecycleAdapter().next();
        await(() -> f.getRecycleAdapter().getItemCount() == 12);
        View item = row(f, "西湖晨跑");
        TextView applauds = item.findViewById(R.id.applauds_count);
        // The row starts with one applaud already marked as this user's (`pic_zan` selected). That
        // comes from content index 0, which the last line checks is emptied by the tap.
        assertEquals("1", applauds.getText().toString());
        assertTrue(item.findViewById(R.id.pic_zan).isSelected());
        item.findViewById(R.id.thumbs_up).performClick();
        await(() -> "0".equals(applauds.getText().toString()));
        assertFalse(item.findViewById(R.id.pic_zan).isSelected());
        assertTrue(show().getJSONArray("contents").getJSONObject(0).getJSONArray("applauds").isEmpty());
    }

    // The share panel's collect keeps the post; 我的收藏 lists its title and a tap opens it.
    @Test
    public void forumRow_collectOpensFromMyCollection() {
        loginAs("tester", "123456");
        TabFragment f = openFragment("showStaggeredVideoListFragment", "circle_id", "1");
        await(() -> f.getRecycleAdapter().getItemCount() == 10);
        sharePanel(f, "苏堤春晓").findViewById(R.id.share_collect).performClick();
        await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        // Opens the collection screen through the same proxy the app uses, then builds it from the
        // fired intent.
        UrlSchemeProxy.userCollection(f.getActivity()).go();
        Activity collection = Robolectric.buildActivity(UserCollectActivity.class,
                shadowOf(f.getActivity()).getNextStartedActivity()).setup().get();
        ListView list = collection.findViewById(R.id.listview);
        await(() -> rows(list) == 3);
        // The ListView is laid out by hand at 480×4000 so its rows exist as children for `row` to
        // search.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        row(list, "苏堤春晓").performClick();
        Intent opened = shadowOf(collection).getNextStartedActivity();
        assertEquals(ShowDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The detail screen gets the post's id as a string extra; this collected post has id 7.
        assertEquals("7", opened.getStringExtra("id"));
    }

    // A post given with no picture list shares its link and can be collected.
    @Test
    public void forumRow_sharesAPostWithoutPictures() {
        TabFragment f = openFragment("showStaggeredVideoListFragment", "circle_id", "1");
        // The row view is built alone, outside any list. The fragment only supplies an activity
        // context.
        ForumItemDataView row = new ForumItemDataView(f.getActivity());
        // The JSON has no `pics` key, so the post's picture list is absent, which is the case
        // under test.
        row.setData(JSON.parseObject("{\"id\":\"10\",\"user_id\":\"2\",\"title\":\"柳浪闻莺\",\"link\":\"lbwxy://showView?id=10\"}", ForumDataItem.class));
        row.getRootView().findViewById(R.id.share).performClick();
        idle();
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(View.VISIBLE, panel.findViewById(R.id.share_collect).getVisibility());
    }

    // The author's delete removes the post from the server and the list; another user's is refused.
    @Test
    public void forumRow_authorDeletes() {
        loginAs("alice", "alice123");
        TabFragment f = openFragment("showStaggeredVideoListFragment", "circle_id", "1");
        await(() -> f.getRecycleAdapter().getItemCount() == 10);
        sharePanel(f, "湖边的猫").findViewById(R.id.share_delete).performClick();
        // Accepts the confirmation dialog the delete button raises; without it no request is sent.
        confirm();
        await(() -> f.getRecycleAdapter().getItemCount() == 9);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // After the delete the server holds 12 contents, and it still holds 12 after the refused
        // delete below.
        assertEquals(12, show().getJSONArray("contents").size());
        assertNull(rowWithText(list(f), "湖边的猫"));

        // the panel of alice's post, confirmed once another account is in, is refused
        View panel = sharePanel(f, "柳浪闻莺");
        loginAs("tester", "123456");
        panel.findViewById(R.id.share_delete).performClick();
        confirm();
        await(() -> "只能删除自己的帖子".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(9, f.getRecycleAdapter().getItemCount());
        assertEquals(12, show().getJSONArray("contents").size());
    }

    // The normal-style row with two pictures shows the first one and its video mark only.
    @Test
    public void normalRow_twoPicturesShowTheFirst() {
        // Contents index 12 is edited before circle 2's list is opened, so the row is bound from
        // two pictures.
        JSONObject c = show().getJSONArray("contents").getJSONObject(12);
        c.put("pics", JSON.parseArray("[{\"tburl\":\"/a.jpg\"},{\"tburl\":\"/b.jpg\",\"video_url\":\"/b.mp4\"}]"));
        TabFragment f = openFragment("showStaggeredVideoListFragment", "circle_id", "2");
        await(() -> f.getRecycleAdapter().getItemCount() == 1);
        View normal = row(f, "夜跑打卡");
        assertEquals(View.VISIBLE, normal.findViewById(R.id.pic).getVisibility());
        // Only the first picture decides the row. The second picture's `video_url` doesn't make
        // the play mark appear, and the multi-picture box stays hidden.
        assertEquals(View.GONE, normal.findViewById(R.id.video_play).getVisibility());
        assertEquals(View.GONE, normal.findViewById(R.id.pic_box).getVisibility());
    }

    // A post row's tap opens its detail: the post's text and its share panel, whose share is reported.
    @Test
    public void postRowOpensDetailWithShare() {
        TabFragment f = openFragment("showStaggeredVideoListFragment", "circle_id", "1");
        await(() -> f.getRecycleAdapter().getItemCount() == 10);
        row(f, "苏堤春晓").performClick();
        ShowDetailActivity a = Robolectric.buildActivity(ShowDetailActivity.class,
                shadowOf(f.getActivity()).getNextStartedActivity()).setup().get();
        // The detail shows the topic wrapped in `#` marks in front of the post's text. The whole
        // window is searched because the text isn't in a known container.
        await(() -> rowWithText((ViewGroup) a.getWindow().getDecorView(), "#西湖# 苏堤春晓") != null);
        a.findViewById(R.id.wx_friend).performClick();
        // The share tap is reported to the server, which appends one entry to `shares`. Its url is
        // the share link served for post 7.
        await(() -> show().getJSONArray("shares").size() == 1);
        assertEquals("https://app.portal.example/show/7", show().getJSONArray("shares").getJSONObject(0).getString("url"));
    }

    // The share panel shares through the share service and reports the share task.
    @Test
    public void showDetailShare_sharesAndReports() {
        loginAs("tester", "123456");
        Activity host = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        ShowDetailShareDataView share = new ShowDetailShareDataView(host);
        // `ShowDetail` is parsed straight from JSON with sharing on, a red packet present and
        // share data, without going through the server.
        ShowDetail detail = JSON.parseObject("{\"open_share\":true,\"red_packet\":{\"has_red_packet\":true,\"title\":\"分享得红包\"},"
                + "\"sharedata\":{\"title\":\"西湖晨跑\",\"linkurl\":\"https://app.forum.example/show/1\"}}", ShowDetail.class);
        share.setData(detail);
        View root = share.getRootView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.award_box).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.red_packet_record).getVisibility());
        // no Weibo app id in this build: its button is hidden
        assertEquals(View.GONE, root.findViewById(R.id.sina).getVisibility());
        final boolean[] opened = {false};
        // A one-element array lets the lambda record the call, since a captured local must be
        // effectively final.
        share.setOpenTaskCallBack(() -> opened[0] = true);
        root.findViewById(R.id.wx_friend).performClick();
        await(() -> show().getJSONArray("shares").size() == 1);
        assertEquals("https://app.forum.example/show/1", show().getJSONArray("shares").getJSONObject(0).getString("url"));
        // Both the server report and the open-task callback follow the one share tap.
        assertTrue(opened[0]);
    }

    // All topics, filtered by a searched keyword; clearing the text lists them all again.
    @Test
    public void allTopicSearch_searchAndClear() {
        AllTopicSearchActivity a = start(AllTopicSearchActivity.class, h -> UrlSchemeProxy.topicsearch(h).go());
        ListView list = a.findViewById(R.id.listview);
        // With no keyword the search lists four topics.
        await(() -> rows(list) == 4);
        EditText content = a.findViewById(net.duohuo.core.R.id.content);
        content.setText("西湖");
        // Setting the text alone doesn't search here; the editor's search action sends the
        // request.
        content.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> rows(list) == 2);
        // Clearing the box reloads the full list without a search action.
        content.setText("");
        await(() -> rows(list) == 4);
        // The reload after clearing sends no `keyword` parameter at all, rather than an empty one.
        assertNull(lastRequest("allTopicSearch").getString("keyword"));
    }

    // Pick a topic of the circle; an unknown name is offered for creation; the pick returns.
    @Test
    public void searchTopic_offersNewTopicAndReturnsThePick() {
        SearchTopicActivity a = start(SearchTopicActivity.class,
                h -> UrlSchemeProxy.search_topic(h).circle_id("1").isInput("yes").go());
        ListView list = a.findViewById(R.id.listview);
        await(() -> rows(list) == 3);
        EditText content = a.findViewById(net.duohuo.core.R.id.content);
        content.setText("西湖夜");
        // A name with no matching topic shows the create box, with the typed name framed in `#`
        // marks.
        await(() -> a.findViewById(R.id.create_topic_box).getVisibility() == View.VISIBLE);
        assertEquals("#西湖夜#", ((TextView) a.findViewById(R.id.create_topic_name)).getText().toString());
        a.findViewById(R.id.search_clear).performClick();
        assertEquals("", content.getText().toString());
        await(() -> rows(list) == 3);
        assertNull(lastRequest("topicPage").getString("keyword"));
        // Position 2 is counted in the adapter the ListView holds, headers included. The view it
        // returns is clicked directly, with no layout.
        list.getAdapter().getView(2, null, list).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("西湖美食", shadowOf(a).getResultIntent().getStringExtra("name"));
        // Picking a topic finishes the screen with RESULT_OK, the topic's name and `doDeal` set to
        // true.
        assertTrue(shadowOf(a).getResultIntent().getBooleanExtra("doDeal", false));
    }

    // Without a circle there is no list; typing does not fail.
    @Test
    public void searchTopic_withoutCircle() {
        SearchTopicActivity a = start(SearchTopicActivity.class, h -> UrlSchemeProxy.search_topic(h).go());
        ((EditText) a.findViewById(net.duohuo.core.R.id.content)).setText("西");
        idle();
        // A null adapter is what `rows` reports as -1: the list was never filled.
        assertNull(((ListView) a.findViewById(R.id.listview)).getAdapter());
        assertEquals(View.VISIBLE, a.findViewById(R.id.search_clear).getVisibility());
    }

    // The topic's activity ranking, most active first, under its initiator; an unknown topic fails.
    @Test
    public void animateList_rankingAndInitiator() {
        AnimateListActivity a = start(AnimateListActivity.class, h -> UrlSchemeProxy.animateList(h).topicId("1").go());
        ListView list = a.findViewById(R.id.listview);
        await(() -> rows(list) == 3);
        // The adapter the ListView holds is cast item by item, so `getItem(1)` counts any header
        // positions ahead of the data.
        assertEquals("alice", ((AnimateItem) list.getAdapter().getItem(1)).getName());
        assertEquals(View.VISIBLE, a.findViewById(R.id.initiator_box).getVisibility());
        assertEquals("alice", ((TextView) a.findViewById(R.id.initiator_box).findViewById(R.id.user_name)).getText().toString());

        // Topic 99 isn't on the server. The screen reports the error toast and keeps the initiator
        // box hidden.
        AnimateListActivity none = start(AnimateListActivity.class, h -> UrlSchemeProxy.animateList(h).topicId("99").go());
        await(() -> "话题不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, none.findViewById(R.id.initiator_box).getVisibility());
    }

    // The new-post square: the newest posts under a head with the extras' share data; the head closes.
    @Test
    public void newPostSquare_listAndHead() {
        NewPostSquareActivity a = start(NewPostSquareActivity.class,
                h -> UrlSchemeProxy.latestcontentlist(h).title("本地新帖").linkurl("https://app.forum.example/new").go());
        ListView list = a.findViewById(R.id.listview);
        // The head's newest line is filled only after the load, so waiting on it also waits for
        // the list.
        await(() -> "最新：新人报到，请多关照".equals(((TextView) a.findViewById(R.id.square_newest)).getText().toString()));
        assertEquals(3, rows(list));
        // Two headers sit above the three rows: the closable head and one more. Cancelling the
        // head removes exactly one.
        assertEquals(2, list.getHeaderViewsCount());
        assertEquals("本地新帖", ((TextView) a.findViewById(R.id.square_title)).getText().toString());
        a.findViewById(R.id.square_cancel).performClick();
        assertEquals(1, list.getHeaderViewsCount());
    }

    // Post a show content with a topic; an empty post is not sent.
    @Test
    public void showPost_postsWithTopic() {
        loginAs("alice", "alice123");
        ShowPostActivity a = start(ShowPostActivity.class,
                h -> UrlSchemeProxy.showPost(h).circle_id("1").topicTitle("晚霞").go());
        // Sending with an empty body is refused locally with a toast.
        a.findViewById(R.id.post_send).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(net.duohuo.core.R.id.content)).setText("湖边的晚霞");
        // The counter shows the typed text's length, here five characters.
        assertEquals("5字", ((TextView) a.findViewById(R.id.show_toast)).getText().toString());
        a.findViewById(R.id.post_send).performClick();
        await(a::isFinishing);
        JSONArray contents = show().getJSONArray("contents");
        // The new post is appended as the last server content.
        assertEquals("湖边的晚霞", contents.getJSONObject(contents.size() - 1).getString("title"));
        // Posting with a topic title not on the server adds it as topic index 4, owned by the
        // poster, alice's user id 2.
        JSONObject topic = show().getJSONArray("topics").getJSONObject(4);
        assertEquals("晚霞", topic.getString("name"));
        assertEquals(2, topic.getIntValue("user_id"));
    }

    // The post's video button lists the videos alone; the picked one is attached.
    @Test
    public void showPost_picksAVideo() throws Exception {
        // Two 16-byte files go in the public DCIM folder, one video and one photo, so the picker
        // has one of each to filter.
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        File clip = new File(dcim, "clip.mp4");
        Files.write(clip.toPath(), new byte[16]);
        Files.write(new File(dcim, "photo.jpg").toPath(), new byte[16]);
        ShowPostActivity post = start(ShowPostActivity.class, h -> UrlSchemeProxy.showPost(h).circle_id("1").go());
        post.findViewById(R.id.video_layout).performClick();
        // The post screen starts the picker for a result. The same intent is reused to build the
        // album and to return its answer.
        Intent pick = shadowOf(post).getNextStartedActivityForResult().intent;
        PicPickAlbumActivity album = Robolectric.buildActivity(PicPickAlbumActivity.class, pick).setup().get();
        GridView grid = album.findViewById(R.id.pic_grid);
        // Only the video is listed, so the video button filters out the photo.
        assertEquals(1, grid.getCount());
        grid.performItemClick(null, 0, 0);
        album.findViewById(R.id.pic_done).performClick();
        // Hands the album's result intent back to the post screen as `onActivityResult` would.
        shadowOf(post).receiveResult(pick, Activity.RESULT_OK, shadowOf(album).getResultIntent());
        assertEquals(clip.getAbsolutePath(), post.videoThumbnailV.getVideo());
    }

    // A picture posted with a content is kept; the content's picture link answers its bytes.
    @Test
    public void showPost_picturesLinkServesThePostedBytes() throws Exception {
        loginAs("tester", "123456");
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        // Real, known bytes are written so the served file can be compared byte for byte.
        byte[] bytes = "picture bytes".getBytes();
        Files.write(new File(dcim, "photo.jpg").toPath(), bytes);
        ShowPostActivity post = start(ShowPostActivity.class, h -> UrlSchemeProxy.showPost(h).circle_id("1").go());
        post.findViewById(R.id.picselect).performClick();
        Intent pick = shadowOf(post).getNextStartedActivityForResult().intent;
        PicPickAlbumActivity album = Robolectric.buildActivity(PicPickAlbumActivity.class, pick).setup().get();
        ((GridView) album.findViewById(R.id.pic_grid)).performItemClick(null, 0, 0);
        album.findViewById(R.id.pic_done).performClick();
        shadowOf(post).receiveResult(pick, Activity.RESULT_OK, shadowOf(album).getResultIntent());
        post.findViewById(R.id.post_send).performClick();
        await(post::isFinishing);
        JSONArray contents = show().getJSONArray("contents");
        // `tburl` is a path on the server, so it is joined to `server.host()` to fetch it.
        String link = contents.getJSONObject(contents.size() - 1).getJSONArray("pics").getJSONObject(0).getString("tburl");
        try (java.io.InputStream in = new java.net.URL(server.host() + link).openStream()) {
            // `readAllBytes` on InputStream needs Java 9 or later.
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    // Post a long content; a post without a title is not sent.
    @Test
    public void longContentPost_needsTitle() {
        loginAs("tester", "123456");
        LongContentPostAcitivity a = start(LongContentPostAcitivity.class,
                h -> UrlSchemeProxy.longcontentPost(h).circleId("1").go());
        // The body goes in through the rich editor box, not a plain EditText.
        a.richContentBox.insertText("正文");
        a.findViewById(R.id.post_send).performClick();
        // A body without a title is refused locally.
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(net.duohuo.core.R.id.title)).setText("游记");
        a.findViewById(R.id.post_send).performClick();
        await(a::isFinishing);
        // The long post becomes content index 13. The title goes to `title` and the body text to
        // `des`.
        JSONObject row = show().getJSONArray("contents").getJSONObject(13);
        assertEquals("游记", row.getString("title"));
        assertEquals("正文", row.getString("des"));
    }
}
