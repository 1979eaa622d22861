// Stand-in for Qiniu short-video SDK's editor com.qiniu.pili.droid.shortvideo.PLShortVideoEditor (not
// served by any registry). It renders no preview and applies no filter: save() copies the source file to
// the destination on a worker thread, reporting progress and the result to the listener on the main
// thread; getDurationMs() reads the source's real length.
package com.qiniu.pili.droid.shortvideo;

import android.media.MediaMetadataRetriever;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class PLShortVideoEditor {
    /** onSaveVideoFailed code when the source cannot be read or the destination written. */
    private static final int ERROR_IO = -4;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PLVideoEditSetting setting;
    private PLVideoSaveListener listener;
    private volatile boolean cancelled;

    public PLShortVideoEditor(GLSurfaceView preview, PLVideoEditSetting setting) {
        this.setting = setting;
    }

    /** The stand-in shows no preview, so the filter is not applied. */
    public void setBuiltinFilter(String name) {
    }

    public void setVideoSaveListener(PLVideoSaveListener listener) {
        this.listener = listener;
    }

    public void startPlayback() {
    }

    public void resumePlayback() {
    }

    public void pausePlayback() {
    }

    public void stopPlayback() {
    }

    /** The source's length in ms; 0 when it cannot be read (as under Robolectric). */
    public long getDurationMs() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(setting.sourceFilepath);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public void save() {
        cancelled = false;
        final String source = setting.sourceFilepath;
        final String dest = setting.destFilepath;
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok;
                long done = 0;
                byte[] buffer = new byte[64 * 1024];
                try (InputStream is = new FileInputStream(source); OutputStream os = new FileOutputStream(dest)) {
                    long total = Math.max(1, new File(source).length());
                    for (int n; !cancelled && (n = is.read(buffer)) > 0; ) {
                        os.write(buffer, 0, n);
                        done += n;
                        final float percentage = (float) done / total;
                        post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgressUpdate(percentage);
                            }
                        });
                    }
                    ok = true;
                } catch (Exception e) {
                    ok = false;
                }
                if (cancelled) {
                    new File(dest).delete();
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSaveVideoCanceled();
                        }
                    });
                } else if (ok) {
                    if (!setting.keepOriginFile) {
                        new File(source).delete();
                    }
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSaveVideoSuccess(dest);
                        }
                    });
                } else {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSaveVideoFailed(ERROR_IO);
                        }
                    });
                }
            }
        }).start();
    }

    public void cancelSave() {
        cancelled = true;
    }

    private void post(final Runnable call) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    call.run();
                }
            }
        });
    }
}
