/*
 * Immutable holder that pairs a MainActivity with a PendingIntentPair so both can be passed around
 * as one object.
 */
package melvorio.photoeditor.cartoon.ui.activity.main;

import unnamed.PendingIntentPair;

public final class MainActivityCaptures {

    public final MainActivity activity;

    public final PendingIntentPair pendingIntent;

    public MainActivityCaptures(MainActivity activity, PendingIntentPair pendingIntent) {
        this.activity = activity;
        this.pendingIntent = pendingIntent;
    }
}
