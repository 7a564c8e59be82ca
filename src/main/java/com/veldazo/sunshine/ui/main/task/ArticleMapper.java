/*
 * Binds an index into an RxJava Func1 that maps each emitted ItemList to
 * TaskArticlePresenter.hasMorePages for that index.
 */
package com.veldazo.sunshine.ui.main.task;

import rx.functions.Func1;

final class ArticleMapper implements Func1 {
    private final int index;

    private ArticleMapper(int index) {
        this.index = index;
    }

    public static Func1 of( int index ) {
        return new ArticleMapper( index );
    }
    @Override
    public Object call( Object value ) {
        // The index is fixed at creation and reused for every emission.
        return TaskArticlePresenter.hasMorePages( index , ( com.veldazo.sunshine.data.ItemList ) value );
    }
}
