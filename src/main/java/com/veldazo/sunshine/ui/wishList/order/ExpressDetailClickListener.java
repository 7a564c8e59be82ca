/*
 * Passes each throttled click on the express-detail row to
 * OrderDetailFragment.onExpressDetailClick, which asks the presenter to open the express page for
 * this order.
 */
package com.veldazo.sunshine.ui.wishList.order;

final class ExpressDetailClickListener implements rx.functions.Action1 {

  private final OrderDetailFragment fragment;

  private ExpressDetailClickListener(final OrderDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(final OrderDetailFragment fragment) {
    return new ExpressDetailClickListener(fragment);
  }

  @Override public void call(Object input1) {
    fragment.onExpressDetailClick((Void) input1);
  }
}
