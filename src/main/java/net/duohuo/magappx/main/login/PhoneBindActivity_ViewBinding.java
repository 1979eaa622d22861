/*
 * The constructor looks up each required view in source, stores it on the target's fields, and
 * wires two text watchers and five click listeners that call straight into PhoneBindActivity.
 * Views that carry a listener are also kept in private fields so unbind can detach them. unbind
 * nulls the target's view fields, removes every watcher and listener, then drops the target; a
 * second call throws IllegalStateException.
 */
package net.duohuo.magappx.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Binds PhoneBindActivity's views to its fields and routes clicks and text changes to its methods.
 */
public class PhoneBindActivity_ViewBinding<T extends PhoneBindActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  protected T target;

  private View phoneEdit;
  /**
   * Kept so unbind can remove this exact watcher instance; a new instance would not match the one
   * that was added.
   */
  private TextWatcher phoneTextWatcher;
  private View phoneClearView;
  private View codeEdit;
  private TextWatcher codeTextWatcher;
  private View codeClearView;
  private View loginView;
  private View codeGetView;
  private View choiceCountryView;

  @UiThread
  public PhoneBindActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the id is missing from the layout.
    // The local view is then reused to attach the listener after castView.
    phoneEdit = view = Utils.findRequiredView(source, R.id.phone, "field 'phoneV' and method 'onTextChanged'");
    target.phoneV = Utils.castView(view, R.id.phone, "field 'phoneV'", EditText.class);
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged is forwarded, once per edit of the phone field; the before and after
        // callbacks stay empty.
        target.onTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    target.layoutV = Utils.findRequiredView(source, R.id.layout, "field 'layoutV'");
    phoneClearView = view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phoneClearV' and method 'onClear'");
    target.phoneClearV = Utils.castView(view, R.id.phone_clear, "field 'phoneClearV'", ImageView.class);
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap runs onClear
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    codeEdit = view = Utils.findRequiredView(source, R.id.code, "field 'codeV' and method 'onTextChanged'");
    target.codeV = Utils.castView(view, R.id.code, "field 'codeV'", EditText.class);
    codeTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Both fields call the same target.onTextChanged, so the activity recomputes its state
        // from both fields on every edit.
        target.onTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(codeTextWatcher);
    codeClearView = view = Utils.findRequiredView(source, R.id.code_clear, "field 'codeClearV' and method 'onClear'");
    target.codeClearV = Utils.castView(view, R.id.code_clear, "field 'codeClearV'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    loginView = view = Utils.findRequiredView(source, R.id.login, "field 'loginV' and method 'onLogin'");
    target.loginV = Utils.castView(view, R.id.login, "field 'loginV'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin(p0);
      }
    });
    // findRequiredViewAsType looks up and casts in one step. These views get no listener, so no
    // private reference is kept for them.
    target.loginIcon = Utils.findRequiredViewAsType(source, R.id.login_icon, "field 'loginIcon'", ImageView.class);
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
    codeGetView = view = Utils.findRequiredView(source, R.id.code_get, "field 'codeGetV' and method 'codeGet'");
    target.codeGetV = Utils.castView(view, R.id.code_get, "field 'codeGetV'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.codeGet();
      }
    });
    target.countryV = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
    target.regionV = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
    // Only a click is bound here. choice_country has no field on the target, so unbind has nothing
    // of it to null.
    choiceCountryView = view = Utils.findRequiredView(source, R.id.choice_country, "method 'choiceCountry'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceCountry();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments, any use of these view fields in the activity gets null.
    target.phoneV = null;
    target.layoutV = null;
    target.phoneClearV = null;
    target.codeV = null;
    target.codeClearV = null;
    target.loginV = null;
    target.loginIcon = null;
    target.loginText = null;
    target.codeGetV = null;
    target.countryV = null;
    target.regionV = null;

    ((TextView) phoneEdit).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneEdit = null;
    // Each view that carries a listener is detached before its reference is dropped, so the views
    // stop calling into the target after unbind.
    phoneClearView.setOnClickListener(null);
    phoneClearView = null;
    ((TextView) codeEdit).removeTextChangedListener(codeTextWatcher);
    codeTextWatcher = null;
    codeEdit = null;
    codeClearView.setOnClickListener(null);
    codeClearView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    codeGetView.setOnClickListener(null);
    codeGetView = null;
    choiceCountryView.setOnClickListener(null);
    choiceCountryView = null;

    this.target = null;
  }
}
