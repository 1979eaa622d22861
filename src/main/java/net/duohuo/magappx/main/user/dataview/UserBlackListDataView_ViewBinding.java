/*
 * Connects a UserBlackListDataView to its inflated layout. The constructor looks up five required
 * views by id, stores them into the target's fields, and routes taps on the black_item row to
 * target.onDelete(). unbind() reverses every step: it nulls the fields, removes the click listener
 * and drops the target. It may run only once, because a second call finds the target already null
 * and throws.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserBlackListDataView_ViewBinding<T extends UserBlackListDataView> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null value is how a repeated unbind() is
   * detected.
   */
  protected T target;

  /**
   * Kept here so unbind() can still reach the row and remove its listener after target.blackItem
   * has been nulled.
   */
  private View blackItemView;

  @UiThread
  public UserBlackListDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id. The quoted text names the field
    // and the method that need the view, and it is used in that error message.
    view = Utils.findRequiredView(source, R.id.black_item, "field 'blackItem' and method 'onDelete'");
    target.blackItem = Utils.castView(view, R.id.black_item, "field 'blackItem'", ViewGroup.class);
    blackItemView = view;
    // The debouncing listener ignores further taps until it re-enables itself on a later
    // main-thread post, so a very fast double tap calls onDelete() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelete();
      }
    });
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind(), since the first one sets this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.blackItem = null;
    target.avatar = null;
    target.headTag = null;
    target.name = null;
    target.sex = null;

    blackItemView.setOnClickListener(null);
    blackItemView = null;

    this.target = null;
  }
}
