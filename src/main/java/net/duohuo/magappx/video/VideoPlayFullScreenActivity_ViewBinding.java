/*
 * Binds the full-screen video activity's views and four click handlers, and tears them down again.
 * The constructor finds each view by id in the source view and stores it in a field of the target
 * activity, casting it where a specific type is needed. Each click handler calls a method on that
 * activity. Views that get a listener are also kept in private fields, so that unbind can detach
 * their listeners after it has nulled the target's fields. Call unbind only once, because a second
 * call throws.
 */
package net.duohuo.magappx.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.video.widget.MediaController;

/**
 * The type parameter lets the same binding serve the activity and its subclasses, since it only
 * touches the fields and methods they inherit.
 */
public class VideoPlayFullScreenActivity_ViewBinding<T extends VideoPlayFullScreenActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can remove the click listener; the target's stopPlayImage field is
   * nulled separately.
   */
  private View playIconView;

  private View playTextviewView;

  private View fullScreenImageView;

  private View finishView;

  @UiThread
  public VideoPlayFullScreenActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source layout, and the quoted text
    // names the missing member in that error.
    target.videoToastV = Utils.findRequiredView(source, R.id.video_toast, "field 'videoToastV'");
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", PLVideoTextureView.class);
    target.mediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mediaController'", MediaController.class);
    // The play icon is looked up once and serves both as the stopPlayImage field and as the click
    // source for playIconClick.
    view = Utils.findRequiredView(source, R.id.play_icon, "field 'stopPlayImage' and method 'playIconClick'");
    target.stopPlayImage = Utils.castView(view, R.id.play_icon, "field 'stopPlayImage'", ImageView.class);
    playIconView = view;
    // Butterknife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still pending, so a fast double tap calls playIconClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playIconClick();
      }
    });
    target.loadingV = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingV'");
    view = Utils.findRequiredView(source, R.id.play_textview, "method 'playTextviewClick'");
    playTextviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playTextviewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.full_screen_image, "method 'fullScreenImageClick'");
    fullScreenImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fullScreenImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_view, "method 'finishViewClick'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call fails here instead of hitting the
    // already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoToastV = null;
    target.picV = null;
    target.videoView = null;
    target.mediaController = null;
    target.stopPlayImage = null;
    target.loadingV = null;

    // The listener is removed before the reference is dropped, so the view no longer holds an
    // anonymous class that captures the target.
    playIconView.setOnClickListener(null);
    playIconView = null;
    playTextviewView.setOnClickListener(null);
    playTextviewView = null;
    fullScreenImageView.setOnClickListener(null);
    fullScreenImageView = null;
    finishView.setOnClickListener(null);
    finishView = null;

    this.target = null;
  }
}
