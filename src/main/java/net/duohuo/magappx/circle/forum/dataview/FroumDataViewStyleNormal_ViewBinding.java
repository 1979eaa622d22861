/*
 * Fills the normal-style forum item's fields from the source view and connects taps on seven views
 * to the target's click method. The thread item layout is bound only for its tap and gets no
 * field. The views that get listeners are also kept in this binder, so unbind can still detach
 * them after it has nulled the target's fields. A second unbind call throws because the target
 * reference has been cleared.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class FroumDataViewStyleNormal_ViewBinding<T extends FroumDataViewStyleNormal> implements Unbinder {
  protected T target;

  /**
   * These hold the views that got listeners, so unbind can detach them after the target fields are
   * nulled. threadItemLayoutClickView is the only reference to its view, since the target has no
   * field for it.
   */
  private View picBoxClickView;
  private View bigPicClickView;
  private View pic1ClickView;
  private View pic2ClickView;
  private View pic3ClickView;
  private View contentClickView;
  private View threadItemLayoutClickView;

  @UiThread
  public FroumDataViewStyleNormal_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    target.clickV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.click, "field 'clickV'", TextView.class);
    target.timeV = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeV'", TextView.class);
    // headV gets no listener here, so a tap on the head does not reach click.
    target.headV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.head, "field 'headV'", FrescoImageView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_box, "field 'picBoxV' and method 'click'");
    target.picBoxV = Utils.castView(view, net.duohuo.magapp.R.id.pic_box, "field 'picBoxV'", LinearLayout.class);
    picBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic, "field 'bigPicV' and method 'click'");
    target.bigPicV = Utils.castView(view, net.duohuo.magapp.R.id.pic, "field 'bigPicV'", FrescoImageView.class);
    bigPicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic1, "field 'pic1V' and method 'click'");
    target.pic1V = Utils.castView(view, net.duohuo.magapp.R.id.pic1, "field 'pic1V'", FrescoImageView.class);
    pic1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic2, "field 'pic2V' and method 'click'");
    target.pic2V = Utils.castView(view, net.duohuo.magapp.R.id.pic2, "field 'pic2V'", FrescoImageView.class);
    pic2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic3, "field 'pic3V' and method 'click'");
    target.pic3V = Utils.castView(view, net.duohuo.magapp.R.id.pic3, "field 'pic3V'", FrescoImageView.class);
    pic3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.videoPlay = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.video_play, "field 'videoPlay'", ImageView.class);
    target.videoPlay1 = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.video_play_1, "field 'videoPlay1'", ImageView.class);
    target.videoPlay2 = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.video_play_2, "field 'videoPlay2'", ImageView.class);
    target.videoPlay3 = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.video_play_3, "field 'videoPlay3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.content, "field 'contentV' and method 'click'");
    target.contentV = Utils.castView(view, R.id.content, "field 'contentV'", TextView.class);
    contentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The description names only the method because no target field receives this view.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.thread_item_layout, "method 'click'");
    threadItemLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleV = null;
    target.clickV = null;
    target.timeV = null;
    target.headV = null;
    target.picBoxV = null;
    target.bigPicV = null;
    target.pic1V = null;
    target.pic2V = null;
    target.pic3V = null;
    target.videoPlay = null;
    target.videoPlay1 = null;
    target.videoPlay2 = null;
    target.videoPlay3 = null;
    target.contentV = null;

    picBoxClickView.setOnClickListener(null);
    picBoxClickView = null;
    bigPicClickView.setOnClickListener(null);
    bigPicClickView = null;
    pic1ClickView.setOnClickListener(null);
    pic1ClickView = null;
    pic2ClickView.setOnClickListener(null);
    pic2ClickView = null;
    pic3ClickView.setOnClickListener(null);
    pic3ClickView = null;
    contentClickView.setOnClickListener(null);
    contentClickView = null;
    threadItemLayoutClickView.setOnClickListener(null);
    threadItemLayoutClickView = null;

    this.target = null;
  }
}
