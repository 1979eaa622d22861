// Stand-in for Tencent LiteAV UGC's video editor com.tencent.ugc.TXVideoEditer (not served by any
// registry). It does not re-encode: generateVideo copies the source file to the output path on a worker
// thread, reporting progress and the result to the listener on the main thread.
package com.tencent.ugc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class TXVideoEditer {
    public interface TXVideoGenerateListener {
        void onGenerateProgress(float progress);

        void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private String videoPath;
    private TXVideoGenerateListener listener;
    private volatile boolean cancelled;

    public TXVideoEditer(Context context) {
    }

    /** 0 when the file can be read; -100003 (unsupported video) when it cannot. */
    public int setVideoPath(String path) {
        if (path == null || !new File(path).canRead()) {
            return -100003;
        }
        videoPath = path;
        return 0;
    }

    public void setVideoGenerateListener(TXVideoGenerateListener listener) {
        this.listener = listener;
    }

    /** The stand-in keeps the whole video. */
    public void setCutFromTime(long startMs, long endMs) {
    }

    /** The stand-in does not re-encode, so the bit rate is not applied. */
    public void setVideoBitrate(int kbps) {
    }

    public void generateVideo(int level, final String outputPath) {
        cancelled = false;
        final String source = videoPath;
        new Thread(new Runnable() {
            @Override
            public void run() {
                TXVideoEditConstants.TXGenerateResult result = new TXVideoEditConstants.TXGenerateResult();
                long done = 0;
                byte[] buffer = new byte[64 * 1024];
                try (InputStream is = new FileInputStream(source); OutputStream os = new FileOutputStream(outputPath)) {
                    long total = Math.max(1, new File(source).length());
                    for (int n; (n = is.read(buffer)) > 0; ) {
                        if (cancelled) {
                            break;
                        }
                        os.write(buffer, 0, n);
                        done += n;
                        final float progress = (float) done / total;
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onGenerateProgress(progress);
                                }
                            }
                        });
                    }
                    result.descMsg = "generate success";
                } catch (Exception e) {
                    result.retCode = -1;
                    result.descMsg = "generate failed: " + e.getMessage();
                }
                if (cancelled) {
                    new File(outputPath).delete();
                    return;
                }
                final TXVideoEditConstants.TXGenerateResult answer = result;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onGenerateComplete(answer);
                        }
                    }
                });
            }
        }).start();
    }

    /** Stops a generation in progress; its partial output is removed and no result is reported. */
    public void cancel() {
        cancelled = true;
    }

    public void release() {
        cancelled = true;
        listener = null;
    }
}
