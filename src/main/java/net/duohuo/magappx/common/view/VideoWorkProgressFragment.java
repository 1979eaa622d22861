/*
 * A dialog fragment that keeps the progress value in a field and pushes it to its views whenever
 * they exist. setProgress stores and shows the value, onCreateView shows the stored value, and
 * onDestroyView drops the view references so later updates are only stored. Stop taps are
 * forwarded to a listener that can be set or replaced at any time.
 */
package net.duohuo.magappx.common.view;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.duohuo.magapp.R;

/**
 * Progress dialog of a video job: a bar, the percentage and a stop button. The progress may be set
 * before the dialog is shown; it is applied when the views exist.
 */
public class VideoWorkProgressFragment extends DialogFragment {

    private View.OnClickListener stopListener;
    private int progress;
    private ProgressBar progressBar;
    private TextView progressTextV;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_work_progress, container, false);
        progressBar = view.findViewById(R.id.progress_bar);
        progressTextV = view.findViewById(R.id.progress_text);
        // The listener is read at click time, so one set after the view exists still gets the tap;
        // while it is null, stop does nothing.
        view.findViewById(R.id.stop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stopListener != null) {
                    stopListener.onClick(v);
                }
            }
        });
        showProgress();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the references cleared, showProgress only keeps the value until a new view is
        // created.
        progressBar = null;
        progressTextV = null;
    }

    public void setOnClickStopListener(View.OnClickListener listener) {
        stopListener = listener;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        showProgress();
    }

    private void showProgress() {
        // Both views are set together in onCreateView, so this one check covers the text as well.
        if (progressBar != null) {
            progressBar.setProgress(progress);
            // The value is shown as given, e.g. 42 becomes "42%", with no clamping.
            progressTextV.setText(progress + "%");
        }
    }
}
