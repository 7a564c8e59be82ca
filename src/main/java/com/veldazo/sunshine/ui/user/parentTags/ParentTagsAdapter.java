/*
 * Fills a RecyclerView with tags, one holder per row showing the tag's background image through
 * Glide, its name, and a cover plus checked boxes while the tag is selected. A tap on a row's tag
 * button flips that tag's selected flag in the list, posts a FlaggedLong of tag id and new state
 * on the shared RxBus, and redraws every row. setTags replaces the list and addTags extends it,
 * and the adapter keeps the list it is given by reference rather than copying it.
 */
package com.veldazo.sunshine.ui.user.parentTags;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.FlaggedLong;
import com.veldazo.sunshine.data.user.model.TagInfo;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

class ParentTagsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Captured in onCreateViewHolder and used by Glide in onBindViewHolder, which the RecyclerView
     * calls only after a holder has been created.
     */
    private Context context;
    private List<TagInfo> tags = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        return new TagsHolder(inflater.inflate(R.layout.item_tags,
                parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final TagInfo info = tags.get(position);
        final TagsHolder theHolder = (TagsHolder) holder;
        Glide.with(context)
                .load(info.getBgimg())
                .into(theHolder.tagsImage);
        theHolder.tagButton.setText(info.getName());
        // Both branches set all three views, so a recycled holder never keeps the previous tag's
        // cover or checked state.
        if (info.isSelected()) {
            theHolder.cover.setVisibility(View.VISIBLE);
            theHolder.tagButton.setChecked(true);
            theHolder.selected.setChecked(true);
        } else {
            theHolder.cover.setVisibility(View.GONE);
            theHolder.tagButton.setChecked(false);
            theHolder.selected.setChecked(false);
        }
        // throttleFirst passes the first tap and drops any further taps within 500 ms of it.
        com.jakewharton.rxbinding.view.RxView.clicks(theHolder.tagButton)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe((Void voided) -> onTagClicked(position, info, theHolder, voided));
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public void setTags(List<TagInfo> list) {
        // A null list keeps the current tags instead of clearing them, but the view is still
        // notified.
        tags = list == null ? tags : list;
        notifyDataSetChanged();
    }

    public void addTags(List<TagInfo> list) {
        // addAll throws NullPointerException when list is null.
        tags.addAll(list);
        notifyDataSetChanged();
    }

    final void onTagClicked(int idx, TagInfo info, TagsHolder vh, Void voided) {
        // info is the object taken from tags at bind time, so while the list is unchanged the
        // lines below read the flipped flag: an unselected tag becomes selected, its box is
        // checked, and the bus receives (tagId, true).
        tags.get(idx).setSelected(!info.isSelected());
        vh.selected.setChecked(info.isSelected());
        RxBus.getInstance().post(new FlaggedLong(info.getTagId(), info.isSelected()));
        // Rebinding every row makes the cover and tagButton follow the new flag, which this method
        // does not set directly.
        notifyDataSetChanged();
    }

    /**
     * Holds the four views of one row; the constructor fills them through Butter Knife, which uses
     * TagsHolderUnbinder to look each one up by id.
     */
    class TagsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tags_image)
        ImageView tagsImage;

        @BindView(R.id.cover)
        ImageView cover;

        @BindView(R.id.tag_button)
        CheckBox tagButton;

        @BindView(R.id.selected)
        CheckBox selected;

        TagsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
