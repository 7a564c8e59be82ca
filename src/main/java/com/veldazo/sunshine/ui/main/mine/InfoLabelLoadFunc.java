/*
 * Func1 bound to one InfoLabelAdapter. Each emitted value is cast to Void, and the function
 * returns whatever adapter.isAddEnabled gives for it.
 */
package com.veldazo.sunshine.ui.main.mine;

import rx.functions.Func1;

final class InfoLabelLoadFunc implements Func1 {
  private final InfoLabelAdapter adapter;

  private InfoLabelLoadFunc(InfoLabelAdapter adapter) {
    this.adapter = adapter;
  }

  public static Func1 create(InfoLabelAdapter adapter) {
    return new InfoLabelLoadFunc(adapter);
  }

  @Override public Object call(Object value) {
    return adapter.isAddEnabled((Void) value);
  }
}
