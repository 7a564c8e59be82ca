/*
 * Stateless annimon-stream Predicate, shared as one instance, whose test casts each item to
 * TagInfo and returns its isSelected flag, so unselected tags are rejected and non-TagInfo items
 * fail.
 */
package com.veldazo.sunshine.ui.user.subTags;

import com.veldazo.sunshine.data.user.model.TagInfo;

final class SelectedTagPredicate implements com.annimon.stream.function.Predicate {
  private static final SelectedTagPredicate INSTANCE = new SelectedTagPredicate();

  private SelectedTagPredicate() { }

  public static com.annimon.stream.function.Predicate get() {
    return INSTANCE;
  }

  @Override
  public boolean test(Object p1) {
    return ((TagInfo) p1).isSelected();
  }
}
