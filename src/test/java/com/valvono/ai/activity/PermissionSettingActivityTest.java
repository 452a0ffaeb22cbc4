/*
 * Grants only READ_PHONE_STATE, opens the permission list and lays it out by hand. It then checks
 * that the first row's status is off and the second's is on, and that tapping the first row's
 * status opens the app's details page in the system settings.
 */
package com.valvono.ai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvono.ai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionSettingActivityTest {

    /** Rows show which permissions are granted; a row's switch opens the app's system settings. */
    @Test
    public void rowsShowGrantsAndOpenAppSettings() {
        // With only this permission granted, the row that shows it is selected and the first row
        // is not.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        PermissionSettingActivity activity = Robolectric.setupActivity(PermissionSettingActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_permission);
        // The list gets no layout pass in the test; measuring and laying it out creates the row
        // views read below.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        View storage = list.getChildAt(0).findViewById(R.id.img_status);
        assertFalse(storage.isSelected());
        assertTrue(list.getChildAt(1).findViewById(R.id.img_status).isSelected());

        storage.performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent targets this app by its package URI.
        assertEquals("package:com.valvono.ai", settings.getDataString());
    }
}
