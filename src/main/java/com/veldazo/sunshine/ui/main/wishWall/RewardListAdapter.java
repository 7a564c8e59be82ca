/*
 * Shows each RewardInfo as one line of text built from R.string.reward_text with its nickname and
 * money value. setRewards swaps the backing list and redraws. onCreateViewHolder stores the
 * parent's Context, which onBindViewHolder needs for getString, so binding relies on a holder
 * having been created first.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.data.square.model.RewardInfo;

import java.util.Collections;
import java.util.List;

public class RewardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Empty immutable list until setRewards runs, so the list starts with zero rows.
     */
    private List<RewardInfo> rewards = Collections.emptyList();
    private Context context;

    @Override
    public int getItemCount() {
        return rewards.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_reward, viewGroup, false);
        return new RewardHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RewardHolder rewardHolder = (RewardHolder)holder;
        RewardInfo rewarder = rewards.get(position);
        // The holder is cast without a check, which holds because onCreateViewHolder only ever
        // creates RewardHolder instances.
        rewardHolder.rewardText.setText(context.getString(R.string.reward_text, rewarder.getNickname(), rewarder.getMoney()));
    }

    public void setRewards(List<RewardInfo> list) {
        // Null leaves the current rewards in place, and notifyDataSetChanged still redraws them.
        this.rewards = list == null ? this.rewards : list;
        notifyDataSetChanged();
    }


    class RewardHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.reward_text)
        TextView rewardText;

        RewardHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
