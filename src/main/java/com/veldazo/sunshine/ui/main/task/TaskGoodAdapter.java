/*
 * Shows goods as a cover image, a name and a price, with the cover width derived from a third of
 * the screen width. setGoods swaps the list and redraws; a null list keeps the current one.
 * onCreateViewHolder stores the parent context before it builds the holder, because the GoodHolder
 * constructor and Glide in onBindViewHolder both read it.
 */
package com.veldazo.sunshine.ui.main.task;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.data.goods.model.GoodsInfo;
import com.veldazo.sunshine.util.DateUtil;
import com.veldazo.sunshine.util.ImageUtils;
import com.veldazo.sunshine.util.ScreenUtils;
import com.bumptech.glide.Glide;

import java.util.Collections;
import java.util.List;

class TaskGoodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context context;
  private List<GoodsInfo> goods = Collections.emptyList();

  class GoodHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.goods_cover)
    ImageView goodCover;

    @BindView(R.id.goods_title)
    TextView goodTitle;

    @BindView(R.id.goods_cost)
    TextView goodCost;

    GoodHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      // For example, on a 1080 px wide screen where 10 dp converts to 30 px, the width is 360 - 30
      // = 330 px, and it is passed with ratio arguments 1 and 1.
      int width = ScreenUtils.getScreenWidth() / 3 - DateUtil.dp2px(context, 10.0F);
      ImageUtils.setImageSizeByRatio(goodCover, width, 1, 1);
    }

  }

  @Override
  public int getItemCount() {
    return goods.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    context = parent.getContext();
    LayoutInflater inflater = LayoutInflater.from(context);
    return new GoodHolder(inflater.inflate(R.layout.item_acticle_good, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    GoodsInfo good = goods.get(position);

    GoodHolder goodHolder = (GoodHolder) holder;

    // asBitmap has Glide decode the cover as a still bitmap, so an animated image shows only one
    // frame.
    Glide.with(context)
        .load(good.getCoverImg())
        .asBitmap()
        .into(goodHolder.goodCover);

    goodHolder.goodTitle.setText(good.getName());
    // The price is shown through String.valueOf, with no currency or decimal formatting.
    goodHolder.goodCost.setText(String.valueOf(good.getPrice()));
  }


  public void setGoods(List<GoodsInfo> goods) {
    this.goods = goods == null ? this.goods : goods;
    notifyDataSetChanged();
  }
}
