// Stand-in for the Facebook SDK, under the obfuscated name of the shipped build: no Facebook is here.
package c.c;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The profile ("me") request. No Graph server is here: it answers from the token's profile, with
 * "id" and those of the "fields" parameter that the profile holds.
 */
public class p {

    public interface g_2 {
        void a(JSONObject object, s response);
    }

    private final a_2 token;
    private final g_2 callback;
    private Bundle parameters = new Bundle();

    private p(a_2 token, g_2 callback) {
        this.token = token;
        this.callback = callback;
    }

    public static p a(a_2 token, g_2 callback) {
        return new p(token, callback);
    }

    public void a(Bundle parameters) {
        this.parameters = parameters;
    }

    /** Answers later, on the main looper. */
    public void c() {
        // No request leaves the device: the answer comes from the token's stored profile on the
        // main looper, where the SDK's request goes to the Graph API over HTTP.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                s response = answer();
                callback.a(response.object, response);
            }
        });
    }

    private s answer() {
        if (token == null || token.o()) return new s(null, new i("The access token has expired"));
        try {
            JSONObject object = new JSONObject().put("id", token.userId);
            for (String field : parameters.getString("fields", "").split(",")) {
                if (token.profile.has(field)) object.put(field, token.profile.get(field));
            }
            return new s(object, null);
        } catch (JSONException e) {
            return new s(null, new i(e.getMessage()));
        }
    }
}
