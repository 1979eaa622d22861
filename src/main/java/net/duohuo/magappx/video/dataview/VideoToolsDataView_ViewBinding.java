/*
 * Attaches VideoToolsDataView's three click handlers to the search, history and record views under
 * a source view. It keeps each view in a field so unbind can remove its listener. No fields of the
 * target are assigned, since that class binds only clicks.
 */
package net.duohuo.magappx.video.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class VideoToolsDataView_ViewBinding<T extends VideoToolsDataView> implements Unbinder {
  protected T target;

  private View searchView;

  private View historyView;

  private View recodeView;

  @UiThread
  public VideoToolsDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search, "method 'toSearch'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.history, "method 'toHistory'");
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toHistory();
      }
    });
    // The record view must exist in the layout even when VideoToolsDataView hides it; GONE views
    // remain in the tree, so the lookup still succeeds.
    view = Utils.findRequiredView(source, R.id.recode, "method 'toRecode'");
    recodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRecode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each listener stops taps from reaching the target after unbind.
    searchView.setOnClickListener(null);
    searchView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    recodeView.setOnClickListener(null);
    recodeView = null;

    this.target = null;
  }
}
