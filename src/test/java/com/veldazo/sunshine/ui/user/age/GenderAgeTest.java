/*
 * Walks from the gender page to the age page and on to the tags page, checking what the server
 * stored: picking girl opens the AGE_GIRL page and saves gender 2, and submitting the age page
 * unchanged leaves a birthday that the profile page shows as 1996-01-01.
 */
package com.veldazo.sunshine.ui.user.age;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.ui.PageType;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class GenderAgeTest extends ServerTestCase {

    @Test
    public void theGenderAndTheBirthdayPickedAreStoredAndReadBackAsPicked() throws Exception {
        signUp();
        Activity gender = Screens.openPage(PageType.GENDER, new Bundle());
        Screens.click(gender.findViewById(R.id.sex_girl));
        // Screens.next gives the activity the previous one started, identified here by its
        // extra_tag page type.
        Activity age = Screens.next(gender);
        assertEquals(PageType.AGE_GIRL, age.getIntent().getSerializableExtra("extra_tag"));
        assertEquals(2, users().loadUserInfo().toBlocking().single().getGender());

        Screens.click(age.findViewById(R.id.submit));
        assertEquals(PageType.PARENT_TAGS, Screens.next(age).getIntent().getSerializableExtra("extra_tag"));
        Activity edit = Screens.openPage(PageType.EDIT_USER_INFO, new Bundle());
        assertEquals("1996-01-01", ((TextView) edit.findViewById(R.id.birthday)).getText().toString());
    }
}
