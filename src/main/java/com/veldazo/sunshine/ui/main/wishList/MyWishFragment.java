/*
 * Shows the wish list in a pull-to-refresh RecyclerView and acts as the view side of
 * WishListContract2, drawing whatever the presenter sends and forwarding user actions back to it.
 * onCreate builds the adapter, the layout manager and an exchange dialog whose inner views are
 * looked up once; onCreateView then attaches them, so onCreate must run first. The presenter
 * arrives through onResult and is used by the refresh listener, the dialog buttons and the
 * lifecycle callbacks. From the dialog, the flow can go on to an order confirmation page or an
 * address editing page in CommonActivity.
 */
package com.veldazo.sunshine.ui.main.wishList;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.veldazo.sunshine.R;
import com.veldazo.sunshine.data.goods.model.GoodsInfo;
import com.veldazo.sunshine.data.user.model.AddressInfo;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.LazyFragment;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.ui.goods.detail.GoodsComboAdapter;
import com.veldazo.sunshine.ui.main.MainActivity;
import com.veldazo.sunshine.ui.misc.DividerItemDecoration;
import com.veldazo.sunshine.ui.misc.RecyclerViewScrollEvents;
import com.veldazo.sunshine.ui.widgets.RoundAngleImageView;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.util.ToastUtil;
import com.bumptech.glide.Glide;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 心愿单页面
 */
public class MyWishFragment extends LazyFragment implements WishListContract2.WishListView {
  @BindView(R.id.recycler_view)
  RecyclerView recycleView;
  @BindView(R.id.refresh_layout)
  SwipeRefreshLayout refreshLayout;
  /**
   * Views inside the exchange dialog, found by id in onCreate rather than through ButterKnife
   * because they are not part of the fragment layout.
   */
  TextView exchangeButton;
  TextView goodsTitle;
  TextView goodsCost;
  TextView goodsCount;
  TextView stockText;
  TextView comboText;
  RecyclerView comboList;
  ImageView removeButton;
  ImageView addButton;
  RoundAngleImageView goodsCover;

  private RecyclerView.LayoutManager layoutManager;
  private MyWishAdapter wishAdapter;
  private WishListContract2.WishListPresenter presenter;
  /**
   * loadingDialog is rebuilt on each setRefreshing(true); exchangeDialog is built once in onCreate
   * and reused for every item shown.
   */
  private MaterialDialog loadingDialog, exchangeDialog;
  private GoodsComboAdapter comboAdapter;

