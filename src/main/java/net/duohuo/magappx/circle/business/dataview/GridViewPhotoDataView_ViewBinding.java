/*
 * Binds GridViewPhotoDataView's pic field to the layout view with id pic and routes its clicks,
 * debounced, to click(). unbind clears the field, detaches the listener, and throws if it is
 * called again.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class GridViewPhotoDataView_ViewBinding<T extends GridViewPhotoDataView> implements Unbinder {
  protected T target;

  private View picView;

  @UiThread
  public GridViewPhotoDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing or mistyped pic view fails here, when the binding is built, rather than later on
    // first use.
    view = Utils.findRequiredView(source, R.id.pic, "field 'pic' and method 'click'");
    target.pic = Utils.castView(view, R.id.pic, "field 'pic'", FrescoImageView.class);
    picView = view;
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
    // target is nulled at the end of unbind, so a repeat call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pic = null;

    picView.setOnClickListener(null);
    picView = null;

    this.target = null;
  }
}
