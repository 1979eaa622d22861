/*
 * Binds RegisterActivity's views and events. The constructor looks up each id in source, assigns
 * the activity's fields, adds a TextWatcher on the name field and attaches debouncing click
 * listeners that call the activity's handlers. Views that receive listeners are also kept in
 * private fields so unbind can detach exactly those listeners. unbind nulls every bound field,
 * removes the listeners and clears target. A second call throws because target is already null.
 */
package net.duohuo.magappx.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.DhCheckBox;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  /**
   * Becomes null in unbind and serves as the marker that bindings were cleared.
   */
  protected T target;

  /**
   * Held only for views with listeners, so unbind can remove them; plain field bindings need no
   * reference here.
   */
  private View nameView;
  private TextWatcher nameTextWatcher;
  private View nameClearView;
  private View registerView;
  private View passwordShowOrHideView;
  private View inviteCodeClearView;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method in this description when
    // the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV' and method 'onTextChanged'");
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
    nameView = view;
    // Only onTextChanged forwards to the activity, on every change including programmatic setText;
    // the other two callbacks are empty.
    nameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(nameTextWatcher);
    view = Utils.findRequiredView(source, R.id.name_clear, "field 'nameClearV' and method 'onClear'");
    target.nameClearV = view;
    nameClearView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before
    // forwarding to onClear.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    // Click goes to onRegister, which has its own loadingIcon guard for taps during a pending
    // request.
    view = Utils.findRequiredView(source, R.id.register, "field 'registerV' and method 'onRegister'");
    target.registerV = view;
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegister(p0);
      }
    });
    target.registerIcon = Utils.findRequiredViewAsType(source, R.id.register_icon, "field 'registerIcon'", ImageView.class);
    target.registerText = Utils.findRequiredViewAsType(source, R.id.register_text, "field 'registerText'", TextView.class);
    target.inviteBoxV = Utils.findRequiredView(source, R.id.invite_box, "field 'inviteBoxV'");
    target.inviteTipV = Utils.findRequiredViewAsType(source, R.id.invite_tip, "field 'inviteTipV'", TextView.class);
    target.inviteCodeV = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'inviteCodeV'", EditText.class);
    target.sexMan = Utils.findRequiredViewAsType(source, R.id.sex_man, "field 'sexMan'", DhCheckBox.class);
    target.sexWoman = Utils.findRequiredViewAsType(source, R.id.sex_woman, "field 'sexWoman'", DhCheckBox.class);
    target.passwordV = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordV'", EditText.class);
    view = Utils.findRequiredView(source, R.id.password_show_or_hide, "field 'passwordShowOrHide' and method 'setPasswordShowOrHide'");
    target.passwordShowOrHide = Utils.castView(view, R.id.password_show_or_hide, "field 'passwordShowOrHide'", TextView.class);
    passwordShowOrHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPasswordShowOrHide(p0);
      }
    });
    // invite_code_clear is bound only to a method, so no activity field is assigned or cleared for
    // it.
    view = Utils.findRequiredView(source, R.id.invite_code_clear, "method 'inviteCodeClear'");
    inviteCodeClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteCodeClear(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameV = null;
    target.nameClearV = null;
    target.registerV = null;
    target.registerIcon = null;
    target.registerText = null;
    target.inviteBoxV = null;
    target.inviteTipV = null;
    target.inviteCodeV = null;
    target.sexMan = null;
    target.sexWoman = null;
    target.passwordV = null;
    target.passwordShowOrHide = null;

    ((TextView) nameView).removeTextChangedListener(nameTextWatcher);
    nameTextWatcher = null;
    nameView = null;

    nameClearView.setOnClickListener(null);
    nameClearView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    passwordShowOrHideView.setOnClickListener(null);
    passwordShowOrHideView = null;
    inviteCodeClearView.setOnClickListener(null);
    inviteCodeClearView = null;

    // Cleared last, after all fields and listeners, so the guard above reflects a finished unbind.
    this.target = null;
  }
}
