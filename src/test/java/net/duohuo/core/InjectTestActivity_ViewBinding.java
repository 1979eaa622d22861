/*
 * Sets titleV from the view with id title under the given root, throwing if that view is missing
 * or is not a TextView. unbind clears the field and the target, so a second unbind throws.
 */
package net.duohuo.core;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InjectTestActivity_ViewBinding<T extends InjectTestActivity> implements Unbinder {
  protected T target;

  @UiThread
  public InjectTestActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleV = null;

    this.target = null;
  }
}
