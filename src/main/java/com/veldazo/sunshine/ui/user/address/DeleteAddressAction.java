package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.data.user.model.AddressInfo;

import rx.functions.Action1;

/**
 * Stateless, so one shared instance suffices; each emitted AddressInfo is passed to markDefault.
 */
final class DeleteAddressAction implements Action1 {
  private static final DeleteAddressAction INSTANCE = new DeleteAddressAction();

  private DeleteAddressAction() {
  }

  public static Action1 instance() {
    return INSTANCE;
  }

  @Override
  public void call(Object p1) {
    AddressListAdapter.markDefault((AddressInfo)p1);
  }
}
