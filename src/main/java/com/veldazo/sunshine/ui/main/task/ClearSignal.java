/*
 * Stateless shared Rx action; each call casts its argument to Void and forwards it to
 * ArtSlideAdapter.postFlipExpanded.
 */
package com.veldazo.sunshine.ui.main.task;

import rx.functions.Action1;

final class ClearSignal implements Action1 {
  private static final ClearSignal INSTANCE = new ClearSignal();

  private ClearSignal() {
  }

  public static Action1 instance() {
    return INSTANCE;
  }

  @Override
  public void call(Object obj) {
    ArtSlideAdapter.postFlipExpanded((Void) obj);
  }
}
