/*
 * Connects views in a LoginAndBindActivity layout to the activity's fields and sends their text
 * changes and clicks to its handler methods. The constructor looks up each view by id, casts it
 * where the field needs a type, and stores it on the target. It also attaches a TextWatcher or
 * click listener and keeps its own reference to every view that has a listener. unbind() later
 * uses those references to detach every listener and clear every field, and it may run only once
 * per binding.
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

public class LoginAndBindActivity_ViewBinding<T extends LoginAndBindActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind(), so a null value means the bindings
   * are already cleared and a second unbind() throws.
   */
  protected T target;

  /**
   * Views with listeners are kept here as well as on the target because unbind() nulls the
   * target's fields before it removes the listeners.
   */
  private View nameEdit;
  private TextWatcher nameTextWatcher;
  private View nameClearView;
  private View passwordEdit;
  private TextWatcher passwordTextWatcher;
  private View passwordClearView;
  private View passwordShowOrHideView;
  private View phoneEdit;
  private TextWatcher phoneTextWatcher;
  private View phoneClearView;
  private View codeEdit;
  private TextWatcher codeTextWatcher;
  private View codeClearView;
  private View loginView;
  private View codeGetView;
  private View choiceCountryView;
  private View loginBindView;

  /**
   * Must run on the UI thread. Each lookup fails with its quoted field or method description if
   * the id is missing from the source tree, so any missing view stops the whole binding.
   */
  @UiThread
  public LoginAndBindActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Temporary for the view being wired, reused for each id in turn.
    View view;
    nameEdit = view = Utils.findRequiredView(source, R.id.name, "field 'nameV' and method 'onTextChanged'");
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
    // Only onTextChanged forwards to the activity; the other two callbacks do nothing. The name,
    // password, phone and code watchers all call the same no-argument target.onTextChanged().
    nameTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(nameTextWatcher);
    // nameClearV receives the plain View with no cast, unlike phoneClearV and codeClearV, which
    // are cast to ImageView.
    nameClearView = view = Utils.findRequiredView(source, R.id.name_clear, "field 'nameClearV' and method 'onClear'");
    target.nameClearV = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still being handled. It then passes the clicked view to onClear so that one
    // handler can serve every clear button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    passwordEdit = view = Utils.findRequiredView(source, R.id.password, "field 'passwordV' and method 'onTextChanged'");
    target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
    passwordTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(passwordTextWatcher);
    passwordClearView = view = Utils.findRequiredView(source, R.id.password_clear, "field 'passwordClearV' and method 'onClear'");
    target.passwordClearV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    // This view gets a typed TextView field and a click handler, and the handler receives the
    // clicked view.
    passwordShowOrHideView = view = Utils.findRequiredView(source, R.id.password_show_or_hide, "field 'passwordShowOrHide' and method 'setPasswordShowOrHide'");
    target.passwordShowOrHide = Utils.castView(view, R.id.password_show_or_hide, "field 'passwordShowOrHide'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPasswordShowOrHide(p0);
      }
    });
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
        target.onTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    phoneClearView = view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phoneClearV' and method 'onClear'");
    target.phoneClearV = Utils.castView(view, R.id.phone_clear, "field 'phoneClearV'", ImageView.class);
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
    target.loginV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin(p0);
      }
    });
    // loginIcon and loginText only get fields and no listener, so no binder field tracks them.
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
    // layoutV is bound without a cast, so any view type with that id is accepted.
    target.layoutV = Utils.findRequiredView(source, R.id.layout, "field 'layoutV'");
    target.countryV = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
    target.regionV = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
    // choice_country and login_bind have handlers but no target field, so only the binder fields
    // below hold them for unbind().
    choiceCountryView = view = Utils.findRequiredView(source, R.id.choice_country, "method 'choiceCountry'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceCountry();
      }
    });
    loginBindView = view = Utils.findRequiredView(source, R.id.login_bind, "method 'onLoginBind'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginBind(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call super. Fields on the target are cleared first, then
   * listeners are detached through the binder's own references.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields means the activity no longer holds the views after unbinding.
    target.nameV = null;
    target.nameClearV = null;
    target.passwordV = null;
    target.passwordClearV = null;
    target.passwordShowOrHide = null;
    target.phoneV = null;
    target.phoneClearV = null;
    target.codeV = null;
    target.codeClearV = null;
    target.loginV = null;
    target.loginIcon = null;
    target.loginText = null;
    target.codeGetV = null;
    target.layoutV = null;
    target.countryV = null;
    target.regionV = null;

    ((TextView) nameEdit).removeTextChangedListener(nameTextWatcher);
    // The view is stored as View, so it must be cast back to TextView to remove the same watcher
    // instance that was added.
    nameTextWatcher = null;
    nameEdit = null;
    // Clearing the listener drops the anonymous class, which holds the target through the final
    // constructor parameter.
    nameClearView.setOnClickListener(null);
    nameClearView = null;
    ((TextView) passwordEdit).removeTextChangedListener(passwordTextWatcher);
    passwordTextWatcher = null;
    passwordEdit = null;
    passwordClearView.setOnClickListener(null);
    passwordClearView = null;
    passwordShowOrHideView.setOnClickListener(null);
    passwordShowOrHideView = null;
    ((TextView) phoneEdit).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneEdit = null;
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
    loginBindView.setOnClickListener(null);
    loginBindView = null;

    // Marks the binding as cleared, so the null check above rejects any further unbind().
    this.target = null;
  }
}
