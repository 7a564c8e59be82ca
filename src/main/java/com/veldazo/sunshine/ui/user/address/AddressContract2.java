/*
 * Pairs the presenter and view contracts for editing one address: the presenter also acts as a
 * ConfirmListener, and the view is a ValueCallback that receives its presenter.
 */
package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;
import com.veldazo.sunshine.data.user.model.AddressInfo;
import com.veldazo.sunshine.ui.widgets.area.Area;

public interface AddressContract2 {
  interface EditAddressPresenter extends ConfirmListener {
    void setArea(String province, String city);

    void saveAddress(String name, String mobile, String address, boolean checked);

    void deleteAddress();

    void pickArea();
  }

  interface EditAddressView extends ValueCallback<EditAddressPresenter> {
    void showAddress(AddressInfo address);

    void showArea(Area area);

    /**
     * Unlike showArea, which is given a whole Area, this receives only the chosen province and
     * city names.
     */
    void selectArea(String province, String city);

    void showLoading(boolean active);

    void showNetError();

    void showMessage(String message);

    void showWarning(String message);
  }
}
