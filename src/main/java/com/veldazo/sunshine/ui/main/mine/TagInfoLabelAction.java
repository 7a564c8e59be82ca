/*
 * Action1 bound to one TagInfo. On each emission it passes that info, with the value cast to Void,
 * to InfoLabelAdapter.postTagTappedEvent.
 */
package com.veldazo.sunshine.ui.main.mine;

import com.veldazo.sunshine.data.user.model.TagInfo;

import rx.functions.Action1;

final class TagInfoLabelAction implements Action1 {
  private final TagInfo info;

  private TagInfoLabelAction(TagInfo info) {
    this.info = info;
  }

  public static Action1 create(TagInfo info) {
    return new TagInfoLabelAction(info);
  }

  @Override public void call(Object value) {
    InfoLabelAdapter.postTagTappedEvent(info, (Void) value);
  }
}
