// Stand-in for Google Analytics v3's MapBuilder, which no registry here serves: it builds an
// app view hit's fields.
package com.google.analytics.tracking.android;

import java.util.Collections;
import java.util.Map;

public final class MapBuilder {

    public static MapBuilder createAppView() {
        return new MapBuilder();
    }

    public Map<String, String> build() {
        // Unlike the real builder's copy, this map is immutable.
        return Collections.singletonMap("&t", "appview");
    }
}
