/*
 * Shared stateless mapper used by toInfoItemsWithTags. It casts each stream element to TagInfo and
 * turns it into a code 1 CodedLabel through toTagItem.
 */
package com.veldazo.sunshine.ui.main.mine;

import com.veldazo.sunshine.data.user.model.TagInfo;

final class TagInfoMapFunc implements com.annimon.stream.function.Function {
  private static final TagInfoMapFunc INSTANCE = new TagInfoMapFunc();

  private TagInfoMapFunc() {
  }

  public static com.annimon.stream.function.Function getInstance() {
    return INSTANCE;
  }

  @Override public Object apply(Object tag) {
    return PersonInfoPresenterImpl.toTagItem((TagInfo) tag);
  }
}
