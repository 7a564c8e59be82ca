/*
 * Lays out the wish list as one header row followed by one row per SunHelpInfo, so adapter
 * position p shows helps.get(p - 1). Each help row owns two nested RecyclerViews with their own
 * reward and comment adapters, which are refilled on every bind and given empty lists when the
 * item has none. Clicks on the header and on a row's reward and comment buttons are posted to
 * RxBus as events carrying the row's help id, instead of calling back into a fragment.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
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
import com.veldazo.sunshine.bus.event.ItemPositionEvent;
import com.veldazo.sunshine.bus.event.KeyedEntry;
import com.veldazo.sunshine.bus.event.MySunHelpEvent;
import com.veldazo.sunshine.data.square.model.SunHelpInfo;
import com.veldazo.sunshine.util.DateUtil;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

class SunHelpListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Taken from the parent in onCreateViewHolder; Glide in onBindViewHolder and the nested layout
     * managers in SunHelpHolder read it, and both run only after that assignment.
     */
    private Context context;

    private String headerAvatar;

    /**
     * Starts empty so the list shows just the header before setHelps runs.
     */
    private List<SunHelpInfo> helps = Collections.emptyList();

    // one extra item for the header
    @Override
    public int getItemCount() {
        // Three helps give four items: the header at 0 and the helps at 1 to 3.
        return helps.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so onCreateViewHolder gets 0 only for the header,
        // and the recycled pool, which is keyed by type, hands a holder back only to the same
        // position.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        this.context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case 0:
                holder = new HeadHolder(inflater.inflate(R.layout.head_sun_help,
                        parent, false));
                break;

            default:
                holder = new SunHelpHolder(inflater.inflate(R.layout.item_sunhelp,
                        parent, false));
                break;

        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Position 0 always holds a HeadHolder, because its view type is 0.
        if (position == 0) {
            HeadHolder headHolder = (HeadHolder) holder;

            Glide.with(context).load(headerAvatar).error(R.drawable.ic_avatar).dontAnimate().into(headHolder.avatar);
        } else {
            SunHelpHolder helpHolder = (SunHelpHolder) holder;

            // Shifts past the header: position 1 reads helps.get(0).
            SunHelpInfo sunHelpInfo = helps.get(position - 1);

            Glide.with(context).load(sunHelpInfo.getHeader()).error(R.drawable.ic_avatar).dontAnimate().into(helpHolder.avatar);
            Glide.with(context).load(sunHelpInfo.getProductCoverImg()).into(helpHolder.goodCover);
            helpHolder.nickname.setText(sunHelpInfo.getNickname());
            helpHolder.sunhelpContent.setText(sunHelpInfo.getTitle());
            helpHolder.goodTitle.setText(sunHelpInfo.getProductName());
            helpHolder.goodCost.setText(String.valueOf(sunHelpInfo.getProductPrice()));
            helpHolder.buildTime.setText(DateUtil.formatDateWeekTime(sunHelpInfo.getPublishTime()));

            // The comment area hides only when both lists are empty; two rewards and no comments
            // keep it visible, while the divider and comment list below are hidden.
            if (sunHelpInfo.getRewardInfos().size() == 0 && sunHelpInfo.getCommentInfos().size()==0){
                helpHolder.commentContent.setVisibility(View.GONE);
            }else {
                helpHolder.commentContent.setVisibility(View.VISIBLE);
            }

            if (sunHelpInfo.getCommentInfos().size() == 0){
                helpHolder.divide.setVisibility(View.GONE);
                helpHolder.commentRecycler.setVisibility(View.GONE);
            }else {
                helpHolder.divide.setVisibility(View.VISIBLE);
                helpHolder.commentRecycler.setVisibility(View.VISIBLE);
            }

            // Always hands the nested adapter a list, even an empty one, on each bind.
            if (sunHelpInfo.getRewardInfos().size() > 0) {
                helpHolder.rewardAdapter.setRewards(sunHelpInfo.getRewardInfos());
            } else {
                helpHolder.rewardAdapter.setRewards(new ArrayList<>());
            }

            if (sunHelpInfo.getCommentInfos().size() > 0) {
                helpHolder.commentAdapter.setComments(sunHelpInfo.getCommentInfos());
                // The wish id is updated only when there are comments; with none, the comment
                // adapter keeps whatever id it had.
                helpHolder.commentAdapter.setWishId(sunHelpInfo.getHelpId());
            } else {
                helpHolder.commentAdapter.setComments(new ArrayList<>());
            }

            // The comment button shows only for items that are already rewarded.
            if (sunHelpInfo.isRewarded()){
                helpHolder.comment.setVisibility(View.VISIBLE);
            }else {
                helpHolder.comment.setVisibility(View.GONE);
            }

            // Subscribed on every bind; RxView.clicks sets the view's click listener, so the
            // latest subscription takes over the button and clicks go to the item bound last. Only
            // the first tap in each 500 ms window passes.
            com.jakewharton.rxbinding.view.RxView.clicks(helpHolder.comment).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(CommentClickAction.create(sunHelpInfo));
            com.jakewharton.rxbinding.view.RxView.clicks(helpHolder.reward).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(RewardClickAction.create(sunHelpInfo));
        }
    }

    /**
     * The Void is only the click signal; the event carries the help id.
     */
    static void sendRewardEvent(SunHelpInfo helpInfo, Void aVoid) {
        RxBus.getInstance().post(new ItemPositionEvent(helpInfo.getHelpId()));
    }

    static void sendCommentEvent(SunHelpInfo helpInfo, Void aVoid) {
        RxBus.getInstance().post(new KeyedEntry(helpInfo.getHelpId()));
    }

    void setHeaderAvatar(String photoUrl) {
        this.headerAvatar = photoUrl;
        // Redraws every row, not just the header.
        notifyDataSetChanged();
    }

    public void setHelps(List<SunHelpInfo> helps) {
        // A null list keeps the current one; a non-null list is stored as given, not copied, so
        // later changes to it show up on the next redraw.
        this.helps = helps == null ? this.helps : helps;
        notifyDataSetChanged();
    }

    /**
     * Static, so it cannot read the adapter's context; its click is wired once, in the
     * constructor.
     */
    static class HeadHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.avatar)
        CircleImageView avatar;
        @BindView(R.id.my_sun_help)
        LinearLayout mySunHelp;

        HeadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            com.jakewharton.rxbinding.view.RxView.clicks(mySunHelp).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(HeadHolderCallback.instance());
        }

        static void sendMySunHelpEvent(Void aVoid) {
            RxBus.getInstance().post(new MySunHelpEvent());
        }

    }

    /**
     * Inner rather than static, so its constructor can read the adapter's context for the nested
     * layout managers.
     */
    class SunHelpHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.avatar)
        ImageView avatar;
        @BindView(R.id.nickname)
        TextView nickname;
        @BindView(R.id.sunhelp_content)
        TextView sunhelpContent;
        @BindView(R.id.goods_cover)
        ImageView goodCover;
        @BindView(R.id.goods_title)
        TextView goodTitle;
        @BindView(R.id.goods_cost)
        TextView goodCost;
        @BindView(R.id.build_time)
        TextView buildTime;
        @BindView(R.id.reward)
        TextView reward;
        @BindView(R.id.comment)
        TextView comment;
        @BindView(R.id.good_item)
        LinearLayout goodItem;
        @BindView(R.id.divide)
        View divide;
        @BindView(R.id.comment_content)
        LinearLayout commentContent;
        @BindView(R.id.reward_recycler)
        RecyclerView rewardRecycler;
        @BindView(R.id.comment_recycler)
        RecyclerView commentRecycler;

        private RewardListAdapter rewardAdapter;
        private CommentListAdapter commentAdapter;
        private RecyclerView.LayoutManager rewardLayoutManager;
        private RecyclerView.LayoutManager commentLayoutManager;

        SunHelpHolder(View itemView) {
            super(itemView);
            // Binding first fills the two nested RecyclerView fields used below.
            ButterKnife.bind(this, itemView);

            rewardAdapter = new RewardListAdapter();
            commentAdapter = new CommentListAdapter();

            // Vertical and not reversed; each nested list gets its own manager and adapter, made
            // once per holder and refilled on each bind.
            rewardLayoutManager = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
            commentLayoutManager = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);

            rewardRecycler.setLayoutManager(rewardLayoutManager);
            rewardRecycler.setAdapter(rewardAdapter);

            commentRecycler.setLayoutManager(commentLayoutManager);
            commentRecycler.setAdapter(commentAdapter);
        }


    }
}
