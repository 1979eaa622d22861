package net.duohuo.magappx.common.comp.picpick;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import java.io.FileOutputStream;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The picture step before an upload ("image_zoom"): shows the picture of the "file" extra; "确定"
 * writes it, scaled to fit MAX_SIDE and re-encoded as a JPEG of quality "compress" (100 when not
 * given), to "topath" (which may be the same file) and returns RESULT_OK.
 */
public class ImageZoomActivity extends MagBaseActivity {

    private static final int MAX_SIDE = 1280;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_zoom_activity);
        setTitle("图片");
        ((FrescoImageView) findViewById(R.id.zoom_image)).loadLocalImage(getIntent().getStringExtra("file"), R.color.image_def);
        findViewById(R.id.zoom_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        Bitmap bitmap = PhotoUtil.zoomed(getIntent().getStringExtra("file"), MAX_SIDE, MAX_SIDE);
        if (bitmap == null) {
            showToast("图片读取失败");
            return;
        }
        int quality;
        try {
            quality = Integer.parseInt(getIntent().getStringExtra("compress"));
        } catch (NumberFormatException e) {
            quality = 100;
        }
        try (FileOutputStream out = new FileOutputStream(getIntent().getStringExtra("topath"))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (Exception e) {
            showToast("图片保存失败");
            return;
        }
        setResult(RESULT_OK);
        finish();
    }
}
