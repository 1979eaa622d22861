// Stand-in for PLDroidPlayer's video view com.pili.pldroid.player.widget.PLVideoTextureView (not served
// by any registry). It draws no frames: it reads the video's real length (MediaMetadataRetriever; 0 when
// nothing can be read, as under Robolectric) and keeps the play position against the clock.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PLVideoTextureView extends FrameLayout {
    private long duration;
    private long position;
    private long startedAt = -1;

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoPath(String path) {
        stopPlayback();
        duration = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            duration = value == null ? 0 : Long.parseLong(value.trim());
        } catch (RuntimeException e) {
            // unreadable: length unknown
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public void start() {
        if (startedAt < 0) {
            startedAt = SystemClock.uptimeMillis();
        }
    }

    public void pause() {
        position = getCurrentPosition();
        startedAt = -1;
    }

    public void stopPlayback() {
        position = 0;
        startedAt = -1;
    }

    public boolean isPlaying() {
        return startedAt >= 0 && (duration == 0 || getCurrentPosition() < duration);
    }

    public long getCurrentPosition() {
        long now = startedAt < 0 ? position : position + SystemClock.uptimeMillis() - startedAt;
        return duration > 0 ? Math.min(now, duration) : now;
    }

    public void seekTo(long ms) {
        position = Math.max(0, ms);
        if (startedAt >= 0) {
            startedAt = SystemClock.uptimeMillis();
        }
    }
}
