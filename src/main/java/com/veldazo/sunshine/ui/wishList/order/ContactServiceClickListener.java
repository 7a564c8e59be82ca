/*
 * Takes each throttled click on the contact-service view and passes it to
 * OrderDetailFragment.onContactServiceClick, which opens the contact dialog.
 */
package com.veldazo.sunshine.ui.wishList.order;

final class ContactServiceClickListener implements rx.functions.Action1 {

  private final OrderDetailFragment fragment;

  private ContactServiceClickListener(final OrderDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(final OrderDetailFragment fragment) {
    return new ContactServiceClickListener(fragment);
  }

  @Override public void call(Object input1) {
    fragment.onContactServiceClick((Void) input1);
  }
}
