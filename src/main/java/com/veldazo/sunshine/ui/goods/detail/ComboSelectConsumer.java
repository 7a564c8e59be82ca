/*
 * Turns a per-row select signal into a call on the adapter's postComboChecked, passing the view
 * holder and combo holder fixed at creation; the emitted value must be null to pass the Void cast.
 */
package com.veldazo.sunshine.ui.goods.detail;

import android.support.v7.widget.RecyclerView;

import rx.functions.Action1;

/**
 * Captures one row's holders so that postComboChecked can tell which row fired the select event.
 */
final class ComboSelectConsumer implements Action1 {
  /**
   * Receives every call; the consumer keeps it referenced for as long as the consumer itself is
   * held.
   */
  private final GoodsComboAdapter adapter;

  private final RecyclerView.ViewHolder viewHolder;

  private final GoodsComboAdapter.ComboHolder comboHolder;

  private ComboSelectConsumer(GoodsComboAdapter adapter, RecyclerView.ViewHolder viewHolder,
      GoodsComboAdapter.ComboHolder comboHolder) {
    this.adapter = adapter;
    this.viewHolder = viewHolder;
    this.comboHolder = comboHolder;
  }

  public static Action1 create(GoodsComboAdapter adapter, RecyclerView.ViewHolder viewHolder,
      GoodsComboAdapter.ComboHolder comboHolder) {
    return new ComboSelectConsumer(adapter, viewHolder, comboHolder);
  }

  @Override
  public void call(Object o) {
    adapter.postComboChecked(viewHolder, comboHolder, (Void) o);
  }
}
