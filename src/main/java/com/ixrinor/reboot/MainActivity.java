package com.ixrinor.reboot;

import android.content.Intent;

public final class MainActivity extends BottomNavigationActivity {

    /**
     * The location consent screen opens with the app until it has been opened this many times;
     * answering it stores this count.
     */
    static final int PERMISSION_OPEN_COUNT_MAX = 1000;

    @Override
    public void onFulfillDisplayObjects() {
        final int permissionOpenCount = getPreferences().getInt("permissionOpenCount", 0);
        if (permissionOpenCount < PERMISSION_OPEN_COUNT_MAX) {
            getPreferences().edit().putInt("permissionOpenCount", permissionOpenCount + 1).apply();
            startActivity(new Intent(this, GeolocationContextActivity.class));
        }
    }
}
