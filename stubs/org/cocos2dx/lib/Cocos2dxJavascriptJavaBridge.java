// Stand-in for the Cocos2d-x engine's JavaScript bridge: the game's JavaScript engine is not here,
// so each script it is given is written to the log, where a run reads what the game would receive.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static final String TAG = "evalString";

    public static void evalString(String value) {
        Log.i(TAG, value);
    }
}
