package com.veldazo.sunshine.ui.main.task;

import d.c.e_2;

final class ArticleMapper implements e_2 {
    /**
     * The index is fixed when the mapper is built, so later changes at the caller are not seen.
     */
    private final int index;

    private ArticleMapper(int index) {
        this.index = index;
    }

    public static e_2 of( int index ) {
        return new ArticleMapper( index );
    }
    @Override
    public Object call( Object value ) {
        return TaskArticlePresenter.mapListResponse( index , ( com.veldazo.sunshine.data.ListResponse ) value );
    }
}
