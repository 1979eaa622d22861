/*
 * Binds StoreDataView's title and content text fields by id, and routes debounced clicks on the
 * layout view to click(). unbind nulls the fields, removes the listener, and rejects a second
 * call.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

public class StoreDataView_ViewBinding<T extends StoreDataView> implements Unbinder {
  protected T target;

  private View layoutView;

  @UiThread
  public StoreDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Both lookups use ids from net.duohuo.core.R, matching the import in StoreDataView.
    target.name = Utils.findRequiredViewAsType(source, R.id.title, "field 'name'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
    // The layout view is used only as a click source, so it is kept in the binding for unbinding
    // and never stored into a field on the target.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.layout, "method 'click'");
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null check guards against a second unbind after target has been cleared at the end of
    // this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.contentV = null;

    // The listener is detached so the view no longer calls back into a cleared target.
    layoutView.setOnClickListener(null);
    layoutView = null;

    this.target = null;
  }
}
