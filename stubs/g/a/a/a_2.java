// Stand-in for the lifecycle-tracking library, under the obfuscated name of the shipped build:
// tracks whether its activity is in the foreground.
package g.a.a;

import android.app.Activity;

public class a_2 {

    public boolean foreground;

    public static a_2 a(Activity activity) {
        return new a_2();
    }

    public void b() {
        foreground = true;
    }

    public void a() {
        foreground = false;
    }
}
