/*
 * Exercises voice commands through the speech recognizer, which records the microphone on its own
 * thread into a buffer the activity exposes. Robolectric's AudioRecord source is replaced by one
 * that fills each read with the current sample, so a change of sample shows that recording is
 * still going on. The tests cover starting and stopping a search and partial results sent to
 * Unity. They also check that, without RECORD_AUDIO, the activity asks for it with request code 1
 * and sets nothing up until it is granted.
 */
package com.elbemex.daydreamblue;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import edu.cmu.pocketsphinx.Hypothesis;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class VoiceCommandsTest {

    /** The microphone: each read fills the buffer with the current sample value. */
    private volatile short sample = 7;
    /**
     * This counts reads so the test can tell whether the recording thread has stopped.
     */
    private final AtomicInteger reads = new AtomicInteger();
    private RecognitionNativeActivity activity;

    @Before
    public void setUp() {
        // The recognizer is set up in an AsyncTask: run it in place.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Reads come from the recognizer's thread, which is why sample is volatile and reads is
        // atomic.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offset, int size, boolean blocking) {
                // Returning size reports a full buffer on each read, so the activity's record size
                // should equal the buffer length.
                Arrays.fill(audioData, offset, offset + size, sample);
                reads.incrementAndGet();
                return size;
            }
        });
    }

    private void launch() {
        activity = Robolectric.buildActivity(RecognitionNativeActivity.class).setup().get();
    }

    /**
     * Polls every 5 ms for up to 5 seconds and fails with "timed out". Polling is needed because
     * the buffer is filled on another thread.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(5);
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < end);
            Thread.sleep(5);
        }
    }

    @Test
    public void searchRecordsTheMicrophoneIntoTheBuffer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        launch();

        activity.switchSearch("dog_com");
        // Both parts of the condition are needed, because the buffer starts at zero and only a
        // completed read stores the 7.
        waitUntil(() -> activity.getRecordSize() > 0 && activity.getRecordBuffer()[0] == 7);
        assertEquals(activity.getRecordBuffer().length, activity.getRecordSize());

        // Once stopSearch returns, the read count must hold still for 50 ms, which shows the
        // recording thread has ended.
        activity.stopSearch();
        int readsWhenStopped = reads.get();
        Thread.sleep(50);
        assertEquals(readsWhenStopped, reads.get());
    }

    @Test
    public void partialResultGoesToTheGameAndTheSearchGoesOn() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        launch();
        activity.switchSearch("all_com");

        // A null hypothesis is expected to send nothing to Unity.
        activity.onPartialResult(null);
        assertTrue(SentToUnity.messages().isEmpty());

        // The surrounding spaces are expected to be trimmed before the text reaches Unity.
        activity.onPartialResult(new Hypothesis(" sit "));
        assertEquals(Arrays.asList("JavaHandler.onPartialResult(sit)"), SentToUnity.messages());
        // Changing the sample and waiting for it in the buffer proves the search kept recording
        // after the partial result.
        sample = 9;
        waitUntil(() -> activity.getRecordBuffer()[0] == 9);
        activity.stopSearch();
    }

    @Test
    public void deniedMicrophoneIsAskedForAndNothingIsSetUpUntilGranted() throws Exception {
        launch();

        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, request.requestedPermissions);
        // The test expects NullPointerException here, because no recognizer exists before the
        // grant.
        assertThrows(NullPointerException.class, () -> activity.switchSearch("all_com"));

        // Code 1 matches the request the launch made, and the grant is what sets the recognizer
        // up.
        activity.onRequestPermissionsResult(1, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        activity.switchSearch("all_com");
        waitUntil(() -> activity.getRecordSize() > 0);
        activity.stopSearch();
    }
}
