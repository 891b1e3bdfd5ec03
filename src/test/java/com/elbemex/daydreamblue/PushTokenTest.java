/*
 * Follows the push token from launch to the game. The activity starts GCMReceiver, and the test
 * runs that intent service by hand. Its local broadcast gives the activity the token, which is
 * then passed to Unity as onPushToken. A refresh through InstIDService is expected to start
 * GCMReceiver again and repeat the hand-off. The second test shows that the activity takes the
 * broadcast only between resume and pause.
 */
package com.elbemex.daydreamblue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.google.android.gms.iid.InstanceID;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each test is a new process, but Robolectric keeps the support library's statics: drop the
     * LocalBroadcastManager that holds the receivers of earlier tests' activities.
     */
    @Before
    public void newProcess() throws Exception {
        // mInstance is the support library's private singleton field. Setting it to null makes the
        // next getInstance build a fresh manager with no receivers left over.
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Runs the GCMReceiver that was started, as Android would, and delivers its broadcast. */
    private void runStartedGcmReceiver() {
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(GCMReceiver.class.getName(), started.getComponent().getClassName());
        // handleIntent runs the service's work on this thread. The broadcast it sends is queued on
        // the main looper, so idle delivers it before the asserts.
        Robolectric.buildIntentService(GCMReceiver.class, started).create().handleIntent();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchFetchesTheTokenAndHandsItToTheGame() throws Exception {
        RecognitionNativeActivity activity =
                Robolectric.buildActivity(RecognitionNativeActivity.class).setup().get();
        runStartedGcmReceiver();

        // InstanceID keeps one token per sender and scope, under the key "sender|scope" in
        // preferences. Asking again with the same pair returns the token GCMReceiver already
        // stored, not a new UUID.
        String token = InstanceID.getInstance(app).getToken("YOUR_GCM_SENDER_ID", "GCM", null);
        assertEquals(token, activity.getPushToken());
        assertEquals(1, SentToUnity.messages().size());
        assertEquals("JavaHandler.onPushToken(" + token + ")", SentToUnity.messages().get(0));

        // The refresh asks with the same sender and scope, so it gets the stored token again and
        // the second message repeats the first.
        Robolectric.buildService(InstIDService.class).create().get().onTokenRefresh();
        runStartedGcmReceiver();
        assertEquals(2, SentToUnity.messages().size());
        assertEquals("JavaHandler.onPushToken(" + token + ")", SentToUnity.messages().get(1));
    }

    @Test
    public void tokenIsTakenOnlyWhileTheActivityIsResumed() {
        ActivityController<RecognitionNativeActivity> controller =
                Robolectric.buildActivity(RecognitionNativeActivity.class).setup();
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(app);

        controller.pause();
        // The activity's receiver is expected to read the action "message" and the extra "token".
        broadcasts.sendBroadcast(new Intent("message").putExtra("token", "while-paused"));
        shadowOf(Looper.getMainLooper()).idle();
        // Before any broadcast has been taken, the token is an empty string, not null.
        assertEquals("", controller.get().getPushToken());
        assertTrue(SentToUnity.messages().isEmpty());

        controller.resume();
        broadcasts.sendBroadcast(new Intent("message").putExtra("token", "after-resume"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("after-resume", controller.get().getPushToken());
    }
}
