/*
 * Shared stateless Action1. Each emitted value is cast to Void and passed to
 * InfoAdapter.postAddTagEvent.
 */
package com.veldazo.sunshine.ui.main.mine;

import rx.functions.Action1;

final class InfoClearAction implements Action1 {
  private static final InfoClearAction INSTANCE = new InfoClearAction();

  private InfoClearAction() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override public void call(Object value) {
    InfoAdapter.postAddTagEvent((Void) value);
  }
}
