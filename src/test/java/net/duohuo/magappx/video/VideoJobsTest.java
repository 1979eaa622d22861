package net.duohuo.magappx.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestBase;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.video.util.Config;
import net.duohuo.magappx.video.videoedit.TCVideoEditerWrapper;
import net.duohuo.magappx.video.videoedit.VideoEditerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** J42 preview and J43 editer, started with the explicit intents their callers use. */
public class VideoJobsTest extends AppTestBase {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A "video" file of the given size, which the stand-ins read as 3 s long. */
    static String video(String name, int bytes) throws IOException {
        File file = new File(app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(file.getAbsolutePath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        return file.getAbsolutePath();
    }

    static void click(View v) {
        v.performClick();
        idle();
    }

    @Test
    public void previewSavesFilteredVideoAndReturnsIt() throws IOException {
        String path = video("preview.mp4", 200 * 1024);
        Intent intent = new Intent(app(), VideoPreviewActivity.class).putExtra("path", path).putExtra("name", "normal");
        VideoPreviewActivity a = Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup().get();
        TextView filter = a.findViewById(R.id.filter_text);
        assertEquals(a.getResources().getColor(R.color.grey_shallow), filter.getShadowColor());
        assertEquals(View.VISIBLE, a.findViewById(R.id.right_item).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.bottom_item).getVisibility());

        click(a.findViewById(R.id.right_item));
        ViewGroup filters = (ViewGroup) shadowOf(app()).getLatestPopupWindow().getContentView();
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

    @Test
    public void previewOfPictureOffersDeleteOrUse() throws IOException {
        File pic = new File(app().getCacheDir(), "p.png");
        try (FileOutputStream out = new FileOutputStream(pic)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app(), VideoPreviewActivity.class).putExtra("path", pic.getAbsolutePath());
        VideoPreviewActivity a = Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup().get();
        assertEquals(View.GONE, a.findViewById(R.id.next).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.pic).getVisibility());
        click(a.findViewById(R.id.delete_video));
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
    }

    @Test
    public void editerCompressesAndReturnsOutput() throws Exception {
        String path = video("edit.mp4", 5 * 1024 * 1024);
        Ioc.get(SiteConfig.class).videoSize = 10;
        Intent intent = new Intent(app(), VideoEditerActivity.class).putExtra("key_video_editer_path", path);
        VideoEditerActivity a = Robolectric.buildActivity(VideoEditerActivity.class, intent).setup().get();
        TextView radio = a.findViewById(R.id.radioButton_male);
        assertEquals("原视频(5M)", radio.getText().toString());
        await(() -> TCVideoEditerWrapper.getInstance().getTXVideoInfo() != null);
        assertEquals(3000, TCVideoEditerWrapper.getInstance().getTXVideoInfo().duration);
        Thread.sleep(50);
        idle();

        click(radio);
        assertEquals("原视频", radio.getText().toString());
        click(a.findViewById(R.id.complete));
        await(a::isFinishing);
        String out = JSON.parseArray(shadowOf(a).getResultIntent().getStringExtra("result")).getString(0);
        assertNotEquals(path, out);
        assertEquals(5 * 1024 * 1024, new File(out).length());
    }

    @Test
    public void editerRefusesOversizedOriginalAndEmptyPath() throws IOException {
        String path = video("big.mp4", 5 * 1024 * 1024);
        Ioc.get(SiteConfig.class).videoSize = 4;
        Intent intent = new Intent(app(), VideoEditerActivity.class).putExtra("key_video_editer_path", path);
        VideoEditerActivity a = Robolectric.buildActivity(VideoEditerActivity.class, intent).setup().get();
        click(a.findViewById(R.id.complete));
        assertEquals("原视频大小超过4M，不能直接上传", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        VideoEditerActivity empty = Robolectric.buildActivity(VideoEditerActivity.class,
                new Intent(app(), VideoEditerActivity.class)).setup().get();
        assertEquals("发生未知错误,路径不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isFinishing());
    }
}
