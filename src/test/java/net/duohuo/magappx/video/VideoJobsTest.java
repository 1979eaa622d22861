/*
 * Drives the app's video screens under Robolectric: preview, editor, search, the home grid and
 * tools rows, and full-screen playback. Each screen is built from the intent a caller would send,
 * or from the intent a host activity captured. The file helper writes zero-filled files and
 * registers a 3000 ms duration for each path, so any screen that reads metadata sees a 3 s video.
 * Interactions go through click or the inherited await and idle, which run queued looper work
 * before assertions. Some tests set fields on Ioc singletons such as SiteConfig and
 * UserPreference, and only jump_to_circle is put back afterwards.
 */
package net.duohuo.magappx.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestBase;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.dataview.VideoGridDataView;
import net.duohuo.magappx.video.dataview.VideoToolsDataView;
import net.duohuo.magappx.video.model.VideoGridHomeItem;
import net.duohuo.magappx.video.util.Config;
import net.duohuo.magappx.video.videoedit.TCVideoEditerWrapper;
import net.duohuo.magappx.video.videoedit.VideoEditerActivity;
import net.duohuo.magappx.video.videorecord.view.CustomProgressDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The video jobs. Preview and editer start with the explicit intents their callers use. */
public class VideoJobsTest extends AppTestBase {

    /**
     * Supplies the cache directory and the context for every explicit intent built here.
     */
    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A "video" file of the given size, which the stand-ins read as 3 s long. */
    private static String video(String name, int bytes) throws IOException {
        // The content is all zero bytes, so only the size matters. For example, 200 * 1024 gives
        // 204800 bytes, which a test later compares with the saved copy.
        File file = new File(app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        // The metadata is keyed by the absolute path, so the screen must open exactly this string.
        // The value "3000" reaches the tests as the duration extra 3000L in preview and as the
        // duration 3000 in the editor.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(file.getAbsolutePath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        return file.getAbsolutePath();
    }

    /**
     * Running idle right after the click lets handlers the click posted finish before the caller
     * asserts anything.
     */
    private static void click(View v) {
        v.performClick();
        idle();
    }

    @Test
    public void previewSavesFilteredVideoAndReturnsIt() throws IOException {
        // The name "normal" starts the preview in video mode with the default filter, which the
        // shadow colour of the filter label shows.
        String path = video("preview.mp4", 200 * 1024);
        Intent intent = new Intent(app(), VideoPreviewActivity.class).putExtra("path", path).putExtra("name", "normal");
        VideoPreviewActivity a = Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup().get();
        TextView filter = a.findViewById(R.id.filter_text);
        assertEquals(a.getResources().getColor(R.color.grey_shallow), filter.getShadowColor());
        assertEquals(View.VISIBLE, a.findViewById(R.id.right_item).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.bottom_item).getVisibility());

        click(a.findViewById(R.id.right_item));
        // The filter choices appear in a popup window whose content children are the options.
        // Child index 2 sets the activity's name to "mono".
        ViewGroup filters = (ViewGroup) shadowOf(app()).getLatestPopupWindow().getContentView();
        click(filters.getChildAt(2));
        assertEquals("mono", a.name);

        click(a.findViewById(R.id.next));
        // Saving finishes asynchronously, so await polls until the activity closes itself.
        await(a::isFinishing);
        Intent result = shadowOf(a).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The result points to the fixed Config.EDITED_FILE_PATH rather than the input path. The
        // saved file keeps the input's 204800 bytes, and the duration comes from the registered
        // metadata.
        assertEquals(Config.EDITED_FILE_PATH, result.getStringExtra("video"));
        assertEquals(3000L, result.getLongExtra("duration", -1));
        assertEquals(200 * 1024, new File(Config.EDITED_FILE_PATH).length());
    }

