/*
 * Wires a BusinessMemberDataView to its inflated layout. The constructor looks up each required
 * view by id, stores it into the target's fields, and attaches click listeners that call
 * setAdminClick, memberClick and deleteClick. unbind reverses all of this and may run only once
 * per binding.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

/**
 * The target and the three clickable views are held so that unbind can clear the fields and detach
 * the listeners it attached.
 */
public class BusinessMemberDataView_ViewBinding<T extends BusinessMemberDataView> implements Unbinder {
  protected T target;

  private View setAdminView;

  private View itemMemberView;

  private View btnDeleteView;

  @UiThread
  public BusinessMemberDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type, so layout and field types must stay in step.
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'nameV'", TextView.class);
    target.sexV = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexV'", ImageView.class);
    target.swipeMenuLayoutV = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'swipeMenuLayoutV'", SwipeMenuLayout.class);
    // setAdmin serves both as a field and as a click source, so it is looked up once and then
    // cast, kept for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.setAdmin, "field 'setAdminV' and method 'setAdminClick'");
    target.setAdminV = Utils.castView(view, R.id.setAdmin, "field 'setAdminV'", TextView.class);
    setAdminView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, which keeps one
    // tap from sending the manager request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAdminClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_member, "field 'itemV' and method 'memberClick'");
    target.itemV = view;
    itemMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only memberClick receives the clicked view, which it needs for the touch alpha effect.
        target.memberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDeleteV' and method 'deleteClick'");
    target.btnDeleteV = view;
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.headTag = null;
    target.nameV = null;
    target.sexV = null;
    target.swipeMenuLayoutV = null;
    target.setAdminV = null;
    target.itemV = null;
    target.btnDeleteV = null;

    // Listeners are removed before the references are dropped so that the views no longer point
    // back at the target.
    setAdminView.setOnClickListener(null);
    setAdminView = null;
    itemMemberView.setOnClickListener(null);
    itemMemberView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;

    this.target = null;
  }
}
