/*
 * Wires a LoginActivity to its layout: the constructor looks up each required view in the source
 * view by ID, casts it where the activity field has a narrower type, and stores it on the
 * activity. It then attaches listeners that forward text changes and clicks to the activity's
 * handler methods. Views that carry a listener are also kept in private fields, together with the
 * two text watchers, so that unbind can detach exactly what was attached. The constructor runs
 * once on the UI thread before the activity uses its view fields, and unbind may run only once
 * after that, because a second call throws.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * The type parameter lets a subclass of LoginActivity reuse this binding; target is cleared by
 * unbind and also serves as the already-unbound flag.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
	protected T target;

	/**
	 * Each view reference below is held only so unbind can reach that view again to remove its
	 * listener; none of them is handed to the activity.
	 */
	private View nameView;
	/**
	 * The watcher instance is stored because removeTextChangedListener needs the same object that
	 * was added.
	 */
	private TextWatcher nameTextWatcher;
	private View nameClearView;
	private View passwordView;
	private TextWatcher passwordTextWatcher;
	private View passwordClearView;
	private View passwordShowOrHideView;
	private View loginView;
	private View qqLoginView;
	private View wxLoginView;
	private View phoneLoginView;
	private View forgetView;
	private View piccodeView;
	private View fastLoginView;
	private View qqConnectLoginView;

	@UiThread
	public LoginActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws when the ID is missing from the layout, and the quoted
		// description names the field and method in that error, so a layout lacking any of these
		// views fails at bind time rather than later.
		view = Utils.findRequiredView(source, R.id.name, "field 'nameV' and method 'onTextChanged'");
		target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
		nameView = view;
		// Only onTextChanged forwards; the other two callbacks are empty, so the activity learns
		// that an edit happened but receives no text or positions.
		nameTextWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
				target.onTextChanged();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		};
		((TextView) view).addTextChangedListener(nameTextWatcher);
		view = Utils.findRequiredView(source, R.id.name_clear, "field 'nameClearV' and method 'onClear'");
		target.nameClearV = view;
		nameClearView = view;
		// DebouncingOnClickListener drops a repeat click that arrives before the current one has
		// finished, so a fast double tap reaches the handler once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// Both clear buttons call the same onClear with the clicked view, so the activity
				// must tell them apart from that argument.
				target.onClear(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.password, "field 'passwordV' and method 'onTextChanged'");
		target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
		passwordView = view;
		passwordTextWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
				target.onTextChanged();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		};
		((TextView) view).addTextChangedListener(passwordTextWatcher);
		view = Utils.findRequiredView(source, R.id.password_clear, "field 'passwordClearV' and method 'onClear'");
		target.passwordClearV = view;
		passwordClearView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClear(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.password_show_or_hide, "field 'passwordShowOrHide' and method 'setPasswordShowOrHide'");
		target.passwordShowOrHide = Utils.castView(view, R.id.password_show_or_hide, "field 'passwordShowOrHide'", TextView.class);
		passwordShowOrHideView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.setPasswordShowOrHide(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.login, "field 'loginV' and method 'onLogin'");
		target.loginV = view;
		loginView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onLogin(p0);
			}
		});
		// These views have no listener, so they are found and typed in one call and need no
		// private copy for unbind.
		target.loginIcon = Utils.findRequiredViewAsType(source, R.id.login_icon, "field 'loginIcon'", ImageView.class);
		target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
		view = Utils.findRequiredView(source, R.id.qq_login, "field 'qqLoginV' and method 'onQQLogin'");
		target.qqLoginV = view;
		qqLoginView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onQQLogin(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.wx_login, "field 'wxLoginV' and method 'onWxLogin'");
		target.wxLoginV = view;
		wxLoginView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onWxLogin(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.phone_login, "field 'phoneLoginV' and method 'toPhoneLogin'");
		target.phoneLoginV = view;
		phoneLoginView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// toPhoneLogin, refreshCode and fastLogin take no argument, so the clicked view is
				// dropped here.
				target.toPhoneLogin();
			}
		});
		view = Utils.findRequiredView(source, R.id.forget, "field 'forgetV' and method 'toForget'");
		target.forgetV = view;
		forgetView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.toForget(p0);
			}
		});
		target.codeV = Utils.findRequiredViewAsType(source, R.id.code, "field 'codeV'", EditText.class);
		view = Utils.findRequiredView(source, R.id.piccode, "field 'piccodeV' and method 'refreshCode'");
		target.piccodeV = Utils.castView(view, R.id.piccode, "field 'piccodeV'", FrescoImageView.class);
		piccodeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.refreshCode();
			}
		});
		target.codelayoutlineV = Utils.findRequiredView(source, R.id.codelayoutline, "field 'codelayoutlineV'");
		target.codelayooutV = Utils.findRequiredView(source, R.id.codelayout, "field 'codelayooutV'");
		view = Utils.findRequiredView(source, R.id.fast_login, "field 'fastLogin' and method 'fastLogin'");
		target.fastLogin = Utils.castView(view, R.id.fast_login, "field 'fastLogin'", LinearLayout.class);
		fastLoginView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.fastLogin();
			}
		});
		target.fastTipsV = Utils.findRequiredViewAsType(source, R.id.fast_tips, "field 'fastTipsV'", TextView.class);
		// This view is bound only for its click handler: no activity field receives it, and unbind
		// only detaches its listener.
		view = Utils.findRequiredView(source, R.id.qq_connect_login, "method 'qqConnectLogin'");
		qqConnectLoginView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.qqConnectLogin(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second call finds target already null and throws, so callers must unbind exactly once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		// Drops the activity's references to the views, so the activity no longer holds the layout
		// through these fields.
		target.nameV = null;
		target.nameClearV = null;
		target.passwordV = null;
		target.passwordClearV = null;
		target.passwordShowOrHide = null;
		target.loginV = null;
		target.loginIcon = null;
		target.loginText = null;
		target.qqLoginV = null;
		target.wxLoginV = null;
		target.phoneLoginV = null;
		target.forgetV = null;
		target.codeV = null;
		target.piccodeV = null;
		target.codelayoutlineV = null;
		target.codelayooutV = null;
		target.fastLogin = null;
		target.fastTipsV = null;

		((TextView) nameView).removeTextChangedListener(nameTextWatcher);
		nameTextWatcher = null;
		nameView = null;
		nameClearView.setOnClickListener(null);
		nameClearView = null;
		((TextView) passwordView).removeTextChangedListener(passwordTextWatcher);
		passwordTextWatcher = null;
		passwordView = null;
		passwordClearView.setOnClickListener(null);
		passwordClearView = null;
		passwordShowOrHideView.setOnClickListener(null);
		passwordShowOrHideView = null;
		loginView.setOnClickListener(null);
		loginView = null;
		qqLoginView.setOnClickListener(null);
		qqLoginView = null;
		wxLoginView.setOnClickListener(null);
		wxLoginView = null;
		phoneLoginView.setOnClickListener(null);
		phoneLoginView = null;
		forgetView.setOnClickListener(null);
		forgetView = null;
		piccodeView.setOnClickListener(null);
		piccodeView = null;
		fastLoginView.setOnClickListener(null);
		fastLoginView = null;
		qqConnectLoginView.setOnClickListener(null);
		qqConnectLoginView = null;

		// Cleared last; this null is what the check at the top detects on a repeated call.
		this.target = null;
	}
}
