// Stand-in for the Facebook SDK, under the obfuscated name of the shipped build: no Facebook is here.
package c.c.m0.d;

import android.app.Activity;
import android.content.Intent;

import c.c.e_2;
import c.c.g_2;
import c.c.i;
import c.c.m0.c.f_2;

/**
 * The share dialog. Its share screen is an Intent with the action SHARE, carrying the URL and the
 * quote; whoever answers it returns the post's id.
 */
public class a_2 {

    public static final String SHARE = "c.c.m0.d.SHARE";
    public static final int REQUEST_CODE = 1001;
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_QUOTE = "quote";
    public static final String EXTRA_POST_ID = "post_id";

    private final Activity activity;

    public a_2(Activity activity) {
        this.activity = activity;
    }

    public void a(e_2 callbackManager, final g_2<c.c.m0.a_2> callback) {
        callbackManager.register(REQUEST_CODE, new e_2.ResultHandler() {
            @Override
            public void onResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK) {
                    callback.a(new c.c.m0.a_2(data == null ? null : data.getStringExtra(EXTRA_POST_ID)));
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    callback.a();
                } else {
                    callback.a(new i("Share failed"));
                }
            }
        });
    }

    /** Only link content can be shown. */
    public static boolean c(Class<?> contentType) {
        // Only link content passes here; the SDK also accepts photo and video content when the
        // Facebook app is installed.
        return f_2.class.isAssignableFrom(contentType);
    }

    public void a(Object content) {
        f_2 link = (f_2) content;
        // Starts a plain Intent, where the SDK shows the Facebook app or a web dialog.
        Intent intent = new Intent(SHARE);
        intent.putExtra(EXTRA_URL, String.valueOf(link.contentUrl));
        intent.putExtra(EXTRA_QUOTE, link.quote);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
