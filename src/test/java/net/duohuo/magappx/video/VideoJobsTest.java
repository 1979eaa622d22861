package net.duohuo.magappx.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.AppTestBase;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.video.dataview.VideoGridDataView;
import net.duohuo.magappx.video.dataview.VideoToolsDataView;
import net.duohuo.magappx.video.model.VideoGridHomeItem;
import net.duohuo.magappx.video.util.Config;
import net.duohuo.magappx.video.videoedit.TCVideoEditerWrapper;
import net.duohuo.magappx.video.videoedit.VideoEditerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class VideoJobsTest extends AppTestBase {

    private Activity host() {
        return Robolectric.setupActivity(Activity.class);
    }

    /** Runs the builder's go() from a host activity and returns the intent it started. */
    private static Intent started(Activity host) {
        return shadowOf(host).getNextStartedActivity();
    }

    /** A "video" file of the given size whose length the stand-ins read as 3 s. */
    private static String video(String name, int bytes) throws IOException {
        File file = new File(host0().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(file.getAbsolutePath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        return file.getAbsolutePath();
    }

    private static android.content.Context host0() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    private static void click(View v) {
        v.performClick();
        idle();
    }

    // J40
    @Test
    public void searchShowsRecommendedThenKeywordResultsThenEmptyState() {
        Activity host = host();
        UrlSchemeProxy.videoSearch(host).go();
        VideoSearchActivity a = Robolectric.buildActivity(VideoSearchActivity.class, started(host)).setup().get();
        ListView list = a.findViewById(R.id.listview);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        TextView edit = a.findViewById(R.id.short_search_edit);
        edit.setText("西湖");
        assertEquals(View.VISIBLE, a.findViewById(R.id.search_clear).getVisibility());
        click(a.findViewById(R.id.short_search_cancel));
        assertEquals("与“西湖”相关的", ((TextView) a.findViewById(R.id.reecommend_title)).getText().toString());
        await(() -> list.getAdapter().getCount() == 2);

        edit.setText("没有这个");
        click(a.findViewById(R.id.short_search_cancel));
        await(() -> list.getAdapter().getCount() == 0);
        assertEquals("暂无内容", ((TextView) a.findViewById(R.id.list_empty_text)).getText().toString());
        assertEquals(View.VISIBLE, list.getEmptyView().getVisibility());

        click(a.findViewById(R.id.search_clear));
        assertEquals("", edit.getText().toString());
        assertEquals("推荐视频", ((TextView) a.findViewById(R.id.reecommend_title)).getText().toString());
        await(() -> list.getAdapter().getCount() == 3);
    }

    // J41
    @Test
    public void gridRowOpensItsVideosAndAlbumAndIgnoresEmptySlots() {
        Activity host = host();
        ListView list = new ListView(host);
        DataPageAdapter adapter = new DataPageAdapter(host, API.Video.videoHome, VideoGridHomeItem.class, VideoGridDataView.class);
        list.setAdapter(adapter);
        adapter.next();
        await(() -> adapter.getCount() == 2);
        View row = adapter.getView(0, null, list);
        assertEquals("杭州风景", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("02:41", ((TextView) row.findViewById(R.id.pic_right_duration)).getText().toString());
        click(row.findViewById(R.id.pic_small_left));
        Intent it = started(host);
        assertEquals(VideoDetailActivity.class.getName(), it.getComponent().getClassName());
        assertEquals("2", it.getStringExtra("contentId"));
        click(row.findViewById(R.id.album));
        assertEquals("1", started(host).getStringExtra("albumId"));

        View single = adapter.getView(1, null, list);
        assertEquals(View.GONE, single.findViewById(R.id.pic_left_box).getVisibility());
        click(single.findViewById(R.id.pic_small_left));
        assertNull(started(host));
    }

    // J41
    @Test
    public void toolsRowOpensSearchHistoryAndRecord() {
        Activity host = host();
        SiteConfig config = Ioc.get(SiteConfig.class);
        config.jump_to_circle = "";
        assertEquals(View.GONE, new VideoToolsDataView(host).getRootView().findViewById(R.id.recode).getVisibility());

        config.jump_to_circle = "{\"id\":\"7\",\"name\":\"拍客圈\"}";
        View tools = new VideoToolsDataView(host).getRootView();
        click(tools.findViewById(R.id.search));
        assertEquals(VideoSearchActivity.class.getName(), started(host).getComponent().getClassName());
        click(tools.findViewById(R.id.history));
        assertEquals(WatchVideoRecordActivity.class.getName(), started(host).getComponent().getClassName());
        // LOGIN: log in here once base lands
        click(tools.findViewById(R.id.recode));
        Intent post = started(host);
        assertEquals("true", post.getStringExtra("addVideoFromCamera"));
        assertEquals("7", post.getStringExtra("circle_id"));
        assertEquals("拍客圈", post.getStringExtra("circleTitle"));
    }

    // J42
    @Test
    public void previewSavesFilteredVideoAndReturnsIt() throws IOException {
        String path = video("preview.mp4", 200 * 1024);
        Intent intent = new Intent(host0(), VideoPreviewActivity.class).putExtra("path", path).putExtra("name", "normal");
        VideoPreviewActivity a = Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup().get();
        TextView filter = a.findViewById(R.id.filter_text);
        assertEquals(a.getResources().getColor(R.color.grey_shallow), filter.getShadowColor());
        assertEquals(View.VISIBLE, a.findViewById(R.id.right_item).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.bottom_item).getVisibility());

        click(a.findViewById(R.id.right_item));
        ViewGroup filters = (ViewGroup) shadowOf(host0()).getLatestPopupWindow().getContentView();
        click(filters.getChildAt(2));
        assertEquals("mono", a.name);

        click(a.findViewById(R.id.next));
        await(a::isFinishing);
        Intent result = shadowOf(a).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(Config.EDITED_FILE_PATH, result.getStringExtra("video"));
        assertEquals(3000L, result.getLongExtra("duration", -1));
        assertEquals(200 * 1024, new File(Config.EDITED_FILE_PATH).length());
    }

    // J42
    @Test
    public void previewOfPictureOffersDeleteOrUse() throws IOException {
        File pic = new File(host0().getCacheDir(), "p.png");
        try (FileOutputStream out = new FileOutputStream(pic)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(host0(), VideoPreviewActivity.class).putExtra("path", pic.getAbsolutePath());
        VideoPreviewActivity a = Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup().get();
        assertEquals(View.GONE, a.findViewById(R.id.next).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.bottom_item).getVisibility());
        click(a.findViewById(R.id.delete_video));
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
    }

    // J43
    @Test
    public void editerCompressesAndReturnsOutput() throws IOException {
        String path = video("edit.mp4", 5 * 1024 * 1024);
        Ioc.get(SiteConfig.class).videoSize = 10;
        Intent intent = new Intent(host0(), VideoEditerActivity.class).putExtra("key_video_editer_path", path);
        VideoEditerActivity a = Robolectric.buildActivity(VideoEditerActivity.class, intent).setup().get();
        TextView radio = a.findViewById(R.id.radioButton_male);
        assertEquals("原视频(5M)", radio.getText().toString());
        await(() -> TCVideoEditerWrapper.getInstance().getTXVideoInfo() != null);
        idle();
        assertEquals(3000, TCVideoEditerWrapper.getInstance().getTXVideoInfo().duration);

        click(radio);
        assertEquals("原视频", radio.getText().toString());
        click(a.findViewById(R.id.complete));
        await(a::isFinishing);
        String out = JSON.parseArray(shadowOf(a).getResultIntent().getStringExtra("result")).getString(0);
        assertEquals(5 * 1024 * 1024, new File(out).length());
        assertFalse(out.equals(path));
    }

    // J43
    @Test
    public void editerRefusesOversizedOriginalAndEmptyPath() throws IOException {
        String path = video("big.mp4", 5 * 1024 * 1024);
        Ioc.get(SiteConfig.class).videoSize = 4;
        Intent intent = new Intent(host0(), VideoEditerActivity.class).putExtra("key_video_editer_path", path);
        VideoEditerActivity a = Robolectric.buildActivity(VideoEditerActivity.class, intent).setup().get();
        click(a.findViewById(R.id.complete));
        assertEquals("原视频大小超过4M，不能直接上传", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        VideoEditerActivity empty = Robolectric.buildActivity(VideoEditerActivity.class,
                new Intent(host0(), VideoEditerActivity.class)).setup().get();
        assertEquals("发生未知错误,路径不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isFinishing());
    }

    // J44
    @Test
    public void fullScreenPlaysAfterNoticeAndReturnsPosition() throws IOException {
        String path = video("full.mp4", 1024);
        Activity host = host();
        UrlSchemeProxy.fullScreen(host).videoPath(path).videoPross(1000).contentId(9).picPath("/upload/video1.jpg").goForResult(3);
        VideoPlayFullScreenActivity a = Robolectric.buildActivity(VideoPlayFullScreenActivity.class, started(host)).setup().get();
        // Robolectric's network is a mobile one: the screen asks first.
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
