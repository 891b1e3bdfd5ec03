/*
 * Launches the activity through setup and then tears it down. It checks that launch starts the
 * GCMReceiver service and creates a TextToSpeech engine, and that destroying the activity shuts
 * that engine down.
 */
package com.elbemex.daydreamblue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.speech.tts.TextToSpeech;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launchesThroughItsWholeLifecycle() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<RecognitionNativeActivity> controller =
                Robolectric.buildActivity(RecognitionNativeActivity.class).setup();

        assertEquals(GCMReceiver.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        // This is the last engine Robolectric recorded, and this test builds only one activity, so
        // it is the one the launch created.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertNotNull(tts);

        // The whole teardown is run so that shutdown is checked after onDestroy, the final
        // callback.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(tts).isShutdown());
    }
}
