/*
 * Stateless annimon-stream Predicate shared as a single instance that keeps an item only when it,
 * cast to TagInfo, reports isSelected true; other types fail the cast.
 */
package com.veldazo.sunshine.ui.user.subTags;

import com.veldazo.sunshine.data.user.model.TagInfo;

final class SelectedTagFilter implements com.annimon.stream.function.Predicate {
  private static final SelectedTagFilter INSTANCE = new SelectedTagFilter();

  private SelectedTagFilter() { }

  public static com.annimon.stream.function.Predicate get() {
    return INSTANCE;
  }

  @Override
  public boolean test(Object p1) {
    return ((TagInfo) p1).isSelected();
  }
}
