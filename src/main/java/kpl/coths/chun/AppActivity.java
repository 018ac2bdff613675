/*
 * Hosts the Cocos2d-x game view and connects it to login, sharing, clipboard, analytics and device
 * services. msgHandler is handed to TrucoInter.init, and it turns message codes into the calls
 * below on the main thread. Results go back to the game through TrucoInter.nativeJava2C,
 * TrucoInter.faceBookLogin or Cocos2dxJavascriptJavaBridge.evalString. The static fields instance,
 * analytics and callbackManager are set only by an onCreate that runs as the task root, so the
 * static purchase loggers and the timer depend on that having run first. Lifecycle callbacks are
 * forwarded to SDKWrapper, and onResume and onPause pair up registration of a connectivity
 * receiver.
 */
package kpl.coths.chun;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.WebView;

import c.c.e0.g_2;
import c.c.e_2;
import c.c.i;
import c.c.j0.n;
import c.c.m;
import c.c.m0.c.f_2;
import c.c.p;
import c.c.s;
import c.e.a.c.b.a.e.c_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import e.a.a.b_2;

import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

import vgg.byc.tyl.TrucoInter;
import vgg.byc.utils.ConnectivityReceiver;

import web.WebActivity;

public class AppActivity extends Cocos2dxActivity {

    /**
     * Created in onCreate; onActivityResult passes every result to it, and shareFacebookLink
     * registers its share callback with it.
     */
    public static e_2 callbackManager;
    public c_2 signInClient;
    public static c.c.m0.d.a_2 shareDialog;
    /**
     * Set in onCreate; logFirstPurchase and logPurchase call it without a null check.
     */
    public static FirebaseAnalytics analytics ;

    public g.a.a.a_2 lifecycleTracker;
    /**
     * Assigned in onCreate after the task-root check; the static loggers, copyToClipboard,
     * requestStoragePermissions and the battery task all reach the activity through it.
     */
    public static AppActivity instance = null;
    /**
     * Holds the last non-empty URL given to openUrl, which also sends it as the "url" extra.
     */
    public static String url = "";
    /**
     * Keeps the last text read by readClipboard; when the clipboard later has no clip,
     * readClipboard returns this older value instead of an empty string.
     */
    public static String clipboardText = "";

    /**
     * Only pendingSubject and pendingText get the empty-string initializer; pendingTitle starts as
     * null.
     */
    public static String pendingTitle, pendingSubject = "", pendingText = "";

    public ConnectivityReceiver connectivityReceiver;

