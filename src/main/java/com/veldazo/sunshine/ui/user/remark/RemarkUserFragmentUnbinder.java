/*
 * Fills the fragment's view fields by id when it is constructed, and clears them in unbind. Each
 * lookup is required, so a layout missing any of the five ids fails at bind time. unbind may run
 * only once: a second call throws IllegalStateException because target is already null.
 */
package com.veldazo.sunshine.ui.user.remark;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

// Generated code from Butter Knife. Do not modify!
public class RemarkUserFragmentUnbinder<T extends RemarkUserFragment> implements Unbinder {
  protected T target;

  public RemarkUserFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.remark = finder.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.nickname = finder.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.textMenu = null;
    target.toolbar = null;
    target.remark = null;
    target.nickname = null;

    // Dropping target releases the fragment and marks this unbinder as spent.
    this.target = null;
  }
}
