/*
 * Copies each of the seven views the fragment binds into its fields, looking them up by id in the
 * given source, and later clears them. PhoneFragment_ViewBinder creates one for each bind.
 */
package com.veldazo.sunshine.ui.user.phone;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class PhoneFragmentUnbinder<T extends PhoneFragment> implements Unbinder {
  protected T target;

  public PhoneFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;
    // findRequiredViewAsType fails if a view is missing or of another type, and the quoted field
    // name is used in that error.
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.passwd = finder.findRequiredViewAsType(source, R.id.passwd, "field 'passwd'", EditText.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.captcha = finder.findRequiredViewAsType(source, R.id.captcha, "field 'captcha'", EditText.class);
    target.sendCaptcha = finder.findRequiredViewAsType(source, R.id.send_captcha, "field 'sendCaptcha'", TextView.class);
    target.changeSubmit = finder.findRequiredViewAsType(source, R.id.change_submit, "field 'changeSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.toolbarTitle = null;
    target.toolbar = null;
    target.passwd = null;
    target.phone = null;
    target.captcha = null;
    target.sendCaptcha = null;
    target.changeSubmit = null;
    target = null;
  }
}