    @Test
    public void previewSaveFailureClosesTheProgressAndSaysSo() {
        // This path is never created, so the save step must fail.
        String gone = new File(app().getCacheDir(), "gone.mp4").getAbsolutePath();
        Intent intent = new Intent(app(), VideoPreviewActivity.class).putExtra("path", gone).putExtra("name", "normal");
        VideoPreviewActivity a = Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup().get();
        click(a.findViewById(R.id.next));
        // After the failure toast appears, the last dialog shown must be the progress dialog, now
        // hidden, and the activity stays open.
        await(() -> "视频保存失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowDialog.getLatestDialog() instanceof CustomProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(a.isFinishing());
    }

    @Test
    public void previewOfPictureOffersDeleteOrUse() throws IOException {
        File pic = new File(app().getCacheDir(), "p.png");
        try (FileOutputStream out = new FileOutputStream(pic)) {
            // A real 4x4 PNG and no "name" extra put the preview into picture mode: next is hidden
            // and the pic view is shown.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app(), VideoPreviewActivity.class).putExtra("path", pic.getAbsolutePath());
        VideoPreviewActivity a = Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup().get();
        assertEquals(View.GONE, a.findViewById(R.id.next).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.pic).getVisibility());
        // Delete closes the screen with RESULT_CANCELED, so the caller gets no file back.
        click(a.findViewById(R.id.delete_video));
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
    }

    @Test
    public void editerCompressesAndReturnsOutput() throws Exception {
        String path = video("edit.mp4", 5 * 1024 * 1024);
        // The refusal message in the next test shows this limit in megabytes. A 5 MiB original is
        // under 10, so the original-video option is accepted.
        Ioc.get(SiteConfig.class).videoSize = 10;
        Intent intent = new Intent(app(), VideoEditerActivity.class).putExtra("key_video_editer_path", path);
        VideoEditerActivity a = Robolectric.buildActivity(VideoEditerActivity.class, intent).setup().get();
        TextView radio = a.findViewById(R.id.radioButton_male);
        // The label reports the file size in M: 5 * 1024 * 1024 bytes shows as 5.
        assertEquals("原视频(5M)", radio.getText().toString());
        // The editor loads the video info off the main thread into the TCVideoEditerWrapper
        // singleton, so the test waits until it is set.
        await(() -> TCVideoEditerWrapper.getInstance().getTXVideoInfo() != null);
        assertEquals(3000, TCVideoEditerWrapper.getInstance().getTXVideoInfo().duration);
        // The short sleep gives other threads time to post their pending results, and idle then
        // runs them before the option is clicked.
        Thread.sleep(50);
        idle();

        click(radio);
        // Once the option is selected, its label drops the size suffix.
        assertEquals("原视频", radio.getText().toString());
        click(a.findViewById(R.id.complete));
        await(a::isFinishing);
        // The result extra is a JSON array of paths. Its first entry must be a new file with the
        // same 5242880 bytes as the input, not the input path itself.
        String out = JSON.parseArray(shadowOf(a).getResultIntent().getStringExtra("result")).getString(0);
        assertNotEquals(path, out);
        assertEquals(5 * 1024 * 1024, new File(out).length());
    }

    @Test
    public void editerRefusesOversizedOriginalAndEmptyPath() throws IOException {
        String path = video("big.mp4", 5 * 1024 * 1024);
        // A limit of 4 is below the 5 MiB original, so complete only shows the refusal toast and
        // the screen stays open.
        Ioc.get(SiteConfig.class).videoSize = 4;
        Intent intent = new Intent(app(), VideoEditerActivity.class).putExtra("key_video_editer_path", path);
        VideoEditerActivity a = Robolectric.buildActivity(VideoEditerActivity.class, intent).setup().get();
        click(a.findViewById(R.id.complete));
        assertEquals("原视频大小超过4M，不能直接上传", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        // With no path extra, the editor shows an error toast and finishes during setup.
        VideoEditerActivity empty = Robolectric.buildActivity(VideoEditerActivity.class,
                new Intent(app(), VideoEditerActivity.class)).setup().get();
        assertEquals("发生未知错误,路径不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isFinishing());
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, so each call sees a newer
     * start or null when none is pending.
     */
    private static String nextStarted(Activity host) {
        Intent it = shadowOf(host).getNextStartedActivity();
        return it == null ? null : it.getComponent().getClassName();
    }

    /** Rows of a list with a load-more footer. */
    private static int rows(ListView list) {
        // -1 marks a list with no adapter yet. Subtracting the footer makes 0 mean a loaded but
        // empty list.
        return list.getAdapter() == null ? -1 : list.getCount() - list.getFooterViewsCount();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void searchShowsRecommendedThenKeywordResultsThenEmptyState() {
        // The UrlSchemeProxy route starts the search from a host activity, and the captured intent
        // then builds the screen, as a real caller would.
        Activity host = Robolectric.setupActivity(Activity.class);
        UrlSchemeProxy.videoSearch(host).go();
        VideoSearchActivity a = Robolectric.buildActivity(VideoSearchActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ListView list = a.findViewById(R.id.listview);
        // Before any keyword is entered, the recommended list loads 3 rows.
        await(() -> rows(list) == 3);
        TextView edit = a.findViewById(R.id.short_search_edit);
        edit.setText("西湖");
        // Any typed text shows the clear button.
        assertEquals(View.VISIBLE, a.findViewById(R.id.search_clear).getVisibility());
        // Here short_search_cancel submits the keyword. The title switches to the keyword form and
        // the results load 2 rows.
        click(a.findViewById(R.id.short_search_cancel));
        assertEquals("与“西湖”相关的", text(a, R.id.reecommend_title));
        await(() -> rows(list) == 2);

        // A keyword with no matches gives 0 rows and shows the list's empty view with its text.
        edit.setText("没有这个");
        click(a.findViewById(R.id.short_search_cancel));
        await(() -> rows(list) == 0);
        assertEquals("暂无内容", text(a, R.id.list_empty_text));
        assertEquals(View.VISIBLE, list.getEmptyView().getVisibility());

        // Clear empties the field, hides itself, restores the recommended title and reloads the 3
        // recommended rows.
        click(a.findViewById(R.id.search_clear));
        assertEquals("", edit.getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.search_clear).getVisibility());
        assertEquals("推荐视频", text(a, R.id.reecommend_title));
        await(() -> rows(list) == 3);
    }

    /** A video home block as the server sends it: an album with its first videos (ids 1..n). */
    private static View gridRow(Activity host, int videos) {
        // Builds the list in fastjson's lenient syntax, with unquoted keys and single quotes. Item
        // i gets the duration "0i:00" and contentId i, so 3 videos give 01:00, 02:00 and 03:00.
        StringBuilder list = new StringBuilder();
        for (int i = 1; i <= videos; i++) {
            list.append(i > 1 ? "," : "").append("{title:'视频").append(i).append("',duration:'0").append(i)
                    .append(":00',link:'lbwxy://videoContent?contentId=").append(i).append("'}");
        }
        VideoGridDataView row = new VideoGridDataView(host);
        // The album link carries albumId=1, which the album click passes on.
        row.setData(JSON.parseObject("{title:'杭州风景',link:'lbwxy://videoAlbum?albumId=1',list:[" + list + "]}", VideoGridHomeItem.class));
        // Only the root view is returned, and the caller decides where to attach it.
        return row.getRootView();
    }

    @Test
    public void gridRowOpensItsVideosAndAlbumAndIgnoresEmptySlots() {
        Activity host = Robolectric.setupActivity(Activity.class);
        // Rows are attached to the screen, as in the app (the click debouncing re-arms from there).
        LinearLayout screen = new LinearLayout(host);
        // Three videos fill every slot, while the single-video row leaves slots empty.
        View row = gridRow(host, 3);
        View single = gridRow(host, 1);
        screen.addView(row);
        screen.addView(single);
        host.setContentView(screen);
        assertEquals("杭州风景", ((TextView) row.findViewById(R.id.title)).getText().toString());
        // The right picture shows the third video's duration, and the small-left picture opens the
        // second video (contentId 2).
        assertEquals("03:00", ((TextView) row.findViewById(R.id.pic_right_duration)).getText().toString());
        click(row.findViewById(R.id.pic_small_left));
        Intent it = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), it.getComponent().getClassName());
        assertEquals("2", it.getStringExtra("contentId"));
        click(row.findViewById(R.id.album));
        assertEquals("1", shadowOf(host).getNextStartedActivity().getStringExtra("albumId"));

        // With only one video, the left box is hidden and clicking its small-left slot starts
        // nothing.
        assertEquals(View.GONE, single.findViewById(R.id.pic_left_box).getVisibility());
        click(single.findViewById(R.id.pic_small_left));
        // Earlier starts were already taken off the queue, so null here means this click started
        // nothing.
        assertNull(nextStarted(host));
    }

    @Test
    public void videoHomeTabShowsToolsAndBlocks() {
        // Tab child index 2 switches the index screen to the video home page.
        IndexTabActivity index = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        ((ViewGroup) index.findViewById(R.id.index_tabs)).getChildAt(2).performClick();
        idle();
        ListView list = index.findViewById(R.id.listview);
        // Three rows load: the tools row followed by two album blocks.
        await(() -> rows(list) == 3);
        // ListView only creates child views during layout, and 20000 px is tall enough for all
        // three rows to exist when getChildAt is called.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.search).getVisibility());
        View block = list.getChildAt(1);
        assertEquals("西湖风光", ((TextView) block.findViewById(R.id.title)).getText().toString());
        assertEquals("杭州美食", ((TextView) list.getChildAt(2).findViewById(R.id.title)).getText().toString());
        click(block.findViewById(R.id.album));
        assertEquals("1", shadowOf(index).getNextStartedActivity().getStringExtra("albumId"));
    }

    @Test
    public void toolsRowOpensSearchHistoryAndRecordAfterLogin() {
        Activity host = Robolectric.setupActivity(Activity.class);
        // An empty jump_to_circle hides the record button. The value is restored before the rest
        // of the test, which needs it.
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
        // With no logged-in user, record opens login first.
        click(tools.findViewById(R.id.recode));
        assertEquals(LoginActivity.class.getName(), nextStarted(host));
        Ioc.get(UserPreference.class).userId = 1;
        // Once a user id is set and loginSuccess is fired, the tools row goes on to the post
        // screen, with the camera flag, circle id "1" and the circle title.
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
        // Starts playback from 1000 ms for content 9 with request code 3, and the full-screen
        // screen is built from the captured intent.
        UrlSchemeProxy.fullScreen(host).videoPath(path).videoPross(1000).contentId(9).picPath("/upload/video1.jpg").goForResult(3);
        VideoPlayFullScreenActivity a = Robolectric.buildActivity(VideoPlayFullScreenActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Robolectric's network is a mobile one: the screen asks before playing.
        assertEquals(View.VISIBLE, a.findViewById(R.id.video_toast).getVisibility());
        // The network notice is shown and playback has not started yet.
        assertFalse(a.videoView.isPlaying());
        // Confirming the notice hides it and starts playback.
        click(a.findViewById(R.id.play_textview));
        assertEquals(View.GONE, a.findViewById(R.id.video_toast).getVisibility());
        assertTrue(a.videoView.isPlaying());
        // Tapping the play icon pauses playback and keeps the icon visible.
        click(a.findViewById(R.id.play_icon));
        assertEquals(View.VISIBLE, a.findViewById(R.id.play_icon).getVisibility());
        assertFalse(a.videoView.isPlaying());

        // Leaving full screen finishes with the position as a string, at least the 1000 ms start,
        // and the content id "9".
        click(a.findViewById(R.id.full_screen_image));
        assertTrue(a.isFinishing());
        assertTrue(Long.parseLong(shadowOf(a).getResultIntent().getStringExtra("videoPross")) >= 1000);
        assertEquals("9", shadowOf(a).getResultIntent().getStringExtra("contentId"));
    }
}
