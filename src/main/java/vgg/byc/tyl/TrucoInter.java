/*
 * Static state shared by the app. init stores the handler and the activity, and every later call
 * reads them, so init must run before any message to the game, or nativeJava2C fails on a null
 * curActivity. The connectivity receiver and Facebook login both end in nativeJava2C, which builds
 * the script on the calling thread and hands its evaluation to the engine's GL thread.
 */
package vgg.byc.tyl;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Vibrator;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

/**
 * The bridge to the game. The game's requests arrive as messages to msgHandler, with the codes in
 * AppActivity; what the game is told goes to it as a cc.Java2C(key, value) call.
 */
public class TrucoInter {

    public static Handler msgHandler;
    public static Cocos2dxActivity curActivity;

    public static void init(Handler handler, Cocos2dxActivity activity) {
        msgHandler = handler;
        curActivity = activity;
    }

    // Runs on the GL thread, with key and value written as JavaScript string literals.
    public static void nativeJava2C(String key, String value) {
        // JSONObject.quote adds the surrounding quotes and escapes what is inside them, so key k
        // with value a"b gives cc.Java2C("k","a\"b").
        final String script = "cc.Java2C(" + JSONObject.quote(key) + "," + JSONObject.quote(value) + ")";
        curActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }

    public static void faceBookLogin(String json) {
        nativeJava2C("facebook_login", json);
    }

    public static void Vibrate(Activity activity, long milliseconds) {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(milliseconds);
    }
}
