/*
 * Binds the three clickable views of a CardPackageActivity layout to its click methods. Only
 * shopping_mall_ticket is also stored in a target field. unbind detaches every listener, clears
 * that field, and can run only once.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CardPackageActivity_ViewBinding<T extends CardPackageActivity> implements Unbinder {
  protected T target;

  /**
   * Each Ref keeps a view that got a listener, so unbind can detach it.
   */
  private View shoppingMallTicketRef;

  private View cardRef;

  private View ticketRef;

  @UiThread
  public CardPackageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // This single view serves as both the visibility-controlled field and the click source.
    view = Utils.findRequiredView(source, R.id.shopping_mall_ticket, "field 'shoppingMallTicketV' and method 'shoppingMallTicketClick'");
    target.shoppingMallTicketV = view;
    shoppingMallTicketRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shoppingMallTicketClick();
      }
    });
    // card and ticket have no target field. Their views are kept only here for unbind.
    view = Utils.findRequiredView(source, R.id.card, "method 'toCardList'");
    cardRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCardList();
      }
    });
    view = Utils.findRequiredView(source, R.id.ticket, "method 'toTicket'");
    ticketRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTicket();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shoppingMallTicketV = null;

    shoppingMallTicketRef.setOnClickListener(null);
    shoppingMallTicketRef = null;
    cardRef.setOnClickListener(null);
    cardRef = null;
    ticketRef.setOnClickListener(null);
    ticketRef = null;

    this.target = null;
  }
}
