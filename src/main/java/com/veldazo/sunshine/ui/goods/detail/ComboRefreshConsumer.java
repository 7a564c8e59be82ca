package com.veldazo.sunshine.ui.goods.detail;

import rx.functions.Action1;

/**
 * Calls refresh on every emission; only null casts to Void, so a non-null value throws.
 */
final class ComboRefreshConsumer implements Action1 {
  private final GoodsComboAdapter adapter;

  private ComboRefreshConsumer(GoodsComboAdapter adapter) {
    this.adapter = adapter;
  }

  public static Action1 create(GoodsComboAdapter adapter) {
    return new ComboRefreshConsumer(adapter);
  }

  @Override
  public void call(Object o) {
    adapter.refresh((Void) o);
  }
}
