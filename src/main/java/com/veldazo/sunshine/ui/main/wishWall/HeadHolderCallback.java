/*
 * Stateless Rx action on a Void stream: one static instance is shared, and each emission goes to
 * HeadHolder.sendMySunHelpEvent.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import rx.functions.Action1;

final class HeadHolderCallback implements Action1<Void> {
  private static final HeadHolderCallback INSTANCE = new HeadHolderCallback();
  private HeadHolderCallback() {
  }

  public static Action1<Void> instance() {
    return INSTANCE;
  }

  @Override public void call(Void nil) {
  
    SunHelpListAdapter.HeadHolder.sendMySunHelpEvent(nil);
  }
}
