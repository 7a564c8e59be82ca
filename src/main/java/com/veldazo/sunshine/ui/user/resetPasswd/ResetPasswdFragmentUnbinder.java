/*
 * Binds the fragment's seven view fields from a source by id, and can clear them again. The
 * constructor does the binding: findRequiredViewAsType looks up each id and casts the view to the
 * field's type. unbind nulls the same seven fields and drops the target, so it can succeed only
 * once.
 */
package com.veldazo.sunshine.ui.user.resetPasswd;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class ResetPasswdFragmentUnbinder<T extends ResetPasswdFragment> implements Unbinder {
  /**
   * Non-null until unbind runs; null marks the bindings as cleared.
   */
  protected T target;

  public ResetPasswdFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.captcha = finder.findRequiredViewAsType(source, R.id.captcha, "field 'captcha'", EditText.class);
    target.sendCaptcha = finder.findRequiredViewAsType(source, R.id.send_captcha, "field 'sendCaptcha'", TextView.class);
    target.passwd = finder.findRequiredViewAsType(source, R.id.passwd, "field 'passwd'", EditText.class);
    target.changeSubmit = finder.findRequiredViewAsType(source, R.id.change_submit, "field 'changeSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbar = null;
    target.phone = null;
    target.captcha = null;
    target.sendCaptcha = null;
    target.passwd = null;
    target.changeSubmit = null;

    this.target = null;
  }
}
