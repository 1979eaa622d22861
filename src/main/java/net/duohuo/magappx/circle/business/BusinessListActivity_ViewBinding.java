/*
 * Binds a BusinessListActivity to source. The constructor fills the list, navigation-bar and tab
 * fields, and gives four ImageViews debounced listeners that call selectClick, shareClick,
 * floatButtonClick and detailsClick. It then loads a drawable and a color through the view's
 * theme. unbind nulls the view fields and detaches the four listeners; it does not touch the
 * drawable and color fields.
 */
package net.duohuo.magappx.circle.business;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class BusinessListActivity_ViewBinding<T extends BusinessListActivity> implements Unbinder {
  /**
   * The activity being filled in. A null value means unbind has already run.
   */
  protected T target;

  /**
   * These keep the four listener-bearing views so unbind can reach them after the target's fields
   * are nulled.
   */
  private View naviActionView;

  private View naviActionSecondView;

  private View floatButtonView;

  private View naviActionThirdView;

  /**
   * Required lookups throw at construction if an id is missing or the view is not the named class.
   */
  @UiThread
  public BusinessListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    target.iconNaviBack = Utils.findRequiredViewAsType(source, R.id.icon_navi_back, "field 'iconNaviBack'", ImageView.class);
    target.naviBackText = Utils.findRequiredViewAsType(source, R.id.navi_back_text, "field 'naviBackText'", TextView.class);
    // navi_action is stored as searchV, but a click on it calls selectClick.
    view = Utils.findRequiredView(source, R.id.navi_action, "field 'searchV' and method 'selectClick'");
    target.searchV = Utils.castView(view, R.id.navi_action, "field 'searchV'", ImageView.class);
    naviActionView = view;
    // The debouncing listener ignores further clicks on any debounced view until it re-enables
    // itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_action_second, "field 'shareV' and method 'shareClick'");
    target.shareV = Utils.castView(view, R.id.navi_action_second, "field 'shareV'", ImageView.class);
    naviActionSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
    target.naviBar = Utils.findRequiredViewAsType(source, R.id.navi_bar, "field 'naviBar'", RelativeLayout.class);
    // naviLine is bound as a plain View without a class check.
    target.naviLine = Utils.findRequiredView(source, R.id.navi_line, "field 'naviLine'");
    target.navigatorBar = Utils.findRequiredViewAsType(source, R.id.navigator_bar, "field 'navigatorBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.floatButton, "field 'floatAdV' and method 'floatButtonClick'");
    target.floatAdV = Utils.castView(view, R.id.floatButton, "field 'floatAdV'", ImageView.class);
    floatButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.floatButtonClick();
      }
    });
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabs_box, "field 'tabsLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.navi_action_third, "field 'detailV' and method 'detailsClick'");
    target.detailV = Utils.castView(view, R.id.navi_action_third, "field 'detailV'", ImageView.class);
    naviActionThirdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detailsClick();
      }
    });

    // The resources and theme come from source's context, so the drawable and color follow that
    // context's theme.
    Context context = source.getContext();
    Resources res = context.getResources();

    target.navi_fade_bg = Utils.getDrawable(res, context.getTheme(), R.drawable.navi_fade_bg);
    // navigator_action receives a resolved color int, not a resource id.
    target.navigator_action = Utils.getColor(res, context.getTheme(), R.color.navigator_action);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise dereference views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.iconNaviBack = null;
    target.naviBackText = null;
    target.searchV = null;
    target.shareV = null;
    target.naviBar = null;
    target.naviLine = null;
    target.navigatorBar = null;
    target.floatAdV = null;
    target.tabsLayout = null;
    target.detailV = null;

    // Removing the listeners stops each view from holding the anonymous listener, which captures
    // target.
    naviActionView.setOnClickListener(null);
    naviActionView = null;
    naviActionSecondView.setOnClickListener(null);
    naviActionSecondView = null;
    floatButtonView.setOnClickListener(null);
    floatButtonView = null;
    naviActionThirdView.setOnClickListener(null);
    naviActionThirdView = null;

    // Cleared last, so a repeated unbind fails the check above.
    this.target = null;
  }
}
