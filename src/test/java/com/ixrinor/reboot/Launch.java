/*
 * Each round builds the activity named by the current intent and prints its class, extras, hex
 * flags and every visible non-empty text. It then takes the next started intent from Robolectric,
 * and the run ends when none is left.
 */
package com.ixrinor.reboot;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: launches DeeplinkDispatcherActivity as Android does, with the link given by
 * -Dlink=... or none, then creates each activity that it and the next ones start, and prints each.
 * mvn -q test -Dtest=Launch -Dlink=vdm://article/42
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        // An empty property means no link, which is the launcher case.
        final String link = System.getProperty("link", "");
        Intent intent = link.isEmpty() ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        // The loop reads the class from the component, so the first intent needs one as well.
        intent.setClassName(RuntimeEnvironment.getApplication(), DeeplinkDispatcherActivity.class.getName());
        while (intent != null) {
            // asSubclass throws ClassCastException if the named class is not an Activity.
            final Class<? extends Activity> activityClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            final Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
            System.out.println("== " + activityClass.getName());
            final Bundle extras = intent.getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) {
                    System.out.println("   extra " + key + "=" + extras.get(key));
                }
            }
            System.out.println("   flags 0x" + Integer.toHexString(intent.getFlags()));
            printTexts(activity.getWindow().getDecorView());
            // Takes one pending intent per round; any others stay queued for later rounds.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
    }

    private static void printTexts(View view) {
        // isShown also checks ancestors, so texts inside hidden groups are skipped, and empty
        // texts are never printed.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   text \"" + ((TextView) view).getText() + "\"");
        } else if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                printTexts(((ViewGroup) view).getChildAt(index));
            }
        }
    }
}
