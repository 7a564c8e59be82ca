/*
 * Stateless annimon-stream Function, shared as a single instance, that maps each item, cast to
 * TagInfo, to its getTagId value; other item types fail the cast.
 */
package com.veldazo.sunshine.ui.user.subTags;

import com.veldazo.sunshine.data.user.model.TagInfo;

final class TagIdExtractor implements com.annimon.stream.function.Function {
  private static final TagIdExtractor INSTANCE = new TagIdExtractor();

  private TagIdExtractor() { }

  public static com.annimon.stream.function.Function get() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object p1) {
    return ((TagInfo) p1).getTagId();
  }
}
