package com.veldazo.sunshine.ui.main.mine;

import com.veldazo.sunshine.data.user.model.TagInfo;

final class TagInfoAction implements com.a.a.a.b_2 {
  private final TagInfo info;

  private TagInfoAction(TagInfo info) {
    this.info = info;
  }

  public static com.a.a.a.b_2 create(TagInfo info) {
    return new TagInfoAction(info);
  }

  @Override public void a(Object tag) {
    // The captured info comes first; a non-TagInfo argument throws ClassCastException here.
    InfoAdapter.linkParent(info, (TagInfo) tag);
  }
}
