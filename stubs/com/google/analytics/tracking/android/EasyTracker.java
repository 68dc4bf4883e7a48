// Stand-in for Google Analytics v3's EasyTracker, which no registry here serves: one tracker
// keeps the fields that set gives and writes each hit, merged with them, to the Android log.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public final class EasyTracker {

    private static final EasyTracker INSTANCE = new EasyTracker();

    private final Map<String, String> fields = new TreeMap<String, String>();

    public static EasyTracker getInstance(Context context) {
        // The context is ignored and one shared tracker is returned, while the real one reads its
        // settings from the context's resources.
        return INSTANCE;
    }

    public void set(String key, String value) {
        fields.put(key, value);
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new TreeMap<String, String>(fields);
        hit.putAll(params);
        Log.i("EasyTracker", "send " + hit);
    }

    public void activityStart(Activity activity) {
        Log.i("EasyTracker", "activityStart " + activity.getClass().getSimpleName());
    }

    public void activityStop(Activity activity) {
        Log.i("EasyTracker", "activityStop " + activity.getClass().getSimpleName());
    }
}
