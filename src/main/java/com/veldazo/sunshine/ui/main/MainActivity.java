/*
 * Shows four tab pages (task, wishlist, wishwall, mine) in a pager that a radio group switches,
 * runs three chains of guide overlays, and turns bus events into pages opened in CommonActivity.
 * onCreate builds each TabFragment with its TabPresenter and fixes the page order. It also wires
 * each guide click to hide its image and then either show the next guide or call a static method
 * that disables a guide through the order repository. Bus subscriptions are made in onResume and
 * cleared in onPause, so events reach the activity only between those two calls. The page-opening
 * methods put a PageType under "extra_tag" in a Bundle, add any arguments, and pass it to
 * startCommonActivity. The update and login dialogs are built on first need and then reshown
 * instead of being rebuilt.
 */
package com.veldazo.sunshine.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.BankEvent;
import com.veldazo.sunshine.bus.event.BuildWishEvent;
import com.veldazo.sunshine.bus.event.GoodsHolder;
import com.veldazo.sunshine.bus.event.IgnoredEvent;
import com.veldazo.sunshine.bus.event.LoginRequiredEvent;
import com.veldazo.sunshine.bus.event.MySunHelpEvent;
import com.veldazo.sunshine.bus.event.NamePair;
import com.veldazo.sunshine.bus.event.PagedNames;
import com.veldazo.sunshine.bus.event.RechargeEvent;
import com.veldazo.sunshine.bus.event.Serial;
import com.veldazo.sunshine.bus.event.WishRecordEvent;
import com.veldazo.sunshine.data.account.model.AccountInfo2;
import com.veldazo.sunshine.data.DataFactory;
import com.veldazo.sunshine.data.goods.model.GoodsInfo;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.ui.main.tab.TabFragment;
import com.veldazo.sunshine.ui.main.tab.TabPresenter;
import com.veldazo.sunshine.ui.main.tab.TabType;
import com.veldazo.sunshine.ui.misc.IndicatorPagerAdapter;
import com.veldazo.sunshine.ui.widgets.NoTouchViewPager;
import com.veldazo.sunshine.ui.widgets.dialog.AppDialog;
import com.veldazo.sunshine.ui.widgets.dialog.DialogStyle;
import com.veldazo.sunshine.util.ScreenUtils;
import com.veldazo.sunshine.util.StatusBarUtil;
import com.veldazo.sunshine.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener {

  /**
   * Static, so every instance shares it. The first back press sets it to true and a timer sets it
   * back to false after 2000 ms.
   */
  private static Boolean isExit = false;

  /**
   * Holds the bus subscriptions made in onResume. clear() in onPause unsubscribes them but leaves
   * the composite usable for the next bindSubscriptions.
   */
  private rx.subscriptions.CompositeSubscription subscriptions;

  /**
   * ButterKnife.bind in onCreate fills these views through MainActivity_ViewBinder, so they are
   * null before that call.
   */
  @BindView(R.id.radio_group) RadioGroup radioGroup;
  @BindView(R.id.content_frame) NoTouchViewPager contentFrame;
  /**
   * There is one indicator image per tab. onCheckedChanged hides all four and then shows the one
   * for the checked tab.
   */
  @BindView(R.id.image_task) ImageView imageTask;
  @BindView(R.id.image_wishlist) ImageView imageWishlist;
  @BindView(R.id.image_wishwall) ImageView imageWishwall;
  @BindView(R.id.image_mine) ImageView imageMine;

  /**
   * These are the guide overlays. The click chains set up in onCreate hide and show them.
   */
  @BindView(R.id.guide_1) ImageView guide1;
  @BindView(R.id.guide_2) ImageView guide2;
  @BindView(R.id.guide_3) ImageView guide3;
  @BindView(R.id.guide_4) ImageView guide4;
  @BindView(R.id.guide_5) ImageView guide5;
  @BindView(R.id.guide_6) ImageView guide6;
  @BindView(R.id.guide_7) ImageView guide7;

  /**
   * the login dialog
   */
  private AppDialog loginDialog;

  /**
   * the update dialog
   */
  private AppDialog updateDialog;

  @Override protected void onCreate(Bundle savedInstanceState) {
    // The pages are built anew below with their presenters, so none is restored from a saved
    // state.
    super.onCreate(null);
    setContentView(R.layout.act_main);
    ButterKnife.bind(this);
    // This is created before any onResume, which needs it in bindSubscriptions.
    subscriptions = new rx.subscriptions.CompositeSubscription();

    IndicatorPagerAdapter adapter = new IndicatorPagerAdapter(getSupportFragmentManager());
    // A limit of 3 keeps all four pages alive from any position. On page 0, pages 1 to 3 are in
    // range, and on page 3, pages 0 to 2 are.
    contentFrame.setOffscreenPageLimit(3);
    // The pages are new on every create, so the pager keeps no saved state that points at old ones.
    contentFrame.setSaveEnabled(false);
    contentFrame.setAdapter(adapter);

    // Each tab pairs a new TabFragment with a TabPresenter. The presenters differ only in their
    // TabType.
    TabFragment taskFragment = TabFragment.newInstance();
    TabPresenter taskTabPresenter =
        new TabPresenter(taskFragment, DataFactory.createOrderRepository(),
            DataFactory.getServiceProvider(), TabType.TASK);

    TabFragment wishlistFragment = TabFragment.newInstance();
    TabPresenter wishListPresenter =
        new TabPresenter(wishlistFragment, DataFactory.createOrderRepository(),
            DataFactory.getServiceProvider(), TabType.WISHLIST);

    TabFragment wishwallFragment = TabFragment.newInstance();
    TabPresenter wishWallPresenter =
        new TabPresenter(wishwallFragment, DataFactory.createOrderRepository(),
            DataFactory.getServiceProvider(), TabType.WISHWALL);

    TabFragment mineFragment = TabFragment.newInstance();
    TabPresenter minePresenter =
        new TabPresenter(mineFragment, DataFactory.createOrderRepository(),
            DataFactory.getServiceProvider(), TabType.MINE);

    // The list order sets the pager indices: task 0, wishlist 1, wishwall 2, mine 3.
    // onCheckedChanged depends on this order when it calls setCurrentItem.
    List<Fragment> fragments = new ArrayList<>();
    fragments.add(taskFragment);
    fragments.add(wishlistFragment);
    fragments.add(wishwallFragment);
    fragments.add(mineFragment);
    adapter.setFragments(fragments);

    radioGroup.setOnCheckedChangeListener(this);

    // First chain: a guide1 click hides guide1 and shows guide2. doOnNext runs before the
    // subscriber for each click, so the hide always comes first.
    com.jakewharton.rxbinding.view.RxView.clicks(guide1)
        .doOnNext(HideGuide1Action.create(this))
        .subscribe(ShowGuide2Action.create(this));

    com.jakewharton.rxbinding.view.RxView.clicks(guide2)
        .doOnNext(HideGuide2Action.create(this))
        .subscribe(ShowGuide3Action.create(this));

    // guide3 ends the first chain. After the hide, resetCache disables the article guide.
    com.jakewharton.rxbinding.view.RxView.clicks(guide3)
        .doOnNext(HideGuide3Action.create(this))
        .subscribe(ResetCacheAction.getInstance());

    // The second chain starts at guide4, which the public showGuide4 makes visible. A click on it
    // leads to guide5.
    com.jakewharton.rxbinding.view.RxView.clicks(guide4)
        .doOnNext(HideGuide4Action.create(this))
        .subscribe(ShowGuide5Action.create(this));

    // guide5 ends the second chain. After the hide, refreshSession disables the wishlist guide.
    com.jakewharton.rxbinding.view.RxView.clicks(guide5)
        .doOnNext(HideGuide5Action.create(this))
        .subscribe(RefreshSessionAction.getInstance());

    // The third chain starts at guide6, which the public showGuide6 makes visible. A click on it
    // leads to guide7.
    com.jakewharton.rxbinding.view.RxView.clicks(guide6)
        .doOnNext(HideGuide6Action.create(this))
        .subscribe(ShowGuide7Action.create(this));

    // guide7 ends the third chain. After the hide, clearSession disables the square guide.
    com.jakewharton.rxbinding.view.RxView.clicks(guide7)
        .doOnNext(HideGuide7Action.create(this))
        .subscribe(ClearSessionAction.getInstance());

    // status bar style of the task tab, which is shown first
    StatusBarUtil.setStatusBarColor(this, android.R.color.white);
    // Both vendor-specific dark-icon calls are made, so either ROM gets dark icons on the white
    // bar.
    StatusBarUtil.setFlymeStatusBarDarkIcon(getWindow(), true);
    StatusBarUtil.setMiuiStatusBarDarkIcon(getWindow(), true);
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Without this, each resume would add another set of subscribers and every bus event would be
    // handled once per past resume.
    subscriptions.clear();
    com.umeng.analytics.MobclickAgent.onPause(this);
  }

  private void bindSubscriptions() {
    // Each bus event type goes to one action wrapping this activity. The action casts the value
    // and calls the matching method here.
    subscriptions.add(RxBus.getInstance().toObservable(Serial.class)
        .subscribe(OpenProductDetailAction.create(this)));
    subscriptions.add(RxBus.getInstance().toObservable(MySunHelpEvent.class)
        .subscribe(OpenMySunHelpAction.create(this)));
    // GoodsHolder events are first mapped to their goods, because OpenRewardAction expects a
    // GoodsInfo, not the holder.
    subscriptions.add(RxBus.getInstance().toObservable(GoodsHolder.class)
        .map(GetGoodsIdAction.getInstance())
        .subscribe(OpenRewardAction.create(this)));
    subscriptions.add(RxBus.getInstance().toObservable(RechargeEvent.class)
        .subscribe(OpenRechargeAction.create(this)));
    subscriptions.add(RxBus.getInstance().toObservable(BankEvent.class)
        .subscribe(OpenBankAction.create(this)));
    subscriptions.add(RxBus.getInstance().toObservable(WishRecordEvent.class)
        .subscribe(OpenWishRecordAction.create(this)));
    subscriptions.add(RxBus.getInstance().toObservable(BuildWishEvent.class)
        .subscribe(OpenBuildWishAction.create(this)));
    subscriptions.add(RxBus.getInstance().toObservable(IgnoredEvent.class)
        .subscribe());
    subscriptions.add(RxBus.getInstance().toObservable(PagedNames.class)
        .subscribe(PickPhotosAction.create(this)));
    subscriptions.add(RxBus.getInstance().toObservable(LoginRequiredEvent.class)
        .subscribe(LoginRequiredAction.create(this)));
    subscriptions.add(RxBus.getInstance().toObservable(NamePair.class)
        .subscribe(OpenWebPageAction.create(this)));
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Rebinding here pairs with the clear in onPause, so the activity gets bus events only while
    // it is resumed.
    bindSubscriptions();
    com.umeng.analytics.MobclickAgent.onResume(this);
  }

  /**
   * Passes the event's serial as the long "PRODUCT_ID" along with the PRODUCT_DETAIL page type.
   */
  void openProductDetail(Serial orderId) {
    Bundle args = new Bundle();
    args.putSerializable("extra_tag", PageType.PRODUCT_DETAIL);
    args.putLong("PRODUCT_ID", orderId.serial);
    startCommonActivity(args);
  }

  /**
   * The event arguments of this and the next few openers are not read; only the page type is sent.
   */
  void openBuildWish(BuildWishEvent builder) {
    navigateTo(PageType.BUILD_WISH);
  }

  void openBank(BankEvent builder) {
    navigateTo(PageType.BANK);
  }

  void openWishRecord(WishRecordEvent builder) {
    navigateTo(PageType.WISH_RECORD);
  }

  final void openLogin() {
    navigateTo(PageType.LOGIN);
  }

  void openRecharge(RechargeEvent builder) {
    navigateTo(PageType.RECHARGE);
  }

  /**
   * The event carries nothing used here; it only brings up the shared login dialog.
   */
  void onLoginRequired(LoginRequiredEvent callback) {
    showLoginDialog();
  }

  /**
   * The pair's first value becomes "title" and its second becomes "url".
   */
  void openWebPage(NamePair pair) {
    Bundle data = new Bundle();
    data.putSerializable("extra_tag", PageType.WEB);
    data.putString("title", pair.getFirst());
    data.putString("url", pair.getSecond());
    startCommonActivity(data);
  }

  private void navigateTo(PageType type) {
    Bundle args = new Bundle();
    args.putSerializable("extra_tag", type);
    startCommonActivity(args);
  }

  /**
   * Opens the photo preview on the event's names, starting at its page index, with the delete
   * button hidden.
   */
  void previewPhotos(PagedNames pagedNames) {
    me.iwf.photopicker.PhotoPreview.builder()
        .setPhotos(pagedNames.names)
        .setShowDeleteButton(false)
        .setCurrentItem(pagedNames.page)
        .start(this);
  }

  /**
   * start a common activity
   *
   * @param data the data
   */
  private void startCommonActivity(Bundle data) {
    // Every page opened through this activity goes to CommonActivity. The pages differ only in the
    // bundle copied into the intent's extras.
    Intent i = new Intent(this, CommonActivity.class);
    i.putExtras(data);
    startActivity(i);
  }

  /**
   * The goods are stored with putSerializable under "GOODS_INFO" next to the BUILD_REWARD page
   * type.
   */
  void openBuildReward(GoodsInfo goodsInfo) {
    Bundle args = new Bundle();
    args.putSerializable("extra_tag", PageType.BUILD_REWARD);
    args.putSerializable("GOODS_INFO", goodsInfo);
    startCommonActivity(args);
  }

  void openMySunHelp(MySunHelpEvent marker) {
    Bundle args = new Bundle();
    args.putSerializable("extra_tag", PageType.MY_SUN_HELP);
    startCommonActivity(args);
  }

  /**
   * The value is passed to RadioGroup.check, which selects by view id. onCheckedChanged acts only
   * on the four radio ids.
   */
  public void selectTab(int position) {
    radioGroup.check(position);
  }

  /**
   * post show guide1
   */
  public void showGuide1() {
    // This is the public entry point of the first guide chain.
    guide1.setVisibility(View.VISIBLE);
  }

  /**
   * hide guide1 on click
   *
   * @param aVoid ignore it
   */
  final void hideGuide1(Void aVoid) {
    guide1.setVisibility(View.GONE);
  }

  /**
   * ShowGuide2Action calls this after a guide1 click.
   */
  final void showGuide2(Void aVoid) {
    guide2.setVisibility(View.VISIBLE);
  }

  final void hideGuide2(Void aVoid) {
    guide2.setVisibility(View.GONE);
  }

  /**
   * This is the public entry point of the second guide chain.
   */
  public void showGuide4() {
    guide4.setVisibility(View.VISIBLE);
  }

  final void showGuide3(Void aVoid) {
    guide3.setVisibility(View.VISIBLE);
  }

  final void hideGuide3(Void aVoid) {
    guide3.setVisibility(View.GONE);
  }

  final void hideGuide4(Void aVoid) {
    guide4.setVisibility(View.GONE);
  }

  final void showGuide5(Void aVoid) {
    guide5.setVisibility(View.VISIBLE);
  }

  final void hideGuide5(Void aVoid) {
    guide5.setVisibility(View.GONE);
  }

  /**
   * This is the public entry point of the third guide chain.
   */
  public void showGuide6() {
    guide6.setVisibility(View.VISIBLE);
  }

  final void hideGuide6(Void aVoid) {
    guide6.setVisibility(View.GONE);
  }

  final void showGuide7(Void aVoid) {
    guide7.setVisibility(View.VISIBLE);
  }

  final void hideGuide7(Void aVoid) {
    guide7.setVisibility(View.GONE);
  }

  /**
   * This is static, so ClearSessionAction can be a singleton with no activity reference. The Void
   * click value is ignored.
   */
  static void clearSession(Void aVoid) {
    DataFactory.createOrderRepository().disableSquareGuide();
  }

  static void refreshSession(Void aVoid) {
    DataFactory.createOrderRepository().disableWishListGuide();
  }

  static void resetCache(Void aVoid) {
    DataFactory.createOrderRepository().disableArticleGuide();
  }

  /**
   * All four indicators are hidden first, so a checked id matching no case leaves none visible and
   * the page unchanged.
   */
  @Override public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
    imageTask.setVisibility(View.INVISIBLE);
    imageWishlist.setVisibility(View.INVISIBLE);
    imageWishwall.setVisibility(View.INVISIBLE);
    imageMine.setVisibility(View.INVISIBLE);
    switch (checkedId) {
      // The task tab gets a white status bar with dark icons. The other three get the brand color
      // with light icons.
      case R.id.radio_task:
        StatusBarUtil.setStatusBarColor(this, android.R.color.white);
        StatusBarUtil.setFlymeStatusBarDarkIcon(getWindow(), true);
        StatusBarUtil.setMiuiStatusBarDarkIcon(getWindow(), true);
        imageTask.setVisibility(View.VISIBLE);
        // Passing false switches pages without the scroll animation.
        contentFrame.setCurrentItem(0, false);
        break;
      case R.id.radio_wishlist:
        StatusBarUtil.setStatusBarColor(this, R.color.brand_primary);
        StatusBarUtil.setFlymeStatusBarDarkIcon(getWindow(), false);
        StatusBarUtil.setMiuiStatusBarDarkIcon(getWindow(), false);
        imageWishlist.setVisibility(View.VISIBLE);
        contentFrame.setCurrentItem(1, false);
        break;
      case R.id.radio_wishwall:
        StatusBarUtil.setStatusBarColor(this, R.color.brand_primary);
        StatusBarUtil.setFlymeStatusBarDarkIcon(getWindow(), false);
        StatusBarUtil.setMiuiStatusBarDarkIcon(getWindow(), false);
        imageWishwall.setVisibility(View.VISIBLE);
        contentFrame.setCurrentItem(2, false);
        break;
      case R.id.radio_mine:
        StatusBarUtil.setStatusBarColor(this, R.color.brand_primary);
        StatusBarUtil.setFlymeStatusBarDarkIcon(getWindow(), false);
        StatusBarUtil.setMiuiStatusBarDarkIcon(getWindow(), false);
        imageMine.setVisibility(View.VISIBLE);
        contentFrame.setCurrentItem(3, false);
        break;
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the back key triggers the double-press exit. false is returned for every key.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      handleBackPress();
    }
    return false;
  }

  /**
   * Two back presses within 2000 ms exit. For example, the first press at 0 ms sets isExit and
   * shows a toast, and a second press at 1500 ms finishes; a second press at 2500 ms only starts
   * the cycle again.
   */
  private void handleBackPress() {
    if (!isExit) {
      isExit = true;
      ToastUtil.getInstance().showToast("\u518d\u6309\u4e00\u6b21\u9000\u51fa\u7a0b\u5e8f");
      // Each first press starts a new Timer. Its task resets the flag and then cancels that same
      // timer, ending its thread.
      Timer tExit = new Timer();
      tExit.schedule(new TimerTask() {
        @Override public void run() {
          isExit = false;
          tExit.cancel();
        }
      }, 2000);
    } else {
      finish();
      // finish alone would leave the process running. exit(0) ends it.
      System.exit(0);
    }
  }

  public void showUpdateDialog(@NonNull AccountInfo2 updateEntity) {
    // A new dialog is built only if none exists and the server versionCode is above the installed
    // one. For example, with 5 installed, a versionCode of 7 with a minVersionCode of 6 gives a
    // forced update, and a minVersionCode of 4 gives an optional one.
    if (updateDialog == null && updateEntity.getVersionCode() > ScreenUtils.getAppVersionCode(this)) {
      boolean forceUpdate =
          updateEntity.getMinVersionCode() > ScreenUtils.getAppVersionCode(this); // 强制升级
      updateDialog = new AppDialog.Builder(this).setForced(forceUpdate)
          .setStyle(DialogStyle.TIPS)
          .setContentText(updateEntity.getContent())
          .setPositiveText(R.string.update_positive)
          .setNegativeText(R.string.input_negative)
          .setPositiveCallback(OpenUpdateLinkAction.create(this, updateEntity))
          .build();
      updateDialog.show();
    } else if ((updateDialog != null && !updateDialog.isShowing())) {
      updateDialog.show();
    }
  }

  void openUpdateLink(@NonNull AccountInfo2 updateEntity) {
    // The update entity's URL is passed to ScreenUtils.openLink.
    ScreenUtils.openLink(this, updateEntity.getUrl());
  }

  /**
   * show the login dialog
   */
  private void showLoginDialog() {
    // The dialog is built on the first call and reused later. Its positive button runs
    // OpenLoginAction bound to this activity.
    if (loginDialog == null) {
      loginDialog = new AppDialog.Builder(this).setStyle(DialogStyle.JUMP)
          .setContentText(R.string.login_tip)
          .setPositiveText(R.string.login_positive)
          .setNegativeText(R.string.input_negative)
          .setPositiveCallback(OpenLoginAction.create(this))
          .build();
      loginDialog.show();
    } else if (!loginDialog.isShowing()) {
      loginDialog.show();
    }
  }

}
