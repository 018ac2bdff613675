// Stand-in for the Facebook SDK, under the obfuscated name of the shipped build: no Facebook is here.
package c.c;

import org.json.JSONObject;

/** A request's response: the object it got, or its error. */
public class s {

    public final JSONObject object;
    /**
     * The SDK's response holds a request-error object here, not an exception.
     */
    public final i error;

    s(JSONObject object, i error) {
        this.object = object;
        this.error = error;
    }
}
