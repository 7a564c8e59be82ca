/*
 * Rx action keeping a list from creation; each call casts its argument to Void and passes both to
 * ArtSlideAdapter.shareThirdAd.
 */
package com.veldazo.sunshine.ui.main.task;

import rx.functions.Action1;

import java.util.List;

final class ListNotifier implements Action1 {
  private final List items;

  private ListNotifier(List items) {
    this.items = items;
  }

  public static Action1 of(List items) {
    return new ListNotifier(items);
  }

  @Override
  public void call(Object obj) {
    ArtSlideAdapter.shareThirdAd(items, (Void) obj);
  }
}
