package com.veldazo.sunshine.ui.main.task;

import d.c.b_2;

/**
 * Stateless shared instance; call forwards its argument, cast to Void, to
 * ArtSlideAdapter.postFlipExpanded.
 */
final class ClearSignal implements b_2 {
  private static final ClearSignal INSTANCE = new ClearSignal();

  private ClearSignal() {
  }

  public static b_2 instance() {
    return INSTANCE;
  }

  @Override
  public void call(Object obj) {
    ArtSlideAdapter.postFlipExpanded((Void) obj);
  }
}
