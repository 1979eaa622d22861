package net.duohuo.core.thread;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Work for ThreadWorker: doInBackground runs on a worker thread and may call transfer(value,
 * state) to have doInUI(value, state) run on the main thread. When doInBackground returns,
 * doInUI(null, 0) runs once more (state 0: finished). UI calls are skipped once the context
 * activity is finishing.
 */
public class Task {

    private static final Handler main = new Handler(Looper.getMainLooper());

    /** The state of the last doInUI call, after doInBackground has returned. */
    private static final int STATE_DONE = 0;

    protected final Context context;

    public Task(Context context) {
        this.context = context;
    }

    public void doInBackground() {
    }

    public void doInUI(Object transfer, Integer state) {
    }

    public void transfer(final Object value, final Integer state) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (context instanceof Activity && ((Activity) context).isFinishing()) {
                    return;
                }
                doInUI(value, state);
            }
        });
    }

    void run() {
        try {
            doInBackground();
        } finally {
            transfer(null, STATE_DONE);
        }
    }
}
