/*
 * Receives the goods mapped from each GoodsHolder event and has MainActivity open the BUILD_REWARD
 * page with them under GOODS_INFO.
 */
package com.veldazo.sunshine.ui.main;

import com.veldazo.sunshine.data.goods.model.GoodsInfo;

final class OpenRewardAction implements rx.functions.Action1 {
  private final MainActivity activity;

  private OpenRewardAction(MainActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(MainActivity activity) {
    return new OpenRewardAction(activity);
  }

  @Override
  public void call(Object p0) {
    activity.openBuildReward((GoodsInfo) p0);
  }
}
