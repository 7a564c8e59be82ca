/*
 * Fills the fragment's six view fields from a source view by resource id, and clears them again on
 * unbind. The constructor does every lookup at once. unbind nulls the fields and drops the target,
 * so a second unbind throws.
 */
package com.veldazo.sunshine.ui.user.passwd;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

@SuppressWarnings({"ConstantConditions", "UncheckedCast"})
public class PasswdFragmentUnbinder<T extends PasswdFragment> implements Unbinder {
  protected T target;

  public PasswdFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type, and the quoted field
    // text names the field in that error.
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.oldPasswd = finder.findRequiredViewAsType(source, R.id.old_passwd, "field 'oldPasswd'", EditText.class);
    target.newPasswd = finder.findRequiredViewAsType(source, R.id.new_passwd, "field 'newPasswd'", EditText.class);
    target.changePasswd = finder.findRequiredViewAsType(source, R.id.change_passwd, "field 'changePasswd'", EditText.class);
    target.changeSubmit = finder.findRequiredViewAsType(source, R.id.change_submit, "field 'changeSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This guard is needed because the last step below nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbar = null;
    target.oldPasswd = null;
    target.newPasswd = null;
    target.changePasswd = null;
    target.changeSubmit = null;

    // Releases the fragment reference so this unbinder no longer keeps it reachable.
    this.target = null;
  }
}
