/*
 * Wires a ChatBottomDialog to its panel. Besides the fields it assigns, the binding keeps a
 * private reference to each of the six clickable views, so unbind can detach their listeners after
 * the dialog's fields are cleared. All entries share one onClick(View), so the dialog tells them
 * apart by the view passed in.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Binds the panel's text views and sends the clicks of all six panel entries to onClick.
 */
public class ChatBottomDialog_ViewBinding<T extends ChatBottomDialog> implements Unbinder {
  protected T target;

  /**
   * There is one of these per clickable entry. They outlive the nulling of the dialog's fields in
   * unbind and are used only to remove listeners.
   */
  private View panelClearMsgView;

  private View panelReportView;

  private View panelHomepageView;

  private View panelAddBlackView;

  private View panelCancelView;

  private View panelRemoveBlackView;

  @UiThread
  public ChatBottomDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with this field and method description in its
    // message, if the id is missing from the panel layout.
    view = Utils.findRequiredView(source, R.id.panel_clearMsg, "field 'panelClearMsg' and method 'onClick'");
    target.panelClearMsg = Utils.castView(view, R.id.panel_clearMsg, "field 'panelClearMsg'", TextView.class);
    panelClearMsgView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap does not run an
    // entry's action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The report entry is only a click source. The dialog has no field for it, so it gets no
    // castView and has nothing to null in unbind besides its listener.
    view = Utils.findRequiredView(source, R.id.panel_report, "method 'onClick'");
    panelReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.panel_homepage, "field 'panelHomepage' and method 'onClick'");
    target.panelHomepage = Utils.castView(view, R.id.panel_homepage, "field 'panelHomepage'", TextView.class);
    panelHomepageView = view;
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
    view = Utils.findRequiredView(source, R.id.panel_removeBlack, "field 'panelRemoveBlack' and method 'onClick'");
    target.panelRemoveBlack = Utils.castView(view, R.id.panel_removeBlack, "field 'panelRemoveBlack'", TextView.class);
    panelRemoveBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pop layout gets a field but no listener, so unbind clears it with no matching listener
    // removal.
    target.popLayout = Utils.findRequiredViewAsType(source, R.id.pop_layout, "field 'popLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran. Failing here stops a second run from calling
    // setOnClickListener on the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.panelClearMsg = null;
    target.panelHomepage = null;
    target.panelAddBlack = null;
    target.panelCancel = null;
    target.panelRemoveBlack = null;
    target.popLayout = null;

    // Removing the listeners means the panel views no longer hold the anonymous listeners, which
    // reference the dialog.
    panelClearMsgView.setOnClickListener(null);
    panelClearMsgView = null;
    panelReportView.setOnClickListener(null);
    panelReportView = null;
    panelHomepageView.setOnClickListener(null);
    panelHomepageView = null;
    panelAddBlackView.setOnClickListener(null);
    panelAddBlackView = null;
    panelCancelView.setOnClickListener(null);
    panelCancelView = null;
    panelRemoveBlackView.setOnClickListener(null);
    panelRemoveBlackView = null;

    this.target = null;
  }
}
