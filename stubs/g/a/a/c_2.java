// Stand-in for the lifecycle-tracking library, under the obfuscated name of the shipped build.
package g.a.a;

import android.app.Activity;

public class c_2 {

    private static final c_2 instance = new c_2();

    public Activity activity;

    public static c_2 c() {
        return instance;
    }

    public void a(Activity activity) {
        this.activity = activity;
    }
}
