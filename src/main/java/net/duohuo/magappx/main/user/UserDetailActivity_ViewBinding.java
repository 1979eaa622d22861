/*
 * Binds the views and click handlers of a user-detail layout to a UserDetailActivity, then
 * releases them on unbind. The constructor looks up each view by id in the given source view and
 * stores it in a field on the target. Six clickable rows also get a debouncing click listener that
 * forwards to a handler on the target, and each of these rows is kept in a private field here. It
 * also sets one color and two strings on the target from resources. unbind nulls the target's view
 * fields, detaches the six listeners and clears the target, so it can run only once per binding.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.Resources.Theme;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserDetailActivity_ViewBinding<T extends UserDetailActivity> implements Unbinder {
    /**
     * Set by the constructor and nulled at the end of unbind; a null value is how unbind detects
     * that the bindings were already cleared.
     */
    protected T target;

    /**
     * The six private row fields exist so unbind can remove the click listeners it attached, even
     * after the target's own fields have been nulled.
     */
    private View sexLineView;

    private View avatarLayoutView;

    private View signatureLayoutView;

    private View labelLayoutView;

    private View authenticationLayoutView;

    private View birthLayoutView;

    @UiThread
    public UserDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is not found in source or
        // the view is not of the given class; the quoted field name goes into that message.
        target.navigatorBar = Utils.findRequiredViewAsType(source, R.id.navigator_bar, "field 'navigatorBar'", LinearLayout.class);
        target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
        target.birthDateV = Utils.findRequiredViewAsType(source, R.id.birth_date, "field 'birthDateV'", TextView.class);
        target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
        target.signatureV = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signatureV'", TextView.class);
        target.sexV = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexV'", TextView.class);
        // The description names both the field and the handler, so a missing sex_line view reports
        // both uses in the exception message.
        view = Utils.findRequiredView(source, R.id.sex_line, "field 'sexLineV'" +
                " and method 'sexLineClick'");
        target.sexLineV = view;
        sexLineView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so a double
        // tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The first three row handlers receive the clicked view; labelLayoutClick,
                // authenticationLayoutClick and birthDateClick take no arguments.
                target.sexLineClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.avatar_layout, "field 'avatarLayoutV'" +
                " and method 'avatarLayoutClick'");
        target.avatarLayoutV = view;
        avatarLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.avatarLayoutClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.signature_layout, "field 'signatureLayoutV'" +
                " and method 'signatureLayoutClick'");
        target.signatureLayoutV = view;
        signatureLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.signatureLayoutClick(p0);
            }
        });
        target.labelV = Utils.findRequiredViewAsType(source, R.id.label, "field 'labelV'", TextView.class);
        target.otherInfoV = Utils.findRequiredViewAsType(source, R.id.other_info, "field 'otherInfoV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.label_layout, "field 'labelLayoutV'" +
                " and method 'labelLayoutClick'");
        target.labelLayoutV = view;
        labelLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.labelLayoutClick();
            }
        });
        // paddingV and paddingViewV are bound as plain View, with no type check, and get no
        // listener.
        target.paddingV = Utils.findRequiredView(source, R.id.padding, "field 'paddingV'");
        view = Utils.findRequiredView(source, R.id.authentication_layout, "field 'authenticationLayoutV'" +
                " and method 'authenticationLayoutClick'");
        target.authenticationLayoutV = view;
        authenticationLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.authenticationLayoutClick();
            }
        });
        target.paddingViewV = Utils.findRequiredView(source, R.id.padding_view, "field 'paddingViewV'");
        // birth_layout is bound only for its click handler: no target field receives it, so
        // birthLayoutView is the only reference kept.
        view = Utils.findRequiredView(source, R.id.birth_layout, "method 'birthDateClick'");
        birthLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.birthDateClick();
            }
        });

        // The context comes from the source view, so the color is read with that context's
        // resources and theme.
        Context context = source.getContext() ;
        Resources res = context.getResources() ;
        Theme theme = context.getTheme() ;
        // Utils.getColor resolves the color against the theme on platform versions that support
        // themed colors, and otherwise by resource id alone.
        target.white = Utils.getColor(res, theme, R.color.white);

        // The boy and girl strings are assigned once at bind time; unbind does not clear them
        // because they are not views.
        target.boy = res.getString(R.string.user_sex_boy) ;
        target.girl = res.getString(R.string.user_sex_girl) ;
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call, or one made after the target was cleared, fails here before
        // anything is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.navigatorBar = null;
        target.headV = null;
        target.birthDateV = null;
        target.nameV = null;
        target.signatureV = null;
        target.sexV = null;
        target.sexLineV = null;
        target.avatarLayoutV = null;
        target.signatureLayoutV = null;
        target.labelV = null;
        target.otherInfoV = null;
        target.labelLayoutV = null;
        target.paddingV = null;
        target.authenticationLayoutV = null;
        target.paddingViewV = null;

        // Detaching each listener drops the anonymous listener, which holds the target, so the
        // views no longer keep the activity reachable.
        sexLineView.setOnClickListener(null);
        sexLineView = null;
        avatarLayoutView.setOnClickListener(null);
        avatarLayoutView = null;
        signatureLayoutView.setOnClickListener(null);
        signatureLayoutView = null;
        labelLayoutView.setOnClickListener(null);
        labelLayoutView = null;
        authenticationLayoutView.setOnClickListener(null);
        authenticationLayoutView = null;
        birthLayoutView.setOnClickListener(null);
        birthLayoutView = null;

        // Cleared last so that any later unbind call hits the guard above.
        this.target = null;
    }
}
