package com.veldazo.sunshine.ui.main.task;

import d.c.e_2;

/**
 * Stateless shared instance; call casts its argument to Integer and returns
 * ArtSlideFragment.isTabOne for it.
 */
final class PageTitleMapper implements e_2 {
  private static final PageTitleMapper INSTANCE = new PageTitleMapper();

  private PageTitleMapper() {
  }

  public static e_2 instance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object obj) {
    return ArtSlideFragment.isTabOne((Integer) obj);
  }
}
