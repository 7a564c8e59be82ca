/*
 * Checks the manage-address list's row actions against the test server. Each test starts from
 * twoAddresses, which signs up, stores two addresses directly through the repository with the
 * first as default, and opens the manage page. The tests then tap a row's control, or a control on
 * the edit form it opens, and compare the list's texts with what loadAddresses returns. The last
 * test opens the page again after clearing the session id.
 */
package com.veldazo.sunshine.ui.user.address;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.veldazo.sunshine.App;
import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.data.DataFactory;
import com.veldazo.sunshine.data.user.UserRepositoryImpl;
import com.veldazo.sunshine.data.user.model.AddressInfo;
import com.veldazo.sunshine.ui.PageType;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ManageAddressTest extends ServerTestCase {

    /**
     * The repository seeds and reads back addresses outside the UI, under the session the latest
     * sign-up left.
     */
    private final UserRepositoryImpl users = DataFactory.createUserRepository(RuntimeEnvironment.getApplication());
    private Activity screen;
    private RecyclerView list;

    /** A member with two addresses, the first the default, on the manage page. */
    @Before
    public void twoAddresses() throws Exception {
        String mobile = signUp();
        users.addAddress("甲", mobile, "广东", "深圳", "一路1号", true).toBlocking().single();
        users.addAddress("乙", mobile, "浙江", "杭州", "二路2号", false).toBlocking().single();
        screen = Screens.openPage(PageType.MANAGE_ADDRESS, new Bundle());
        list = Screens.page(screen, PageType.MANAGE_ADDRESS).findViewById(R.id.recycler_view);
        // Rows show the detail address, with [默认] prefixed on the default one; this guard fails
        // setup if the seeded data did not reach the page.
        assertTrue(Screens.texts(list).containsAll(Arrays.asList("[默认]一路1号", "二路2号")));
    }

    @Test
    public void checkingAnotherRowMakesItTheDefault() {
        // Child 1 is the second row, 乙's address; checking it must also clear the flag on the
        // first, as both the list texts and the stored items show.
        Screens.click(list.getChildAt(1).findViewById(R.id.set_default));
        assertTrue(Screens.texts(list).containsAll(Arrays.asList("一路1号", "[默认]二路2号")));
        List<AddressInfo> saved = users.loadAddresses(1).toBlocking().single().getItems();
        assertFalse(saved.get(0).isDefault());
        assertTrue(saved.get(1).isDefault());
    }

    @Test
    public void deletingARowRemovesThatAddress() {
        Screens.click(list.getChildAt(0).findViewById(R.id.delete));
        assertFalse(Screens.texts(list).contains("甲"));
        List<AddressInfo> saved = users.loadAddresses(1).toBlocking().single().getItems();
        assertEquals(1, saved.size());
        assertEquals("乙", saved.get(0).getContactsName());
    }

    @Test
    public void editingARowSavesTheChangeAndTheListShowsIt() {
        Screens.click(list.getChildAt(0).findViewById(R.id.edit));
        View form = Screens.page(screen, PageType.EDIT_ADDRESS);
        ((EditText) form.findViewById(R.id.consignee)).setText("丙");
        Screens.click(form.findViewById(R.id.text_menu));
        // The assertion reads the same list view it used before the edit, so the manage page has
        // to refresh in place after the form saves.
        assertTrue(Screens.texts(list).containsAll(Arrays.asList("丙", "乙")));
        assertEquals("丙", users.loadAddresses(1).toBlocking().single().getItems().get(0).getContactsName());
    }

    @Test
    public void deletingFromTheFormRemovesTheAddressFromTheList() {
        Screens.click(list.getChildAt(0).findViewById(R.id.edit));
        Screens.click(Screens.page(screen, PageType.EDIT_ADDRESS).findViewById(R.id.delete_address));
        assertFalse(Screens.texts(list).contains("甲"));
        assertEquals(1, users.loadAddresses(1).toBlocking().single().getItems().size());
    }

    @Test
    public void withTheSessionEndedTheListStopsLoadingAndSaysSo() throws Exception {
        // With the session id cleared, the page's load is refused: the toast shows the refusal,
        // and the loading dialog must be dismissed rather than left up.
        App.setSessionId("");
        Screens.openPage(PageType.MANAGE_ADDRESS, new Bundle());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
