// Stand-in for Google sign-in, under the names of the shipped build: no Google is here.
package com.google.android.gms.auth.api.signin;

/** What sign-in asks for. */
public class GoogleSignInOptions {

    public static final GoogleSignInOptions x = new GoogleSignInOptions(false);

    /**
     * Only the e-mail request is kept, while the library's options also carry scopes and token
     * requests.
     */
    public final boolean email;

    GoogleSignInOptions(boolean email) {
        this.email = email;
    }

    public static class a_2 {

        private boolean email;

        public a_2(GoogleSignInOptions options) {
            email = options.email;
        }

        /** Asks for the e-mail too. */
        public a_2 b() {
            email = true;
            return this;
        }

        public GoogleSignInOptions a() {
            return new GoogleSignInOptions(email);
        }
    }
}
