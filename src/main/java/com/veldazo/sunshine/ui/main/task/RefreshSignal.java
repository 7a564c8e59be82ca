package com.veldazo.sunshine.ui.main.task;

import d.c.b_2;

/**
 * Stateless shared instance; call forwards its argument, cast to Void, to
 * ArtSlideAdapter.postFlipCollapsed.
 */
final class RefreshSignal implements b_2 {
  private static final RefreshSignal INSTANCE = new RefreshSignal();

  private RefreshSignal() {
  }

  public static b_2 instance() {
    return INSTANCE;
  }

  @Override
  public void call(Object obj) {
    ArtSlideAdapter.postFlipCollapsed((Void) obj);
  }
}
