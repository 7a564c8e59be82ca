/*
 * Stateless shared Rx action; each call casts its argument to Void and hands it to
 * ArtSlideAdapter.postFlipCollapsed.
 */
package com.veldazo.sunshine.ui.main.task;

import rx.functions.Action1;

final class RefreshSignal implements Action1 {
  private static final RefreshSignal INSTANCE = new RefreshSignal();

  private RefreshSignal() {
  }

  public static Action1 instance() {
    return INSTANCE;
  }

  @Override
  public void call(Object obj) {
    ArtSlideAdapter.postFlipCollapsed((Void) obj);
  }
}
