/*
 * Stateless Func2 singleton that joins a UserInfo with an ItemList and returns the result of the
 * static filterHelpsForUser.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.ItemList;
import com.veldazo.sunshine.data.user.model.UserInfo;

final class UserWishCombiner implements rx.functions.Func2 {
  private static final UserWishCombiner INSTANCE = new UserWishCombiner();

  private UserWishCombiner() {
  }

  public static rx.functions.Func2 instance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object obj, Object obj2) {
    // Argument order matters: the first must be a UserInfo and the second an ItemList, or a cast
    // fails.
    return WishWallPresenter2.filterHelpsForUser((UserInfo) obj, (ItemList) obj2);
  }
}
