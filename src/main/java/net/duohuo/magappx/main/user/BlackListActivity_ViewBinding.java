/*
 * Ties BlackListActivity's listview field to the R.id.listview view under the given root and
 * clears it again on unbind.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SlideMagListView;

public class BlackListActivity_ViewBinding<T extends BlackListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BlackListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the layout lacks this view or
    // the view is not a SlideMagListView.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", SlideMagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;

    this.target = null;
  }
}
