/*
 * Stateless Func1 shared as one instance; it casts each emitted item to ItemList and returns its
 * getItems result, and any other item type fails the cast.
 */
package com.veldazo.sunshine.ui.user.subTags;

import com.veldazo.sunshine.data.ItemList;
import rx.functions.Func1;

final class ExtractValueFunc implements Func1 {
  private static final ExtractValueFunc INSTANCE = new ExtractValueFunc();

  private ExtractValueFunc() { }

  public static Func1 get() {
    return INSTANCE;
  }

  @Override
  public Object call(Object p1) {
    return ((ItemList) p1).getItems();
  }
}
