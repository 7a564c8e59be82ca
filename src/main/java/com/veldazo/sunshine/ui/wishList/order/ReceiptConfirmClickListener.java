/*
 * Passes each throttled click on the receipt-confirm view to
 * OrderDetailFragment.onReceiptConfirmClick. That only shows the confirmation dialog, so no
 * request is sent yet.
 */
package com.veldazo.sunshine.ui.wishList.order;

final class ReceiptConfirmClickListener implements rx.functions.Action1 {

  private final OrderDetailFragment fragment;

  private ReceiptConfirmClickListener(final OrderDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(final OrderDetailFragment fragment) {
    return new ReceiptConfirmClickListener(fragment);
  }

  @Override public void call(Object input1) {
    fragment.onReceiptConfirmClick((Void) input1);
  }
}
