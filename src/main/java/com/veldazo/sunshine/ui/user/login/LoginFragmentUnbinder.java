/*
 * Fills the six view fields of a LoginFragment from a layout source and clears them again on
 * unbind. Each lookup goes through findRequiredViewAsType, so a missing id or a view of the wrong
 * type stops binding with an exception rather than leaving a null field. unbind may run only once:
 * it nulls the fields and its own target, and a second call throws IllegalStateException.
 */
package com.veldazo.sunshine.ui.user.login;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

// Generated code from Butter Knife. Do not modify!
public class LoginFragmentUnbinder<T extends LoginFragment> implements Unbinder {
  protected T target;

  public LoginFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.createUserItem = finder.findRequiredViewAsType(source, R.id.create_user_item, "field 'createUserItem'", TextView.class);
    target.loginSubmit = finder.findRequiredViewAsType(source, R.id.login_submit, "field 'loginSubmit'", TextView.class);
    // The two EditText fields are the ones submitLogin reads; the other four views only serve as
    // click sources.
    target.loginMobile = finder.findRequiredViewAsType(source, R.id.login_mobile, "field 'loginMobile'", EditText.class);
    target.loginPasswd = finder.findRequiredViewAsType(source, R.id.login_passwd, "field 'loginPasswd'", EditText.class);
    target.forgetPasswd = finder.findRequiredViewAsType(source, R.id.forget_passwd, "field 'forgetPasswd'", TextView.class);
    target.wechatLogin = finder.findRequiredViewAsType(source, R.id.wechat_login, "field 'wechatLogin'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.createUserItem = null;
    target.loginSubmit = null;
    target.loginMobile = null;
    target.loginPasswd = null;
    target.forgetPasswd = null;
    target.wechatLogin = null;

    this.target = null;
  }
}
