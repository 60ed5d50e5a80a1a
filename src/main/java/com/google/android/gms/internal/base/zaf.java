/*
 * Holds the CLIENT_TELEMETRY feature at version 1, plus a one-element array containing it.
 */
package com.google.android.gms.internal.base;

import unnamed.Feature;

public final class zaf {
    public static final Feature zaa = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] zab = {zaf.zaa};
}
