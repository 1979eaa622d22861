/*
 * Pairs a loading flag with an optional ImageView that spins while loading and is hidden once
 * stopped; with a null icon only the flag changes.
 */
package net.duohuo.core.net;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/** A busy flag shown as a spinning icon: visible and turning while loading, hidden otherwise. */
public class LoadingIcon {

    private final ImageView icon;
    private boolean loading;

    public LoadingIcon(ImageView icon) {
        this.icon = icon;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loading() {
        // The flag is set even without an icon, so Net can check isLoading before restarting the
        // spin.
        loading = true;
        if (icon != null) {
            // One full turn around the view's centre every 800 ms, repeating forever at constant
            // speed.
            RotateAnimation spin = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            spin.setDuration(800);
            spin.setRepeatCount(Animation.INFINITE);
            spin.setInterpolator(new LinearInterpolator());
            icon.setVisibility(ImageView.VISIBLE);
            icon.startAnimation(spin);
        }
    }

    public void stopLoading() {
        loading = false;
        if (icon != null) {
            icon.clearAnimation();
            icon.setVisibility(ImageView.GONE);
        }
    }
}
