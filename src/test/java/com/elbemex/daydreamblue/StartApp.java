package com.elbemex.daydreamblue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app in Robolectric, its host here, the way Android does: launches the launcher
 * activity, runs the service it started, and prints the log (what Unity was sent included).
 * Run with: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<RecognitionNativeActivity> launch =
                Robolectric.buildActivity(RecognitionNativeActivity.class).create().start().resume();

        // The launch started GCMReceiver: run it as Android would.
        Intent started = shadowOf(app).getNextStartedService();
        Robolectric.buildIntentService(GCMReceiver.class, started).create().handleIntent().destroy();
        shadowOf(Looper.getMainLooper()).idle();

        launch.pause().stop().destroy();
    }
}
