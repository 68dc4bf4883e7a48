// Stand-in for Flurry's SDK, which no registry here serves: it writes each event to the Android log.
package com.flurry.android;

import android.util.Log;

public final class FlurryAgent {

    public static void logEvent(String eventId) {
        Log.i("FlurryAgent", "logEvent " + eventId);
    }
}
