/*
 * Drives AppActivity under Robolectric the way the game and the system would. start builds and
 * resumes the activity, send posts a request to TrucoInter.msgHandler as the JavaScript side does,
 * and receiveResult answers the screens the activity starts for a result. What the game was told
 * is read back from log entries under Cocos2dxJavascriptJavaBridge.TAG, and SDK calls are read
 * from their own tags. told never clears the log, so comparing told for equality covers everything
 * sent since the test began.
 */
package kpl.coths.chun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.resources.DrawableIds;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import vgg.byc.tyl.TrucoInter;

import web.WebActivity;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private Application app;
    private ActivityController<AppActivity> controller;
    private AppActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    private void start() {
        // setup runs create, start, postCreate, resume and visible, so the activity is already
        // resumed when start returns.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
    }

    /** Sends the game's request as the JavaScript layer does, and runs the main looper. */
    private void send(int what, Object obj) {
        // idle then runs the main looper's queue, so a request the handler receives there has been
        // handled before send returns.
        TrucoInter.msgHandler.obtainMessage(what, obj).sendToTarget();
        idle();
    }

    private static void idle() {
        // idle runs only the tasks that are due now; delayed tasks need idleFor, as the lifecycle
        // test uses.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        // Only the message text is kept, in the order the entries were written.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) messages.add(item.msg);
        return messages;
    }

    /** The scripts the game was given. */
    private static List<String> told() {
        // Pending main-looper work runs first, so scripts queued for the game are in the log
        // before it is read.
        idle();
        return logs(Cocos2dxJavascriptJavaBridge.TAG);
    }

    private static String java2C(String key, String value) {
        // Matches what nativeJava2C builds when neither string needs escaping: java2C("network",
        // "true") gives cc.Java2C("network","true").
        return "cc.Java2C(\"" + key + "\",\"" + value + "\")";
    }

    @Test
    public void launchSetsUpTheWindowTheGameAndTheClipboardText() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The spaces around the clip text check that the text read at launch is trimmed.
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", "  code 12 "));
        start();

        int flags = activity.getWindow().getAttributes().flags;
        // FLAG_SECURE keeps the game out of screenshots and screen recordings, and
        // FLAG_KEEP_SCREEN_ON stops the screen from turning off during play.
        assertTrue((flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        Object view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(view instanceof Cocos2dxGLSurfaceView);
        // The surface's config chooser is read through its private fields. The expected values are
        // a 5-6-5 colour buffer with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
        Object chooser = ReflectionHelpers.getField(view, "mEGLConfigChooser");
        for (String[] size : new String[][] {{"mRedSize", "5"}, {"mGreenSize", "6"}, {"mBlueSize", "5"},
                {"mAlphaSize", "0"}, {"mDepthSize", "16"}, {"mStencilSize", "8"}}) {
            // The (Object) cast makes String.valueOf take its Object overload. Without the cast,
            // the generic result of getField would be inferred as char[], and that cast would fail
            // at run time.
            assertEquals(size[0], size[1], String.valueOf((Object) ReflectionHelpers.getField(chooser, size[0])));
        }
        // SDKWrapper writes each call it receives under its TAG, so init in that log shows the
        // wrapper was set up during launch.
        assertTrue(logs(SDKWrapper.TAG).contains("init"));
        // These are identity checks: TrucoInter must hold this very handler and activity, because
        // all game traffic goes through them.
        assertTrue(TrucoInter.msgHandler == activity.msgHandler && TrucoInter.curActivity == activity);
        assertTrue(AppActivity.instance == activity && AppActivity.callbackManager != null);
        // The clip "  code 12 " is read at launch and kept as "code 12".
        assertEquals("code 12", AppActivity.clipboardText);
    }

    @Test
    public void lifecycleTellsTheGameAndTogglesTheConnectivityReceiver() {
        start();
        // Right after setup the onResume message has not been sent yet. It is posted with a delay,
        // and 300 ms of simulated time is enough for it to go out.
        assertFalse(told().contains(java2C("onResume", "")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(told().contains(java2C("onResume", "")));
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver is checked only after the idle, because its registration is delayed too.
        assertTrue(shadowOf(app).hasReceiverForIntent(change));

        app.sendBroadcast(change);
        // Robolectric's default active network is connected, so the first broadcast reports true;
        // once there is no active network, the receiver reports false.
        assertTrue(told().contains(java2C("network", "true")));
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.sendBroadcast(change);
        assertTrue(told().contains(java2C("network", "false")));

        controller.pause();
        assertTrue(told().contains(java2C("onPause", "")));
        // After the pause, and the idle inside told, no receiver answers the broadcast.
        assertFalse(shadowOf(app).hasReceiverForIntent(change));
        // Paused again before the delayed registration has run.
        controller.resume().pause().resume();
        // Only the last resume counts: once its delay has passed, the receiver must be registered
        // again, whatever the pause did to the earlier pending registration.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(shadowOf(app).hasReceiverForIntent(change));

        // The activity passes results on to SDKWrapper. RESULT_OK is -1, so the logged line ends
        // in 5 -1.
        activity.onActivityResult(5, Activity.RESULT_OK, null);
        assertTrue(logs(SDKWrapper.TAG).containsAll(List.of("onStart", "onResume", "onPause", "onActivityResult 5 -1")));
    }

    @Test
    public void facebookLoginSendsTheRequestedProfileFieldsOnce() {
        // Clears any token left by another test, so that the first FB_LOGIN has to open the login
        // screen.
        c.c.a_2.a(null);
        start();
        // With no token, the request starts the login screen for a result, asking only for
        // public_profile.
        send(AppActivity.FB_LOGIN, null);
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(c.c.j0.n.LOGIN, login.intent.getAction());
        assertEquals(List.of("public_profile"), login.intent.getStringArrayListExtra(c.c.j0.n.EXTRA_PERMISSIONS));
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        // A cancelled login tells the game nothing.
        assertTrue(told().isEmpty());

        Intent user = new Intent()
                .putExtra(c.c.j0.n.EXTRA_USER_ID, "42")
                .putExtra(c.c.j0.n.EXTRA_PROFILE, "{\"email\":\"ana@x.y\",\"name\":\"Ana\",\"token\":\"t\"}");
        // An expired token gets no profile, and the next FB_LOGIN asks to log in again.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK,
                new Intent(user).putExtra(c.c.j0.n.EXTRA_EXPIRES, 1L));
        // The token is stored, but its expiry of 1 ms after the epoch has long passed, so the
        // profile request fails and the game is told nothing.
        assertTrue(told().isEmpty());
        send(AppActivity.FB_LOGIN, null);
        login = shadowOf(activity).getNextStartedActivityForResult();
        // This result puts the new expiry, one hour ahead (3,600,000 ms), on user itself. The
        // earlier result used a copy, so its 1 ms expiry does not carry into this one.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK,
                user.putExtra(c.c.j0.n.EXTRA_EXPIRES, System.currentTimeMillis() + 3600000));
        // nativeJava2C quotes the JSON, so each of its quotes reaches the game as \" (written \\\"
        // in Java source). The order id, name, email and the absence of token follow from the
        // fields the activity requests.
        String profile = java2C("facebook_login", "{\\\"id\\\":\\\"42\\\",\\\"name\\\":\\\"Ana\\\",\\\"email\\\":\\\"ana@x.y\\\"}");
        // Comparing the whole log proves the profile has been sent exactly once so far.
        assertEquals(List.of(profile), told());

        send(AppActivity.FB_LOGIN, null);
        // With a valid token stored, FB_LOGIN skips the login screen and goes straight to the
        // profile, which the game now has twice.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(List.of(profile, profile), told());
    }

    @Test
    public void googleSignInSendsTheAccountOrLogsTheFailure() {
        start();
        send(AppActivity.GOOGLE_LOGIN, null);
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(256, signIn.requestCode);
        assertEquals(c.e.a.c.b.a.e.a_2.SIGN_IN, signIn.intent.getAction());

        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        assertTrue(told().isEmpty());
        // A result with no data carries no account, so the sign-in task fails with
        // SIGN_IN_CANCELLED. The activity logs that under truco_vida instead of telling the game.
        assertTrue(logs("truco_vida").contains("signInResult:failed code=" + c.e.a.c.b.a.e.a_2.SIGN_IN_CANCELLED));

        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent()
                .putExtra(GoogleSignInAccount.EXTRA_ID, "7")
                .putExtra(GoogleSignInAccount.EXTRA_DISPLAY_NAME, "Ana O'Lima")
                .putExtra(GoogleSignInAccount.EXTRA_GIVEN_NAME, "Ana")
                .putExtra(GoogleSignInAccount.EXTRA_FAMILY_NAME, "O'Lima")
                .putExtra(GoogleSignInAccount.EXTRA_EMAIL, "ana@x.y"));
        // The activity builds a single-quoted object and escapes the apostrophe as \'.
        // JSONObject.quote then doubles that backslash, so O'Lima is expected as O\\'Lima in the
        // script, written O\\\\'Lima in Java source.
        assertEquals(List.of(java2C("google_login", "{'personName':'Ana O\\\\'Lima','personGivenName':'Ana',"
                + "'personFamilyName':'O\\\\'Lima','personEmail':'ana@x.y','personId':'7','personPhoto':''}")), told());
    }

    @Test
    public void facebookLinkShareSplitsQuoteAndUrlAndReportsSuccess() {
        start();
        send(AppActivity.FB_LINK, "Look http://x.y/z");
        ShadowActivity.IntentForResult share = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("http://x.y/z", share.intent.getStringExtra(c.c.m0.d.a_2.EXTRA_URL));
        assertEquals("Look ", share.intent.getStringExtra(c.c.m0.d.a_2.EXTRA_QUOTE));
        shadowOf(activity).receiveResult(share.intent, Activity.RESULT_CANCELED, null);
        // Cancelling the share sends nothing; only RESULT_OK sends Facebook_share with the value
        // 1.
        assertTrue(told().isEmpty());
        shadowOf(activity).receiveResult(share.intent, Activity.RESULT_OK, null);
        assertEquals(List.of(java2C("Facebook_share", "1")), told());

        send(AppActivity.FB_LINK, "no link");
        share = shadowOf(activity).getNextStartedActivityForResult();
        // Text with no http is still shared: the quote is the whole text, and the URL is http put
        // in front of it.
        assertEquals("httpno link", share.intent.getStringExtra(c.c.m0.d.a_2.EXTRA_URL));
        assertEquals("no link", share.intent.getStringExtra(c.c.m0.d.a_2.EXTRA_QUOTE));
    }

    @Test
    public void shareTextOpensAChooserAndSkipsEmptyText() {
        start();
        // An empty text starts no activity at all.
        send(AppActivity.MOB_SHARE, "");
        assertNull(shadowOf(activity).getNextStartedActivity());
        send(AppActivity.MOB_SHARE, "play with me");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The plain-text send intent is wrapped in a chooser, so the user picks the target app
        // each time.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("play with me", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void copiedTextIsReadBackTrimmedAndCachedWithNoClip() {
        start();
        send(AppActivity.COPY_FIELD, " room 7 ");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // COPY_FIELD stores the text unchanged; trimming happens only when it is read back.
        assertEquals(" room 7 ", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("room 7", activity.readClipboard(activity));
        clipboard.clearPrimaryClip();
        // With the clip cleared, readClipboard returns the last text it read instead of nothing.
        assertEquals("room 7", activity.readClipboard(activity));
    }

    @Test
    public void rateOpensTheStorePage() {
        start();
        send(AppActivity.REQUEST_RATE, null);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is built from the package name kpl.coths.chun.
        assertEquals("market://details?id=kpl.coths.chun", store.getDataString());
    }

    @Test
    public void vibrateRunsForTwoSeconds() {
        start();
        send(AppActivity.VIBRATE, null);
        // VIBRATE carries no argument, so the activity sets the length itself, at 2000 ms.
        assertEquals(2000, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void purchasesLogFirebaseAndFacebookEventsWithThePrice() {
        start();
        AppActivity.logPurchase("0.99");
        AppActivity.logFirstPurchase("1.99");
        // Firebase and the Facebook logger both write to the log under their tags, so the events
        // are counted and read by position.
        List<String> firebase = logs("FirebaseAnalytics");
        List<String> facebook = logs(c.c.e0.g_2.TAG);
        assertEquals(4, firebase.size());
        // Each purchase adds two Firebase entries, and the event itself sits at the odd positions
        // 1 and 3.
        assertTrue(firebase.get(1).startsWith("af_purchase ") && firebase.get(1).contains("price=0.99"));
        assertTrue(firebase.get(3).startsWith("af_first_purchase ") && firebase.get(3).contains("price=1.99"));
        // The price string is parsed as a float and then widened, so 0.99 is logged as
        // 0.9900000095367432, the double value of 0.99f.
        assertTrue(facebook.get(1).startsWith("fb_mobile_purchase " + (double) 0.99f));
        // Each purchase also logs a second Facebook event that carries a Bundle: the currency USD
        // for af_purchase, and the price for the first purchase's fb_mobile_purchase.
        assertTrue(facebook.get(2).startsWith("af_purchase Bundle") && facebook.get(2).contains("fb_currency=USD"));
        assertTrue(facebook.get(3).startsWith("af_first_purchase " + (double) 1.99f));
        assertTrue(facebook.get(4).startsWith("fb_mobile_purchase ") && facebook.get(4).contains("price=1.99"));

        // A price that is not a number makes logPurchase throw, but only after its Firebase event
        // at position 5 has gone out. No Facebook event follows, so their count stays at 5.
        assertThrows(NumberFormatException.class, () -> AppActivity.logPurchase("abc"));
        assertTrue(logs("FirebaseAnalytics").get(5).startsWith("af_purchase "));
        assertEquals(5, logs(c.c.e0.g_2.TAG).size());
    }

    @Test
    public void deviceInfoIsSentAtOnceUntilCancelled() throws InterruptedException {
        start();
        // The battery values are given as a sticky broadcast, which a later query for
        // ACTION_BATTERY_CHANGED returns. They reappear in the expected script in the same order:
        // 85, 4200, 310.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 85)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 310));
        activity.startBatteryTimer();
        String info = "cc.DeviceInfo(\"85\",\"4200\",\"310\",\"" + Build.MODEL + "\",\"false\")";
        // The timer runs on its own thread, so the test polls up to 500 times at 10 ms each, 5 s
        // in all, and idles the main looper on each pass through told.
        for (int i = 0; i < 500 && !told().contains(info); i++) Thread.sleep(10);
        assertTrue(told().contains(info));

        activity.cancelBatteryTimer();
        // java.util.Timer throws IllegalStateException from schedule once it is cancelled, which
        // proves that cancelBatteryTimer cancelled batteryTimer itself.
        assertThrows(IllegalStateException.class, () -> activity.batteryTimer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0));
    }

    @Test
    public void openUrlShowsItInTheWebActivityAndSkipsEmptyUrls() {
        start();
        activity.openUrl("");
        // An empty URL opens nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.openUrl("https://x.y/help");
        Intent first = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), first.getComponent().getClassName());
        // NEW_TASK together with REORDER_TO_FRONT brings an open WebActivity forward instead of
        // starting another one.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, first.getFlags());
        ActivityController<WebActivity> web = Robolectric.buildActivity(WebActivity.class, first).setup();
        assertEquals("https://x.y/help", shadowOf(web.get().webView).getLastLoadedUrl());

        activity.openUrl("https://x.y/rules");
        // newIntent delivers the second intent to the same WebActivity, which loads the new URL in
        // its existing WebView.
        web.newIntent(shadowOf(activity).getNextStartedActivity());
        assertEquals("https://x.y/rules", shadowOf(web.get().webView).getLastLoadedUrl());
    }

    @Test
    public void storageStateAndPermissionRequests() {
        start();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertTrue(AppActivity.isExternalStorageMounted());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        // Only MEDIA_MOUNTED counts as mounted; removed storage gives false.
        assertFalse(AppActivity.isExternalStorageMounted());

        String[] both = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        shadowOf(app).grantPermissions(both);
        activity.requestStoragePermissions();
        // With both permissions granted, no request is made.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.requestStoragePermissions();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        // One denied permission is enough for both to be requested again, with request code 100.
        assertEquals(List.of(both), List.of(request.requestedPermissions));
    }

    @Test
    public void drawableIdsKeepTheirValues() {
        // These ids are pinned to exact values, so any change to them fails this test.
        assertEquals(0x7F070006, DrawableIds.abc_ab_share_pack_mtrl_alpha);
        assertEquals(0x7F0700BB, DrawableIds.mtrl_ic_cancel);
        assertEquals(0x7F0700C1, DrawableIds.navigation_empty_icon);
    }
}
