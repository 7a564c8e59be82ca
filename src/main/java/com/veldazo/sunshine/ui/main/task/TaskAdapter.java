/*
 * Lists tasks as rows that show a fixed launcher icon and the task title. Tapping a row posts a
 * Count event that carries the row position on RxBus. onCreateViewHolder stores the parent's
 * context, and onBindViewHolder then uses it to load the icon with Glide. The task list starts as
 * an empty list.
 */
package com.veldazo.sunshine.ui.main.task;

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
import com.veldazo.sunshine.data.task.model.Task;
import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.Count;
import com.bumptech.glide.Glide;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

class TaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context context;
  private List<Task> tasks = Collections.emptyList();

  class CoverHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.task_item)
    LinearLayout taskItem;

    @BindView(R.id.task_icon)
    ImageView taskIcon;

    @BindView(R.id.task_title)
    TextView taskTitle;

    @BindView(R.id.task_desc)
    TextView taskDesc;

    @BindView(R.id.task_cost)
    TextView taskCost;

    CoverHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  @Override
  public int getItemCount() {
    return tasks.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    context = parent.getContext();
    LayoutInflater inflater = LayoutInflater.from(context);
    return new CoverHolder(inflater.inflate(R.layout.item_task, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Task task = tasks.get(position);

    CoverHolder coverHolder = (CoverHolder) holder;

    // Every row loads the same launcher icon resource, whatever the task.
    Glide.with(context)
        .load(R.mipmap.ic_launcher)
        .into(coverHolder.taskIcon);

    coverHolder.taskTitle.setText(task.getTitle());

    // Taps within 500 ms of a passed tap are dropped. The action keeps the position the row had
    // when it was bound.
    com.jakewharton.rxbinding.view.RxView.clicks(coverHolder.taskItem)
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe(TaskPositionAction.create(position));
  }

  /**
   * Posts a Count holding the row position to the shared RxBus; the Void argument is ignored.
   */
  static void postTaskEvent(int position, Void ignore) {
    RxBus.getInstance().post(new Count(position));
  }
}
