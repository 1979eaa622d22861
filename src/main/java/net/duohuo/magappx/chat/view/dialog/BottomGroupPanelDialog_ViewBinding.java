/*
 * Connects BottomGroupPanelDialog's annotated fields and click handlers to views found under a
 * source view, following Butter Knife's generated-binding pattern. The constructor looks up each
 * required view, casts it into the matching field and, for clickable ones, keeps it and installs a
 * debouncing listener that calls the dialog's onClick or removeGroupClick. unbind reverses all of
 * this once, nulling the fields and listeners, and a second call throws.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class BottomGroupPanelDialog_ViewBinding<T extends BottomGroupPanelDialog> implements Unbinder {
  /**
   * Null after unbind, which marks the binding as cleared.
   */
  protected T target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View panelHomepageView;

  private View panelAddBlackView;

  private View panelCancelView;

  private View panelRemoveBlackView;

  private View removeGroupView;

  @UiThread
  public BottomGroupPanelDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source. The description string appears in that error
    // message.
    view = Utils.findRequiredView(source, R.id.panel_homepage, "field 'panelHomepage' and method 'onClick'");
    target.panelHomepage = Utils.castView(view, R.id.panel_homepage, "field 'panelHomepage'", TextView.class);
    panelHomepageView = view;
    // The debouncing listener ignores rapid repeat clicks before passing the view to the dialog's
    // onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.panel_addBlack, "field 'panelAddBlack' and method 'onClick'");
    target.panelAddBlack = Utils.castView(view, R.id.panel_addBlack, "field 'panelAddBlack'", TextView.class);
    panelAddBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.panel_cancel, "field 'panelCancel' and method 'onClick'");
    target.panelCancel = Utils.castView(view, R.id.panel_cancel, "field 'panelCancel'", TextView.class);
    panelCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // popLayout is bound as a field only, with no click handling.
    target.popLayout = Utils.findRequiredViewAsType(source, R.id.pop_layout, "field 'popLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.panel_removeBlack, "field 'panelRemoveBlack' and method 'onClick'");
    target.panelRemoveBlack = Utils.castView(view, R.id.panel_removeBlack, "field 'panelRemoveBlack'", TextView.class);
    panelRemoveBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.groupAddBlack = Utils.findRequiredViewAsType(source, R.id.group_add_black, "field 'groupAddBlack'", RelativeLayout.class);
    // remove_group has no field and only forwards clicks to removeGroupClick.
    view = Utils.findRequiredView(source, R.id.remove_group, "method 'removeGroupClick'");
    removeGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeGroupClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.panelHomepage = null;
    target.panelAddBlack = null;
    target.panelCancel = null;
    target.popLayout = null;
    target.panelRemoveBlack = null;
    target.groupAddBlack = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the dialog.
    panelHomepageView.setOnClickListener(null);
    panelHomepageView = null;
    panelAddBlackView.setOnClickListener(null);
    panelAddBlackView = null;
    panelCancelView.setOnClickListener(null);
    panelCancelView = null;
    panelRemoveBlackView.setOnClickListener(null);
    panelRemoveBlackView = null;
    removeGroupView.setOnClickListener(null);
    removeGroupView = null;

    // Clearing target marks the binding as released for the guard above.
    this.target = null;
  }
}
