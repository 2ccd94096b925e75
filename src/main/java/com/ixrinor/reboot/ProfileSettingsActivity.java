/*
 * A screen that adds nothing to RebootActivity's shared behaviour.
 */
package com.ixrinor.reboot;

public final class ProfileSettingsActivity extends RebootActivity {
}
