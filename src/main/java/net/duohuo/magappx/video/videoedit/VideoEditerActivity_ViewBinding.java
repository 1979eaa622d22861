/*
 * Connects the activity's annotated fields and click methods to views in the inflated layout, and
 * unbind undoes it. The constructor looks up each view by id, stores it in the target, and
 * registers DebouncingOnClickListener wrappers that call videoPlayClick, radioButtonCheck,
 * video_trimClick and completeClick. unbind clears those fields and listeners in one pass.
 */
package net.duohuo.magappx.video.videoedit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class VideoEditerActivity_ViewBinding<T extends VideoEditerActivity> implements Unbinder {
  protected T target;

  private View videoPlayView;

  private View radioButtonView;

  private View videoTrimView;

  private View completeView;

  @UiThread
  public VideoEditerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.naviLineV = Utils.findRequiredView(source, R.id.navi_line, "field 'naviLineV'");
    target.iconNaviBackV = Utils.findRequiredViewAsType(source, R.id.icon_navi_back, "field 'iconNaviBackV'", ImageView.class);
    target.mPreview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'mPreview'", VideoView.class);
    // The play view is both a bound field and a click target, so it is found once, cast for the
    // field, and kept in videoPlayView for unbind.
    view = Utils.findRequiredView(source, R.id.video_play, "field 'videoPlayV' and method 'videoPlayClick'");
    target.videoPlayV = Utils.castView(view, R.id.video_play, "field 'videoPlayV'", ImageView.class);
    videoPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoPlayClick();
      }
    });
    target.previewVideoImgV = Utils.findRequiredViewAsType(source, R.id.preview_video_img, "field 'previewVideoImgV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.radioButton_male, "field 'radioButton' and method 'radioButtonCheck'");
    target.radioButton = Utils.castView(view, R.id.radioButton_male, "field 'radioButton'", RadioButton.class);
    radioButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.radioButtonCheck();
      }
    });
    // video_trim and complete are bound only for clicks, so no target field is set for them.
    view = Utils.findRequiredView(source, R.id.video_trim, "method 'video_trimClick'");
    videoTrimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.video_trimClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.complete, "method 'completeClick'");
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.completeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.naviLineV = null;
    target.iconNaviBackV = null;
    target.mPreview = null;
    target.videoPlayV = null;
    target.previewVideoImgV = null;
    target.radioButton = null;

    videoPlayView.setOnClickListener(null);
    videoPlayView = null;
    radioButtonView.setOnClickListener(null);
    radioButtonView = null;
    videoTrimView.setOnClickListener(null);
    videoTrimView = null;
    completeView.setOnClickListener(null);
    completeView = null;

    this.target = null;
  }
}
