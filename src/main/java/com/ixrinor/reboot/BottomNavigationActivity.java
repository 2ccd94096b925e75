package com.ixrinor.reboot;

/**
 * A screen with the app's tabs.
 */
public abstract class BottomNavigationActivity extends RebootActivity {

    public enum Tab {
        Article, Moderate, Chat, Profile
    }
}
