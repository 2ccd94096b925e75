/*
 * Drives the location consent screen under Robolectric. Accepting asks for fine location, and the
 * screen closes on the answer. The conditions link is formatted and opens a web page, and the up
 * button closes the screen. MainActivity keeps opening it until the user opts out; that state
 * lives in the permissionOpenCount preference, which MainActivity compares with
 * PERMISSION_OPEN_COUNT_MAX.
 */
package com.ixrinor.reboot;

import android.Manifest;
import android.app.ActionBar;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GeolocationContextActivityTest {

    private static GeolocationContextActivity open() {
        return Robolectric.buildActivity(GeolocationContextActivity.class).setup().get();
    }

    /**
     * Reads the counter that MainActivity keeps; 0 means the key was never written.
     */
    private static int permissionOpenCount() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getInt("permissionOpenCount", 0);
    }

    @Test
    public void acceptRequestsTheLocationPermissionAndTheAnswerClosesTheScreen() {
        final GeolocationContextActivity activity = open();
        activity.findViewById(R.id.accept).performClick();
        final ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, request.requestedPermissions);
        // Accepting stores the cap of 1000 before any answer arrives, so MainActivity stops
        // opening the screen even if the request is never answered.
        assertEquals(1000, permissionOpenCount());
        assertFalse(activity.isFinishing());

        // Hands back a granted answer for the same request code, which finishes the screen.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] { PackageManager.PERMISSION_GRANTED });
        assertTrue(activity.isFinishing());
    }

    @Test
    public void conditionsLinkIsCapitalisedUnderlinedAndOpensTheConditions() {
        final GeolocationContextActivity activity = open();
        final TextView cgu = activity.findViewById(R.id.cgu);
        assertEquals("Conditions of use", cgu.getText().toString());
        // Exactly one underline span overlaps the whole text.
        assertEquals(1, ((Spanned) cgu.getText()).getSpans(0, cgu.length(), UnderlineSpan.class).length);
        assertEquals(View.GONE, activity.findViewById(R.id.bottomLine).getVisibility());

        cgu.performClick();
        final Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.app.example/conditions", intent.getDataString());
    }

    @Test
    public void backButtonClosesTheScreen() {
        final GeolocationContextActivity activity = open();
        // The up display option has to be set on the framework action bar.
        assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void appOpensTheScreenUntilShowNoMoreIsChosen() {
        Robolectric.buildActivity(DeeplinkDispatcherActivity.class).setup();
        final Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Robolectric.buildActivity(MainActivity.class, main).setup();
        final Intent consent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GeolocationContextActivity.class.getName(), consent.getComponent().getClassName());
        // MainActivity read 0, which is below 1000, so it opened the screen and wrote 1.
        assertEquals(1, permissionOpenCount());

        final GeolocationContextActivity activity = Robolectric.buildActivity(GeolocationContextActivity.class, consent).setup().get();
        // Opting out jumps the count straight to the cap and closes the screen.
        activity.findViewById(R.id.showNorMore).performClick();
        assertEquals(1000, permissionOpenCount());
        assertTrue(activity.isFinishing());

        // With 1000 stored, 1000 < 1000 is false and MainActivity starts nothing; without the
        // opt-out, each launch would reopen the screen until the count reached 1000.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
