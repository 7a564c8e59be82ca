/*
 * Stateless shared Rx action; each call casts its argument to Void and forwards it to
 * ArtSlideAdapter.postOpenAnswers.
 */
package com.veldazo.sunshine.ui.main.task;

import rx.functions.Action1;

final class LoadSignal implements Action1 {
  private static final LoadSignal INSTANCE = new LoadSignal();

  private LoadSignal() {
  }

  public static Action1 instance() {
    return INSTANCE;
  }

  @Override
  public void call(Object obj) {
    ArtSlideAdapter.postOpenAnswers((Void) obj);
  }
}
