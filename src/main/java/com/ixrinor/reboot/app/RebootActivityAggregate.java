package com.ixrinor.reboot.app;

/**
 * What droid4me keeps for each of the app's screens; the app keeps nothing there yet.
 */
public final class RebootActivityAggregate {
}
