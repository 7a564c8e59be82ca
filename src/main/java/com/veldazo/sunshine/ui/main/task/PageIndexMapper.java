package com.veldazo.sunshine.ui.main.task;

import rx.functions.Func1;

/**
 * Stateless shared instance; call casts its argument to Integer and returns
 * whether it is scroll state 0 (the top).
 */
final class PageIndexMapper implements Func1 {
  private static final PageIndexMapper INSTANCE = new PageIndexMapper();

  private PageIndexMapper() {
  }

  public static Func1 instance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object obj) {
    return ((Integer) obj).intValue() == 0;
  }
}
