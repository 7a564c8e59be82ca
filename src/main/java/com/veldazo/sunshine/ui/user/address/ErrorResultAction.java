/*
 * Forwards each emission to the fragment's onDeleteClicked; the value is cast to Void, so only
 * null passes.
 */
package com.veldazo.sunshine.ui.user.address;

import rx.functions.Action1;

final class ErrorResultAction implements Action1 {
  private final EditAddressFragment fragment;

  private ErrorResultAction(EditAddressFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 of(EditAddressFragment fragment) {
    return new ErrorResultAction(fragment);
  }

  @Override
  public void call(Object p1) {
    fragment.onDeleteClicked((Void)p1);
  }
}
