/*
 * Shows one level of the area list and turns user actions into calls to the presenter. The
 * presenter must arrive through onResult before onResume, because resume and pause call onConfirm
 * and onCancel on it. A tapped header posts its Area on RxBus wrapped in a WidgetHolder. From that
 * area the presenter decides whether to open another page through openNextArea or to end with
 * finishWithResult.
 */
package com.veldazo.sunshine.ui.user.area;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.WidgetHolder;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.ui.widgets.area.Area;
import com.veldazo.sunshine.util.Preconditions;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AreaFragment extends Fragment implements AreaContract.AreaView {
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * These header views are looked up by hand in onCreateView, not by ButterKnife, because they
     * live in the separately inflated header layout rather than in root.
     */
    TextView headerAreaName;
    LinearLayout headerItem;
    LinearLayout areaItem;
    View headerView;

    private AreaListAdapter adapter;
    private AreaContract.Presenter presenter;

    public static AreaFragment newInstance() {
        return new AreaFragment();
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frag_select_area, container, false);
        // The header is inflated without a parent so it can be added to the list below; its row
        // stays hidden until showHeader finds a preselected entry.
        headerView = inflater.inflate(R.layout.head_area_list, null);
        headerAreaName = (TextView) headerView.findViewById(R.id.area_name);
        headerItem = (LinearLayout) headerView.findViewById(R.id.head_item);
        areaItem = (LinearLayout)headerView.findViewById(R.id.area_item);

        // Binding fills listView, toolbar and toolbarTitle, which are null before this call.
        ButterKnife.bind(this, root);
        toolbar.setNavigationOnClickListener(BackClickListener.of(this));
        toolbarTitle.setText(R.string.title_select_area);
        // The header is added before setAdapter. The adapter itself comes from onCreate, which the
        // fragment lifecycle runs before onCreateView.
        listView.addHeaderView(headerView);
        listView.setAdapter(adapter);
        listView.setDividerHeight(0);
        headerItem.setVisibility(View.GONE);

        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here rather than in onCreateView, so one adapter lasts for the fragment's lifetime
        // and already exists when onCreateView attaches it.
        adapter = new AreaListAdapter();
    }

    void onBackClicked(View view) {
        getActivity().onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume subscribes the presenter to RxBus and reloads the list for its area.
        presenter.onConfirm();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing clears the presenter's bus subscription, so a paused page ignores areas posted
        // while another page is in front.
        presenter.onCancel();
    }

    @Override
    public void onResult(AreaContract.Presenter presenter) {
        // A null presenter fails here rather than at the first onResume() or onPause() call.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showHeader(Area area) {
        headerAreaName.setText(area.getName());
        headerItem.setVisibility(View.VISIBLE);

        // throttleFirst passes the first click and drops further clicks within the next 500 ms, so
        // a quick double tap posts the area once.
        com.jakewharton.rxbinding.view.RxView.clicks(areaItem)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(PostAreaAction.of(area));
    }

    @Override
    public void finishWithResult(String province, String city) {
        Intent extra = new Intent();
        // The result intent carries the two names under the keys PROVINCE and CITY.
        extra.putExtra("PROVINCE", province);
        extra.putExtra("CITY", city);

        // The cast requires the hosting activity to be a CommonActivity; any other host throws
        // ClassCastException.
        CommonActivity activity = (CommonActivity) getActivity();
        activity.finishWithResult(Activity.RESULT_OK, extra);
    }

    @Override
    public void showAreas(List<Area> data) {
        adapter.setAreas(data);
    }

    @Override
    public void openNextArea(Area area) {
        Bundle bundle = new Bundle();
        // The chosen Area goes to the new page under AREA_INFO, which requires Area to be
        // Serializable.
        bundle.putSerializable("AREA_INFO", area);

        CommonActivity activity = (CommonActivity) getActivity();
        activity.openPage(PageType.SEL_AREA, bundle);
    }

    /**
     * Called by PostAreaAction for header clicks; the Void value from the click stream is not
     * used.
     */
    static void postArea(Area area, Void aVoid) {
        // Create a widget holder to hold the area.
        WidgetHolder holder = new WidgetHolder(area);

        // Post 'holder' object with RxBus
        RxBus.getInstance().post(holder);
    }
}
