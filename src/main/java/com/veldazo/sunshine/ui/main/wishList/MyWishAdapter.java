/*
 * Feeds a RecyclerView with one header row followed by one row per wish-list item. Position 0 is
 * always the header, so each list index equals the adapter position minus one. The header shows
 * the balance and an empty-list placeholder, and item rows compare that balance with each price in
 * a progress bar. setGoods, addGoods, removeGoodsAt and setBalance each update the shared list or
 * balance and then redraw everything with notifyDataSetChanged. Taps reach their actions through
 * RxView click streams throttled to the first per 500 ms, and the static methods here post the
 * rows' events to RxBus.
 */
package com.veldazo.sunshine.ui.main.wishList;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.ShowSelectPageEvent;
import com.veldazo.sunshine.bus.event.GoodsHolder;
import com.veldazo.sunshine.bus.event.BankEvent;
import com.veldazo.sunshine.bus.event.RechargeEvent;
import com.veldazo.sunshine.bus.event.Revision;
import com.veldazo.sunshine.bus.event.Serial;
import com.veldazo.sunshine.bus.event.WishRecordEvent;
import com.veldazo.sunshine.bus.event.WishEvent;
import com.veldazo.sunshine.data.goods.model.GoodsInfo;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

class MyWishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Taken from the parent in onCreateViewHolder, which runs before any bind, and used by Glide
   * when binding item rows.
   */
  private Context context;
  /**
   * Shared by the header text and every row's progress calculation, so changing it needs a full
   * redraw.
   */
  private int balance;
  private int dataNullVisibility = View.GONE;
  private List<GoodsInfo> goodsList = new ArrayList<>();

  // one extra row for the header
  @Override
  public int getItemCount() {
    return goodsList.size() + 1;
  }

  @Override
  public int getItemViewType(int position) {
    // Each position is its own view type, so 0 alone maps to the header layout and a holder is
    // reused only for the same position.
    return position;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    context = parent.getContext();
    final LayoutInflater inflater = LayoutInflater.from(context);
    return viewType == 0 ? new HeadHolder(inflater.inflate(R.layout.head_wishlist, parent, false)) :
        new WishListHolder(inflater.inflate(R.layout.item_wishlist, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (position == 0) {
      ((HeadHolder) holder).balance.setText(String.valueOf(balance));
      ((HeadHolder) holder).dataListNull.setVisibility(dataNullVisibility);
      com.jakewharton.rxbinding.view.RxView.clicks(((HeadHolder) holder).dataListNull)
          .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(RefreshAction.getInstance());
    } else {
      WishListHolder wishHolder = (WishListHolder) holder;
      // Shift by one to skip the header: adapter position 1 reads goodsList index 0.
      GoodsInfo goodsInfo = goodsList.get(position - 1);
      wishHolder.wishTitle.setText(goodsInfo.getName());
      wishHolder.wishValue.setText(String.valueOf(goodsInfo.getPrice()));
      Glide.with(context).load(goodsInfo.getCoverImg()).into(wishHolder.wishImage);
      // 设置进度条
      double progress = (double) balance / goodsInfo.getPrice() * 100;
      // Below 100 the primary bar shows the share, 25.0 becoming 25; at or above 100, e.g. balance
      // 150 and price 100 giving 150.0, the primary bar is cleared and the secondary bar is filled
      // to 100 instead.
      if (progress < 100) {
        wishHolder.wishProgress.setProgress((int) progress);
        // Clears a secondary fill left from an earlier bind of this holder, e.g. before the
        // balance dropped.
        wishHolder.wishProgress.setSecondaryProgress(0);
      } else {
        wishHolder.wishProgress.setProgress(0);
        wishHolder.wishProgress.setSecondaryProgress(100);
      }
      // 设置进度条结束
      // 设置无效商品
      if (goodsInfo.getState() == 3) {
        // State 3 shows the overlay and state 1 hides it; any other state leaves whatever
        // visibility the holder already had.
        wishHolder.goodsInvalid.setVisibility(View.VISIBLE);
      } else if (goodsInfo.getState() == 1) {
        wishHolder.goodsInvalid.setVisibility(View.GONE);
      }
      // 设置无效商品结束
      com.jakewharton.rxbinding.view.RxView.clicks(wishHolder.goodItem)
          .throttleFirst(500, TimeUnit.MILLISECONDS)
          .subscribe(DeleteGoodsAction.create(goodsInfo));
      com.jakewharton.rxbinding.view.RxView.clicks(wishHolder.wishSunHelp)
          .throttleFirst(500, TimeUnit.MILLISECONDS)
          .subscribe(ClearGoodsAction.create(goodsInfo));
      com.jakewharton.rxbinding.view.RxView.clicks(wishHolder.wishCash)
          .throttleFirst(500, TimeUnit.MILLISECONDS)
          .subscribe(ClearWishAction.create(goodsInfo));
      com.jakewharton.rxbinding.view.RxView.longClicks(wishHolder.goodItem)
          .throttleFirst(500, TimeUnit.MILLISECONDS)
          .subscribe(ClearWishHolderAction.create(wishHolder, goodsInfo));
      com.jakewharton.rxbinding.view.RxView.longClicks(wishHolder.goodsInvalid)
          .throttleFirst(500, TimeUnit.MILLISECONDS)
          .subscribe(RefreshWishAction.create(wishHolder, goodsInfo));
    }
  }

  /**
   * Keeps the given list itself, not a copy, so later addGoods calls append into the caller's
   * list; a null argument is handled by updateGoodsList.
   */
  public void setGoods(List<GoodsInfo> goodsInfos) {
    updateGoodsList(goodsInfos);
    notifyDataSetChanged();
  }

  public void addGoods(List<GoodsInfo> goodsInfos) {
    goodsList.addAll(goodsInfos);
    notifyDataSetChanged();
  }

  // a null list keeps the current data and only refreshes the empty view
  private void updateGoodsList(List<GoodsInfo> goodsInfos) {
    goodsList = goodsInfos == null ? goodsList : goodsInfos;
    // Only here is the placeholder state recomputed: an empty list shows it, and any item hides
    // it.
    dataNullVisibility = goodsList.size() > 0 ? View.GONE : View.VISIBLE;
  }

  /**
   * Takes an adapter position, so the header offset is undone here; position 1 removes the first
   * item, and position 0 would index -1 and throw.
   */
  void removeGoodsAt(int position) {
    goodsList.remove(position - 1);
    notifyDataSetChanged();
  }

  /**
   * Redraws all rows because both the header text and every progress bar depend on the balance.
   */
  void setBalance(int balance) {
    this.balance = balance;
    notifyDataSetChanged();
  }

  /**
   * Header row: its fields come from the head_wishlist layout through ButterKnife, and its three
   * buttons are wired once, when the holder is built.
   */
  static class HeadHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.recharge)
    LinearLayout recharge;
    @BindView(R.id.knowledge)
    TextView knowledge;
    @BindView(R.id.wishlist_history)
    ImageView wishlistHistory;
    @BindView(R.id.list_data_null)
    LinearLayout dataListNull;

    HeadHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
      com.jakewharton.rxbinding.view.RxView.clicks(recharge)
          .throttleFirst(500, TimeUnit.MILLISECONDS)
          .subscribe(RechargeClickAction.instance());
      com.jakewharton.rxbinding.view.RxView.clicks(knowledge)
          .throttleFirst(500, TimeUnit.MILLISECONDS)
          .subscribe(KnowledgeClickAction.instance());
      com.jakewharton.rxbinding.view.RxView.clicks(wishlistHistory)
          .throttleFirst(500, TimeUnit.MILLISECONDS)
          .subscribe(WishHistoryClickAction.instance());
    }

    /**
     * Each of these three posts a different event type to RxBus and ignores its Void argument.
     */
    static void postRechargeEvent(Void aVoid) {
      RxBus.getInstance().post(new RechargeEvent());
    }

    static void postKnowledgeEvent(Void aVoid) {
      RxBus.getInstance().post(new BankEvent());
    }

    static void postWishHistoryEvent(Void aVoid) {
      RxBus.getInstance().post(new WishRecordEvent());
    }
  }

  static class WishListHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.goods_cover)
    ImageView wishImage;
    @BindView(R.id.goods_title)
    TextView wishTitle;
    @BindView(R.id.good_value)
    TextView wishValue;
    @BindView(R.id.wish_progress)
    ProgressBar wishProgress;
    @BindView(R.id.wish_sun_help)
    TextView wishSunHelp;
    @BindView(R.id.wish_cash)
    TextView wishCash;
    @BindView(R.id.good_item)
    RelativeLayout goodItem;
    @BindView(R.id.goods_invalid)
    RelativeLayout goodsInvalid;

    WishListHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
      com.jakewharton.rxbinding.view.RxView.clicks(goodItem)
          .throttleFirst(500, TimeUnit.MILLISECONDS)
          .subscribe(WishListHolderAction.instance());
    }

    static void postFavoriteDefault(Void aVoid) {
      RxBus.getInstance().post(new Serial(1L));
    }
  }

  static void postWishListDefault(Void aVoid) {
    RxBus.getInstance().post(new ShowSelectPageEvent());
  }

  /**
   * Reads the holder's adapter position at click time, so the event names the row as it stands
   * then, along with the item's product id.
   */
  static void postWishItemEvent(WishListHolder holder, GoodsInfo goodsInfo, Void aVoid) {
    RxBus.getInstance().post(new WishEvent(holder.getAdapterPosition(), goodsInfo.getProductId()));
  }

  static void postProductEvent(GoodsInfo goodsInfo, Void aVoid) {
    RxBus.getInstance().post(new Revision(goodsInfo.getProductId()));
  }

  static void postWishItemRemove(WishListHolder holder, GoodsInfo goodsInfo, Void aVoid) {
    RxBus.getInstance().post(new WishEvent(holder.getAdapterPosition(), goodsInfo.getProductId()));
  }

  /**
   * Carries the whole GoodsInfo, while postProductEvent and postGoodsFavorite send only its
   * product id.
   */
  static void postGoodsDetail(GoodsInfo goodsInfo, Void aVoid) {
    RxBus.getInstance().post(new GoodsHolder(goodsInfo));
  }

  static void postGoodsFavorite(GoodsInfo goodsInfo, Void aVoid) {
    RxBus.getInstance().post(new Serial(goodsInfo.getProductId()));
  }
}
