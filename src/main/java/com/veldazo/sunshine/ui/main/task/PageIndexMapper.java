package com.veldazo.sunshine.ui.main.task;

import d.c.e_2;

/**
 * Stateless shared instance; call casts its argument to Integer and returns
 * ArtSlideFragment.isTabZero for it.
 */
final class PageIndexMapper implements e_2 {
  private static final PageIndexMapper INSTANCE = new PageIndexMapper();

  private PageIndexMapper() {
  }

  public static e_2 instance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object obj) {
    return ArtSlideFragment.isTabZero((Integer) obj);
  }
}
