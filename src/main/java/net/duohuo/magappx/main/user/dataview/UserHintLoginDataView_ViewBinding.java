/*
 * Connects the more view in a UserHintLoginDataView to its moreClick method, and undoes that
 * connection in unbind.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class UserHintLoginDataView_ViewBinding<T extends UserHintLoginDataView> implements Unbinder {
    protected T target;

    private View moreView;

    @UiThread
    public UserHintLoginDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no view with the id more. The text names the method for that
        // error message.
        view = Utils.findRequiredView(source, R.id.more, "method 'moreClick'");
        moreView = view;
        // ButterKnife's debouncing listener drops rapid repeated clicks before they reach
        // moreClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.moreClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call to unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Removing the listener and clearing both references means this binding no longer holds
        // the view or its target.
        moreView.setOnClickListener(null);
        moreView = null;

        this.target = null;
    }
}
