package com.veldazo.sunshine.ui.user.address;

/**
 * Casts each emitted value to Void and passes it to the fragment's onAddClicked.
 */
final class ManageResultAction implements rx.functions.Action1 {
  private final ManageAddressFragment fragment;

  private ManageResultAction(ManageAddressFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(ManageAddressFragment fragment) {
    return new ManageResultAction(fragment);
  }

  @Override
  public void call(Object o) {
    fragment.onAddClicked((Void) o);
  }
}
