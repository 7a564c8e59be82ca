package com.veldazo.sunshine.ui.user.parentTags;

import com.veldazo.sunshine.data.ItemList;

/**
 * Returns the ItemList's items themselves; no id is involved.
 */
final class DataIdMapper implements d.c.e_2 {

    private static final DataIdMapper INSTANCE =
            new DataIdMapper();

    private DataIdMapper() {
    }

    public static d.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object object) {
        return ((ItemList) object).getItems();
    }
}
