/*
 * Shows a screen of four expandable sections (article, task, recharge and reward), each with a
 * header image, a clickable header row, an arrow and a description block. onCreateView binds the
 * views, wires the toolbar back arrow, sizes each header image, and subscribes one click handler
 * per header row. Each handler flips only its own description between VISIBLE and GONE and rotates
 * that section's arrow, so the sections open and close independently. onResume and onPause report
 * page start and end to the analytics agent.
 */
package com.veldazo.sunshine.ui.setting;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.util.ImageUtils;
import com.veldazo.sunshine.util.ScreenUtils;

public class MackMoneyFragment extends Fragment {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.article_img)
    ImageView articleImg;

    @BindView(R.id.money_article_desc)
    LinearLayout moneyArticleDesc;

    @BindView(R.id.task_img)
    ImageView taskImg;

    @BindView(R.id.money_task_desc)
    LinearLayout moneyTaskDesc;

    @BindView(R.id.recharge_img)
    ImageView rechargeImg;

    @BindView(R.id.money_recharge_desc)
    LinearLayout moneyRechargeDesc;

    @BindView(R.id.reward_img)
    ImageView rewardImg;

    @BindView(R.id.money_reward_desc)
    LinearLayout moneyRewardDesc;

    @BindView(R.id.money_article)
    LinearLayout moneyArticle;

    @BindView(R.id.money_task)
    LinearLayout moneyTask;

    @BindView(R.id.money_recharge)
    LinearLayout moneyRecharge;

    @BindView(R.id.money_reward)
    LinearLayout moneyReward;

    @BindView(R.id.article_arrow)
    ImageView articleArrow;

    @BindView(R.id.task_arrow)
    ImageView taskArrow;

    @BindView(R.id.recharge_arrow)
    ImageView rechargeArrow;

    @BindView(R.id.reward_arrow)
    ImageView rewardArrow;


    public static MackMoneyFragment newInstance() {
        return new MackMoneyFragment();
    }

    /**
     * Sends the toolbar arrow through the activity's back handling; getActivity() is null after
     * detach.
     */
    private void goBack(View view) {
        getActivity().onBackPressed();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_mack_money, container, false);
        // Must come before every field use below, because all the view fields are null until
        // binding.
        ButterKnife.bind(this, view);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                goBack(v);
            }
        });
        toolbarTitle.setText(R.string.title_mack_money);
        // Each of the four images is treated the same way: setImageSizeByRatio receives the screen
        // width together with entries 0 and 1 of the array that getResourceSize returns for that
        // section's mipmap. That array therefore needs at least two entries.
        int[] articleSize = ImageUtils.getResourceSize(R.mipmap.article);
        ImageUtils.setImageSizeByRatio(articleImg, ScreenUtils.getScreenWidth(), articleSize[0], articleSize[1]);

        int[] taskSize = ImageUtils.getResourceSize(R.mipmap.task);
        ImageUtils.setImageSizeByRatio(taskImg, ScreenUtils.getScreenWidth(), taskSize[0], taskSize[1]);

        int[] rechargeSize = ImageUtils.getResourceSize(R.mipmap.recharge);
        ImageUtils.setImageSizeByRatio(rechargeImg, ScreenUtils.getScreenWidth(), rechargeSize[0], rechargeSize[1]);

        int[] rewardSize = ImageUtils.getResourceSize(R.mipmap.reward);
        ImageUtils.setImageSizeByRatio(rewardImg, ScreenUtils.getScreenWidth(), rewardSize[0], rewardSize[1]);

        // Each header row gets its own click subscription, made anew on every onCreateView call,
        // and each subscription calls only its own section's toggle. The Void value carries
        // nothing, and the toggles ignore it.
        com.jakewharton.rxbinding.view.RxView.clicks(moneyArticle).subscribe(new rx.functions.Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                toggleArticleDesc(aVoid);
            }
        });

        com.jakewharton.rxbinding.view.RxView.clicks(moneyTask).subscribe(new rx.functions.Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                toggleTaskDesc(aVoid);
            }
        });

        com.jakewharton.rxbinding.view.RxView.clicks(moneyRecharge).subscribe(new rx.functions.Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                toggleRechargeDesc(aVoid);
            }
        });

        com.jakewharton.rxbinding.view.RxView.clicks(moneyReward).subscribe(new rx.functions.Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                toggleRewardDesc(aVoid);
            }
        });
        return view;
    }

    /**
     * VISIBLE becomes GONE with the arrow at 90 degrees, and GONE becomes VISIBLE with the arrow
     * at -90. INVISIBLE matches neither branch, so nothing changes. The other three toggles follow
     * the same rule for their own section.
     */
    private void toggleRewardDesc(Void aVoid) {
        if (moneyRewardDesc.getVisibility() == View.VISIBLE) {
            moneyRewardDesc.setVisibility(View.GONE);
            rewardArrow.setRotation(90);
        } else if (moneyRewardDesc.getVisibility() == View.GONE) {
            moneyRewardDesc.setVisibility(View.VISIBLE);
            rewardArrow.setRotation(-90);
        }
    }

    private void toggleRechargeDesc(Void aVoid) {
        if (moneyRechargeDesc.getVisibility() == View.VISIBLE) {
            moneyRechargeDesc.setVisibility(View.GONE);
            rechargeArrow.setRotation(90);
        } else if (moneyRechargeDesc.getVisibility() == View.GONE) {
            moneyRechargeDesc.setVisibility(View.VISIBLE);
            rechargeArrow.setRotation(-90);
        }
    }

    private void toggleTaskDesc(Void aVoid) {
        if (moneyTaskDesc.getVisibility() == View.VISIBLE) {
            moneyTaskDesc.setVisibility(View.GONE);
            taskArrow.setRotation(90);
        } else if (moneyTaskDesc.getVisibility() == View.GONE) {
            moneyTaskDesc.setVisibility(View.VISIBLE);
            taskArrow.setRotation(-90);
        }
    }

    private void toggleArticleDesc(Void aVoid) {
        if (moneyArticleDesc.getVisibility() == View.VISIBLE) {
            moneyArticleDesc.setVisibility(View.GONE);
            articleArrow.setRotation(90);
        } else if (moneyArticleDesc.getVisibility() == View.GONE) {
            moneyArticleDesc.setVisibility(View.VISIBLE);
            articleArrow.setRotation(-90);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The simple class name is the page key, shared with onPageEnd so the calls pair up.
        // Renaming the class changes the reported page name.
        com.umeng.analytics.MobclickAgent.onPageStart(MackMoneyFragment.class.getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd(MackMoneyFragment.class.getSimpleName());
    }
}
