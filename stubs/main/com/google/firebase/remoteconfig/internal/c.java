package com.google.firebase.remoteconfig.internal;

/*
 * STAND-IN for the remote config fetch handler's constant that the code reads (firebase-config is not
 * served): the default least time between two fetches, 12 hours in seconds.
 */
public final class c {
    public static final long i = 43200L;

    private c() {
    }
}
