/*
 * ButterKnife binding for MakeFriendsActivity that looks up the layout's views in source, stores
 * them in the activity's fields and attaches debounced click listeners that call the activity's
 * handler methods. The constructor runs once per binding. unbind runs once afterwards to clear
 * those fields and listeners, and a second unbind throws. Each view with a click handler is also
 * kept in a private field here, because views bound only for clicks have no field on the activity
 * and unbind still has to reach them.
 */
package net.duohuo.magappx.makefriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.RoundImageView;

public class MakeFriendsActivity_ViewBinding<T extends MakeFriendsActivity> implements Unbinder {
  /**
   * Set to null by unbind; that null marks the binding as cleared.
   */
  protected T target;

  /**
   * Views that carry click listeners, kept so unbind can remove each listener.
   */
  private View perfectInfoView;

  private View startChatView;

  private View continueChatView;

  private View beckoningView;

  private View wodeView;

  private View dislikeView;

  private View likeView;

  private View hiView;

  private View lookBeckoningView;

  private View lookAgainView;

  /**
   * Throws IllegalStateException if any required id is missing from source or has the wrong type,
   * so the layout must contain every view listed here.
   */
  @UiThread
  public MakeFriendsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerV = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerV'", RecyclerView.class);
    target.radarImageView = Utils.findRequiredViewAsType(source, R.id.radar, "field 'radarImageView'", ImageView.class);
    target.leiboImg = Utils.findRequiredViewAsType(source, R.id.leibo, "field 'leiboImg'", ImageView.class);
    target.loadingPager = Utils.findRequiredView(source, R.id.loading_pager, "field 'loadingPager'");
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView1 = Utils.findRequiredView(source, R.id.title_view1, "field 'titleView1'");
    // This id comes from the core module's R class, not the app's.
    target.bottom = Utils.findRequiredView(source, net.duohuo.core.R.id.bottom, "field 'bottom'");
    target.bottom1 = Utils.findRequiredView(source, R.id.bottom1, "field 'bottom1'");
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RoundImageView.class);
    // The quoted text names both the field and the handler and appears only in the error message
    // when the view is missing.
    view = Utils.findRequiredView(source, R.id.perfect_info, "field 'perfectInfo' and method 'perfectInfoClick'");
    target.perfectInfo = view;
    perfectInfoView = view;
    // ButterKnife's debouncing listener ignores further clicks until its re-enable step, posted to
    // the main thread, has run, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.perfectInfoClick(p0);
      }
    });
    target.perfectInfo1 = Utils.findRequiredView(source, R.id.perfect_info1, "field 'perfectInfo1'");
    target.defaultPage = Utils.findRequiredView(source, R.id.default_page, "field 'defaultPage'");
    target.pairSuccess = Utils.findRequiredView(source, R.id.pair_success, "field 'pairSuccess'");
    target.leftHead = Utils.findRequiredViewAsType(source, R.id.left_head, "field 'leftHead'", RoundImageView.class);
    target.rightHead = Utils.findRequiredViewAsType(source, R.id.right_head, "field 'rightHead'", RoundImageView.class);
    target.pairSuccessText = Utils.findRequiredViewAsType(source, R.id.pair_success_text, "field 'pairSuccessText'", TextView.class);
    target.pairSuccessImg = Utils.findRequiredViewAsType(source, R.id.pair_success_img, "field 'pairSuccessImg'", ImageView.class);
    target.pairSuccessLike = Utils.findRequiredViewAsType(source, R.id.pair_success_like, "field 'pairSuccessLike'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.start_chat, "field 'startChat' and method 'startChatClick'");
    // castView checks that the same view is a TextView before it is stored; the bare view is kept
    // for unbind.
    target.startChat = Utils.castView(view, R.id.start_chat, "field 'startChat'", TextView.class);
    startChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // startChatClick takes no argument, unlike perfectInfoClick, so the clicked view is not
        // passed on.
        target.startChatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.continue_chat, "field 'continueChat' and method 'continueClick'");
    target.continueChat = Utils.castView(view, R.id.continue_chat, "field 'continueChat'", TextView.class);
    continueChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueClick(p0);
      }
    });
    target.makefriendbgV = Utils.findRequiredViewAsType(source, R.id.makefriendbg, "field 'makefriendbgV'", FrescoImageView.class);
    target.viewStub = Utils.findRequiredViewAsType(source, R.id.viewstub, "field 'viewStub'", ViewStub.class);
    target.leidaV = Utils.findRequiredViewAsType(source, R.id.leida, "field 'leidaV'", ViewGroup.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'textView'", TextView.class);
    // From here on the views are bound only for clicks, so the activity gets no field and only
    // this class holds them.
    view = Utils.findRequiredView(source, R.id.beckoning, "method 'beckoningClick'");
    beckoningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.beckoningClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wode, "method 'wodeClick'");
    wodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // wodeClick, dislikeClick and likeClick take no view argument.
        target.wodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dislike, "method 'dislikeClick'");
    dislikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dislikeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.like, "method 'likeClick'");
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.likeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.hi, "method 'hiClick'");
    hiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hiClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_beckoning, "method 'lookBeckoningClick'");
    lookBeckoningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookBeckoningClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_again, "method 'lookAgainClick'");
    lookAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookAgainClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after clearing, fails here instead of dereferencing the views
    // cleared before.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's view fields lets the activity drop its view references once unbound.
    target.recyclerV = null;
    target.radarImageView = null;
    target.leiboImg = null;
    target.loadingPager = null;
    target.titleView = null;
    target.titleView1 = null;
    target.bottom = null;
    target.bottom1 = null;
    target.head = null;
    target.perfectInfo = null;
    target.perfectInfo1 = null;
    target.defaultPage = null;
    target.pairSuccess = null;
    target.leftHead = null;
    target.rightHead = null;
    target.pairSuccessText = null;
    target.pairSuccessImg = null;
    target.pairSuccessLike = null;
    target.startChat = null;
    target.continueChat = null;
    target.makefriendbgV = null;
    target.viewStub = null;
    target.leidaV = null;
    target.textView = null;

    // Removes each listener, since every anonymous listener holds the activity through target.
    perfectInfoView.setOnClickListener(null);
    perfectInfoView = null;
    startChatView.setOnClickListener(null);
    startChatView = null;
    continueChatView.setOnClickListener(null);
    continueChatView = null;
    beckoningView.setOnClickListener(null);
    beckoningView = null;
    wodeView.setOnClickListener(null);
    wodeView = null;
    dislikeView.setOnClickListener(null);
    dislikeView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    hiView.setOnClickListener(null);
    hiView = null;
    lookBeckoningView.setOnClickListener(null);
    lookBeckoningView = null;
    lookAgainView.setOnClickListener(null);
    lookAgainView = null;

    // Must come last, after all views were reached through the fields above.
    this.target = null;
  }
}
