/*
 * Connects a UserCollectDataView to its layout. The constructor finds thirteen required views and
 * stores them into the target's fields. It attaches two handlers to the collect_box view: a
 * debounced tap calls collectBoxClick(), and a long press calls collectBoxOnLongClick(). unbind()
 * clears every field, both listeners and then the target, and it throws if called a second time.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserCollectDataView_ViewBinding<T extends UserCollectDataView> implements Unbinder {
  protected T target;

  /**
   * Held so unbind() can detach both listeners after target.collectBoxV has been nulled.
   */
  private View collectBoxView;

  @UiThread
  public UserCollectDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if collect_box is missing. The text lists the field and both methods that depend on
    // the view, for the error message.
    view = Utils.findRequiredView(source, R.id.collect_box, "field 'collectBoxV', method 'collectBoxClick', and method 'collectBoxOnLongClick'");
    target.collectBoxV = view;
    collectBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collectBoxClick();
      }
    });
    // The long press is not debounced, and the target's boolean is returned unchanged. Returning
    // true marks the press as consumed, so Android does not follow it with a tap.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.collectBoxOnLongClick();
      }
    });
    // The time id is taken from net.duohuo.core.R, not from the app's R like the other ids.
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.userNameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameV'", TextView.class);
    // box1V and box2V are bound as plain View with no cast, so any view type carrying these ids is
    // accepted.
    target.box1V = Utils.findRequiredView(source, R.id.box1, "field 'box1V'");
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.title1V = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1V'", TextView.class);
    target.theme1V = Utils.findRequiredViewAsType(source, R.id.theme1, "field 'theme1V'", TextView.class);
    target.sparetimeOneV = Utils.findRequiredViewAsType(source, R.id.sparetimeone, "field 'sparetimeOneV'", TextView.class);
    target.box2V = Utils.findRequiredView(source, R.id.box2, "field 'box2V'");
    target.title2V = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2V'", TextView.class);
    target.theme2V = Utils.findRequiredViewAsType(source, R.id.theme2, "field 'theme2V'", TextView.class);
    target.sparetimeTwoV = Utils.findRequiredViewAsType(source, R.id.sparetimetwo, "field 'sparetimeTwoV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind(), since the first one sets this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.collectBoxV = null;
    target.timeV = null;
    target.headV = null;
    target.userNameV = null;
    target.box1V = null;
    target.picV = null;
    target.title1V = null;
    target.theme1V = null;
    target.sparetimeOneV = null;
    target.box2V = null;
    target.title2V = null;
    target.theme2V = null;
    target.sparetimeTwoV = null;

    // Both listeners are removed before the reference is dropped, so the view stops calling into
    // the unbound target.
    collectBoxView.setOnClickListener(null);
    collectBoxView.setOnLongClickListener(null);
    collectBoxView = null;

    this.target = null;
  }
}
