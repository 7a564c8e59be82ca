/*
 * Listener with one method for the confirming choice and one for cancelling.
 */
package com.veldazo.sunshine;

/**
 * 确认回调
 */
public interface ConfirmListener {

    public void onConfirm();

    public void onCancel();
}
