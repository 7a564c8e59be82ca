/*
 * Func1 filter bound to one search's page number; call returns hasMultiplePages, so the later-page
 * branch passes results only when that page is above 1.
 */
package com.veldazo.sunshine.ui.user.search;

import com.veldazo.sunshine.data.ItemList;

final class MultiplePageFilter implements rx.functions.Func1 {

  private final int page;

  private MultiplePageFilter(int page) {
    this.page = page;
  }

  public static rx.functions.Func1 create(int page) {
    return new MultiplePageFilter(page);
  }

  @Override
  public Object call(Object value) {
    return SearchUserPresenter.hasMultiplePages(page, (ItemList) value);
  }
}
