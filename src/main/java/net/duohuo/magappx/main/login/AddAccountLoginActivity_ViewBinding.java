/*
 * Binds AddAccountLoginActivity's views and handlers to the inflated layout. The constructor looks
 * up each required view and assigns the target's fields. It attaches text watchers that call
 * onTextChanged on every edit of the name or password field. It also attaches debounced click
 * listeners that forward to onClear, setPasswordShowOrHide, onLogin and toForget. It keeps its own
 * reference to every view that got a listener, so unbind can detach them and clear the target's
 * fields, and unbind may run only once.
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

public class AddAccountLoginActivity_ViewBinding<T extends AddAccountLoginActivity> implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    protected T target;

    /**
     * The views holding a listener, plus the watchers themselves, are kept because unbind needs
     * the exact instances to remove them. The show/hide, login and forget buttons have no field on
     * the target, so these are their only references.
     */
    private View nameRef;
    private TextWatcher nameTextWatcher;
    private View nameClearRef;
    private View passwordRef;
    private TextWatcher passwordTextWatcher;
    private View passwordClearRef;
    private View showHideRef;
    private View loginRef;

    private View forgetRef;

    @UiThread
    public AddAccountLoginActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // The required-view lookups fail with the quoted description when an id is missing from
        // the layout, rather than leaving the field null.
        target.loginIcon = Utils.findRequiredViewAsType(source, R.id.login_icon, "field 'loginIcon'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.name, "field 'nameV' and method 'onTextChanged'");
        target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
        nameRef = view;
        // Only onTextChanged forwards to the target; the before and after callbacks are empty, so
        // the target recomputes visibility and opacity after every character change.
        this.nameTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        ((TextView) view).addTextChangedListener(this.nameTextWatcher);
        view = Utils.findRequiredView(source, R.id.name_clear, "field 'nameClearV' and method 'onClear'");
        target.nameClearV = view;
        nameClearRef = view;
        // Both clear buttons share target.onClear and pass the clicked view, which onClear uses to
        // find the field to empty.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClear(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.password, "field 'passwordV' and method 'onTextChanged'");
        target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
        passwordRef = view;
        this.passwordTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        ((TextView) view).addTextChangedListener(this.passwordTextWatcher);
        view = Utils.findRequiredView(source, R.id.password_clear, "field 'passwordClearV' and method 'onClear'");
        target.passwordClearV = view;
        passwordClearRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClear(p0);
            }
        });
        target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
        // The show/hide button is passed to setPasswordShowOrHide as the view argument, because
        // that method reads and rewrites the button's own text.
        view = Utils.findRequiredView(source, R.id.password_show_or_hide, "method 'setPasswordShowOrHide'");
        showHideRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setPasswordShowOrHide(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login, "method 'onLogin'");
        loginRef = view;
        // Debouncing drops a click that arrives right after another, on top of the loading check
        // inside onLogin.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLogin(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.forget, "method 'toForget'");
        forgetRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toForget(p0);
            }
        });
    }


    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws on a second call, because target is already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the target's fields first, then detaches every watcher and listener through the
        // stored instances before dropping them.
        target.loginIcon = null;
        target.nameV = null;
        target.nameClearV = null;
        target.passwordV = null;
        target.passwordClearV = null;
        target.loginText = null;
        ((TextView) this.nameRef).removeTextChangedListener(this.nameTextWatcher);
        this.nameTextWatcher = null;
        this.nameRef = null;
        this.nameClearRef.setOnClickListener(null);
        this.nameClearRef = null;
        ((TextView) this.passwordRef).removeTextChangedListener(this.passwordTextWatcher);
        this.passwordTextWatcher = null;
        this.passwordRef = null;
        this.passwordClearRef.setOnClickListener(null);
        this.passwordClearRef = null;
        this.showHideRef.setOnClickListener(null);
        this.showHideRef = null;
        this.loginRef.setOnClickListener(null);
        this.loginRef = null;
        forgetRef.setOnClickListener(null);
        this.forgetRef = null;
        // Clearing target last marks the binding as spent for the check at the top.
        this.target = null;
    }
}
