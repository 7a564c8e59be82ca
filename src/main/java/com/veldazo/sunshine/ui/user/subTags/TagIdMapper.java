package com.veldazo.sunshine.ui.user.subTags;

import com.veldazo.sunshine.data.user.model.TagInfo;

/**
 * Maps a TagInfo to its tag id. Any other input fails the cast.
 */
final class TagIdMapper implements com.a.a.a.c_2 {
  private static final TagIdMapper INSTANCE = new TagIdMapper();

  private TagIdMapper() { }

  public static com.a.a.a.c_2 get() {
    return INSTANCE;
  }

  @Override
  public Object a(Object p1) {
    return ((TagInfo) p1).getTagId();
  }
}
