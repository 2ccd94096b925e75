/*
 * Declares only the three modes a users list can take.
 */
package com.ixrinor.reboot.fragment;

public final class UsersFragment {

    public enum ListMode {
        VISITS, FOLLOWERS, SUBSCRIPTIONS
    }
}
