// Stand-in for the rate-the-app library, under the obfuscated name of the shipped build.
package e.a.a;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class b_2 {

    private static final b_2 instance = new b_2();

    private Activity activity;

    public static b_2 b() {
        return instance;
    }

    public void a(Activity activity) {
        this.activity = activity;
    }

    /** Opens this app's page in the app store. */
    public void a() {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    /** Nothing is started for a result here, so there is no result to act on. */
    public void a(int requestCode, int resultCode, Intent data) {
    }
}
