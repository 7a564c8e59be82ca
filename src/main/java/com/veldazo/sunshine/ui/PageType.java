/*
 * Names every page CommonActivity can host. openPage builds one fragment per value and applyTheme
 * picks a theme from it. The value travels as the "extra_tag" intent extra, and its name becomes
 * the fragment tag.
 */
package com.veldazo.sunshine.ui;

public enum PageType {
  /**
   * 用户相关
   */
  LOGIN,
  LOGUP,
  BINDING,
  GENDER,
  FORGET,
  AGE_GIRL,AGE_BOY,
  PARENT_TAGS,
  SUB_TAGS,
  EDIT_USER_INFO,
  NOTICE,
  RECHARGE,
  RECHARGE_RESULT,
  BANK,
  WISH_RECORD,

  BUILD_REWARD,
  MY_SUN_HELP,
  REWARD_DETAIL,
  BUILD_WISH,
  PRODUCT_DETAIL,
  // 收货地址
  EDIT_ADDRESS,
  SEL_AREA,
  ORDER_CONFIRM,
  SELECT_ADDRESS,
  MANAGE_ADDRESS,
  ORDER_DETAIL,
  EXPRESS_DETAIL,
  /**
   * 用户
   */
  //搜索用户
  SEARCH_USER,
  //添加好友
  ADD_USER,
  THEME_WISH, //主题心愿榜
  UPDATE_PASSWD,
  UPDATE_PHONE,
  ARTICLE_DETAIL,//查看文章详情
  MY_SQUARE,
  REMARK,//备注好友
  MACK_MONEY,
  HOT_QUESTION,//常见问题
  ABOUT_US,
  FORGET_PAY_PASSWD,//忘记支付密码
  WEB
}
