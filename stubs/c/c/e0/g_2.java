// Stand-in for the Facebook SDK, under the obfuscated name of the shipped build: no Facebook is here.
package c.c.e0;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/** The app-events logger. The analytics service is not here: each event is written to the log. */
public class g_2 {

    public static final String TAG = "AppEvents";

    public static void a(Application application) {
        Log.i(TAG, "activated " + application.getPackageName());
    }

    public static g_2 b(Context context) {
        return new g_2();
    }

    /**
     * Events only reach the log here, while the SDK's logger sends them to Facebook.
     */
    public void a(String name, double value, Bundle params) {
        Log.i(TAG, name + " " + value + " " + params);
    }

    public void a(String name, Bundle params) {
        Log.i(TAG, name + " " + params);
    }
}
