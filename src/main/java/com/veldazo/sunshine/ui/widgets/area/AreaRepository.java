package com.veldazo.sunshine.ui.widgets.area;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reads the picker's areas from the text of assets/area.json. There "area0" is the list of
 * province names and "area1" holds one list of city names per province, in the same order.
 */
public class AreaRepository {

    private static final AreaRepository INSTANCE = new AreaRepository();

    private AreaRepository() {
    }

    public static AreaRepository getInstance() {
        return INSTANCE;
    }

    /**
     * The names under the key as areas, each with its position as index. The list is a new one
     * that may be changed while it is being iterated (AreaPresenter removes the preselected entry
     * from inside a Stream over it), hence a CopyOnWriteArrayList.
     */
    public List<Area> readAreas(String json, String key) {
        return toAreas(JSON.parseObject(json).getJSONArray(key));
    }

    /**
     * The lists of names under the key, each as a list of areas like readAreas gives.
     */
    public List<List<Area>> readAreaGroups(String json, String key) {
        JSONArray groups = JSON.parseObject(json).getJSONArray(key);
        List<List<Area>> result = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            result.add(toAreas(groups.getJSONArray(i)));
        }
        return result;
    }

    private static List<Area> toAreas(JSONArray names) {
        List<Area> areas = new CopyOnWriteArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            areas.add(new Area(names.getString(i), i));
        }
        return areas;
    }
}
