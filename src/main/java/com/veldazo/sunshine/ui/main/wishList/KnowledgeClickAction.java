/*
 * Shared stateless Action1 that forwards each emitted value, cast to Void, to
 * HeadHolder.postKnowledgeEvent. instance() always returns the same object.
 */
package com.veldazo.sunshine.ui.main.wishList;

import rx.functions.Action1;

final class KnowledgeClickAction implements Action1 {
  private static final KnowledgeClickAction INSTANCE = new KnowledgeClickAction();

  private KnowledgeClickAction() {
  }

  public static Action1 instance() {
    return INSTANCE;
  }

  @Override
  public void call(Object o) {
    MyWishAdapter.HeadHolder.postKnowledgeEvent((Void) o);
  }
}
