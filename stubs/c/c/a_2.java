// Stand-in for the Facebook SDK, under the obfuscated name of the shipped build: no Facebook is here.
package c.c;

import org.json.JSONObject;

/** The access token: the signed-in user's id and profile, until it expires. */
public final class a_2 {

    private static a_2 current;

    final String userId;
    final JSONObject profile;
    private final long expires;

    public a_2(String userId, JSONObject profile, long expires) {
        this.userId = userId;
        this.profile = profile;
        this.expires = expires;
    }

    public static a_2 s() {
        return current;
    }

    /**
     * Only sets the field; the SDK also caches the token and broadcasts the change.
     */
    public static void a(a_2 token) {
        current = token;
    }

    public boolean o() {
        return System.currentTimeMillis() >= expires;
    }
}
