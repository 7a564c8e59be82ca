/*
 * ButterKnife unbinder for BindingFragment. Its constructor looks up each of the ten views by id
 * in the source and assigns them to the fragment's package-visible fields. findRequiredViewAsType
 * fails at bind time when a view is missing or has the wrong type. unbind() sets all of those
 * fields to null and drops the target, so a second unbind throws instead of running twice.
 */
package com.veldazo.sunshine.ui.user.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class FragmentUnbinder<T extends BindingFragment> implements Unbinder {
  protected T target;

  public FragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mobile = finder.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
    target.sendCaptcha = finder.findRequiredViewAsType(source, R.id.send_captcha, "field 'sendCaptcha'", TextView.class);
    target.captcha = finder.findRequiredViewAsType(source, R.id.captcha, "field 'captcha'", EditText.class);
    target.captchaPointer = finder.findRequiredViewAsType(source, R.id.captcha_pointer, "field 'captchaPointer'", ImageView.class);
    target.submit = finder.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.password = finder.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.passwdPointer = finder.findRequiredViewAsType(source, R.id.passwd_pointer, "field 'passwdPointer'", ImageView.class);
    target.confirm = finder.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", EditText.class);
    target.confirmPointer = finder.findRequiredViewAsType(source, R.id.confirm_pointer, "field 'confirmPointer'", ImageView.class);
    target.passwdInput = finder.findRequiredViewAsType(source, R.id.passwd_input, "field 'passwdInput'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mobile = null;
    target.sendCaptcha = null;
    target.captcha = null;
    target.captchaPointer = null;
    target.submit = null;
    target.password = null;
    target.passwdPointer = null;
    target.confirm = null;
    target.confirmPointer = null;
    target.passwdInput = null;

    // Dropping the target marks this unbinder as used and releases its hold on the fragment.
    this.target = null;
  }
}
