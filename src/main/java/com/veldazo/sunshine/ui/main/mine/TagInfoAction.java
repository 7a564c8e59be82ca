/*
 * Stream Consumer bound to one TagInfo. For each element, cast to TagInfo, it calls
 * InfoAdapter.linkParent with the bound info first and the element second.
 */
package com.veldazo.sunshine.ui.main.mine;

import com.veldazo.sunshine.data.user.model.TagInfo;

final class TagInfoAction implements com.annimon.stream.function.Consumer {
  private final TagInfo info;

  private TagInfoAction(TagInfo info) {
    this.info = info;
  }

  public static com.annimon.stream.function.Consumer create(TagInfo info) {
    return new TagInfoAction(info);
  }

  @Override public void accept(Object tag) {
    InfoAdapter.linkParent(info, (TagInfo) tag);
  }
}
