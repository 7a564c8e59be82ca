/*
 * RecyclerView adapter that keeps a list of SunHelpInfo and inflates one item_my_sun_help row per
 * entry. Each row is filled with the publish time, title and product cover, name and price. Every
 * bind subscribes throttled click streams on the row, the reward-again button and the delete
 * button. The static post methods put Stamp, ItemPositionEvent or IntAmount events on the shared
 * RxBus rather than calling a listener. The list is replaced through setHelps or extended through
 * appendHelps, and both redraw every row.
 */
package com.veldazo.sunshine.ui.wishWall.reward;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.IntAmount;
import com.veldazo.sunshine.bus.event.ItemPositionEvent;
import com.veldazo.sunshine.bus.event.Stamp;
import com.veldazo.sunshine.data.square.model.SunHelpInfo;
import com.veldazo.sunshine.util.DateUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

class RewardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an empty ArrayList so getItemCount works before setHelps. After setHelps it is the
     * caller's own list, not a copy, so changes made through either reference affect the same
     * object.
     */
    private List<SunHelpInfo> helps = new ArrayList<>();
    /**
     * Captured from the parent in onCreateViewHolder and used by Glide while binding. It is null
     * until the first holder is created.
     */
    private Context context;

    @Override
    public int getItemCount() {
        return helps.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because the RecyclerView attaches rows itself.
        return new SunHelpHolder(inflater.inflate(R.layout.item_my_sun_help, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // position indexes helps directly, so it is only valid while helps matches what the
        // RecyclerView was last notified about.
        final SunHelpInfo sunHelpInfo = helps.get(position);
        SunHelpHolder sunHelpHolder = (SunHelpHolder) holder;
        sunHelpHolder.buildTime.setText(DateUtil.formatDuration(sunHelpInfo.getPublishTime()));
        sunHelpHolder.sunhelpContent.setText(sunHelpInfo.getTitle());

        Glide.with(context).load(sunHelpInfo.getProductCoverImg()).into(sunHelpHolder.goodCover);

        sunHelpHolder.goodTitle.setText(sunHelpInfo.getProductName());
        sunHelpHolder.goodCost.setText(String.valueOf(sunHelpInfo.getProductPrice()));

        // Each click stream lets one click through and then drops further clicks for 500 ms, so a
        // double tap counts once.
        com.jakewharton.rxbinding.view.RxView.clicks(sunHelpHolder.sunHelpItem)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(SunHelpInfoCallback.create(sunHelpInfo));
        com.jakewharton.rxbinding.view.RxView.clicks(sunHelpHolder.rewardAgain)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(SunHelpPositionCallback.create(sunHelpInfo, position));
        com.jakewharton.rxbinding.view.RxView.clicks(sunHelpHolder.delete)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(RewardPositionCallback.create(position));
    }

    /**
     * Wraps the row position in an IntAmount and posts it. The Void click value is unused.
     */
    static void postDeleteEvent(int position, Void aVoid) {
        RxBus.getInstance().post(new IntAmount(position));
    }

    /**
     * Carries both the help id and the row position in one event.
     */
    static void postRewardAgainEvent(SunHelpInfo info, int position, Void aVoid) {
        RxBus.getInstance().post(new ItemPositionEvent(info.getHelpId(), position));
    }

    /**
     * Posts only the help id, wrapped in a Stamp.
     */
    static void postDetailEvent(SunHelpInfo info, Void aVoid) {
        RxBus.getInstance().post(new Stamp(info.getHelpId()));
    }

    public void setHelps(List<SunHelpInfo> helps) {
        // A null argument keeps the current list, so helps is never null. The views are notified
        // either way.
        this.helps = helps == null ? this.helps : helps;
        notifyDataSetChanged();
    }

    void appendHelps(List<SunHelpInfo> helps) {
        // Adds to whichever list is held, which after setHelps is the caller's list. A null
        // argument throws NullPointerException.
        this.helps.addAll(helps);
        notifyDataSetChanged();
    }

    /**
     * Non-static inner holder whose fields ButterKnife binds from the row view in the constructor.
     */
    class SunHelpHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sunhelp_content)
        TextView sunhelpContent;

        @BindView(R.id.build_time)
        TextView buildTime;

        @BindView(R.id.goods_title)
        TextView goodTitle;

        @BindView(R.id.goods_cost)
        TextView goodCost;

        @BindView(R.id.goods_cover)
        ImageView goodCover;

        @BindView(R.id.sun_help_item)
        LinearLayout sunHelpItem;

        @BindView(R.id.reward_again)
        TextView rewardAgain;

        @BindView(R.id.delete)
        TextView delete;

        SunHelpHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
