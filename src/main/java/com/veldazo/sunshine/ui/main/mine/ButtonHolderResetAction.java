/*
 * Shared stateless Action1. Each emitted value is cast to Void and handed to
 * InfoAdapter.ButtonHolder.postAddLabelEvent, and any non-Void value fails the cast.
 */
package com.veldazo.sunshine.ui.main.mine;

import rx.functions.Action1;

final class ButtonHolderResetAction implements Action1 {
  private static final ButtonHolderResetAction INSTANCE = new ButtonHolderResetAction();

  private ButtonHolderResetAction() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override public void call(Object value) {
    InfoAdapter.ButtonHolder.postAddLabelEvent((Void) value);
  }
}
