/*
 * Binds the preview activity's views and five click handlers, then undoes this in unbind. The
 * constructor finds each view by id in the source, assigns it to the target's fields, and wires
 * debounced clicks to rightItemClick, nextClick, blackClick, deleteVideoClick and concatClick.
 * Click views are also kept in private fields so that unbind can clear their listeners. unbind
 * nulls the target's view fields, clears and drops each listener view, and then nulls the target,
 * so a second call throws.
 */
package net.duohuo.magappx.video;

import android.opengl.GLSurfaceView;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class VideoPreviewActivity_ViewBinding<T extends VideoPreviewActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the click listener; the target's rightItemV is cleared
   * separately.
   */
  private View rightItemView;

  private View nextView;

  private View blackView;

  private View deleteVideoView;

  private View concatView;

  @UiThread
  public VideoPreviewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a GLSurfaceView,
    // naming 'preview' in the message.
    target.preview = Utils.findRequiredViewAsType(source, R.id.preview_video, "field 'preview'", GLSurfaceView.class);
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", ImageView.class);
    // The same view becomes both the rightItemV field, whose visibility the activity toggles, and
    // the source of rightItemClick.
    view = Utils.findRequiredView(source, R.id.right_item, "field 'rightItemV' and method 'rightItemClick'");
    target.rightItemV = view;
    rightItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightItemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'nextV' and method 'nextClick'");
    target.nextV = view;
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick();
      }
    });
    target.bottomItemV = Utils.findRequiredView(source, R.id.bottom_item, "field 'bottomItemV'");
    target.filterTextV = Utils.findRequiredViewAsType(source, R.id.filter_text, "field 'filterTextV'", TextView.class);
    // The back button has no field in the activity; only its click is bound, so it is held here
    // just for unbinding.
    view = Utils.findRequiredView(source, R.id.black, "method 'blackClick'");
    blackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.blackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_video, "method 'deleteVideoClick'");
    deleteVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteVideoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.concat, "method 'concatClick'");
    concatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.concatClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means bindings were already cleared; failing early avoids calling
    // setOnClickListener on the nulled fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.preview = null;
    target.picV = null;
    target.rightItemV = null;
    target.nextV = null;
    target.bottomItemV = null;
    target.filterTextV = null;

    // Each listener is detached before the reference is dropped, so the views stop referencing the
    // activity through the listener.
    rightItemView.setOnClickListener(null);
    rightItemView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    blackView.setOnClickListener(null);
    blackView = null;
    deleteVideoView.setOnClickListener(null);
    deleteVideoView = null;
    concatView.setOnClickListener(null);
    concatView = null;

    this.target = null;
  }
}
