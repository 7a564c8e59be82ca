package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;
import com.veldazo.sunshine.data.user.model.AddressInfo;

import java.util.List;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface AddressContract {
  /**
   * Declares no onResult itself. The one ManageAddressPresenter calls from its constructor
   * comes from ValueCallback.
   */
  interface View2 extends ValueCallback<Presenter> {
    /**
     * Closes the view.
     */
    void close();

    /**
     * Displays the first address page.
     *
     * @param addresses The addresses.
     */
    void showAddresses(List<AddressInfo> addresses);

    /**
     * Appends more addresses to the list.
     *
     * @param addresses The addresses.
     */
    void appendAddresses(List<AddressInfo> addresses);

    /**
     * Sets loading message.
     *
     * @param loading The value indicates whether to display the circular progress bar.
     */
    void showLoading(boolean loading);

    /**
     * Adds a new address to the list.
     *
     * @param address The address.
     */
    void addAddress(AddressInfo address);

    /**
     * Removes address at specified position from the list.
     *
     * @param position The position of the removed address.
     */
    void removeAddressAt(int position);

    /**
     * Displays error message from server.
     *
     * @param message The message.
     */
    void showMessage(String message);
  }

  /**
   * Declares nothing of its own. onConfirm and onCancel, which ManageAddressPresenter
   * overrides, come from ConfirmListener.
   */
  interface Presenter extends ConfirmListener {
  }
}
