/*
 * Connects a ChangePasswordActivity's fields and event methods to the views of its layout, then
 * undoes that in unbind. The constructor finds each required view under source and stores a typed
 * reference on the target. Where a view needs a listener, it also attaches one that forwards the
 * event to a target method: the four text fields call onTextChanged, the four clear buttons call
 * onClear, and other views forward clicks, long clicks or touches. Views that carry a listener are
 * also kept in private fields here, so unbind can later detach exactly those listeners. unbind may
 * succeed only once, because it clears target and a second call throws.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ChangePasswordActivity_ViewBinding<T extends ChangePasswordActivity> implements Unbinder {
  /**
   * The activity being filled; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Private copies of views that got listeners, kept so unbind can still reach them after the
   * target's own fields are nulled; views bound without a listener have no copy here.
   */
  private View phoneV;
  /**
   * Each watcher instance is kept because removeTextChangedListener needs the same object that was
   * added; a fresh watcher would not match and the old one would stay registered.
   */
  private TextWatcher phoneVTextWatcher;
  private View phoneClearV;
  private View codeV;
  private TextWatcher codeVTextWatcher;
  private View codeClearV;
  private View codeGetV;
  private View passwordV;
  private TextWatcher passwordVTextWatcher;
  private View passwordClearV;
  private View changePasswordV;
  private View newPassword;
  private TextWatcher newPasswordTextWatcher;
  private View newPasswordClear;
  private View tipsV;
  /**
   * Has no matching field on the target; only its click listener is bound.
   */
  private View choiceCountryV;

  /**
   * Must run on the UI thread. findRequiredView fails for any id absent from source, and castView
   * fails when the view is not of the named class, so the layout must contain every id used here
   * with those types.
   */
  @UiThread
  public ChangePasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description text appears only in the error raised when the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.phone, "field 'phoneV' and method 'onTextChanged'");
    target.phoneV = Utils.castView(view, R.id.phone, "field 'phoneV'", EditText.class);
    phoneV = view;
    // Only onTextChanged forwards, and it passes no arguments, so the target must read the field
    // contents itself; it runs on every edit of any of the four fields.
    phoneVTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void afterTextChanged(Editable p1) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneVTextWatcher);
    view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phoneClearV' and method 'onClear'");
    target.phoneClearV = Utils.castView(view, R.id.phone_clear, "field 'phoneClearV'", ImageView.class);
    phoneClearV = view;
    // ButterKnife's debouncing listener drops further clicks on bound views until the current
    // click has been handled, so a double tap does not fire onClear twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clear buttons share onClear and pass the tapped view, so the target must tell
        // them apart by p0.
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code, "field 'codeV' and method 'onTextChanged'");
    target.codeV = Utils.castView(view, R.id.code, "field 'codeV'", EditText.class);
    codeV = view;
    codeVTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void afterTextChanged(Editable p1) {
      }
    };
    ((TextView) view).addTextChangedListener(codeVTextWatcher);
    view = Utils.findRequiredView(source, R.id.code_clear, "field 'codeClearV' and method 'onClear'");
    target.codeClearV = Utils.castView(view, R.id.code_clear, "field 'codeClearV'", ImageView.class);
    codeClearV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_get, "field 'codeGetV' and method 'codeGet'");
    target.codeGetV = Utils.castView(view, R.id.code_get, "field 'codeGetV'", TextView.class);
    codeGetV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike onClear, codeGet is not given the clicked view.
        target.codeGet();
      }
    });
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordV' and method 'onTextChanged'");
    target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
    passwordV = view;
    passwordVTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void afterTextChanged(Editable p1) {
      }
    };
    ((TextView) view).addTextChangedListener(passwordVTextWatcher);
    view = Utils.findRequiredView(source, R.id.password_clear, "field 'passwordClearV' and method 'onClear'");
    target.passwordClearV = Utils.castView(view, R.id.password_clear, "field 'passwordClearV'", ImageView.class);
    passwordClearV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    // Views bound with findRequiredViewAsType get no listener and no private copy; unbind only
    // nulls their target field.
    target.changePasswordIcon = Utils.findRequiredViewAsType(source, R.id.change_password_icon, "field 'changePasswordIcon'", ImageView.class);
    target.changePasswordText = Utils.findRequiredViewAsType(source, R.id.change_password_text, "field 'changePasswordText'", TextView.class);
    // The click is bound to the RelativeLayout container, not to the icon or text inside it.
    view = Utils.findRequiredView(source, R.id.change_password, "field 'changePasswordV' and method 'onChangePassword'");
    target.changePasswordV = Utils.castView(view, R.id.change_password, "field 'changePasswordV'", RelativeLayout.class);
    changePasswordV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePassword(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_password, "field 'newPassword' and method 'onTextChanged'");
    target.newPassword = Utils.castView(view, R.id.new_password, "field 'newPassword'", EditText.class);
    newPassword = view;
    newPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void afterTextChanged(Editable p1) {
      }
    };
    ((TextView) view).addTextChangedListener(newPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.new_password_clear, "field 'newPasswordClear' and method 'onClear'");
    target.newPasswordClear = Utils.castView(view, R.id.new_password_clear, "field 'newPasswordClear'", ImageView.class);
    newPasswordClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    target.passwordBox = Utils.findRequiredViewAsType(source, R.id.password_box, "field 'passwordBox'", LinearLayout.class);
    target.countryV = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
    target.regionV = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
    target.layoutV = Utils.findRequiredView(source, R.id.layout, "field 'layoutV'");
    // Gets both a long-click and a touch listener, and each returns the target's result. If
    // tipsTouchEvent returns true, the view's own touch handling is skipped, and so is its
    // long-click detection.
    view = Utils.findRequiredView(source, R.id.tips, "field 'tipsV', method 'tipsLongClick', and method 'tipsTouchEvent'");
    target.tipsV = Utils.castView(view, R.id.tips, "field 'tipsV'", TextView.class);
    tipsV = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.tipsLongClick(p0);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.tipsTouchEvent(p0, p1);
      }
    });
    // Looked up only for its click; no field on the target is assigned.
    view = Utils.findRequiredView(source, R.id.choice_country, "method 'choiceCountry'");
    choiceCountryV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceCountry();
      }
    });

    // The colour is resolved with the context's theme and stored as an int; unbind leaves it alone
    // because it is not a view.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.textLink = Utils.getColor(res, theme, R.color.text_link);
  }

  /**
   * Marked CallSuper, so a subclass that overrides unbind must still call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guard for a second unbind, since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the activity's references to its views so they are not held after unbinding.
    target.phoneV = null;
    target.phoneClearV = null;
    target.codeV = null;
    target.codeClearV = null;
    target.codeGetV = null;
    target.passwordV = null;
    target.passwordClearV = null;
    target.changePasswordIcon = null;
    target.changePasswordText = null;
    target.changePasswordV = null;
    target.newPassword = null;
    target.newPasswordClear = null;
    target.passwordBox = null;
    target.countryV = null;
    target.regionV = null;
    target.layoutV = null;
    target.tipsV = null;

    ((TextView) phoneV).removeTextChangedListener(phoneVTextWatcher);
    // The removal just before this needs the same watcher instance, so the watcher field is
    // cleared only afterwards; the same order holds for each text field below.
    phoneVTextWatcher = null;
    phoneV = null;
    // Clearing the click listener stops the anonymous listener, which captures target, from
    // calling the activity after unbind.
    phoneClearV.setOnClickListener(null);
    phoneClearV = null;
    ((TextView) codeV).removeTextChangedListener(codeVTextWatcher);
    codeVTextWatcher = null;
    codeV = null;
    codeClearV.setOnClickListener(null);
    codeClearV = null;
    codeGetV.setOnClickListener(null);
    codeGetV = null;
    ((TextView) passwordV).removeTextChangedListener(passwordVTextWatcher);
    passwordVTextWatcher = null;
    passwordV = null;
    passwordClearV.setOnClickListener(null);
    passwordClearV = null;
    changePasswordV.setOnClickListener(null);
    changePasswordV = null;
    ((TextView) newPassword).removeTextChangedListener(newPasswordTextWatcher);
    newPasswordTextWatcher = null;
    newPassword = null;
    newPasswordClear.setOnClickListener(null);
    newPasswordClear = null;
    // Both tips listeners are detached because each one captures target.
    tipsV.setOnLongClickListener(null);
    tipsV.setOnTouchListener(null);
    tipsV = null;
    choiceCountryV.setOnClickListener(null);
    choiceCountryV = null;

    // Done last, so a later unbind reaches the guard above instead of dereferencing views that are
    // already null.
    this.target = null;
  }
}
