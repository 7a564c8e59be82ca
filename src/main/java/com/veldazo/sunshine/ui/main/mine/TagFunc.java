package com.veldazo.sunshine.ui.main.mine;

import com.veldazo.sunshine.data.user.model.TagInfo;

/**
 * Stateless shared instance. The mapped value for each TagInfo comes from
 * FriendsPresenter.buildTagData.
 */
final class TagFunc implements com.annimon.stream.function.Function {
  private static final TagFunc INSTANCE = new TagFunc();

  private TagFunc() {}

  public static com.annimon.stream.function.Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object p1) {
    return FriendsPresenter.buildTagData( ( TagInfo) p1);
  }
}
