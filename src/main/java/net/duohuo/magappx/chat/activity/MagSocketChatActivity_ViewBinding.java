package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.view.MagChatListView;

/**
 * Binds two fields and seven click handlers of a MagSocketChatActivity. Each clicked view is kept
 * so unbind() can detach its listener.
 */
public class MagSocketChatActivity_ViewBinding<T extends MagSocketChatActivity> implements Unbinder {
  protected T target;

  private View view2131232892;

  private View view2131231590;

  private View view2131232449;

  private View view2131232468;

  private View view2131231101;

  private View view2131230858;

  private View view2131232306;

  @UiThread
  public MagSocketChatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etInputV = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInputV'", EditText.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagChatListView.class);
    // This is a method-only binding, so the view is held in this binding and never assigned to the
    // target.
    view = Utils.findRequiredView(source, R.id.video, "method 'onVideo'");
    view2131232892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideo();
      }
    });
    // This id comes from net.duohuo.core.R, not net.duohuo.magapp.R, so the layout must use the
    // core id.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.image, "method 'onImage'");
    view2131231590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'sendMessage'");
    view2131232449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareClick, "method 'shareClick'");
    view2131232468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
    // Handler names do not follow the view ids (clear_all calls onNotify), so match a handler to
    // its view by id.
    view = Utils.findRequiredView(source, R.id.clear_all, "method 'onNotify'");
    view2131231101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotify();
      }
    });
    view = Utils.findRequiredView(source, R.id.at_message, "method 'onAtMessage'");
    view2131230858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAtMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.refreshok, "method 'onrefreshOk'");
    view2131232306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onrefreshOk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etInputV = null;
    target.listV = null;

    // Detaching the listeners drops their captured reference to target, so the views no longer
    // keep the activity reachable.
    view2131232892.setOnClickListener(null);
    view2131232892 = null;
    view2131231590.setOnClickListener(null);
    view2131231590 = null;
    view2131232449.setOnClickListener(null);
    view2131232449 = null;
    view2131232468.setOnClickListener(null);
    view2131232468 = null;
    view2131231101.setOnClickListener(null);
    view2131231101 = null;
    view2131230858.setOnClickListener(null);
    view2131230858 = null;
    view2131232306.setOnClickListener(null);
    view2131232306 = null;

    this.target = null;
  }
}
