package com.veldazo.sunshine.ui.main.task;

import rx.functions.Func1;

/**
 * Stateless shared instance; call casts its argument to Integer and returns
 * ArtSlideFragment.isTabOne for it.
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
    return ArtSlideFragment.isTabOne((Integer) obj);
  }
}
