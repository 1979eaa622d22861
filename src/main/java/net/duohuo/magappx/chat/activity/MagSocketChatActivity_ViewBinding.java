/*
 * Binds a MagSocketChatActivity to its layout. The constructor fills the input field and the chat
 * list, then attaches debounced click listeners to seven controls, each calling a no-argument
 * method on the activity such as send, image, video or share. Listener views are kept only in this
 * object so unbind can detach them; the activity gets no field for them. unbind clears the two
 * activity fields and every listener, and may run once; a second call throws
 * IllegalStateException.
 */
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

public class MagSocketChatActivity_ViewBinding<T extends MagSocketChatActivity> implements Unbinder {
  protected T target;

  /**
   * The seven views below are held only so unbind can remove their click listeners.
   */
  private View videoView;

  private View imageView;

  private View sendView;

  private View shareClickView;

  private View clearAllView;

  private View atMessageView;

  private View refreshokView;

  @UiThread
  public MagSocketChatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the id is missing from source or the view is not the expected class.
    target.etInputV = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInputV'", EditText.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagChatListView.class);
    // The description names only the method, since this view is not stored on the activity; the
    // lookup throws if the id is absent.
    view = Utils.findRequiredView(source, R.id.video, "method 'onVideo'");
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideo();
      }
    });
    // This id comes from the core library's R class rather than the app's, so the layout must
    // contain that core id.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.image, "method 'onImage'");
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'sendMessage'");
    sendView = view;
    // A quick double tap on send calls sendMessage once, since the debouncer drops a click that
    // arrives while the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareClick, "method 'shareClick'");
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_all, "method 'onNotify'");
    clearAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotify();
      }
    });
    view = Utils.findRequiredView(source, R.id.at_message, "method 'onAtMessage'");
    atMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAtMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.refreshok, "method 'onrefreshOk'");
    refreshokView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etInputV = null;
    target.listV = null;

    // Each listener is removed before its reference is dropped, so the views stop pointing at
    // target through the anonymous listeners.
    videoView.setOnClickListener(null);
    videoView = null;
    imageView.setOnClickListener(null);
    imageView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    clearAllView.setOnClickListener(null);
    clearAllView = null;
    atMessageView.setOnClickListener(null);
    atMessageView = null;
    refreshokView.setOnClickListener(null);
    refreshokView = null;

    this.target = null;
  }
}
