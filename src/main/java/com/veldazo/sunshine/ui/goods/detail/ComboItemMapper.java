package com.veldazo.sunshine.ui.goods.detail;

import com.veldazo.sunshine.bus.event.NamedFlag;

/**
 * It has no state, so one shared instance serves every caller. Each NamedFlag is mapped through
 * readLoadingFlag.
 */
final class ComboItemMapper implements rx.functions.Func1 {
  private static final ComboItemMapper INSTANCE = new ComboItemMapper();

  private ComboItemMapper() {
  }

  public static rx.functions.Func1 create() {
    return INSTANCE;
  }

  @Override
  public Object call(Object o) {
    return GoodsDetailPresenter.readLoadingFlag((NamedFlag) o);
  }
}
