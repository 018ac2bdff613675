// Stand-in for Google sign-in, under the names of the shipped build: no Google is here.
package c.e.a.c.b.a.e;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/** The sign-in client. */
public class c_2 {

    private final GoogleSignInOptions options;

    c_2(GoogleSignInOptions options) {
        this.options = options;
    }

    /** The sign-in screen, an Intent with the action SIGN_IN, carrying whether the e-mail is asked. */
    public Intent h() {
        return new Intent(a_2.SIGN_IN).putExtra(a_2.EXTRA_REQUEST_EMAIL, options.email);
    }
}
