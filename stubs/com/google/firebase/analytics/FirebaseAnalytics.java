// Stand-in for Firebase Analytics, under the names of the shipped build. The analytics service is
// not here: each event and its parameters are written to the log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {

    public static final String TAG = "FirebaseAnalytics";

    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    /**
     * The context is ignored and one shared instance is returned, while the library uses the
     * context to set up its instance.
     */
    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }

    public void a(String name, Bundle params) {
        Log.i(TAG, name + " " + params);
    }
}
