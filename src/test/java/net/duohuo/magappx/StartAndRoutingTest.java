/*
 * Robolectric tests of the app start and link routing. They cover the launcher's index tabs, with
 * their refresh and paging on a pull, a tap on the current tab and the end of the list, and
 * UrlScheme.toUrl routing to activities, to fragments, to http view intents and to nothing for an
 * empty link. Other tests check that every activity in UrlSchemeProxy's private urls map is
 * declared in the manifest, that API.fixUrl and the signed user agent behave, and that
 * BrowseRecords keeps its row cap. Request counts come from the server's JSON log, and the lists
 * are driven by synthetic touch events and clicks.
 */
package net.duohuo.magappx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Field;
import java.util.Map;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.FansActivity;
import net.duohuo.magappx.info.ChanelListFragment;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.main.user.model.BrowseRecordsDbBean;
import net.duohuo.magappx.video.model.WatchVideoRecordBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class StartAndRoutingTest extends AppTestBase {

    /**
     * Fragments are looked up by their link used as the tag, so a tab's link from the site config,
     * or the routed link itself, finds the fragment that was added for it.
     */
    private static Fragment fragment(FragmentActivity activity, String link) {
        return activity.getSupportFragmentManager().findFragmentByTag(link);
    }

    /** Requests the server got for the path with page 1. */
    private int firstPageRequests(String path) {
        int n = 0;
        // Iterates the log while holding the server's monitor, so any writer that also locks the
        // server cannot append during the loop.
        synchronized (server) {
            for (Object o : server.log) {
                JSONObject entry = (JSONObject) o;
                // Only entries whose params.page reads as "1" count; page 2 requests, and requests
                // to other paths, leave the total unchanged.
                if (path.equals(entry.getString("path")) && "1".equals(entry.getJSONObject("params").getString("page"))) {
                    n++;
                }
            }
        }
        return n;
    }

    /** A finger's drag on the view from y to y. */
    private static void drag(View view, int from, int to) {
        // Sends three events, down at from, a move to to and up at to, all at x = 100 and time 0.
        // So 100→400 is a downward pull at the top that refreshes, and 400→100 is an upward drag
        // toward the list end.
        for (int[] e : new int[][] {{MotionEvent.ACTION_DOWN, from}, {MotionEvent.ACTION_MOVE, to}, {MotionEvent.ACTION_UP, to}}) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], 100, e[1], 0));
        }
    }

    /** The launcher shows the site's index tabs; a pull at the top, a tap on the current tab refresh; a tap on the other shows it. */
    @Test
    public void launcherShowsIndexTabs() {
        JSONArray tabs = Ioc.get(SiteConfig.class).index_tabs;
        IndexTabActivity activity = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        ViewGroup bar = activity.findViewById(R.id.index_tabs);
        // The site config in this setup has three index tabs, and the first tab's fragment gets
        // circle_id "1" as its argument.
        assertEquals(3, bar.getChildCount());
        final TabFragment first = (TabFragment) fragment(activity, tabs.getJSONObject(0).getString("link"));
        assertEquals("1", first.getArguments().getString("circle_id"));
        await(() -> first.getRecycleAdapter() != null && first.getRecycleAdapter().getItemCount() > 0);
        // a pull at the top of its staggered list reloads page 1
        View list = first.getView().findViewById(R.id.list);
        // Takes a baseline before the pull, so the await demands exactly one new page-1 request,
        // not any earlier one.
        final int pulled = firstPageRequests("/mag/circle/v2/show/contentVideo");
        drag(list, 100, 400);
        await(() -> firstPageRequests("/mag/circle/v2/show/contentVideo") == pulled + 1);

        // A tap on the second tab hides the first fragment instead of removing it; that is why
        // first.isHidden() can still be checked.
        bar.getChildAt(1).performClick();
        idle();
        final TabFragment second = (TabFragment) fragment(activity, tabs.getJSONObject(1).getString("link"));
        assertTrue(first.isHidden() && second.isVisible() && bar.getChildAt(1).isSelected());
        await(() -> second.getRecycleAdapter() != null && second.getRecycleAdapter().getItemCount() > 0);

        // A second tap on the tab that is already selected reloads page 1 from this path, the feed
        // of the second tab, which raises the count by exactly one.
        final String path = "/mag/circle/v1/show/contentNewv3";
        final int before = firstPageRequests(path);
        bar.getChildAt(1).performClick();
        await(() -> firstPageRequests(path) == before + 1);
    }

    /** After a tap on the current tab reloads page 1, the end of its staggered list loads page 2 again. */
    @Test
    public void tabTapThenListEndLoadsPage2Again() {
        // every content with a video, so that both staggered tabs of circle 1 have 10 + 2 rows
        for (Object c : server.state.getJSONObject("show").getJSONArray("contents")) {
            ((JSONObject) c).getJSONArray("pics").add(JSONObject.parseObject("{\"tburl\":\"/v.jpg\",\"video_url\":\"/v.mp4\"}"));
        }
        IndexTabActivity activity = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        ViewGroup bar = activity.findViewById(R.id.index_tabs);
        // The first tab is shown at start, so only the later tab needs a click before its fragment
        // is looked up.
        for (int i = 0; i < 2; i++) {
            if (i > 0) {
                bar.getChildAt(i).performClick();
                idle();
            }
            TabFragment tab = (TabFragment) fragment(activity, Ioc.get(SiteConfig.class).index_tabs.getJSONObject(i).getString("link"));
            final MagRecycleAdapter adapter = tab.getRecycleAdapter();
            View list = tab.getView().findViewById(R.id.list);
            // Page 1 fills 10 rows, and the upward drag to the end loads page 2, which adds 2 rows
            // for 12. The tab tap resets to 10, and the second round proves the reset paging loads
            // page 2 again rather than stopping.
            await(() -> adapter.getItemCount() == 10);
            for (int round = 0; round < 2; round++) {
                // the whole list laid out, so that a drag ends at its end
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
                // With a 20000-pixel-tall layout, every row is laid out, so the drag reaches the
                // real end of the list.
                list.layout(0, 0, 1080, 20000);
                drag(list, 400, 100);
                await(() -> adapter.getItemCount() == 12);
                bar.getChildAt(i).performClick();
                await(() -> adapter.getItemCount() == 10);
            }
        }
    }

    /** In-app links to an activity and to a fragment, an http link, an empty link, a builder for a result. */
    @Test
    public void linksAndBuilders() {
        Activity activity = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        // Query parameters of an in-app link become string extras, so user_id=3 arrives as "3",
        // not as an int.
        UrlScheme.toUrl(activity, UrlScheme.appcode + "://fanslist?user_id=3&fans_count=5");
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(FansActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("3", intent.getStringExtra("user_id"));
        assertEquals("5", intent.getStringExtra("fans_count"));

        String link = UrlScheme.appcode + "://channelList?cat_id=2";
        UrlScheme.toUrl(activity, link);
        intent = shadow.getNextStartedActivity();
        assertEquals(IndexTabActivity.class.getName(), intent.getComponent().getClassName());
        // Building IndexTabActivity with the routed intent is what adds the ChanelListFragment,
        // tagged with the full link and shown, with cat_id "2" as its argument.
        IndexTabActivity index = Robolectric.buildActivity(IndexTabActivity.class, intent).setup().get();
        Fragment shown = fragment(index, link);
        assertTrue(shown instanceof ChanelListFragment && shown.isAdded() && !shown.isHidden());
        assertEquals("2", shown.getArguments().getString("cat_id"));

        // A path starting with "/" is resolved against API.basePre, with the slash dropped, and
        // opened as an ACTION_VIEW intent rather than an in-app screen.
        UrlScheme.toUrl(activity, "/mag/info/v1/info/view?id=1");
        intent = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(API.basePre + "mag/info/v1/info/view?id=1", intent.getDataString());

        UrlScheme.toUrl(activity, "");
        assertNull(shadow.getNextStartedActivity());

        // goForResult records the intent with request code 12, and the numeric userId 7 is sent as
        // the string extra "7".
        UrlSchemeProxy.userHome(activity).userId(7).goForResult(12);
        ShadowActivity.IntentForResult forResult = shadow.getNextStartedActivityForResult();
        assertEquals(12, forResult.requestCode);
        assertEquals(UserHomeActivity.class.getName(), forResult.intent.getComponent().getClassName());
        assertEquals("7", forResult.intent.getStringExtra("userId"));
    }

    /** Every activity a link names is declared in the manifest (getActivityInfo throws otherwise). */
    @Test
    public void everyLinkedActivityIsInTheManifest() throws Exception {
        // The private static urls map is read by reflection, and its values are activity classes.
        // getActivityInfo throws NameNotFoundException for an undeclared one, which fails the
        // test.
        Field urls = UrlSchemeProxy.class.getDeclaredField("urls");
        urls.setAccessible(true);
        PackageManager manager = RuntimeEnvironment.getApplication().getPackageManager();
        for (Object cls : ((Map<?, ?>) urls.get(null)).values()) {
            manager.getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), (Class<?>) cls), 0);
        }
    }

    /** fixUrl and the "|"-joined user agent with its signatures. */
    @Test
    public void fixUrlAndUserAgent() {
        // A leading slash is dropped after basePre ("/mag/x" becomes basePre + "mag/x"), null
        // gives "", and an absolute https URL passes through unchanged.
        assertEquals(API.basePre + "mag/x", API.fixUrl("/mag/x"));
        assertEquals("", API.fixUrl(null));
        assertEquals("https://h.example/x", API.fixUrl("https://h.example/x"));

        // split takes a regex, so the pipe is escaped. Part 5 must equal md5 of part 3, "magapp",
        // part 4 and the app_sign_secret string, in that order. The argument "null" yields 7
        // parts, while "share" adds an eighth part holding that argument.
        String[] parts = API.getUserAgent("null").split("\\|");
        assertEquals(7, parts.length);
        assertEquals("lbwxy", parts[3]);
        String secret = RuntimeEnvironment.getApplication().getString(R.string.app_sign_secret);
        assertEquals(StrUtil.md5("lbwxy" + "magapp" + parts[4] + secret), parts[5]);
        parts = API.getUserAgent("share").split("\\|");
        assertEquals(8, parts.length);
        assertEquals("share", parts[7]);
    }

    /** A revisit updates its row (a null url or link too); the 201st record overwrites the oldest. */
    @Test
    public void browseRecords() throws Exception {
        DhDB db = Ioc.get(DhDB.class);
        // A null url is stored as an empty string, which is why the rows are queried with url =
        // "".
        BrowseRecords.browseRecords("first", null);
        long visited = db.queryFrist(BrowseRecordsDbBean.class, "url = ?", "").timestamp;
        // The 5 ms sleep makes the revisit's timestamp strictly larger, so the > check can tell an
        // update from an untouched row.
        Thread.sleep(5);
        BrowseRecords.browseRecords("first", null);
        assertEquals(1, db.queryList(BrowseRecordsDbBean.class, "url = ?", "").size());
        assertTrue(db.queryFrist(BrowseRecordsDbBean.class, "url = ?", "").timestamp > visited);
        // Video records live in their own table, keyed by link. A null link is stored as "", and a
        // repeat view updates that row instead of adding one.
        BrowseRecords.videoBrowseRecords("p.png", "v", "d", null, 30);
        BrowseRecords.videoBrowseRecords("p.png", "v", "d", null, 30);
        assertEquals(1, db.queryList(WatchVideoRecordBean.class, "link = ?", "").size());

        Thread.sleep(5);
        // 199 new pages plus the "first" row make exactly 200 records under this app's code, the
        // cap.
        for (int i = 1; i < 200; i++) {
            BrowseRecords.browseRecords("page " + i, "https://h.example/" + i);
        }
        assertEquals(200, db.queryList(BrowseRecordsDbBean.class, "code = ?", UrlScheme.appcode).size());
        // The 201st record keeps the count at 200 by overwriting the oldest row, the "first" one
        // with url "", which is why that query then returns null.
        BrowseRecords.browseRecords("newest", "https://h.example/new");
        assertEquals(200, db.queryList(BrowseRecordsDbBean.class, "code = ?", UrlScheme.appcode).size());
        assertNull(db.queryFrist(BrowseRecordsDbBean.class, "url = ?", ""));
        assertEquals("newest", db.queryFrist(BrowseRecordsDbBean.class, "url = ?", "https://h.example/new").title);
    }
}
