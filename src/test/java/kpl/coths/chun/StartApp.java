/*
 * Has no assertions: it only drives AppActivity through create, resume, pause, stop and destroy,
 * so that the log of one whole run can be read. Idling 300 ms after setup lets the delayed resume
 * work run before the pause, and the last idle runs whatever the teardown posted.
 */
package kpl.coths.chun;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start: AppActivity run in its host, Robolectric, as Android starts it. The log, where
 * the engine stand-in writes what the game is told, goes to standard output.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        ShadowLog.stream = System.out;
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
