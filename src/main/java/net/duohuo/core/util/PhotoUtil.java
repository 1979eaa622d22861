package net.duohuo.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;

/** Picture files. */
public class PhotoUtil {

    /** Decodes the file sampled down to about w x h (null if it is not a picture). */
    public static Bitmap getLocalImage(File file, int width, int height) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), o);
        int sample = 1;
        while (width > 0 && height > 0 && o.outWidth / (sample * 2) >= width && o.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        o = new BitmapFactory.Options();
        o.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), o);
    }

    /** The picture at path scaled down to fit w x h (never up); null if it is not a picture. */
    public static Bitmap zoomed(String path, int width, int height) {
        Bitmap bmp = getLocalImage(new File(path), width, height);
        if (bmp == null) {
            return null;
        }
        float scale = Math.min(1f, Math.min((float) width / bmp.getWidth(), (float) height / bmp.getHeight()));
        return Bitmap.createScaledBitmap(bmp, Math.max(1, Math.round(bmp.getWidth() * scale)),
                Math.max(1, Math.round(bmp.getHeight() * scale)), true);
    }

    /** Writes the picture at path scaled to fit w x h as a JPEG of that quality into the cache dir; returns that file (null if unreadable). */
    public static File onPhotoZoom(String path, int width, int height, int quality) {
        Bitmap scaled = zoomed(path, width, height);
        if (scaled == null) {
            return null;
        }
        File out = new File(FileUtil.getCacheDir(), "zoom_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream os = new FileOutputStream(out)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, os);
        } catch (Exception e) {
            return null;
        }
        return out;
    }

    /** The video's first frame, or null. */
    public static Bitmap getVideoThumbnail(String path) {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(path);
            return r.getFrameAtTime(0);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                r.release();
            } catch (Exception e) {
                // nothing to release
            }
        }
    }
}
