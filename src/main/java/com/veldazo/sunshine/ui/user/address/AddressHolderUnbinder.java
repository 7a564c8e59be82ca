/*
 * Binds the eight views of an address list row into an AddressListAdapter.AddressHolder by
 * resource id, and clears them again on unbind. The constructor needs every id to be present in
 * the source. Unbind may run once: it nulls target, so a second call throws IllegalStateException.
 */
package com.veldazo.sunshine.ui.user.address;

import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class AddressHolderUnbinder<T extends AddressListAdapter.AddressHolder> implements Unbinder {
  protected T target;

  public AddressHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted name only labels that error.
    target.consignee = finder.findRequiredViewAsType(source, R.id.consignee, "field 'consignee'", TextView.class);
    target.mobile = finder.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.addressItem = finder.findRequiredViewAsType(source, R.id.address_item, "field 'addressItem'", RelativeLayout.class);
    target.setDefault = finder.findRequiredViewAsType(source, R.id.set_default, "field 'setDefault'", CheckBox.class);
    target.edit = finder.findRequiredViewAsType(source, R.id.edit, "field 'edit'", TextView.class);
    target.delete = finder.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    target.editItem = finder.findRequiredViewAsType(source, R.id.edit_item, "field 'editItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.consignee = null;
    target.mobile = null;
    target.address = null;
    target.addressItem = null;
    target.setDefault = null;
    target.edit = null;
    target.delete = null;
    target.editItem = null;

    // Nulling target is what makes a repeated unbind fail fast.
    this.target = null;
  }
}
