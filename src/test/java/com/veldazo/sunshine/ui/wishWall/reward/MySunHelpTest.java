package com.veldazo.sunshine.ui.wishWall.reward;

import android.support.v7.widget.RecyclerView;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.data.DataFactory;
import com.veldazo.sunshine.ui.main.MainActivity;
import com.veldazo.sunshine.ui.main.wishWall.SunHelpFragment;
import com.veldazo.sunshine.ui.main.wishWall.WishWall;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

public class MySunHelpTest extends ServerTestCase {

    @Test
    public void myOwnSunHelpIsListedUnderMySunHelp() throws Exception {
        signUp();
        DataFactory.createSquareRepository().sendSquare("Need a notebook", 2, true, new ArrayList<>()).toBlocking().single();

        MainActivity main = WishWall.tab();
        RecyclerView helps = WishWall.fragment(main, SunHelpFragment.class).getView().findViewById(R.id.recycler_view);
        helps.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.my_sun_help).performClick();
        Screens.idle();

        List<String> page = Screens.texts(Screens.next(main));
        assertTrue(page.contains(main.getString(R.string.title_my_sun_help)));
        assertTrue(page.contains("Need a notebook"));
        assertTrue(page.contains(DataFactory.createGoodsRepository().getGoodsDetail(2).toBlocking().single().getName()));
    }
}
