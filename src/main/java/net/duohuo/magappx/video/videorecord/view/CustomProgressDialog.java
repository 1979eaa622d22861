/*
 * Shows a borderless, text-only dialog whose text is the message followed by the percent done.
 * setProgress posts each update to the main looper, so background work can report progress. The
 * text is written only once onCreate has built the view. An update that arrives earlier is kept in
 * the field and shown when the view appears.
 */
package net.duohuo.magappx.video.videorecord.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.TextView;

/**
 * A small progress dialog: its message followed by the percentage done. setProgress may be called
 * from any thread.
 */
public class CustomProgressDialog extends Dialog {

    private final String message;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView textV;
    private int progress;

    public CustomProgressDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Converts 20 dp to pixels: on a density of 2.0 this gives 40 px on every side.
        int pad = (int) (20 * getContext().getResources().getDisplayMetrics().density);
        textV = new TextView(getContext());
        textV.setPadding(pad, pad, pad, pad);
        setContentView(textV);
        // Shows any progress set before the view existed, or 0 if none was set.
        showProgress();
    }

    public void setProgress(final int progress) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                CustomProgressDialog.this.progress = progress;
                showProgress();
            }
        });
    }

    private void showProgress() {
        if (textV != null) {
            // With the message "Saving " and a progress of 42, the text reads "Saving 42%".
            textV.setText(message + progress + "%");
        }
    }
}
