/*
 * Action1 holding an InfoAdapter and one UserInfo, both fixed at creation. Every emission calls
 * handleLogin with that same info reference and the value cast to Void; the info is never reread
 * per emission.
 */
package com.veldazo.sunshine.ui.main.mine;

import com.veldazo.sunshine.data.user.model.UserInfo;

import rx.functions.Action1;

final class InfoRefreshAction implements Action1 {
  private final InfoAdapter adapter;
  private final UserInfo info;

  private InfoRefreshAction(InfoAdapter adapter, UserInfo info) {
    this.adapter = adapter;
    this.info = info;
  }

  public static Action1 create(InfoAdapter adapter, UserInfo info) {
    return new InfoRefreshAction(adapter, info);
  }

  @Override public void call(Object value) {
    adapter.handleLogin(info, (Void) value);
  }
}
