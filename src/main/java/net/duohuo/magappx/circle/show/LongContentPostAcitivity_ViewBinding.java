/*
 * Connects LongContentPostAcitivity to its layout. The constructor resolves nine required views
 * into the activity's fields, attaches debounced click listeners on five views that call the
 * activity's handlers, and resolves two colors through the context's theme. The topic view is the
 * only one that is both a field and a click target. The other four clickable views are referenced
 * only here, so that unbind can detach their listeners. unbind clears the view fields and
 * listeners and throws if called twice, while the two color ints stay set on the activity.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;
import android.content.res.Resources;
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
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.LayoutChangeLayout;
import net.duohuo.magappx.common.view.RichContentEditBox;

public class LongContentPostAcitivity_ViewBinding<T extends LongContentPostAcitivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener; the other view fields below serve the same
   * purpose.
   */
  private View topicView;

  private View addContentView;

  private View atView;

  private View faceView;

  private View naviBackView;

  @UiThread
  public LongContentPostAcitivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The title id comes from the core module's R class, while every other id here comes from the
    // app's R class.
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    target.commentBar = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.comment_bar, "field 'commentBar'", LayoutChangeLayout.class);
    target.facelayout = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.facelayout, "field 'facelayout'", FaceLayout.class);
    target.richContentBox = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.rich_content_box, "field 'richContentBox'", RichContentEditBox.class);
    target.arrowV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.arrow, "field 'arrowV'", ImageView.class);
    // The description names both the field and the method, so if the view is missing the error
    // shows which binding needed it.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.topic, "field 'topicV' and method 'toTopicSelect'");
    target.topicV = view;
    topicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // toTopicSelect and onFace receive the clicked view, while addRichContent, onAt and
        // naviBackClick take no argument and the view is dropped.
        target.toTopicSelect(p0);
      }
    });
    target.sortBox = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.sort_box, "field 'sortBox'", LinearLayout.class);
    // This binding has no type cast, so typeLineV is a plain View bound to the blank id.
    target.typeLineV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.blank, "field 'typeLineV'");
    target.showToastV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.show_toast, "field 'showToastV'", TextView.class);
    // The view is looked up only to attach the click handler and is not stored on the activity.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.addContent, "method 'addRichContent'");
    addContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addRichContent();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.at, "method 'onAt'");
    atView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAt();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.face, "method 'onFace'");
    faceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFace(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.navi_back, "method 'naviBackClick'");
    naviBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviBackClick();
      }
    });
    // The colors are resolved through the context's theme, and the activity receives resolved
    // color ints rather than resource ids.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.white = Utils.getColor(res, theme, net.duohuo.magapp.R.color.white);
    target.grey_dark = Utils.getColor(res, theme, net.duohuo.magapp.R.color.grey_dark);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only view fields are cleared, and white and grey_dark keep their values.
    target.titleV = null;
    target.commentBar = null;
    target.facelayout = null;
    target.richContentBox = null;
    target.arrowV = null;
    target.topicV = null;
    target.sortBox = null;
    target.typeLineV = null;
    target.showToastV = null;

    // Each listener is removed before its view reference is dropped, because after that the view
    // can no longer be reached.
    topicView.setOnClickListener(null);
    topicView = null;
    addContentView.setOnClickListener(null);
    addContentView = null;
    atView.setOnClickListener(null);
    atView = null;
    faceView.setOnClickListener(null);
    faceView = null;
    naviBackView.setOnClickListener(null);
    naviBackView = null;

    // Setting target to null last marks the binding as cleared for the check at the top.
    this.target = null;
  }
}
