/*
 * Connects VideoGridDataView's view fields and click handlers to views found under a source view,
 * using ButterKnife. The constructor looks up each required view by id, gives the clickable ones
 * debouncing listeners that forward to the target's handlers, then fills the four parallel arrays
 * in cover, left, right order. Each clickable view is also kept in a private field so unbind can
 * detach its listener. unbind clears the target's view fields and listeners, then nulls the
 * target, so calling it a second time throws.
 */
package net.duohuo.magappx.video.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class VideoGridDataView_ViewBinding<T extends VideoGridDataView> implements Unbinder {
  /**
   * Stays set from construction until unbind; null marks bindings as already cleared.
   */
  protected T target;

  /**
   * Each private View field keeps one clickable view so unbind can remove its listener without
   * another lookup.
   */
  private View albumView;

  private View picCoverView;

  private View picSmallLeftView;

  private View picLeftTitleView;

  private View picSmallRightView;

  private View picRightTitleView;

  @UiThread
  public VideoGridDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The unqualified R here is net.duohuo.core.R from the imports, matching the title id in
    // VideoGridDataView; the other ids are written out as net.duohuo.magapp.R.
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_cover, "method 'picCoverClick'");
    picCoverView = view;
    // ButterKnife's DebouncingOnClickListener drops a repeat tap that arrives before its re-enable
    // runs on the main thread, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picCoverClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_small_left, "method 'picLeftClick'");
    picSmallLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picLeftClick();
      }
    });
    // The left title is clickable too and calls the same handler as the left image, so both open
    // entry 1; the cover's title gets no listener.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_left_title, "method 'picLeftClick'");
    picLeftTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picLeftClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_small_right, "method 'picRightClick'");
    picSmallRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picRightClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_right_title, "method 'picRightClick'");
    picRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picRightClick();
      }
    });
    // The album view opens the block's own link instead of one entry's link.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.album, "method 'albumClick'");
    albumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.albumClick();
      }
    });
    // The three cover views are looked up again here, now as FrescoImageView; the cover, left,
    // right order must match the indexes used in bindView and toVideoDetail.
    target.picCoverVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_cover, "field 'picCoverVs'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_small_left, "field 'picCoverVs'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_small_right, "field 'picCoverVs'", FrescoImageView.class));
    target.titleVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_cover_title, "field 'titleVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_left_title, "field 'titleVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_right_title, "field 'titleVs'", TextView.class));
    target.durationVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_cover_duration, "field 'durationVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_left_duration, "field 'durationVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_right_duration, "field 'durationVs'", TextView.class));
    // The boxes are bound as plain View because the data view only changes their visibility.
    target.boxVs = Utils.arrayOf(
        Utils.findRequiredView(source, net.duohuo.magapp.R.id.cover_box, "field 'boxVs'"), 
        Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_left_box, "field 'boxVs'"), 
        Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_right_box, "field 'boxVs'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping these references keeps the data view from holding on to the view tree.
    target.titleV = null;
    target.picCoverVs = null;
    target.titleVs = null;
    target.durationVs = null;
    target.boxVs = null;

    // Each listener is removed so the views no longer call back into the target.
    picCoverView.setOnClickListener(null);
    picCoverView = null;
    picSmallLeftView.setOnClickListener(null);
    picSmallLeftView = null;
    picLeftTitleView.setOnClickListener(null);
    picLeftTitleView = null;
    picSmallRightView.setOnClickListener(null);
    picSmallRightView = null;
    picRightTitleView.setOnClickListener(null);
    picRightTitleView = null;
    albumView.setOnClickListener(null);
    albumView = null;

    // The target is cleared last, so any later unbind fails the check above.
    this.target = null;
  }
}
