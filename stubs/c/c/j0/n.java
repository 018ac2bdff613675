// Stand-in for the Facebook SDK, under the obfuscated name of the shipped build: no Facebook is here.
package c.c.j0;

import android.app.Activity;
import android.content.Intent;

import c.c.a_2;
import c.c.e_2;
import c.c.g_2;
import c.c.i;

import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The login manager. Its login screen is an Intent with the action LOGIN, carrying the permissions;
 * whoever answers it returns the user's id, the profile as JSON text and the expiry time in ms.
 */
public class n {

    public static final String LOGIN = "c.c.j0.LOGIN";
    public static final int REQUEST_CODE = 1000;
    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final String EXTRA_USER_ID = "user_id";
    public static final String EXTRA_PROFILE = "profile";
    public static final String EXTRA_EXPIRES = "expires";

    private static final n instance = new n();

    public static n a() {
        return instance;
    }

    public void a(e_2 callbackManager, final g_2<p> callback) {
        callbackManager.register(REQUEST_CODE, new e_2.ResultHandler() {
            @Override
            public void onResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_CANCELED) {
                    callback.a();
                    return;
                }
                String userId = data == null ? null : data.getStringExtra(EXTRA_USER_ID);
                String profile = data == null ? null : data.getStringExtra(EXTRA_PROFILE);
                if (resultCode != Activity.RESULT_OK || userId == null || profile == null) {
                    callback.a(new i("Login failed"));
                    return;
                }
                try {
                    a_2 token = new a_2(userId, new JSONObject(profile), data.getLongExtra(EXTRA_EXPIRES, 0));
                    // Only the token is set on success here; the SDK also sets the current
                    // profile.
                    a_2.a(token);
                    callback.a(new p(token));
                } catch (JSONException e) {
                    callback.a(new i(e.getMessage()));
                }
            }
        });
    }

    public void b(Activity activity, Collection<String> permissions) {
        // Login here is only an Intent with the LOGIN action, where the SDK opens the Facebook app
        // or a web login.
        Intent intent = new Intent(LOGIN);
        intent.putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<>(permissions));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
