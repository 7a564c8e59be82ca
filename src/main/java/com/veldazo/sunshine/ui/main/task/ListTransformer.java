/*
 * Rx function holding a list from creation; each call casts its argument to Void and returns
 * ArtSlideAdapter.firstAdCoverUrls for the two.
 */
package com.veldazo.sunshine.ui.main.task;

import rx.functions.Func1;

import java.util.List;

final class ListTransformer implements Func1 {
  private final List items;

  private ListTransformer(List items) {
    this.items = items;
  }

  public static Func1 of(List items) {
    return new ListTransformer(items);
  }

  @Override
  public Object call(Object obj) {
    return ArtSlideAdapter.firstAdCoverUrls(items, (Void) obj);
  }
}
