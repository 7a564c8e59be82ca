package com.veldazo.sunshine.ui.main.task;

import d.c.b_2;

/**
 * Stateless shared instance; call forwards its argument, cast to Void, to
 * ArtSlideAdapter.postOpenAnswers.
 */
final class LoadSignal implements b_2 {
  private static final LoadSignal INSTANCE = new LoadSignal();

  private LoadSignal() {
  }

  public static b_2 instance() {
    return INSTANCE;
  }

  @Override
  public void call(Object obj) {
    ArtSlideAdapter.postOpenAnswers((Void) obj);
  }
}
