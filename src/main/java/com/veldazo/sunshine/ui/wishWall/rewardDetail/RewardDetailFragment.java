/*
 * Shows one sun-help record and lets the user delete it, acting as the view side of the contract.
 * The presenter arrives through onResult. onResume calls its onConfirm, which fetches the record
 * and returns it through showDetail, and onPause calls onCancel. A throttled click on the reward
 * button calls loadDetail, which in the presenter deletes the record and calls goBack on a
 * successful response. onCreate builds the adapters and layout managers that onCreateView attaches
 * to the two recycler views, and showLoading opens or dismisses a progress dialog around each
 * request.
 */
package com.veldazo.sunshine.ui.wishWall.rewardDetail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.veldazo.sunshine.R;
import com.veldazo.sunshine.data.square.model.SunHelpInfo;
import com.veldazo.sunshine.ui.main.wishWall.CommentListAdapter;
import com.veldazo.sunshine.ui.main.wishWall.RewardListAdapter;
import com.veldazo.sunshine.util.DateUtil;
import com.veldazo.sunshine.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import static com.veldazo.sunshine.util.Preconditions.checkNotNull;

public class RewardDetailFragment extends Fragment implements RewardDetailContract.RewardDetailView {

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
  @BindView(R.id.good_item)
  LinearLayout goodItem;
  @BindView(R.id.build_time)
  TextView buildTime;
  @BindView(R.id.reward)
  TextView reward;
  @BindView(R.id.comment)
  TextView comment;
  @BindView(R.id.comment_content)
  LinearLayout commentContent;
  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.reward_recycler)
  RecyclerView rewardRecycler;
  @BindView(R.id.comment_recycler)
  RecyclerView commentRecycler;
  @BindView(R.id.divide)
  View divide;

  /**
   * Set only in onResult and null before that. reloadDetail, onResume and onPause all call it, so
   * they need the presenter to exist first.
   */
  private RewardDetailContract.RewardDetailPresenter presenter;
  /**
   * Holds the dialog from the latest showLoading(true); each such call builds a new dialog and
   * overwrites this reference, so showLoading(false) dismisses only the one stored last.
   */
  private MaterialDialog loadingDialog;

  /**
   * Adapters and layout managers are created in onCreate(Bundle) and only attached in onCreateView, so
   * they are null there unless onCreate(Bundle) has run.
   */
  private RewardListAdapter rewardAdapter;
  private CommentListAdapter commentAdapter;
  private RecyclerView.LayoutManager rewardLayoutManager;
  private RecyclerView.LayoutManager commentLayoutManager;

  /**
   * Takes no arguments because the record id is held by the presenter, not by the fragment, so
   * nothing goes into a Bundle.
   */
  public static RewardDetailFragment newInstance() {
    return new RewardDetailFragment();
  }

  /**
   * Serves as the toolbar's navigation handler and leaves through the activity's back handling,
   * the same way goBack does.
   */
  private void onBackClicked(View v) {
    getActivity().onBackPressed();
  }

  /**
   * Receives the Void item from the click stream and ignores it; it calls loadDetail, which in the
   * presenter deletes the record rather than fetching it.
   */
  private void reloadDetail(Void aVoid) {
    presenter.loadDetail();
  }

  @Override
  public void showMessage(String message) {
    ToastUtil.getInstance().showToast(message);
  }

  /**
   * Lets showLoading skip the dialog when the fragment is not attached and so has no context to
   * build one with.
   */
  public boolean isFragmentAdded() {
    return isAdded();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View view = inflater.inflate(R.layout.frag_reward_detail, container, false);
    // This must run before any bound field below is used, because it fills those fields from the
    // inflated view.
    ButterKnife.bind(this, view);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackClicked(v);
      }
    });
    toolbarTitle.setText(R.string.title_reward_detail);

    // Attaches the objects built in onCreate; each recycler gets its own layout manager because a
    // layout manager can serve only one RecyclerView.
    rewardRecycler.setLayoutManager(rewardLayoutManager);
    rewardRecycler.setAdapter(rewardAdapter);

    commentRecycler.setLayoutManager(commentLayoutManager);
    commentRecycler.setAdapter(commentAdapter);

    // Clicks on the reward button are throttled before triggering the presenter
    com.jakewharton.rxbinding.view.RxView.clicks(reward)
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe(new rx.functions.Action1() {
          @Override
          public void call(Object o) {
            // RxView.clicks emits Void, so the cast only satisfies the raw Action1. With
            // throttleFirst, taps at 0, 200 and 600 ms deliver only the ones at 0 and 600 ms.
            reloadDetail((Void) o);
          }
        });

    return view;
  }

  @Override
  public void goBack() {
    // The presenter calls this after a successful delete response; it leaves the screen through
    // the activity's back handling.
    getActivity().onBackPressed();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    rewardAdapter = new RewardListAdapter();
    commentAdapter = new CommentListAdapter();
    // getContext is non-null here because a fragment is already attached when onCreate runs.
    rewardLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    commentLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
  }

  /**
   * The presenter calls this with a record that passed its success filter; it fills every section
   * and then sets visibility from the sizes of the reward and comment lists.
   */
  @Override
  public void showDetail(SunHelpInfo sunHelp) {

    Glide.with(getContext())
        .load(sunHelp.getHeader())
        .asBitmap()
        .into(avatar);

    nickname.setText(sunHelp.getNickname());
    sunhelpContent.setText(sunHelp.getTitle());

    Glide.with(getContext())
        .load(sunHelp.getProductCoverImg())
        .asBitmap()
        .into(goodCover);

    goodTitle.setText(sunHelp.getProductName());
    // String.valueOf prints the price as it is, with no currency or number formatting.
    goodCost.setText(String.valueOf(sunHelp.getProductPrice()));

    buildTime.setText(DateUtil.formatDateTimeMinute(sunHelp.getPublishTime()));

    // Clears all four compound drawables and relabels the button with the delete string, which is
    // the action its click triggers.
    reward.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    reward.setText(R.string.delete);

    // getRewardInfos and getCommentInfos must not return null, because size() is called on them.
    // An empty list is replaced by a fresh empty ArrayList.
    if (sunHelp.getRewardInfos().size() > 0) {
      rewardAdapter.setRewards(sunHelp.getRewardInfos());
    } else {
      rewardAdapter.setRewards(new ArrayList());
    }

    if (sunHelp.getCommentInfos().size() > 0) {
      commentAdapter.setComments(sunHelp.getCommentInfos());
      // The wish id is set only when comments exist; with no comments the adapter keeps whatever
      // id it already had.
      commentAdapter.setWishId(sunHelp.getHelpId());
    } else {
      commentAdapter.setComments(new ArrayList());
    }

    // Example: 2 rewards and 0 comments keep commentContent visible, while the next block hides
    // the divider and the comment list; 0 rewards and 0 comments hide the whole section.
    if (sunHelp.getRewardInfos().size() == 0 && sunHelp.getCommentInfos().size() == 0) {
      commentContent.setVisibility(View.GONE);
    } else {
      commentContent.setVisibility(View.VISIBLE);
    }

    if (sunHelp.getCommentInfos().size() == 0) {
      divide.setVisibility(View.GONE);
      commentRecycler.setVisibility(View.GONE);
    } else {
      divide.setVisibility(View.VISIBLE);
      commentRecycler.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onResult(RewardDetailContract.RewardDetailPresenter presenter) {
    // The presenter's constructor calls this with itself, so the field is set as soon as that
    // presenter is built.
    this.presenter = checkNotNull(presenter);
  }

  @Override
  public void showLoading(boolean flag) {
    // While the fragment is not added, both showing and dismissing are skipped, so an open dialog
    // stays untouched.
    if (isFragmentAdded()) {
      if (flag) {
        loadingDialog = new MaterialDialog.Builder(getContext())
            .widgetColorRes(R.color.brand_primary)
            .content(R.string.net_loading)
            .progress(true, 0)
            .build();
        loadingDialog.show();
      } else {
        if (loadingDialog != null) loadingDialog.dismiss();
      }
    }
  }

  @Override
  public void showError() {
    // Used for errors thrown by either request, unlike showMessage, which shows the msg text
    // carried by a response.
    ToastUtil.getInstance().showNetError();
  }

  /**
   * Starts the presenter's detail load through onConfirm and opens the analytics page. onPause() ends
   * both, using the same page name.
   */
  @Override
  public void onResume() {
    super.onResume();
    presenter.onConfirm();
    MobclickAgent.onPageStart(RewardDetailFragment.class.getSimpleName());
  }

  /**
   * Calls the presenter's onCancel and ends the analytics page that onResume() opened.
   */
  @Override
  public void onPause() {
    super.onPause();
    // Clearing the presenter's subscriptions drops callbacks for requests still in flight, so
    // showDetail and goBack are not called while the fragment is paused.
    presenter.onCancel();
    MobclickAgent.onPageEnd(RewardDetailFragment.class.getSimpleName());
  }
}
