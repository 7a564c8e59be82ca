package com.veldazo.sunshine.ui.wishList.bank;

import com.veldazo.sunshine.data.ItemList;

final class ResultExtractor implements d.c.e_2 {
  /**
   * Stateless, so one shared instance serves every caller.
   */
  private static final ResultExtractor INSTANCE = new ResultExtractor();

  private ResultExtractor() {
  }

  public static d.c.e_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object x) {
    // A null input throws NullPointerException here.
    return ((ItemList) x).getItems();
  }
}