  public static MyWishFragment newInstance() {
    return new MyWishFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.refresh_recycler, container, false);
    ButterKnife.bind(this, view);
    refreshLayout.setColorSchemeResources(R.color.brand_primary);
    // Captures the presenter field as it is now, so onResult must have run before the view is
    // created.
    refreshLayout.setOnRefreshListener(WishRefreshListener.create(presenter));
    recycleView.addItemDecoration(new DividerItemDecoration(getContext(), 1,
        getResources().getDimension(R.dimen.spacing_normal), R.color.gray_light));
    recycleView.setLayoutManager(layoutManager);
    recycleView.setAdapter(wishAdapter);
    // Scroll events pass only when WishIdFunc accepts them, and at most one per 500 ms reaches
    // WishIntegerAction.
    RecyclerViewScrollEvents.scrollEvents(recycleView).filter(WishIdFunc.getInstance())
        .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(WishIntegerAction.create(this));
    return view;
  }

  @Override
  protected void lazyLoad() {

  }

  @Override
  public void showBalance(int balance) {
    wishAdapter.setBalance(balance);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Built here, before onCreateView, which attaches both to the RecyclerView.
    layoutManager = new LinearLayoutManager(getContext());
    wishAdapter = new MyWishAdapter();
    MaterialDialog.Builder exchangeBuilder = new MaterialDialog.Builder(getContext());
    exchangeBuilder.customView(R.layout.custom_exchange, false);
    exchangeDialog = exchangeBuilder.build();
    View exchangeView = exchangeDialog.getCustomView();
    // The dialog fields and comboAdapter are set only when the custom view exists; otherwise they
    // stay null.
    if (exchangeView != null) {
      LinearLayoutManager linearLayout =
          new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
      comboAdapter = new GoodsComboAdapter();
      goodsCover = (RoundAngleImageView) exchangeView.findViewById(R.id.goods_cover);
      goodsTitle = (TextView) exchangeView.findViewById(R.id.goods_title);
      goodsCost = (TextView) exchangeView.findViewById(R.id.goods_cost);
      comboText = (TextView) exchangeView.findViewById(R.id.good_combo);
      comboList = (RecyclerView) exchangeView.findViewById(R.id.combo_list);
      removeButton = (ImageView) exchangeView.findViewById(R.id.goods_remove);
      goodsCount = (TextView) exchangeView.findViewById(R.id.goods_count);
      addButton = (ImageView) exchangeView.findViewById(R.id.goods_add);
      stockText = (TextView) exchangeView.findViewById(R.id.goods_stock);
      exchangeButton = (TextView) exchangeView.findViewById(R.id.exchange);

      comboList.addItemDecoration(new DividerItemDecoration(getContext(), 0,
          getResources().getDimension(R.dimen.spacing_small), android.R.color.transparent));
      comboList.setLayoutManager(linearLayout);
      comboList.setAdapter(comboAdapter);
      addButton.setOnClickListener(WishFragmentClickListener.create(this));
      removeButton.setOnClickListener(WishFragmentSecondClickListener.create(this));
      // Throttled so that a quick double tap on exchange yields one action within 500 ms.
      com.jakewharton.rxbinding.view.RxView.clicks(exchangeButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(WishVoidAction.create(this));
    }
  }

  /**
   * Fills the dialog for one item, resets the shown count to 1 and then opens it.
   */
  @Override
  public void showGoods(GoodsInfo goodsInfo) {
    Glide.with(getContext()).load(goodsInfo.getCoverImg()).into(goodsCover);
    goodsTitle.setText(goodsInfo.getName());
    goodsCost.setText(String.valueOf(goodsInfo.getPrice()));
    comboAdapter.setCombos(goodsInfo.getComboList());
    goodsCount.setText(String.valueOf(1));
    stockText.setText(getString(R.string.goods_stock, goodsInfo.getStock()));
    comboText.setText(goodsInfo.getCombo());
    exchangeDialog.show();
  }

  @Override
  public void onResult(WishListContract2.WishListPresenter presenter) {
    this.presenter = Preconditions.checkNotNull(presenter);
  }

  @Override
  public void showGoodsList(List<GoodsInfo> goodsInfos) {
    // Replaces the list, while showGoodsItems below appends to it for paged loads.
    wishAdapter.setGoods(goodsInfos);
  }

  @Override
  public void setLoading(boolean refreshing) {
    refreshLayout.setRefreshing(refreshing);
  }

  @Override
  public void showLoadError() {
    ToastUtil.getInstance().showNetError();
  }

  @Override
  public void showCount(int count) {
    goodsCount.setText(String.valueOf(count));
  }

  @Override
  public void showMessage(String message) {
    ToastUtil.getInstance().showToast(message);
  }

  @Override
  public void showGoodsItems(List<GoodsInfo> goodsInfos) {
    wishAdapter.addGoods(goodsInfos);
  }

  @Override
  public void showNoMore() {
    ToastUtil.getInstance().showNoMoreData();
  }

  /**
   * The scrolled position is ignored; any event that gets here asks the presenter for the next
   * page.
   */
  void onCountClick(Integer count) {
    presenter.loadMore();
  }

  /**
   * True only for position 1; a null Integer throws on unboxing.
   */
  static Boolean isSingle(Integer recyclerPosition) {
    return recyclerPosition == 1;
  }

  @Override
  public void onPause() {
    super.onPause();
    // Pairs with onResume(): the presenter subscription opened there is released here.
    presenter.onCancel();
    // Analytics page tracking uses the class's simple name as the page key, matching onPageStart
    // in onResume.
    com.umeng.analytics.MobclickAgent.onPageEnd(MyWishFragment.class.getSimpleName());
  }

  @Override
  public void onResume() {
    super.onResume();
    // Subscribes each time; onPause() releases it, so the two must stay paired.
    presenter.onConfirm();
    com.umeng.analytics.MobclickAgent.onPageStart(MyWishFragment.class.getSimpleName());
  }

  void onExchangeClick(Void aVoid) {
    presenter.submitOrder();
  }

  @Override
  public void showPage(int position) {
    // The position is an adapter position with the header included; MyWishAdapter.removeGoodsAt
    // subtracts one.
    wishAdapter.removeGoodsAt(position);
  }

  /**
   * Opens CommonActivity on the order confirmation page, passing the item and address as
   * serializable extras under "GOODS" and "ADDRESS".
   */
  @Override
  public void showGoodsWithAddress(GoodsInfo goodsInfo, AddressInfo addressInfo) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("extra_tag", PageType.ORDER_CONFIRM);
    bundle.putSerializable("GOODS", goodsInfo);
    bundle.putSerializable("ADDRESS", addressInfo);
    Intent intent = new Intent(getContext(), CommonActivity.class);
    intent.putExtras(bundle);
    startActivity(intent);
  }

  @Override
  public void showEmptyList() {
    // With null, setGoods leaves the rows as they are; the placeholder appears only if the list is
    // already empty.
    wishAdapter.setGoods((List<GoodsInfo>) null);
  }

  @Override
  public void showCombo(String combo) {
    // An empty combo hides the line; otherwise it is shown through the combo_tip format string.
    if (combo.isEmpty()) {
      comboText.setVisibility(View.GONE);
    } else {
      comboText.setText(getString(R.string.combo_tip, combo));
      comboText.setVisibility(View.VISIBLE);
    }
  }

  void onAddClick(View view) {
    presenter.increaseCount();
  }

  void onRemoveClick(View view) {
    presenter.decreaseCount();
  }

  @Override
  public void showEditSuccess() {
    new MaterialDialog.Builder(getContext()).items(R.array.notice_menu)
        .itemsCallback(WishDialogItemSelectListener.create(this))
        .show();
  }

  /**
   * Whichever item is chosen, the same deleteWish call is made.
   */
  void onNoticeItemSelected(MaterialDialog dialog, View view, int which,
      CharSequence text) {
    presenter.deleteWish();
  }

  @Override
  public void showDeleteSuccess() {
    // Closes the exchange dialog before opening CommonActivity on the address editor with a null
    // ADDRESS_INFO extra.
    exchangeDialog.dismiss();
    Bundle bundle = new Bundle();
    bundle.putSerializable("extra_tag", PageType.EDIT_ADDRESS);
    bundle.putSerializable("ADDRESS_INFO", null);
    Intent intent = new Intent(getContext(), CommonActivity.class);
    intent.putExtras(bundle);
    startActivity(intent);
  }

  @Override
  public void showSelectCombo() {
    ToastUtil.getInstance().showToast(R.string.msg_combo_null);
  }

  public boolean isFragmentReady() {
    return isAdded();
  }

  /**
   * Requires the host activity to be MainActivity; any other host fails on the cast.
   */
  @Override
  public void showRemoveSuccess() {
    ((MainActivity) getActivity()).showGuide4();
  }

  @Override
  public void setRefreshing(boolean active) {
    // Skips all work while the fragment is detached, when getContext may be null.
    if (isFragmentReady()) {
      if (active) {
        // Each true call builds and shows a new dialog and keeps only the latest in loadingDialog;
        // false dismisses that one, and before any true call it does nothing.
        loadingDialog = new MaterialDialog.Builder(getContext())
            .widgetColorRes(R.color.brand_primary)
            .progress(true, 0)
            .content(R.string.net_loading)
            .build();
        loadingDialog.show();
      } else if (loadingDialog != null) {
        loadingDialog.dismiss();
      }
    }
  }
}
