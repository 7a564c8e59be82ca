/*
 * Renders notice rows, each with a Glide-loaded avatar (the default avatar is shown as a
 * placeholder) and a nickname. Taps on ignore and add-friend become RxBus events that carry the
 * member id and the row's current adapter position. The list is replaced through setData or
 * extended through addData, and both redraw every row.
 */
package com.veldazo.sunshine.ui.user.notice;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.IndexedCount;
import com.veldazo.sunshine.bus.event.ScoredIndex;
import com.veldazo.sunshine.data.user.model.MsgInfo;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 通知列表adapter，点击忽略和添加好友时通过RxBus发送事件
 */
class NoticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Taken from the parent in onCreateViewHolder, so it is null until the first holder is created;
   * onBindViewHolder relies on that order.
   */
  private Context context;
  private List<MsgInfo> msgs = new ArrayList<>();

  /**
   * Posts a ScoredIndex for the message's member. viewHolder.getAdapterPosition() is evaluated when the click
   * fires, not when the row was bound.
   */
  static void addFriendMember(final MsgInfo msgInfo, RecyclerView.ViewHolder viewHolder, final Void aVoid) {
    RxBus.getInstance().post(new ScoredIndex(msgInfo.getMemberId(), viewHolder.getAdapterPosition()));
  }

  /**
   * Works like addFriendMember but posts an IndexedCount; if the row has already left the adapter,
   * getAdapterPosition returns RecyclerView.NO_POSITION (-1).
   */
  static void ignoreMember(final MsgInfo msgInfo, RecyclerView.ViewHolder viewHolder, final Void aVoid) {
    RxBus.getInstance().post(new IndexedCount(msgInfo.getMemberId(), viewHolder.getAdapterPosition()));
  }

  @Override
  public int getItemCount() {
    return msgs.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
    context = parent.getContext();
    final LayoutInflater inflater = LayoutInflater.from(context);
    View view = inflater.inflate(R.layout.item_contact_msg, parent, false);
    return new NoticeHolder(view);
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
    final NoticeHolder holder = (NoticeHolder) viewHolder;
    final MsgInfo msgInfo = msgs.get(position);
    Glide.with(context).load(msgInfo.getHeader()).placeholder(R.drawable.ic_avatar).into(holder.avatar);
    holder.nickname.setText(msgInfo.getNickname());
    // Each bind adds a new click subscription; throttleFirst lets only the first tap in each 500
    // ms window through, so a double tap sends one event.
    RxView.clicks(holder.ignore).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(NoticeIgnoreAction.create(msgInfo, viewHolder));
    RxView.clicks(holder.addFriend).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(HolderUpdateAction.create(msgInfo, viewHolder));
  }

  public void setData(List<MsgInfo> msgs) {
    // A null list keeps the current one. A non-null list is stored as given, not copied, so a
    // later addData appends into that same list object.
    this.msgs = (msgs == null) ? this.msgs : msgs;
    notifyDataSetChanged();
  }

  public void addData(List<MsgInfo> msgs) {
    this.msgs.addAll(msgs);
    notifyDataSetChanged();
  }

  /**
   * Its fields are filled by ButterKnife from the item_contact_msg layout inflated in
   * onCreateViewHolder.
   */
  class NoticeHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.user_item)
    RelativeLayout userItem;
    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.add_friend)
    TextView addFriend;
    @BindView(R.id.ignore)
    TextView ignore;

    NoticeHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
