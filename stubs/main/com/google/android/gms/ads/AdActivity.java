package com.google.android.gms.ads;

import android.app.Activity;

/**
 * Stand-in for the ads SDK's full-screen ad activity (the SDK is not on the class path): the
 * application checks that the current activity is not an ad before it shows the app-open ad.
 */
public class AdActivity extends Activity {
}
