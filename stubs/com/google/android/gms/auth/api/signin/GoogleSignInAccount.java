// Stand-in for Google sign-in, under the names of the shipped build: no Google is here.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.net.Uri;

/** The signed-in account, read from the extras of the sign-in screen's result. */
public class GoogleSignInAccount {

    public static final String EXTRA_ID = "id";
    public static final String EXTRA_DISPLAY_NAME = "display_name";
    public static final String EXTRA_GIVEN_NAME = "given_name";
    public static final String EXTRA_FAMILY_NAME = "family_name";
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_PHOTO_URL = "photo_url";

    private final Intent data;

    /**
     * The library's class has no public constructor that takes an Intent; here each field is read
     * straight from the result's extras under the keys above.
     */
    public GoogleSignInAccount(Intent data) {
        this.data = data;
    }

    public String k() {
        return data.getStringExtra(EXTRA_DISPLAY_NAME);
    }

    public String n() {
        return data.getStringExtra(EXTRA_GIVEN_NAME);
    }

    public String m() {
        return data.getStringExtra(EXTRA_FAMILY_NAME);
    }

    public String l() {
        return data.getStringExtra(EXTRA_EMAIL);
    }

    public String o() {
        return data.getStringExtra(EXTRA_ID);
    }

    public Uri q() {
        String photo = data.getStringExtra(EXTRA_PHOTO_URL);
        return photo == null ? null : Uri.parse(photo);
    }
}
