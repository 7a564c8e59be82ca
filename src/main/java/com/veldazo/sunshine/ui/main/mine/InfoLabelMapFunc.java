/*
 * Func1 bound to one InfoLabelAdapter. Each emitted value is cast to Void, and the function
 * returns whatever adapter.isLabelEnabled gives for it.
 */
package com.veldazo.sunshine.ui.main.mine;

import rx.functions.Func1;

final class InfoLabelMapFunc implements Func1 {
  private final InfoLabelAdapter adapter;

  private InfoLabelMapFunc(InfoLabelAdapter adapter) {
    this.adapter = adapter;
  }

  public static Func1 create(InfoLabelAdapter adapter) {
    return new InfoLabelMapFunc(adapter);
  }

  @Override public Object call(Object value) {
    return adapter.isLabelEnabled((Void) value);
  }
}
