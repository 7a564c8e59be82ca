/*
 * Binds the ten views of the edit-address screen, among them a SwitchButton and a Toolbar, into an
 * EditAddressFragment by resource id, and clears them on unbind. Binding happens entirely in the
 * constructor, so the fragment's fields are set as soon as this object exists. unbind nulls them
 * and then target, so a second unbind throws IllegalStateException instead of touching the
 * fragment again.
 */
package com.veldazo.sunshine.ui.user.address;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.ui.widgets.switchButton.SwitchButton;

public class EditAddressUnbinder<T extends EditAddressFragment> implements Unbinder {
  protected T target;

  public EditAddressUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view's class differs, so the layout must hold
    // all ten views.
    target.consignee = finder.findRequiredViewAsType(source, R.id.consignee, "field 'consignee'", EditText.class);
    target.contactMobile = finder.findRequiredViewAsType(source, R.id.contact_mobile, "field 'contactMobile'", EditText.class);
    target.area = finder.findRequiredViewAsType(source, R.id.area, "field 'area'", LinearLayout.class);
    target.detailAddress = finder.findRequiredViewAsType(source, R.id.detail_address, "field 'detailAddress'", EditText.class);
    target.defaultSwitch = finder.findRequiredViewAsType(source, R.id.default_switch, "field 'defaultSwitch'", SwitchButton.class);
    target.deleteAddress = finder.findRequiredViewAsType(source, R.id.delete_address, "field 'deleteAddress'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.areaDetail = finder.findRequiredViewAsType(source, R.id.area_detail, "field 'areaDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the field once into a local, so the null check and the clearing use the same
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.consignee = null;
    target.contactMobile = null;
    target.area = null;
    target.detailAddress = null;
    target.defaultSwitch = null;
    target.deleteAddress = null;
    target.toolbarTitle = null;
    target.textMenu = null;
    target.toolbar = null;
    target.areaDetail = null;

    this.target = null;
  }
}
