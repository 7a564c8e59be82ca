package com.veldazo.sunshine.ui.main.task;

import rx.functions.Func1;

/**
 * Stateless shared instance; call casts its argument to Integer and returns
 * whether it is scroll state 1 (the bottom).
 */
final class PageTitleMapper implements Func1 {
  private static final PageTitleMapper INSTANCE = new PageTitleMapper();

  private PageTitleMapper() {
  }

  public static Func1 instance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object obj) {
    return ((Integer) obj).intValue() == 1;
  }
}
