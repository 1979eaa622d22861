/*
 * ButterKnife binding for ForumItemDataView. The constructor looks up each view by id in the
 * source layout, casts it, and stores it in the matching field of the target. For each clickable
 * view it also attaches a debouncing listener that forwards the click to target.click. Each
 * clickable view is also kept in a private field so that unbind can detach its listener. unbind
 * then nulls every bound field on the target and drops the target, so the binding can be cleared
 * only once.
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

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ForumItemDataView_ViewBinding<T extends ForumItemDataView> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * One field per clickable view, kept only so unbind can remove its listener afterwards.
   */
  private View headClickedView;

  private View bigPicClickedView;

  private View pic1ClickedView;

  private View pic2ClickedView;

  private View pic3ClickedView;

  private View shareClickedView;

  private View commentClickedView;

  private View thumbsUpClickedView;

  private View picBoxClickedView;

  private View layoutClickedView;

  private View topClickedView;

  @UiThread
  public ForumItemDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id; the message names the field
    // and the method that needed it.
    view = Utils.findRequiredView(source, R.id.head, "field 'headV' and method 'click'");
    // The same view is both stored as a field and wired to click, so it is looked up once and then
    // cast.
    target.headV = Utils.castView(view, R.id.head, "field 'headV'", FrescoImageView.class);
    headClickedView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so one quick double tap triggers click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.userNameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameV'", TextView.class);
    target.sexV = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexV'", SimpleDraweeView.class);
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pic_layout_single_pic, "field 'bigPicV' and method 'click'");
    target.bigPicV = Utils.castView(view, R.id.pic_layout_single_pic, "field 'bigPicV'", FrescoImageView.class);
    bigPicClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.picBoxV = Utils.findRequiredViewAsType(source, R.id.pic_layout_picboxs, "field 'picBoxV'", LinearLayout.class);
    // The video play icons are bound as fields but get no click listener here.
    target.videoPlayV = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'videoPlayV'", ImageView.class);
    target.videoPlay1V = Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_1, "field 'videoPlay1V'", ImageView.class);
    target.videoPlay2V = Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_2, "field 'videoPlay2V'", ImageView.class);
    target.videoPlay3V = Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_3, "field 'videoPlay3V'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pic1, "field 'pic1V' and method 'click'");
    target.pic1V = Utils.castView(view, R.id.pic1, "field 'pic1V'", FrescoImageView.class);
    pic1ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic2, "field 'pic2V' and method 'click'");
    target.pic2V = Utils.castView(view, R.id.pic2, "field 'pic2V'", FrescoImageView.class);
    pic2ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic3, "field 'pic3V' and method 'click'");
    target.pic3V = Utils.castView(view, R.id.pic3, "field 'pic3V'", FrescoImageView.class);
    pic3ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.clickNumberV = Utils.findRequiredViewAsType(source, R.id.click_number, "field 'clickNumberV'", TextView.class);
    target.applaudsCountV = Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountV'", TextView.class);
    target.zanV = Utils.findRequiredViewAsType(source, R.id.pic_zan, "field 'zanV'", ImageView.class);
    // The share button has no field on the target; it is looked up only to receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.share, "method 'click'");
    shareClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment, "method 'click'");
    commentClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thumbs_up, "method 'click'");
    thumbsUpClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic_box, "method 'click'");
    picBoxClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The whole row and its top area both route to click, which then opens the thread link.
    view = Utils.findRequiredView(source, R.id.layout, "method 'click'");
    layoutClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.top, "method 'click'");
    topClickedView = view;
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
    // Calling unbind twice throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the views be collected together with the layout rather than staying
    // reachable through the data view.
    target.headV = null;
    target.userNameV = null;
    target.sexV = null;
    target.timeV = null;
    target.titleV = null;
    target.bigPicV = null;
    target.picBoxV = null;
    target.videoPlayV = null;
    target.videoPlay1V = null;
    target.videoPlay2V = null;
    target.videoPlay3V = null;
    target.pic1V = null;
    target.pic2V = null;
    target.pic3V = null;
    target.clickNumberV = null;
    target.applaudsCountV = null;
    target.zanV = null;

    // Removing the listeners drops each view's reference to the target through the anonymous
    // listener.
    headClickedView.setOnClickListener(null);
    headClickedView = null;
    bigPicClickedView.setOnClickListener(null);
    bigPicClickedView = null;
    pic1ClickedView.setOnClickListener(null);
    pic1ClickedView = null;
    pic2ClickedView.setOnClickListener(null);
    pic2ClickedView = null;
    pic3ClickedView.setOnClickListener(null);
    pic3ClickedView = null;
    shareClickedView.setOnClickListener(null);
    shareClickedView = null;
    commentClickedView.setOnClickListener(null);
    commentClickedView = null;
    thumbsUpClickedView.setOnClickListener(null);
    thumbsUpClickedView = null;
    picBoxClickedView.setOnClickListener(null);
    picBoxClickedView = null;
    layoutClickedView.setOnClickListener(null);
    layoutClickedView = null;
    topClickedView.setOnClickListener(null);
    topClickedView = null;

    this.target = null;
  }
}
