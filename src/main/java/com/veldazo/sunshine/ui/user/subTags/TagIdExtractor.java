package com.veldazo.sunshine.ui.user.subTags;

import com.veldazo.sunshine.data.user.model.TagInfo;

/**
 * Applies the same mapping as TagIdMapper, TagInfo to its tag id, using one shared instance.
 */
final class TagIdExtractor implements com.a.a.a.c_2 {
  private static final TagIdExtractor INSTANCE = new TagIdExtractor();

  private TagIdExtractor() { }

  public static com.a.a.a.c_2 get() {
    return INSTANCE;
  }

  @Override
  public Object a(Object p1) {
    return ((TagInfo) p1).getTagId();
  }
}
