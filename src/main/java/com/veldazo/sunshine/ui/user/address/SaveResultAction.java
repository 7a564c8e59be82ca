/*
 * Forwards each emission to the fragment's onSaveClicked; the Void cast means only null passes.
 */
package com.veldazo.sunshine.ui.user.address;

import rx.functions.Action1;

final class SaveResultAction implements Action1 {
  private final EditAddressFragment fragment;

  private SaveResultAction(EditAddressFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 of(EditAddressFragment fragment) {
    return new SaveResultAction(fragment);
  }

  @Override
  public void call(Object p1) {
    fragment.onSaveClicked((Void)p1);
  }
}
