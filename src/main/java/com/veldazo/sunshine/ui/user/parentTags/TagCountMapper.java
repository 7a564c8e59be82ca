/*
 * Raw RxJava Func1 that maps each emitted ItemList to ParentTagsPresenter.isFirstPage(id, list);
 * the id is fixed when create builds the instance.
 */
package com.veldazo.sunshine.ui.user.parentTags;

import com.veldazo.sunshine.data.ItemList;

final class TagCountMapper implements rx.functions.Func1 {

    private final int id;

    private TagCountMapper(int id) {
        this.id = id;
    }

    public static rx.functions.Func1 create(int id) {
        return new TagCountMapper(id);
    }

    @Override
    public Object call(Object object) {
        return ParentTagsPresenter.isFirstPage(id, (ItemList) object);
    }
}
