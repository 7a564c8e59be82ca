package com.veldazo.sunshine.ui.main.task;

import android.support.v7.widget.RecyclerView;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.data.DataFactory;
import com.veldazo.sunshine.data.task.model.Article;
import com.veldazo.sunshine.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ArticleSlideTest extends ServerTestCase {

    @Test
    public void swipingUpFromTheAdsShowsTheFirstArticleFromTheServer() {
        Article first = DataFactory.createTaskRepository().loadArticles(1).toBlocking().single().getItems().get(0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();
        Screens.wait(Duration.ofSeconds(1));
        assertFalse(Screens.texts(main).contains(first.getTitle()));

        RecyclerView list = (RecyclerView) main.findViewById(R.id.recycler_view);
        list.smoothScrollBy(0, list.getHeight());
        Screens.wait(Duration.ofSeconds(1));
        assertTrue(Screens.texts(main).contains(first.getTitle()));
    }
}
