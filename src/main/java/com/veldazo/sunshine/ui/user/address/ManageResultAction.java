package com.veldazo.sunshine.ui.user.address;

/**
 * Casts each emitted value to Void and passes it to the fragment's onManageClicked.
 */
final class ManageResultAction implements d.c.b_2 {
  private final ManageAddressFragment fragment;

  private ManageResultAction(ManageAddressFragment fragment) {
    this.fragment = fragment;
  }

  public static d.c.b_2 create(ManageAddressFragment fragment) {
    return new ManageResultAction(fragment);
  }

  @Override
  public void call(Object o) {
    fragment.onManageClicked((Void) o);
  }
}
