// Stand-in for the Facebook SDK, under the obfuscated name of the shipped build: no Facebook is here.
package c.c;

import android.content.Context;

/** The SDK's start. */
public final class m {

    public static Context applicationContext;

    public static void c(Context context) {
        // Only keeps the application context, without the SDK's loading of the app id and
        // settings.
        applicationContext = context.getApplicationContext();
    }
}
