/*
 * Binds each @BindView field of a LogupFragment to its view in the inflated layout and clears them
 * again on unbind. The constructor finds every id through the Finder's required lookup, so the
 * layout must keep all eleven ids with matching widget types. unbind nulls the same fields and
 * then the stored target, so a second call throws IllegalStateException.
 */
package com.veldazo.sunshine.ui.user.logup;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class LogupFragmentUnbinder<T extends LogupFragment> implements Unbinder {
  /**
   * Null after unbind; this is how a repeated unbind is detected.
   */
  protected T target;

  public LogupFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field description is the name the Finder uses when a lookup fails.
    target.mobile = finder.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
    target.sendCaptcha = finder.findRequiredViewAsType(source, R.id.send_captcha, "field 'sendCaptcha'", TextView.class);
    target.captcha = finder.findRequiredViewAsType(source, R.id.captcha, "field 'captcha'", EditText.class);
    target.captchaPointer = finder.findRequiredViewAsType(source, R.id.captcha_pointer, "field 'captchaPointer'", ImageView.class);
    target.password = finder.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.passwdPointer = finder.findRequiredViewAsType(source, R.id.passwd_pointer, "field 'passwdPointer'", ImageView.class);
    target.confirm = finder.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", EditText.class);
    target.confirmPointer = finder.findRequiredViewAsType(source, R.id.confirm_pointer, "field 'confirmPointer'", ImageView.class);
    target.submit = finder.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.pageTitle = finder.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.centerInput = finder.findRequiredViewAsType(source, R.id.center_input, "field 'centerInput'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mobile = null;
    target.sendCaptcha = null;
    target.captcha = null;
    target.captchaPointer = null;
    target.password = null;
    target.passwdPointer = null;
    target.confirm = null;
    target.confirmPointer = null;
    target.submit = null;
    target.pageTitle = null;
    target.centerInput = null;

    // Releases the fragment so the unbinder no longer holds it.
    this.target = null;
  }
}
