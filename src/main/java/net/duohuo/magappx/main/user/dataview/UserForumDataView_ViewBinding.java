/*
 * Connects a UserForumDataView to its layout. Because T may be any subclass, this also covers
 * FriendDynamicDataView. The constructor finds twelve required views and stores them into the
 * target. Three of them also get debounced tap handlers: the row calls friendDynamicBoxClick(),
 * applaudbox calls onApplaud(), and digest calls onDigest(). unbind() nulls all twelve fields,
 * removes the three listeners and forgets the target. A second call to unbind() throws.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserForumDataView_ViewBinding<T extends UserForumDataView> implements Unbinder {
  protected T target;

  /**
   * There is one reference for each view that has a listener, so unbind() can detach each listener
   * after the target fields have been nulled.
   */
  private View friendDynamicBoxView;

  private View applaudboxView;

  private View digestView;

  @UiThread
  public UserForumDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws when friend_dynamic_box is missing. The text names the field and the handler for the
    // error message.
    view = Utils.findRequiredView(source, R.id.friend_dynamic_box, "field 'friendDynamicBoxV' and method 'friendDynamicBoxClick'");
    target.friendDynamicBoxV = view;
    friendDynamicBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.friendDynamicBoxClick();
      }
    });
    // The title and time ids come from net.duohuo.core.R; all other ids come from the app's R.
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.themeV = Utils.findRequiredViewAsType(source, R.id.theme, "field 'themeV'", TextView.class);
    target.commentCountV = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'commentCountV'", TextView.class);
    target.picBoxs = Utils.findRequiredViewAsType(source, R.id.picboxs, "field 'picBoxs'", LinearLayout.class);
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    // applaudicon is only looked up here and gets no handler; tap handling sits on applaudbox.
    target.applaudiconV = Utils.findRequiredViewAsType(source, R.id.applaudicon, "field 'applaudiconV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.applaudbox, "field 'applaudboxV' and method 'onApplaud'");
    target.applaudboxV = view;
    applaudboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplaud();
      }
    });
    target.applaudsCountV = Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountV'", TextView.class);
    // videoPlayV is bound as a plain View with no cast.
    target.videoPlayV = Utils.findRequiredView(source, R.id.video_play, "field 'videoPlayV'");
    view = Utils.findRequiredView(source, R.id.digest, "field 'digestV' and method 'onDigest'");
    target.digestV = view;
    digestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDigest();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind(), since the first one sets this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.friendDynamicBoxV = null;
    target.titleV = null;
    target.timeV = null;
    target.themeV = null;
    target.commentCountV = null;
    target.picBoxs = null;
    target.picV = null;
    target.applaudiconV = null;
    target.applaudboxV = null;
    target.applaudsCountV = null;
    target.videoPlayV = null;
    target.digestV = null;

    // Each of the three listeners is removed before its reference is dropped.
    friendDynamicBoxView.setOnClickListener(null);
    friendDynamicBoxView = null;
    applaudboxView.setOnClickListener(null);
    applaudboxView = null;
    digestView.setOnClickListener(null);
    digestView = null;

    this.target = null;
  }
}
