/*
 * Binds the list, the two tab labels and the two tab underlines of a UserForumContentActivity, and
 * routes clicks on the forum and show layouts to its liftAdapter and rightAdapter methods. unbind
 * nulls those five fields, detaches both listeners and clears the target, so it may be called only
 * once.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class UserForumContentActivity_ViewBinding<T extends UserForumContentActivity> implements Unbinder {
    /**
     * Null after unbind; unbind checks this to reject a second call.
     */
    protected T target;

    /**
     * Only the two clickable layouts are kept here, because the target has no fields for them and
     * unbind must still detach their listeners.
     */
    private View forumLayoutView;

    private View showLayoutView;

    @UiThread
    public UserForumContentActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException if the id is not in source or the view has the
        // wrong class.
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
        target.nearbyTextLeft = Utils.findRequiredViewAsType(source, R.id.nearby_left, "field 'nearbyTextLeft'", TextView.class);
        target.listLineLeft = Utils.findRequiredView(source, R.id.list_line_left, "field 'listLineLeft'");
        target.nearbyTextRight = Utils.findRequiredViewAsType(source, R.id.nearby_right, "field 'nearbyTextRight'", TextView.class);
        target.listLineRight = Utils.findRequiredView(source, R.id.list_line_right, "field 'listLineRight'");
        // Debounced: rapid repeat taps on a tab call liftAdapter only once.
        view = Utils.findRequiredView(source, R.id.forum_layout, "method 'liftAdapter'");
        forumLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.liftAdapter();
            }
        });
        // The show layout calls rightAdapter, which switches the list to the replies adapter.
        view = Utils.findRequiredView(source, R.id.show_layout, "method 'rightAdapter'");
        showLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rightAdapter();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Reached on a repeated unbind, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.listview = null;
        target.nearbyTextLeft = null;
        target.listLineLeft = null;
        target.nearbyTextRight = null;
        target.listLineRight = null;

        // Removing the listeners releases the anonymous classes that capture the target activity.
        forumLayoutView.setOnClickListener(null);
        forumLayoutView = null;
        showLayoutView.setOnClickListener(null);
        showLayoutView = null;

        // Cleared last so the guard above catches later calls.
        this.target = null;
    }
}