    /**
     * Built during construction with no Looper argument, so it binds to the constructing thread's
     * looper. For COPY_FIELD, FB_LINK and MOB_SHARE, msg.obj is cast to String. Codes with no
     * matching case are ignored.
     */
    public final Handler msgHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AppActivity.FB_LOGIN:
                    startFacebookLogin();
                    break;
                case AppActivity.COPY_FIELD:
                    copyToClipboard((String) msg.obj);
                    break;
                case AppActivity.GOOGLE_LOGIN:
                    launchGoogleSignIn();
                    break;
                case AppActivity.FB_LINK:
                    shareFacebookLink((String) msg.obj);
                    break;
                case AppActivity.MOB_SHARE:
                    shareText((String) msg.obj);
                    break;
                case AppActivity.REQUEST_RATE:
                    b_2.b().a();
                    break;
                case AppActivity.VIBRATE:
                    TrucoInter.Vibrate(AppActivity.this, 2000);
                    break;
            }
        }
    };

    /**
     * The two analytics events share one Bundle. Float.valueOf runs only after they are logged, so
     * a value such as "abc" throws NumberFormatException with those events already sent. A value
     * such as "4.99" is passed on as 4.99f to both g_2 calls.
     */
    public static void logFirstPurchase(String fb_value){
        Bundle params = new Bundle();
        params.putString("currency", "USD");
        params.putString("price", fb_value);
        params.putString("payment_type", "chips");
        analytics.a("purchase", params);
        analytics.a("af_first_purchase", params);

        Bundle params2 = new Bundle();
        params2.putString("price", fb_value);
        params2.putString("fb_currency", "USD");
        params2.putString("fb_content_type", "chips");

        g_2 es = g_2.b(instance);
        es.a("af_first_purchase",Float.valueOf(fb_value), params2);
        es.a("fb_mobile_purchase",Float.valueOf(fb_value), params2);
    }

    /**
     * Matches logFirstPurchase in its parameters, but the second g_2 call passes no numeric value,
     * only the bundle.
     */
    public static void logPurchase(String fb_value){
        Bundle params = new Bundle();
        params.putString("currency", "USD");
        params.putString("price", fb_value);
        params.putString("payment_type", "chips");
        analytics.a("purchase", params);
        analytics.a("af_purchase", params);

        Bundle params2 = new Bundle();
        params2.putString("price", fb_value);
        params2.putString("fb_currency", "USD");
        params2.putString("fb_content_type", "chips");

        g_2 es = g_2.b(instance);
        es.a("fb_mobile_purchase", Float.valueOf(fb_value), params2);
        es.a("af_purchase",params2);
    }

    /**
     * Returns true only for MEDIA_MOUNTED, so read-only media (MEDIA_MOUNTED_READ_ONLY) counts as
     * not mounted.
     */
    public static boolean isExternalStorageMounted(){
        String state = Environment.getExternalStorageState();
        if(state.equals(Environment.MEDIA_MOUNTED)) return true;
        return false;
    }

    /**
     * Only the first clip item is read, and its text is trimmed. A non-text item can make
     * getText() return null, which throws. The catch then returns "" and leaves clipboardText
     * unchanged.
     */
    public String readClipboard(Context c){
        try {
            ClipboardManager clipboard = (ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData primaryClip = clipboard.getPrimaryClip();
            ClipData.Item pasteitem = primaryClip != null ? primaryClip.getItemAt(0):null;
            if(pasteitem != null ) clipboardText = pasteitem.getText().toString().trim();
            return clipboardText;
        }catch (Exception ex) {
        }
        return "";
    }

    /**
     * A cancelled Timer cannot be rescheduled, so startBatteryTimer creates a new one each time it
     * runs.
     */
    public Timer batteryTimer;

    public void cancelBatteryTimer(){
        // The null check lets this run before the timer has ever been started.
        if(batteryTimer!=null) batteryTimer.cancel();
    }

    /**
     * These values are matched against msg.what in msgHandler, so each must stay distinct from the
     * others.
     */
    public static final int REQUEST_RATE = 20500;
    public static final int FB_LOGIN = 20517;
    public static final int COPY_FIELD = 20502;
    public static final int GOOGLE_LOGIN = 20529;
    public static final int FB_LINK = 20516;
    public static final int VIBRATE = 20481;
    public static final int MOB_SHARE = 20528;

    /**
     * Sent to the game as the string "1" when a share completes.
     */
    public static final int FACEBOOK_SHARE_SUCCESS = 1;

    /**
     * The callback gets a JSONObject. When it is non-null, its text is logged and forwarded to
     * TrucoInter.faceBookLogin; a null object produces nothing. The field list travels as one
     * comma-separated "fields" parameter set before request.c() is called.
     */
    public final void requestFacebookProfile(c.c.a_2 accessToken) {
        p request = p.a(accessToken, new p.g_2() {
                    @Override
                    public void a(JSONObject jsonObject, s response) {
                        if (jsonObject != null) {
                            String json = jsonObject.toString();

                            Log.d("truco_vida", "facebook login " + json);
                            TrucoInter.faceBookLogin(json);
                        }
                    }
                });
        Bundle params = new Bundle();
        params.putString("fields", "id,name,link,gender,birthday,email,picture,locale,age_range,first_name,last_name");
        request.a(params);
        request.c();
    }

    /**
     * Goes through the static instance rather than this. Any failure is swallowed, so the game
     * gets no signal that the copy did not happen.
     */
    public final void copyToClipboard(String text) {
        try {
            ClipboardManager clipboard = (ClipboardManager) instance.getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", text);
            clipboard.setPrimaryClip(clip);
        } catch (Exception e) {
        }
    }

    /**
     * Only runs on API 23 and up. The first permission found missing triggers a request for both
     * at once with request code 100. If both are already granted, nothing is requested.
     */
    public void requestStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
            for (String str : permissions) {
                if (instance.checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                    instance.requestPermissions(permissions, 100);
                    return;
                }
            }
        }
    }


    /**
     * Only the exact empty string is rejected; null passes "".equals and is put into the intent as
     * the text.
     */
    public final void shareText(String text) {
        if ("".equals(text)) return;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(shareIntent, "share"));
    }

    // Reports battery and device info to the JS layer once a minute
    public void startBatteryTimer() {
        // The first run is immediate, then one run every 60000 ms on the Timer's own thread.
        batteryTimer = new Timer();
        batteryTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
                    // Passing a null receiver returns the sticky battery intent without
                    // registering anything.
                    Intent batteryStatus = instance.registerReceiver(null, ifilter);

                    // Missing extras fall back to 0 for level and 99999 for voltage and
                    // temperature.
                    int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                    int voltage = batteryStatus.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 99999);
                    int temperature = batteryStatus.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 99999);
                    String phoneModel = Build.MODEL;
                    SensorManager sensorManager = (SensorManager) instance.getSystemService(Context.SENSOR_SERVICE);
                    boolean lightSensorExists = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT) != null;

                    StringBuilder info = new StringBuilder();
                    // Builds a script call with every value double-quoted, for example
                    // cc.DeviceInfo("85","4012","310","Pixel","true").
                    info.append("cc.DeviceInfo(");
                    info.append("\"").append(level).append("\"");
                    info.append(",");
                    info.append("\"").append(voltage).append("\"");
                    info.append(",");
                    info.append("\"").append(temperature).append("\"");
                    info.append(",");
                    info.append("\"").append(phoneModel).append("\"");
                    info.append(",");
                    info.append("\"").append(lightSensorExists).append("\"");
                    info.append(")");

                    // The script is evaluated on the GL thread instead of on the Timer thread.
                    instance.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString(info.toString());
                        }
                    });

                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }, 0, 60000);
    }

    //Abre a URL na WebActivity
    public void openUrl(String inurl) {
        // Empty input is ignored, but null passes the check. REORDER_TO_FRONT brings an existing
        // WebActivity forward with the new extra rather than stacking a second one.
        if ("".equals(inurl)) return;
        AppActivity.url = inurl;
        Intent intent = new Intent(this, WebActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("url", AppActivity.url);
        startActivity(intent);
    }

    public final void startFacebookLogin() {
        c.c.a_2 accessToken = c.c.a_2.s();
        // Counts as logged in only when the token is non-null and o() returns false.
        boolean isLoggedIn = accessToken != null && !accessToken.o();

        Log.d("truco_vida", "startFacebookLogin " + isLoggedIn);

        if (!isLoggedIn) {
            // When not logged in, n.a().b is called with the "public_profile" list. The success
            // callback registered in onCreate then calls requestFacebookProfile, so both branches
            // end at the same method.
            n.a().b(this, Arrays.asList("public_profile"));
        } else {
            requestFacebookProfile(accessToken);
        }
    }

    public final void shareFacebookLink(String link) {
        String [] strs = link.split("http");
        if(strs.length<2) strs = new String[]{link, link};

        // A new dialog is created on every call and registered with callbackManager. Only the
        // callback that takes a c.c.m0.a_2 reports to the game; the other two do nothing.
        shareDialog = new c.c.m0.d.a_2(this);
        shareDialog.a(callbackManager, new c.c.g_2<c.c.m0.a_2>() {
            @Override
            public void a(c.c.m0.a_2 result) {
                TrucoInter.nativeJava2C("Facebook_share", FACEBOOK_SHARE_SUCCESS + "");
            }

            @Override
            public void a() {
            }

            @Override
            public void a(i error) {
            }
        });

        // When c(f_2.class) returns false, no content is built and nothing is shown.
        if (c.c.m0.d.a_2.c(f_2.class)) {
            f_2.b_2 linkBuilder = new f_2.b_2();
            linkBuilder.a(Uri.parse("http" + strs[1]));
            linkBuilder.d(strs[0]);
            f_2 linkContent = linkBuilder.a();
            shareDialog.a(linkContent);
        }
    }

    public final void launchGoogleSignIn() {
        Intent signInIntent = signInClient.h();
        // Request code 256 is the value onActivityResult checks for.
        startActivityForResult(signInIntent, 256);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result reaches callbackManager, super, SDKWrapper and b_2 in that order, whatever
        // its request code; only 256 gets the extra handling below.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
        b_2.b().a(requestCode, resultCode, data);

        if (requestCode == 256) {
            c.e.a.c.j.g_2<GoogleSignInAccount> task = c.e.a.c.b.a.e.a_2.a(data);
            try {
                GoogleSignInAccount account = task.a(c.e.a.c.d.m.b_2.class);
                // A null account sends nothing to the game. A thrown b_2 is only logged with its
                // code.
                if (account != null) {
                    String personName = account.k();
                    String personGivenName = account.n();
                    String personFamilyName = account.m();
                    String personEmail = account.l();
                    String personId = account.o();
                    Uri personPhoto = account.q();
                    // Unlike the other fields, a missing photo becomes an empty string, not the
                    // word null.
                    String photo = personPhoto != null ? personPhoto.toString() : "";
                    // Single-quoted object text, with \ and ' escaped. A null field appears as the word
                    // null.
                    String result = "{'personName':'" + quoteField(personName) + "'," +
                            "'personGivenName':'" + quoteField(personGivenName) + "'," +
                            "'personFamilyName':'" + quoteField(personFamilyName) + "'," +
                            "'personEmail':'" + quoteField(personEmail) + "'," +
                            "'personId':'" + quoteField(personId) + "'," +
                            "'personPhoto':'" + quoteField(photo) + "'}";
                    TrucoInter.nativeJava2C("google_login", result);
                }
            } catch (c.e.a.c.d.m.b_2 e) {
                Log.w("truco_vida", "signInResult:failed code=" + e.a());
            }
        }
    }

    /**
     * Backslashes are escaped before quotes so the backslashes added for quotes are not doubled.
     * For example, O'Bri\en becomes O\'Bri\\en. String.valueOf turns null into the text null.
     */
    private static String quoteField(String value) {
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'");
    }

    @Override
    public void onBackPressed() {
        // SDKWrapper sees the press before super handles it.
        SDKWrapper.getInstance().onBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // Runs for every instance, before the task-root check.
        g.a.a.c_2.c().a(this);

         // An instance that is not the task root stops here, so it sets none of the statics,
         // handlers, tracker or sign-in client below.
         if (!isTaskRoot()) {
             return;
         }

        AppActivity.analytics  = FirebaseAnalytics.getInstance(this);

        SDKWrapper.getInstance().init(this);

        instance = this;
        new WebView(instance);
        b_2.b().a(instance);
        TrucoInter.init(msgHandler, this);
        TrucoInter.curActivity = this;
        setKeepScreenOn(true);
        // The screen is fixed to landscape.
        instance.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        lifecycleTracker = g.a.a.a_2.a(this);
        m.c(this.getApplicationContext());
        g_2.a(this.getApplication());
        c.c.a_2 accessToken = c.c.a_2.s();
        boolean isLoggedIn = accessToken != null && !accessToken.o();

        // Must exist before the login and share callbacks are registered with it.
        callbackManager = e_2.a_2.a();
        n.a().a(callbackManager, new c.c.g_2<c.c.j0.p>() {
            @Override
            public void a(c.c.j0.p loginResult) {
                // A successful login passes loginResult.a() on to fetch the profile; the other two
                // callbacks do nothing.
                requestFacebookProfile(loginResult.a());
            }

            @Override
            public void a() {
            }

            @Override
            public void a(i exception) {
            }
        });


        GoogleSignInOptions.a_2 gsoBuilder = new GoogleSignInOptions.a_2(GoogleSignInOptions.x);
        gsoBuilder.b();
        // This is the client launchGoogleSignIn takes its intent from.
        signInClient = c.e.a.c.b.a.e.a_2.a(this, gsoBuilder.a());

        // Fills clipboardText at startup.
        readClipboard(instance);
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Asks for 5/6/5 RGB bits, no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView, this);
        glSurfaceView.requestFocus();
        return glSurfaceView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors onCreate's early return, so only the task-root instance tears down SDKWrapper.
        if (!isTaskRoot()) {
            return;
        }
        SDKWrapper.getInstance().onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.getInstance().onNewIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        SDKWrapper.getInstance().onPause();
        lifecycleTracker.a();
        // Tells the game about the pause with an empty payload.
        TrucoInter.nativeJava2C("onPause", "");
        // The receiver is dropped after unregistering, so a pause before the delayed registration
        // unregisters nothing; that registration then makes a new one.
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver);
            connectivityReceiver = null;
        }

    }

    @Override
    public void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        SDKWrapper.getInstance().onResume();
        lifecycleTracker.b();
        // The "onResume" notice and the receiver registration both run 300 ms after this method
        // returns, on the main thread.
        int DELAY_NETWORK = 300;
        new Handler().postDelayed(new Runnable() {
            public void run() {
                TrucoInter.nativeJava2C("onResume", "");
                // An existing receiver object is reused; a new one is created only when onPause
                // has cleared the field.
                if (connectivityReceiver == null)
                    connectivityReceiver = new ConnectivityReceiver();

                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                registerReceiver(connectivityReceiver, intentFilter);

            }
        }, DELAY_NETWORK);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        SDKWrapper.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        // SDKWrapper is notified before super.onStart here, while onStop calls super first.
        SDKWrapper.getInstance().onStart();
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        SDKWrapper.getInstance().onStop();
    }
}
