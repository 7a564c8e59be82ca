/*
 * Shows the profile page as a RecyclerView list of CodedLabel rows, and each row's code picks its
 * kind. Code 0 is a header built from a UserInfo parsed from the row's JSON label. Code 1 is a tag
 * group built from a parsed TagInfo and shown through a LabelAdapter inside a
 * StaggeredTabGridView. Any other code is an add-label button. Rows arrive through setData, and
 * taps become RxBus events rather than being handled here. The Context captured when holders are
 * created is reused during binding, and the showAdd flag decides whether each group gets a '+'
 * entry and how wide its rows may grow.
 */
package com.veldazo.sunshine.ui.main.mine;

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
import com.veldazo.sunshine.bus.event.RefreshEvent;
import com.veldazo.sunshine.bus.event.LoginEvent;
import com.veldazo.sunshine.bus.event.UserRecord;
import com.veldazo.sunshine.data.CodedLabel;
import com.veldazo.sunshine.data.user.model.TagInfo;
import com.veldazo.sunshine.data.user.model.UserInfo;
import com.veldazo.sunshine.ui.widgets.StaggeredTabGridView;
import com.veldazo.sunshine.util.ScreenUtils;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

class InfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an immutable empty list so the count is 0 before setData. setData stores the
     * caller's list as is, without copying it.
     */
    private List<CodedLabel> items = Collections.emptyList();
    /**
     * The no-arg constructor leaves this true. When it is false, groups get no '+' entry and their
     * row width shrinks further.
     */
    private boolean showAdd = true;
    /**
     * Set on every onCreateViewHolder and read while binding. This works because RecyclerView
     * creates a holder before it binds one.
     */
    private Context context;

    InfoAdapter() {
    }

    InfoAdapter(boolean showAdd) {
        this.showAdd = showAdd;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row's code doubles as the view type, so onCreateViewHolder and onBindViewHolder must
        // agree on what 0, 1 and every other value mean.
        return items.get(position).getCode();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case 0:
                View head = inflater.inflate(R.layout.head_mine, parent, false);
                holder = new HeadHolder(head);
                break;
            case 1:
                View label = inflater.inflate(R.layout.item_label_group, parent, false);
                holder = new LabelHolder(label);
                break;
            // Any code other than 0 or 1, for example 2 or -1, gets a button row.
            default:
                View button = inflater.inflate(R.layout.item_button, parent, false);
                holder = new ButtonHolder(button);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CodedLabel item = items.get(position);
        // Codes other than 0 and 1 need no binding here, because ButtonHolder sets its text and
        // click handler in its constructor.
        switch (items.get(position).getCode()) {
            case 0:
                UserInfo userInfo = JSON.parseObject(item.getLabel(), UserInfo.class);
                final HeadHolder headHolder = (HeadHolder) holder;

                // A member id of 0 means nobody is logged in, so the no-login block is shown and
                // the logged-in block is hidden.
                if (userInfo.getMemberId() == 0) {
                    headHolder.noLogin.setVisibility(View.VISIBLE);
                    headHolder.login.setVisibility(View.GONE);
                } else {
                    headHolder.noLogin.setVisibility(View.GONE);
                    headHolder.login.setVisibility(View.VISIBLE);
                }

                Glide.with(context)
                        .load(userInfo.getHeader())
                        .placeholder(R.drawable.ic_avatar)
                        .dontAnimate()
                        .into(headHolder.avatar);

                headHolder.nickname.setText(userInfo.getNickname());
                // Joins the province and city names with a middle dot, giving "A·B" for province A
                // and city B.
                headHolder.userArea.setText(userInfo.getProvinceName() + "·" + userInfo.getCityName());

                String sun_index = context.getString(R.string.sun_index, userInfo.getSunIndex());
                headHolder.sunIndex.setText(sun_index);

                // Keeps only the first avatar tap in each 500 ms window and passes it to
                // handleLogin along with the user parsed in this bind.
                com.jakewharton.rxbinding.view.RxView.clicks(headHolder.avatar)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(v -> handleLogin(userInfo, v));

                com.jakewharton.rxbinding.view.RxView.clicks(headHolder.submitLogin)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(InfoAdapter::postAddTagEvent);

                // The tags title is shown only when the list holds more rows than the header
                // alone. A list of size 1 hides it.
                if (items.size() < 2) {
                    headHolder.userTagsTitle.setVisibility(View.GONE);
                } else {
                    headHolder.userTagsTitle.setVisibility(View.VISIBLE);
                }

                break;
            case 1:
                TagInfo tagInfo = JSON.parseObject(item.getLabel(), TagInfo.class);
                final LabelHolder labelHolder = (LabelHolder) holder;
                // Copies the group's sub-tags and stamps each one with the group's tag id as its
                // parent id. Label taps later post that parent id.
                List<TagInfo> tags = com.annimon.stream.Stream.of(tagInfo.getSubTagInfos())
                        .peek(sub -> linkParent(tagInfo, sub))
                        .collect(com.annimon.stream.Collectors.toList());
                if (showAdd) {
                    // The add relies on the collected list accepting new elements. The '+' entry
                    // is built from the group's own tag id.
                    tags.add(new TagInfo(tagInfo.getTagId(), "+", 1));
                }

                labelHolder.userLabel.setText(tagInfo.getName());

                // Row width left for the tags beside the group title and its paddings
                int titleWidth = (int) labelHolder.userLabel.getPaint().measureText(tagInfo.getName());
                int space = context.getResources().getDimensionPixelSize(R.dimen.spacing_normal);
                int tinySpace = context.getResources().getDimensionPixelSize(R.dimen.spacing_tiny);
                // Example: a 1080 px screen, a 120 px title, spacing_normal of 16 and spacing_tiny
                // of 4 give 1080 - (120 + 32 + 8) = 920 px.
                int maxWidth = ScreenUtils.getScreenWidth() - (titleWidth + space * 2 + tinySpace * 2);
                if (!showAdd) {
                    // Without the '+' entry, the width also loses twice spacing_larger plus twice
                    // spacing_huge.
                    int adjust = context.getResources().getDimensionPixelSize(R.dimen.spacing_larger) * 2;
                    int adjustTop = context.getResources().getDimensionPixelSize(R.dimen.spacing_huge) * 2;
                    maxWidth = maxWidth - (adjust + adjustTop);
                }

                // A new LabelAdapter is made on every bind and kept on the holder, so a recycled
                // holder shows only the group now at this position.
                labelHolder.labelAdapter = new LabelAdapter(showAdd, tags);
                labelHolder.staggeredView.setMaxRowWidth(maxWidth);
                labelHolder.staggeredView.setAdapter(labelHolder.labelAdapter);

                break;
        }
    }

    public void setData(List<CodedLabel> items) {
        // A null list keeps the current rows but still triggers a full redraw.
        this.items = items == null ? this.items : items;
        notifyDataSetChanged();
    }

    /**
     * Called from the sub-tag stream and changes child in place.
     */
    static void linkParent(TagInfo parent, TagInfo child) {
        child.setParentId(parent.getTagId());
    }

    /**
     * Holds the header row's views, which ButterKnife.bind looks up by id in the constructor.
     */
    class HeadHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.avatar)
        ImageView avatar;
        @BindView(R.id.nickname)
        TextView nickname;
        @BindView(R.id.login)
        LinearLayout login;
        @BindView(R.id.no_login)
        LinearLayout noLogin;
        @BindView(R.id.submit_login)
        TextView submitLogin;
        @BindView(R.id.user_area)
        TextView userArea;
        @BindView(R.id.sun_index)
        TextView sunIndex;
        @BindView(R.id.user_tags_title)
        TextView userTagsTitle;

        HeadHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class LabelHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_label)
        TextView userLabel;
        @BindView(R.id.staggered_view)
        StaggeredTabGridView staggeredView;

        LabelAdapter labelAdapter;

        LabelHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Static and free of adapter state, so its text and click handler are set once in the
     * constructor and stay through recycling.
     */
    static class ButtonHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.button)
        TextView button;

        ButtonHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            button.setText(R.string.add_label);

            // A button row always posts RefreshEvent.
            com.jakewharton.rxbinding.view.RxView.clicks(button)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(v -> RxBus.getInstance().post(new RefreshEvent()));
        }

        /**
         * Posts the same RefreshEvent as a tap on the button; ButtonHolderResetAction calls it.
         */
        static void postAddLabelEvent(Void Void) {
            RxBus.getInstance().post(new RefreshEvent());
        }

    }

    /**
     * With only the header row this posts LoginEvent; otherwise it posts UserRecord carrying the
     * user parsed in that bind.
     */
    void handleLogin(final UserInfo userInfo, Void Void) {
        if (items.size() < 2) {
            RxBus.getInstance().post(new LoginEvent());
        } else {
            RxBus.getInstance().post(new UserRecord(userInfo));
        }
    }

    /**
     * Bound to the header's submit-login tap. It posts LoginEvent no matter how many rows there
     * are.
     */
    static void postAddTagEvent(Void Void) {
        RxBus.getInstance().post(new LoginEvent());
    }

}
