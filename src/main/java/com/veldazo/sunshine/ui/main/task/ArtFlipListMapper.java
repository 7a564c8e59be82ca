/*
 * Rx function holding a list fixed at creation; each call casts its argument to Void and returns
 * ArtFlipAdapter.secondAdImages for the list and that argument.
 */
package com.veldazo.sunshine.ui.main.task;

import rx.functions.Func1;

import java.util.List;

final class ArtFlipListMapper implements Func1 {
  private final List items;

  private ArtFlipListMapper(List items) {
    this.items = items;
  }

  public static Func1 of(List items) {
    return new ArtFlipListMapper(items);
  }

  @Override
  public Object call(Object obj) {
    return ArtFlipAdapter.secondAdImages(items, (Void) obj);
  }
}
