/*
 * Drives the activity's TextToSpeech engine through Robolectric's shadow. Init is reported by
 * calling the listener the activity registered. Synthesis completion is either simulated by the
 * shadow or signalled with onDone. GetSynthFinished is the flag read back: SynthesizeText clears
 * it, and the utterance listener sets it, which the activity attaches only after a successful
 * init.
 */
package com.elbemex.daydreamblue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;

import java.io.File;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class SpeechToFileTest {

    private final RecognitionNativeActivity activity =
            Robolectric.buildActivity(RecognitionNativeActivity.class).setup().get();
    /**
     * Field initializers run in order, and launching the activity creates the engine, so this must
     * come after the activity field.
     */
    private final ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
    private final String path = new File(RuntimeEnvironment.getApplication().getCacheDir(), "speech.wav").getPath();

    @Test
    public void synthesizesTextToFileAndReportsWhenDone() {
        // A successful init is expected to set the language to UK English.
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.UK, engine.getCurrentLanguage());

        // This arms the shadow with the result to report when synthesizeToFile is called, so it
        // has to come before SynthesizeText.
        engine.simulateSynthesizeToFileResult(TextToSpeech.SUCCESS);
        activity.SynthesizeText("hello world", path);

        assertEquals("hello world", engine.getLastSynthesizeToFileText());
        assertEquals(new File(path), engine.getLastSynthesizeToFile());
        assertTrue(activity.GetSynthFinished());
    }

    @Test
    public void flagIsFalseUntilTheEngineReportsDone() {
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        activity.SynthesizeText("hello world", path);
        assertFalse(activity.GetSynthFinished());

        // Completion of utterance "0" is what sets the flag here, and a new SynthesizeText clears
        // it again.
        engine.getUtteranceProgressListener().onDone("0");
        assertTrue(activity.GetSynthFinished());

        activity.SynthesizeText("again", path);
        assertFalse(activity.GetSynthFinished());
    }

    @Test
    public void failedInitAttachesNoListener() {
        // With no listener attached, even a successful synthesis never sets the flag.
        engine.getOnInitListener().onInit(TextToSpeech.ERROR);
        assertNull(engine.getUtteranceProgressListener());

        engine.simulateSynthesizeToFileResult(TextToSpeech.SUCCESS);
        activity.SynthesizeText("hello world", path);
        assertFalse(activity.GetSynthFinished());
    }
}
