/*
 * Drives the address form end to end against the test server through Robolectric. The first test
 * signs up and opens the manage page, then taps its menu to reach the edit form and fills it. It
 * picks an area in a separate picker activity, whose result is handed back by hand, then saves and
 * checks both the list and the stored address. The second test opens the form with no sign-up and
 * checks the refusal the server sends.
 */
package com.veldazo.sunshine.ui.user.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.data.DataFactory;
import com.veldazo.sunshine.data.user.model.AddressInfo;
import com.veldazo.sunshine.ui.PageType;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddAddressTest extends ServerTestCase {

    @Test
    public void aNewAddressWithAnAreaPickedProvinceThenCityShowsInTheManagedList() throws Exception {
        signUp();
        // Screens.page looks up the view shown for a page type inside this activity; it is called
        // again after each tap that swaps the page.
        Activity screen = Screens.openPage(PageType.MANAGE_ADDRESS, new Bundle());
        Screens.click(Screens.page(screen, PageType.MANAGE_ADDRESS).findViewById(R.id.text_menu));
        View form = Screens.page(screen, PageType.EDIT_ADDRESS);
        ((EditText) form.findViewById(R.id.consignee)).setText("张三");
        ((EditText) form.findViewById(R.id.detail_address)).setText("科技路1号");

        // The area row opens the picker for a result: a province, then one of its cities.
        Screens.click(form.findViewById(R.id.area));
        Intent pick = shadowOf(screen).getNextStartedActivity();
        // The picker is cast to FragmentActivity because its province and city lists are
        // fragments; fragment index 1 below is the city list that appears once a province is
        // tapped.
        FragmentActivity picker = (FragmentActivity) Screens.open(pick);
        Screens.clickText(Screens.page(picker, PageType.SEL_AREA), "广东");
        Screens.clickText(picker.getSupportFragmentManager().getFragments().get(1).getView(), "深圳");
        assertTrue(picker.isFinishing());
        // Robolectric does not carry a finished activity's result back by itself, so the picker's
        // result code and intent are passed to receiveResult, and idle lets the form apply them.
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Screens.idle();
        assertEquals("广东深圳", ((TextView) form.findViewById(R.id.area_detail)).getText().toString());

        // Saving goes back to the list, which now shows the address.
        Screens.click(form.findViewById(R.id.text_menu));
        assertTrue(Screens.texts(screen).contains("张三"));
        // The first address of a newly signed-up member is listed as the default, with the [默认]
        // prefix.
        assertTrue(Screens.texts(screen).contains("[默认]科技路1号"));
        AddressInfo saved = DataFactory.createUserRepository(RuntimeEnvironment.getApplication())
                .loadAddresses(1).toBlocking().single().getItems().get(0);
        assertEquals("广东", saved.getProvinceName());
        assertEquals("深圳", saved.getCityName());
    }

    @Test
    public void withTheSessionEndedSavingTheNewAddressFormGetsTheServersAnswer() throws Exception {
        // Signed out, the profile request is refused, so the form starts without the profile's data.
        Activity screen = Screens.openPage(PageType.EDIT_ADDRESS, new Bundle());
        View form = Screens.page(screen, PageType.EDIT_ADDRESS);
        ((EditText) form.findViewById(R.id.consignee)).setText("张三");
        ((EditText) form.findViewById(R.id.detail_address)).setText("科技路1号");
        Screens.click(form.findViewById(R.id.text_menu));
        // After the refusal toast, tapping delete on this unsaved form must leave the page open.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        Screens.click(form.findViewById(R.id.delete_address));
        assertFalse(screen.isFinishing());
    }
}
