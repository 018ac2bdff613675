// Stand-in for the Facebook SDK, under the obfuscated name of the shipped build: no Facebook is here.
package c.c;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/** The callback manager: hands each activity result to whatever registered for its request code. */
public class e_2 {

    public interface ResultHandler {
        void onResult(int resultCode, Intent data);
    }

    private final Map<Integer, ResultHandler> handlers = new HashMap<>();

    public void register(int requestCode, ResultHandler handler) {
        handlers.put(requestCode, handler);
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultHandler handler = handlers.get(requestCode);
        if (handler == null) return false;
        handler.onResult(resultCode, data);
        return true;
    }

    public static class a_2 {
        public static e_2 a() {
            return new e_2();
        }
    }
}
