/*
 * Fills the five add-friend fragment fields with views found by ID in a source and clears them all
 * again on unbind. The bound fragment is held until then, and a second unbind throws.
 */
package com.veldazo.sunshine.ui.user.addFriend;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class AddFriendFragmentUnbinder<T extends AddFriendFragment> implements Unbinder {
  protected T target;

  /**
   * Lookups are required, so a layout that lacks any of these IDs, or holds a view of another
   * type, fails here with the field's name.
   */
  public AddFriendFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.addConfirm = finder.findRequiredViewAsType(source, R.id.add_confirm, "field 'addConfirm'", EditText.class);
    target.chooseGroup = finder.findRequiredViewAsType(source, R.id.choose_group, "field 'chooseGroup'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected because the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.textMenu = null;
    target.toolbar = null;
    target.addConfirm = null;
    target.chooseGroup = null;

    // Nulling the target releases the fragment and makes any later unbind throw.
    this.target = null;
  }
}
