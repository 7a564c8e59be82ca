package com.veldazo.sunshine.ui.user.address;

import rx.functions.Action1;

/**
 * Routes each emission to onAreaClicked; the value must be null to pass the Void cast.
 */
final class FinishResultAction implements Action1 {
  private final EditAddressFragment fragment;

  private FinishResultAction(EditAddressFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 of(EditAddressFragment fragment) {
    return new FinishResultAction(fragment);
  }

  @Override
  public void call(Object p1) {
    fragment.onAreaClicked((Void)p1);
  }
}
