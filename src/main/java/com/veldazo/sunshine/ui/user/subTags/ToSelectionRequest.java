package com.veldazo.sunshine.ui.user.subTags;

import com.veldazo.sunshine.bus.event.RangedFlag;
import rx.functions.Func1;

/**
 * Holds no state, so one instance is shared. It maps each RangedFlag through
 * SubTagsPresenter.isSelected.
 */
final class ToSelectionRequest implements Func1 {
  private static final ToSelectionRequest INSTANCE = new ToSelectionRequest();

  private ToSelectionRequest() { }

  public static Func1 get() {
    return INSTANCE;
  }

  @Override
  public Object call(Object p1) {
    return SubTagsPresenter.isSelected((RangedFlag) p1);
  }
}
