/*
 * Wires AllTopicSearchActivity to its layout. The constructor looks up each required view in
 * source, stores two of them and the edit box in the activity's fields, and attaches listeners
 * that forward clicks and text changes to the activity's handlers. The binding keeps its own
 * references to every view that carries a listener, so unbind can detach those listeners after the
 * activity's fields have been set to null. Each binding can be unbound only once.
 */
package net.duohuo.magappx.circle.show;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class AllTopicSearchActivity_ViewBinding<T extends AllTopicSearchActivity> implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  protected T target;

  private View searchClearView;

  /**
   * The same watcher instance must be kept, because removeTextChangedListener in unbind removes
   * only that exact object.
   */
  private TextWatcher view2131231174TextWatcher;

  private View contentView;

  private View cancelView;

  private View iconNaviBackView;

  @UiThread
  public AllTopicSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequired helpers throw with this description when the layout lacks the
    // id, so a layout change fails at bind time instead of later.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
    target.searchClearV = view;
    searchClearView = view;
    // Butter Knife's debouncing listener drops extra clicks that arrive in quick succession, so a
    // double tap triggers the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    // The edit box id comes from the core module's R class, while the other ids come from the
    // app's R class.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'onTextChanged'");
    target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", EditText.class);
    contentView = view;
    view2131231174TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // The text-change arguments are ignored because the activity reads the text straight from
        // contentV.
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131231174TextWatcher);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cacelClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cacelClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'backClick'");
    iconNaviBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throwing on a second call keeps the listener cleanup below from running against views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields lets it drop its view references after unbinding.
    target.listView = null;
    target.searchClearV = null;
    target.contentV = null;

    searchClearView.setOnClickListener(null);
    searchClearView = null;
    ((TextView) contentView).removeTextChangedListener(view2131231174TextWatcher);
    view2131231174TextWatcher = null;
    contentView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    iconNaviBackView.setOnClickListener(null);
    iconNaviBackView = null;

    // Setting target to null last marks this binding as cleared.
    this.target = null;
  }
}
