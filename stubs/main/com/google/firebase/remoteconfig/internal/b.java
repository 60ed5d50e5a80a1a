package com.google.firebase.remoteconfig.internal;

/*
 * STAND-IN for the remote config's fetched-values container (firebase-config is not served): the
 * code only hands it on as a finished fetch's result, so it carries no values of its own here.
 */
public final class b {
}
