package net.duohuo.magappx.video;

import static net.duohuo.magappx.video.VideoJobsTest.click;
import static net.duohuo.magappx.video.VideoJobsTest.video;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.AppTestBase;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.dataview.VideoGridDataView;
import net.duohuo.magappx.video.dataview.VideoToolsDataView;
import net.duohuo.magappx.video.model.VideoGridHomeItem;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J40, J41 and J44: the video jobs reached through links (UrlSchemeProxy, UrlScheme). */
public class VideoLinkJobsTest extends AppTestBase {

    private static String nextStarted(Activity host) {
        Intent it = shadowOf(host).getNextStartedActivity();
        return it == null ? null : it.getComponent().getClassName();
    }

    /** Rows of a list with a load-more footer. */
    private static int rows(ListView list) {
        return list.getAdapter() == null ? -1 : list.getCount() - list.getFooterViewsCount();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void searchShowsRecommendedThenKeywordResultsThenEmptyState() {
        Activity host = Robolectric.setupActivity(Activity.class);
        UrlSchemeProxy.videoSearch(host).go();
        VideoSearchActivity a = Robolectric.buildActivity(VideoSearchActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ListView list = a.findViewById(R.id.listview);
        await(() -> rows(list) == 3);
        TextView edit = a.findViewById(R.id.short_search_edit);
        edit.setText("西湖");
        assertEquals(View.VISIBLE, a.findViewById(R.id.search_clear).getVisibility());
        click(a.findViewById(R.id.short_search_cancel));
        assertEquals("与“西湖”相关的", text(a, R.id.reecommend_title));
        await(() -> rows(list) == 2);

        edit.setText("没有这个");
        click(a.findViewById(R.id.short_search_cancel));
        await(() -> rows(list) == 0);
        assertEquals("暂无内容", text(a, R.id.list_empty_text));
        assertEquals(View.VISIBLE, list.getEmptyView().getVisibility());

        click(a.findViewById(R.id.search_clear));
        assertEquals("", edit.getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.search_clear).getVisibility());
        assertEquals("推荐视频", text(a, R.id.reecommend_title));
        await(() -> rows(list) == 3);
    }

    @Test
    public void gridRowOpensItsVideosAndAlbumAndIgnoresEmptySlots() {
        Activity host = Robolectric.setupActivity(Activity.class);
        ListView list = new ListView(host);
        DataPageAdapter adapter = new DataPageAdapter(host, API.Video.videoHome, VideoGridHomeItem.class, VideoGridDataView.class);
        list.setAdapter(adapter);
        adapter.next();
        await(() -> adapter.getCount() == 2);
        // Rows are attached to the screen, as in the app (the click debouncing re-arms from there).
        LinearLayout screen = new LinearLayout(host);
        screen.setOrientation(LinearLayout.VERTICAL);
        View row = adapter.getView(0, null, list);
        View single = adapter.getView(1, null, list);
        screen.addView(row);
        screen.addView(single);
        host.setContentView(screen);
        assertEquals("杭州风景", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("02:41", ((TextView) row.findViewById(R.id.pic_right_duration)).getText().toString());
        click(row.findViewById(R.id.pic_small_left));
        Intent it = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), it.getComponent().getClassName());
        assertEquals("2", it.getStringExtra("contentId"));
        click(row.findViewById(R.id.album));
        assertEquals("1", shadowOf(host).getNextStartedActivity().getStringExtra("albumId"));

        assertEquals(View.GONE, single.findViewById(R.id.pic_left_box).getVisibility());
        click(single.findViewById(R.id.pic_small_left));
        assertNull(nextStarted(host));
    }

    @Test
    public void toolsRowOpensSearchHistoryAndRecordAfterLogin() {
        Activity host = Robolectric.setupActivity(Activity.class);
        SiteConfig config = Ioc.get(SiteConfig.class);
        String circle = config.jump_to_circle;
        config.jump_to_circle = "";
        assertEquals(View.GONE, new VideoToolsDataView(host).getRootView().findViewById(R.id.recode).getVisibility());
        config.jump_to_circle = circle;

        View tools = new VideoToolsDataView(host).getRootView();
        host.setContentView(tools);
        click(tools.findViewById(R.id.search));
        assertEquals(VideoSearchActivity.class.getName(), nextStarted(host));
        click(tools.findViewById(R.id.history));
        assertEquals(WatchVideoRecordActivity.class.getName(), nextStarted(host));
        click(tools.findViewById(R.id.recode));
        assertEquals(LoginActivity.class.getName(), nextStarted(host));
        Ioc.get(UserPreference.class).userId = 1;
        Ioc.get(EventBus.class).fireEvent("loginSuccess");
        idle();
        Intent post = shadowOf(host).getNextStartedActivity();
        assertEquals(ShowPostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("true", post.getStringExtra("addVideoFromCamera"));
        assertEquals("1", post.getStringExtra("circle_id"));
        assertEquals("视频圈", post.getStringExtra("circleTitle"));
    }

    @Test
    public void fullScreenPlaysAfterNoticeAndReturnsPosition() throws IOException {
        String path = video("full.mp4", 1024);
        Activity host = Robolectric.setupActivity(Activity.class);
        UrlSchemeProxy.fullScreen(host).videoPath(path).videoPross(1000).contentId(9).picPath("/upload/video1.jpg").goForResult(3);
        VideoPlayFullScreenActivity a = Robolectric.buildActivity(VideoPlayFullScreenActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Robolectric's network is a mobile one: the screen asks before playing.
        assertEquals(View.VISIBLE, a.findViewById(R.id.video_toast).getVisibility());
        assertFalse(a.videoView.isPlaying());
        click(a.findViewById(R.id.play_textview));
        assertEquals(View.GONE, a.findViewById(R.id.video_toast).getVisibility());
        assertTrue(a.videoView.isPlaying());
        click(a.findViewById(R.id.play_icon));
        assertEquals(View.VISIBLE, a.findViewById(R.id.play_icon).getVisibility());
        assertFalse(a.videoView.isPlaying());

        click(a.findViewById(R.id.full_screen_image));
        assertTrue(a.isFinishing());
        assertTrue(Long.parseLong(shadowOf(a).getResultIntent().getStringExtra("videoPross")) >= 1000);
        assertEquals("9", shadowOf(a).getResultIntent().getStringExtra("contentId"));
    }
}
