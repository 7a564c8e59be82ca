/*
 * Shows the frequently asked questions screen. onCreateView binds the views, wires the toolbar
 * back arrow, attaches the divider, a linear layout manager and the adapter to the list, then
 * loads the question and answer string arrays into the adapter, matched by index. onResume and
 * onPause report page start and end to the analytics agent, so each pair brackets one visible
 * period.
 */
package com.veldazo.sunshine.ui.setting;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.ui.misc.DividerItemDecoration;

import java.util.Arrays;
import java.util.List;

public class HotQuestionFragment extends Fragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.feedback)
    LinearLayout feedback;
    @BindView(R.id.wechat)
    LinearLayout wechat;


    private HotQuestionAdapter adapter;
    private DividerItemDecoration divider;
    private RecyclerView.LayoutManager layoutManager;

    public static HotQuestionFragment newInstance() {
        return new HotQuestionFragment();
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
        View view = inflater.inflate(R.layout.frag_hot_question, container, false);
        ButterKnife.bind(this, view);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                goBack(v);
            }
        });
        toolbarTitle.setText(R.string.title_hot_question);
        // adapter and divider come from onCreate, which runs before onCreateView, so they are
        // non-null here. A layout manager belongs to one RecyclerView, so each view gets its own.
        recyclerView.addItemDecoration(divider);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // R.array.answer needs at least as many entries as R.array.question, because the adapter
        // reads each answer by its question's position. Arrays.asList gives fixed-size lists,
        // which the adapter only reads.
        List<String> questions = Arrays.asList(getResources().getStringArray(R.array.question));
        List<String> answers = Arrays.asList(getResources().getStringArray(R.array.answer));
        adapter.setData(questions, answers);
        return view;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adapter and divider are created once per fragment instance and reused if the view is
        // created again.
        adapter = new HotQuestionAdapter();
        divider = new DividerItemDecoration(
                getContext(),
                1,
                getContext().getResources().getDimensionPixelSize(R.dimen.spacing_line),
                R.color.gray
        );
        // onCreateView replaces this layout manager before setting one on any RecyclerView.
        layoutManager = new LinearLayoutManager(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The simple class name is the page key, shared with onPageEnd so the two calls pair up.
        // Renaming the class changes the reported page name.
        com.umeng.analytics.MobclickAgent.onPageStart(HotQuestionFragment.class.getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd(HotQuestionFragment.class.getSimpleName());
    }
}
