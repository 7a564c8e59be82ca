/*
 * Binds and later clears the fragment's ten view fields. The constructor looks up each id in
 * source, checks its type and stores the view on the target. unbind sets those fields to null and
 * forgets the target, so it can run only once.
 */
package com.veldazo.sunshine.ui.user.forget;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class ForgetFragmentUnbinder<T extends ForgetFragment> implements Unbinder {
  protected T target;

  public ForgetFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.pageTitle = finder.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.mobile = finder.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
    target.sendCaptcha = finder.findRequiredViewAsType(source, R.id.send_captcha, "field 'sendCaptcha'", TextView.class);
    target.captcha = finder.findRequiredViewAsType(source, R.id.captcha, "field 'captcha'", EditText.class);
    target.captchaPointer = finder.findRequiredViewAsType(source, R.id.captcha_pointer, "field 'captchaPointer'", ImageView.class);
    target.password = finder.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.passwdPointer = finder.findRequiredViewAsType(source, R.id.passwd_pointer, "field 'passwdPointer'", ImageView.class);
    target.confirm = finder.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", EditText.class);
    target.confirmPointer = finder.findRequiredViewAsType(source, R.id.confirm_pointer, "field 'confirmPointer'", ImageView.class);
    target.submit = finder.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already cleared and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pageTitle = null;
    target.mobile = null;
    target.sendCaptcha = null;
    target.captcha = null;
    target.captchaPointer = null;
    target.password = null;
    target.passwdPointer = null;
    target.confirm = null;
    target.confirmPointer = null;
    target.submit = null;

    // Clearing the reference is what the null check above uses to tell that the bindings are gone.
    this.target = null;
  }
}
