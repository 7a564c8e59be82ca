/*
 * Decides which level of the area list to show and what a tap on an entry does. On confirm it
 * subscribes to WidgetHolder events on RxBus and loads one list from area.json, chosen by its
 * area's level: no area or level 0 loads the top list, and levels 1 and 2 load the group at
 * area.getIndex(). Each loaded entry is given the next level, so a tap either opens a deeper page
 * or, at level 2, finishes. Confirm and cancel are expected to alternate, since each confirm adds
 * a new subscription.
 */
package com.veldazo.sunshine.ui.user.area;

import android.text.TextUtils;

import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.WidgetHolder;
import com.veldazo.sunshine.ui.widgets.area.Area;
import com.veldazo.sunshine.ui.widgets.area.AreaRepository;
import com.veldazo.sunshine.util.AssetUtils;
import com.veldazo.sunshine.util.Preconditions;

import java.util.List;

public class AreaPresenter implements AreaContract.Presenter {

    private final AreaContract.AreaView view;

    /**
     * Holds every subscription made by subscribeToEvents.
     */
    private rx.subscriptions.CompositeSubscription subscriptions;

    /**
     * The area whose children this page lists; null or level 0 means the top list.
     */
    private Area area;

    /**
     * The whole asset text, read once in the constructor and handed to the repository on every
     * load.
     */
    private String areaJson;

    private String selectedProvince;

    public AreaPresenter(AreaContract.AreaView view, Area area) {
        this.view = Preconditions.checkNotNull(view, "areaView cannot be null");
        this.subscriptions = new rx.subscriptions.CompositeSubscription();
        this.area = area;

        // The view gets its presenter inside the constructor, before any onResume can call
        // onConfirm.
        this.view.onResult(this);

        // Load area info from the json file
        areaJson = AssetUtils.readAssetAsString("area.json");
    }

    @Override
    public void onConfirm() {
        subscribeToEvents();

        // Example: an area with level 1 and index 3 loads group 3 of area1 and shows those cities
        // as level 2; a level of 3 or more matches no branch and loads nothing.
        if (area == null || area.getLevel() == 0) {
            loadDistricts();
        } else {
            if (area.getLevel() == 1) {
                loadCities();
            } else if (area.getLevel() == 2) {
                loadProvinces();
            }
        }
    }

    private void loadDistricts() {
        List<Area> districts = AreaRepository.getInstance().readAreas(areaJson, "area0");

        for (Area district : districts) {
            // Marks each entry one level deeper than this page; handleAreaSelection reads that
            // level to choose between opening a page and finishing.
            district.setLevel(1);
        }

        // When a province is already stored, its matching entry moves from the rows to the header:
        // peek shows it, then forEach removes it from the same list before showAreas.
        if (area != null && !TextUtils.isEmpty(area.getProvince())) {
            com.annimon.stream.Stream.of(districts)
                    .filter(DistrictPredicate.of(this))
                    .peek(ShowProvinceAction.of(view))
                    .forEach(RemoveProvinceAction.of(districts));
        }

        view.showAreas(districts);
    }

    final boolean matchesProvince(Area item) {
        // Called by DistrictPredicate, after loadDistricts has checked that area is non-null.
        return item.getName().equals(area.getProvince());
    }

    private void loadCities() {
        // The raw cast treats the group at area.getIndex() as a list of Area.
        List<Area> cities = (List) AreaRepository.getInstance().readAreaGroups(areaJson, "area1").get(area.getIndex());

        for (Area city : cities) {
            city.setLevel(2);
        }

        // Same header treatment as for provinces, keyed on the stored city.
        if (!TextUtils.isEmpty(area.getCity())) {
            com.annimon.stream.Stream.of(cities)
                    .filter(CityPredicate.of(this))
                    .peek(ShowCityAction.of(view))
                    .forEach(RemoveCityAction.of(cities));
        }

        view.showAreas(cities);
    }

    final boolean matchesCity(Area item) {
        // Called by CityPredicate on the level 1 path, where area is non-null.
        return item.getName().equals(area.getCity());
    }

    private void loadProvinces() {
        List<Area> provinces = (List) AreaRepository.getInstance().readAreaGroups(areaJson, "area2").get(area.getIndex());

        for (Area province : provinces) {
            province.setLevel(3);
        }

        if (!TextUtils.isEmpty(area.getDistrict())) {
            // ProvincePredicate compares entries with the district.
            com.annimon.stream.Stream.of(provinces)
                    .filter(ProvincePredicate.of(this))
                    .peek(ShowDistrictAction.of(view))
                    .forEach(RemoveDistrictAction.of(provinces));
        }

        view.showAreas(provinces);
    }

    final boolean matchesDistrict(Area item) {
        return item.getName().equals(area.getDistrict());
    }

    public void handleAreaSelection(Area selected) {
        // Get the level of selected area
        int level = selected.getLevel();

        // Example: a top-list entry has level 1, so it inherits this page's province, city and
        // district and opens a level-1 page; a city entry on that page has level 2, so the page
        // finishes with its own area name as province and the entry's name as city.
        if (level != 2) {
            // Set province,city,district property for new instance
            selected.setProvince(area.getProvince());
            selected.setCity(area.getCity());
            selected.setDistrict(area.getDistrict());
            // Hold province name
            selectedProvince = selected.getName();

            view.openNextArea(selected);
        } else {
            String city = selected.getName();
            view.finishWithResult(area.getName(), city);
        }
    }

    @Override
    public void onCancel() {
        // clear unsubscribes the bus subscription but keeps the composite usable for the next
        // confirm.
        subscriptions.clear();
    }

    public void subscribeToEvents() {
        // Every WidgetHolder posted anywhere on the bus reaches this page while it is subscribed,
        // and the holder's getDialog value is treated as the selected Area.
        subscriptions.add(RxBus.getInstance()
                .toObservable(WidgetHolder.class)
                .map(ExtractAreaFunc.getInstance())
                .subscribe(HandleAreaSelectionAction.of(this)));
    }
}
