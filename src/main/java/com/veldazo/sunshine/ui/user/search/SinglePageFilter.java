/*
 * Func1 filter bound to one search's page; call returns isSinglePage, so the first-page branch
 * passes results when that page is 1 or lower.
 */
package com.veldazo.sunshine.ui.user.search;

import com.veldazo.sunshine.data.ItemList;

final class SinglePageFilter implements rx.functions.Func1 {

  private final int page;

  private SinglePageFilter(int page) {
    this.page = page;
  }

  public static rx.functions.Func1 create(int page) {
    return new SinglePageFilter(page);
  }

  @Override
  public Object call(Object value) {
    return SearchUserPresenter.isSinglePage(page, (ItemList) value);
  }
}
