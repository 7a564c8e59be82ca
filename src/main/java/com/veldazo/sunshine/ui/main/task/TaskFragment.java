/*
 * Shows the task list in a swipe-to-refresh RecyclerView and drives a TaskContract.TaskPresenter.
 * onCreate builds the adapter, and onCreateView attaches it. The presenter must arrive through
 * onResult before lazyLoad asks it to start with onConfirm, and before onPause calls onCancel.
 * onResume and onPause mark the start and end of the page for Umeng analytics.
 */
package com.veldazo.sunshine.ui.main.task;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.ui.LazyFragment;
import com.veldazo.sunshine.ui.misc.DividerItemDecoration;
import com.veldazo.sunshine.util.Preconditions;

public class TaskFragment extends LazyFragment implements TaskContract.TaskView {

  @BindView(R.id.refresh_layout)
  SwipeRefreshLayout refreshLayout;

  @BindView(R.id.recycler_view)
  RecyclerView recycleView;

  private TaskContract.TaskPresenter presenter;
  private TaskAdapter taskAdapter;

  public static TaskFragment newInstance() {
    return new TaskFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.refresh_recycler, container, false);
    ButterKnife.bind(this, view);

    refreshLayout.setColorSchemeResources(R.color.brand_primary);

    LinearLayoutManager manager = new LinearLayoutManager(getContext());
    recycleView.addItemDecoration(new DividerItemDecoration(
        getContext(), 1,
        getResources().getDimension(R.dimen.task_list_padding_start)));
    recycleView.setLayoutManager(manager);
    // taskAdapter comes from onCreate, which runs before onCreateView in the fragment lifecycle.
    recycleView.setAdapter(taskAdapter);
    return view;
  }

  @Override
  protected void lazyLoad() {
    // onResult must have been called before this runs.
    presenter.onConfirm();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    taskAdapter = new TaskAdapter();
  }

  @Override
  public void onResult(TaskContract.TaskPresenter presenter) {
    this.presenter = Preconditions.checkNotNull(presenter);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Uses the same page name as onPageEnd, so the start and end calls pair up.
    com.umeng.analytics.MobclickAgent.onPageStart("Main_TaskFragment");
  }

  @Override
  public void onPause() {
    super.onPause();
    // Runs on every pause, so onResult must also have been called before the first pause.
    presenter.onCancel();
    com.umeng.analytics.MobclickAgent.onPageEnd("Main_TaskFragment");
  }

  @Override
  public void showPosition(int position) {

  }
}
