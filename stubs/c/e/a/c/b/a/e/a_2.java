// Stand-in for Google sign-in, under the names of the shipped build: no Google is here.
package c.e.a.c.b.a.e;

import android.app.Activity;
import android.content.Intent;

import c.e.a.c.d.m.b_2;
import c.e.a.c.j.g_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/** Sign-in: the client, and the reading of the sign-in screen's result. */
public final class a_2 {

    public static final String SIGN_IN = "c.e.a.c.b.a.e.SIGN_IN";
    public static final String EXTRA_REQUEST_EMAIL = "request_email";
    /** The status code given with a failure; with none, the sign-in was cancelled. */
    public static final String EXTRA_STATUS = "status";
    public static final int SIGN_IN_CANCELLED = 12501;

    /**
     * The activity argument is ignored here, while the library builds its client for that
     * activity.
     */
    public static c_2 a(Activity activity, GoogleSignInOptions options) {
        return new c_2(options);
    }

    /** With no account in the result, the task fails with its status code. */
    public static g_2<GoogleSignInAccount> a(Intent data) {
        if (data == null || data.getStringExtra(GoogleSignInAccount.EXTRA_ID) == null) {
            int status = data == null ? SIGN_IN_CANCELLED : data.getIntExtra(EXTRA_STATUS, SIGN_IN_CANCELLED);
            return new g_2<>(null, new b_2(status));
        }
        return new g_2<>(new GoogleSignInAccount(data), null);
    }
}
