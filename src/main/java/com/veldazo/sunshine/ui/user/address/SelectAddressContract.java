/*
 * Pairs the address-selection presenter with its view: the presenter is a ConfirmListener, and the
 * view receives the presenter through ValueCallback, plus calls for loading, empty state, full
 * lists and appended pages.
 */
package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;
import com.veldazo.sunshine.data.user.model.AddressInfo;

import java.util.List;

public interface SelectAddressContract {
    interface SelectAddressPresenter extends ConfirmListener {
    }

    interface SelectAddressView extends ValueCallback<SelectAddressPresenter> {

        void refresh();

        void showAddresses(List<AddressInfo> addresses);

        void setLoading(boolean show);

        void showEmpty();

        void appendAddresses(List<AddressInfo> addresses);
    }
}
