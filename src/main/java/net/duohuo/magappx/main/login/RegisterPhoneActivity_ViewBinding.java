/*
 * Binds the views of a RegisterPhoneActivity layout to the activity's fields and sends their text
 * changes and clicks to its handler methods, then undoes all of it in unbind. The constructor
 * looks up each view by id, casts it, and stores it on the target. Every view that gets a listener
 * is also kept in a private field, so unbind can detach that exact listener later. The phone and
 * code fields share a single onTextChanged callback. Every click goes through a debouncing
 * listener. Call unbind at most once, because a second call throws.
 */
package net.duohuo.magappx.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.DhCheckBox;

/**
 * The generic T lets any subclass of RegisterPhoneActivity be bound by this same code.
 */
public class RegisterPhoneActivity_ViewBinding<T extends RegisterPhoneActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind checks for null to detect that it has already
   * run.
   */
  protected T target;

  /**
   * The Ref fields hold only views that got a listener, so unbind can detach it. Fields bound
   * without a listener, such as loginIcon, get no Ref.
   */
  private View phoneRef;

  /**
   * The watcher instance is kept because removeTextChangedListener needs the same object that was
   * added.
   */
  private TextWatcher phoneTextWatcher;

  private View phoneClearRef;

  private View codeRef;

  private TextWatcher codeTextWatcher;

  private View codeClearRef;

  private View codeGetRef;

  private View loginRef;

  private View piccodeRef;

  private View choiceCountryRef;

  private View toApplyRef;

  private View phoneLoginRef;

  private View toPrivacyRef;

  /**
   * Must run on the UI thread. findRequiredView throws if an id is missing from the source, and
   * the description string names the field and method for that error message.
   */
  @UiThread
  public RegisterPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The local variable view is reused as scratch for each lookup that also attaches a listener.
    view = Utils.findRequiredView(source, R.id.phone, "field 'phoneV' and method 'onTextChanged'");
    target.phoneV = Utils.castView(view, R.id.phone, "field 'phoneV'", EditText.class);
    phoneRef = view;
    // Only onTextChanged forwards, and it passes no arguments. The target must therefore read the
    // current field values itself on each keystroke.
    phoneTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    // phone_clear and code_clear both call onClear with the clicked view, so onClear has to tell
    // them apart by that view.
    view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phoneClearV' and method 'onClear'");
    target.phoneClearV = Utils.castView(view, R.id.phone_clear, "field 'phoneClearV'", ImageView.class);
    phoneClearRef = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    // The code field uses the same target.onTextChanged as the phone field, so the target cannot
    // tell which field changed from the call alone.
    view = Utils.findRequiredView(source, R.id.code, "field 'codeV' and method 'onTextChanged'");
    target.codeV = Utils.castView(view, R.id.code, "field 'codeV'", EditText.class);
    codeRef = view;
    codeTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(codeTextWatcher);
    view = Utils.findRequiredView(source, R.id.code_clear, "field 'codeClearV' and method 'onClear'");
    target.codeClearV = Utils.castView(view, R.id.code_clear, "field 'codeClearV'", ImageView.class);
    codeClearRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_get, "field 'codeGetV' and method 'codeGet'");
    target.codeGetV = Utils.castView(view, R.id.code_get, "field 'codeGetV'", TextView.class);
    codeGetRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.codeGet();
      }
    });
    // Both views are bound as fields only, with no listener.
    target.loginIcon = Utils.findRequiredViewAsType(source, R.id.login_icon, "field 'loginIcon'", ImageView.class);
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'loginV' and method 'onLogin'");
    target.loginV = Utils.castView(view, R.id.login, "field 'loginV'", RelativeLayout.class);
    loginRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin(p0);
      }
    });
    // pcodeV is only stored. Tapping the piccode image is what calls refreshCode.
    target.pcodeV = Utils.findRequiredViewAsType(source, R.id.pcode, "field 'pcodeV'", EditText.class);
    view = Utils.findRequiredView(source, R.id.piccode, "field 'piccodeV' and method 'refreshCode'");
    target.piccodeV = Utils.castView(view, R.id.piccode, "field 'piccodeV'", FrescoImageView.class);
    piccodeRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshCode();
      }
    });
    target.codelayoutlineV = Utils.findRequiredView(source, R.id.codelayoutline, "field 'codelayoutlineV'");
    target.codelayooutV = Utils.findRequiredView(source, R.id.codelayout, "field 'codelayooutV'");
    // choiceCoutryV is stored as a plain View with no cast, because only its clicks and
    // visibility-level access are needed.
    view = Utils.findRequiredView(source, R.id.choice_country, "field 'choiceCoutryV' and method 'choiceCountry'");
    target.choiceCoutryV = view;
    choiceCountryRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceCountry();
      }
    });
    target.layoutV = Utils.findRequiredView(source, R.id.layout, "field 'layoutV'");
    target.countryV = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
    target.regionV = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
    target.dhCheckBox = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'dhCheckBox'", DhCheckBox.class);
    target.registerTextLine = Utils.findRequiredViewAsType(source, R.id.register_text_line, "field 'registerTextLine'", LinearLayout.class);
    target.bindTextLine = Utils.findRequiredViewAsType(source, R.id.bind_text_line, "field 'bindTextLine'", LinearLayout.class);
    target.tipsV = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tipsV'", TextView.class);
    // to_apply and phone_login have no target field. Both route to the same onClick with the
    // clicked view.
    view = Utils.findRequiredView(source, R.id.to_apply, "method 'onClick'");
    toApplyRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_login, "method 'onClick'");
    phoneLoginRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_privacy, "method 'toPrivacy'");
    toPrivacyRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPrivacy();
      }
    });
  }

  /**
   * Target fields are cleared first, then each saved view has its listener detached and its
   * reference dropped, and target is cleared last.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.phoneV = null;
    target.phoneClearV = null;
    target.codeV = null;
    target.codeClearV = null;
    target.codeGetV = null;
    target.loginIcon = null;
    target.loginText = null;
    target.loginV = null;
    target.pcodeV = null;
    target.piccodeV = null;
    target.codelayoutlineV = null;
    target.codelayooutV = null;
    target.choiceCoutryV = null;
    target.layoutV = null;
    target.countryV = null;
    target.regionV = null;
    target.dhCheckBox = null;
    target.registerTextLine = null;
    target.bindTextLine = null;
    target.tipsV = null;

    ((TextView) phoneRef).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneRef = null;
    phoneClearRef.setOnClickListener(null);
    phoneClearRef = null;
    ((TextView) codeRef).removeTextChangedListener(codeTextWatcher);
    codeTextWatcher = null;
    codeRef = null;
    codeClearRef.setOnClickListener(null);
    codeClearRef = null;
    codeGetRef.setOnClickListener(null);
    codeGetRef = null;
    loginRef.setOnClickListener(null);
    loginRef = null;
    piccodeRef.setOnClickListener(null);
    piccodeRef = null;
    choiceCountryRef.setOnClickListener(null);
    choiceCountryRef = null;
    toApplyRef.setOnClickListener(null);
    toApplyRef = null;
    phoneLoginRef.setOnClickListener(null);
    phoneLoginRef = null;
    toPrivacyRef.setOnClickListener(null);
    toPrivacyRef = null;

    // Setting target to null marks the bindings cleared, so a later unbind throws
    // IllegalStateException.
    this.target = null;
  }
}
