/*
 * Shared, stateless annimon-stream Function whose apply casts its argument to TagInfo and returns
 * getTagId; a non-TagInfo argument fails the cast.
 */
package com.veldazo.sunshine.ui.user.subTags;

import com.veldazo.sunshine.data.user.model.TagInfo;

final class TagIdMapper implements com.annimon.stream.function.Function {
  private static final TagIdMapper INSTANCE = new TagIdMapper();

  private TagIdMapper() { }

  public static com.annimon.stream.function.Function get() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object p1) {
    return ((TagInfo) p1).getTagId();
  }
}
