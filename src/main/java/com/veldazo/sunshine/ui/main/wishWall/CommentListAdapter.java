/*
 * Shows each comment of one wish as a single line of text in a RecyclerView and turns a tap on
 * that line into a reply request on the RxBus. setComments replaces the list and redraws it.
 * onCreateViewHolder stores the parent's Context, and onBindViewHolder uses it to format each row,
 * so a row can only be bound after a holder has been created. The lambda reads the wishId field
 * when the tap happens, so a later setWishId call also changes the id for rows that are already
 * bound.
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
import com.veldazo.sunshine.data.square.model.CommentInfo;
import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.KeyedEntry;
import com.jakewharton.rxbinding.view.RxView;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Comment list for one wish. Tapping a row posts a KeyedEntry that carries the wishId given
 * to setWishId.
 */
public class CommentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an empty immutable list, so getItemCount returns 0 until setComments supplies
     * data.
     */
    private List<CommentInfo> comments = Collections.emptyList();
    private Context context;
    private long wishId;

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Kept for onBindViewHolder's getString calls, which always use the Context of the most
        // recently created holder's parent.
        context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_comment, viewGroup, false);
        return new CommentHolder(view);
    }

    public void setWishId(long wishId) {
        this.wishId = wishId;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommentHolder commentHolder = (CommentHolder)holder;
        CommentInfo commentInfo = comments.get(position);
        // Type 1 formats nickname and comment text; type 2 also puts in the replied-to nickname
        // between them. Any other type sets no text at all.
        if (commentInfo.getType() == 1) {
            commentHolder.commentText.setText(context.getString(R.string.comment_text, commentInfo.getNickname(), commentInfo.getComment()));
        } else if (commentInfo.getType() == 2) {
            String comment = context.getString(R.string.comment_reply, commentInfo.getNickname(), commentInfo.getReplytoNickname(),
                    commentInfo.getComment());
            commentHolder.commentText.setText(comment);
        }

        // 回复评论
        RxView.clicks(commentHolder.commentText).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid ->
                RxBus.getInstance().post(new KeyedEntry(wishId, commentInfo.getMemberId(), commentInfo.getNickname())));
    }

    /**
     * Posts the reply request for a tapped comment, as the click in onBindViewHolder does.
     */
    void postReply(CommentInfo commentInfo, Void aVoid) {
        RxBus.getInstance().post(new KeyedEntry(wishId, commentInfo.getMemberId(), commentInfo.getNickname()));
    }

    public void setComments(List<CommentInfo> list) {
        // A null list keeps the current comments instead of clearing them, and
        // notifyDataSetChanged still runs. A non-null list is stored by reference, so changes the
        // caller makes to it later appear on the next bind.
        this.comments = list == null ? this.comments : list;
        notifyDataSetChanged();
    }


    /**
     * Inner holder whose constructor has Butter Knife fill commentText from R.id.comment_text
     * inside the row view.
     */
    class CommentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.comment_text)
        TextView commentText;

        CommentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
