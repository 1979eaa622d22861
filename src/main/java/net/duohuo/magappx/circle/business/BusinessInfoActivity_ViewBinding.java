/*
 * Binds the views of BusinessInfoActivity's layout to its fields, and clears them again through
 * unbind. Two views are required, and three are optional and may stay null. One binding serves one
 * target, and unbind can run only once.
 */
package net.duohuo.magappx.circle.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.LinearListView;

public class BusinessInfoActivity_ViewBinding<T extends BusinessInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BusinessInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView throws when the layout lacks thread_box or show_box, so every layout used
    // by this screen must contain both.
    target.threadBoxV = Utils.findRequiredView(source, R.id.thread_box, "field 'threadBoxV'");
    target.showBoxV = Utils.findRequiredView(source, R.id.show_box, "field 'showBoxV'");
    // The three @Nullable fields are looked up optionally: a layout without them leaves them null.
    target.showTopV = Utils.findOptionalViewAsType(source, R.id.show_top, "field 'showTopV'", LinearLayout.class);
    target.childTitle = Utils.findOptionalViewAsType(source, R.id.child_title, "field 'childTitle'", TextView.class);
    target.childsV = Utils.findOptionalViewAsType(source, R.id.childs, "field 'childsV'", LinearListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.threadBoxV = null;
    target.showBoxV = null;
    target.showTopV = null;
    target.childTitle = null;
    target.childsV = null;

    // Dropping target is what makes any later unbind fail.
    this.target = null;
  }
}
