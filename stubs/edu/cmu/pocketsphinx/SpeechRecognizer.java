// Stand-in for pocketsphinx's SpeechRecognizer, a native speech engine. Between startListening and
// stop it records from the microphone (16 kHz mono 16-bit) into buffer, nread being the count of
// samples of the last read. It recognizes no speech: hypotheses reach the listener only from
// whoever plays the engine.
package edu.cmu.pocketsphinx;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class SpeechRecognizer {

    private static final int SAMPLE_RATE = 16000;

    public short[] buffer = new short[SAMPLE_RATE / 10];
    public int nread;

    private final Set<String> searches = new HashSet<>();
    private final AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.VOICE_RECOGNITION,
            SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, buffer.length * 2);
    private Thread recorderThread;
    private String searchName;

    public void addListener(RecognitionListener listener) {
        // Nothing is recognized here, so no listener is ever called.
    }

    public void addKeywordSearch(String name, File file) {
        searches.add(name);
    }

    public String getSearchName() {
        return searchName;
    }

    public boolean startListening(String name) {
        if (!searches.contains(name)) {
            throw new IllegalArgumentException("No search named " + name);
        }
        if (recorderThread != null) {
            return false;
        }
        searchName = name;
        recorder.startRecording();
        recorderThread = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) {
                int read = recorder.read(buffer, 0, buffer.length);
                if (read < 0) {
                    break;
                }
                nread = read;
            }
        });
        recorderThread.start();
        return true;
    }

    public boolean stop() {
        if (recorderThread == null) {
            return false;
        }
        recorderThread.interrupt();
        try {
            recorderThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        recorderThread = null;
        recorder.stop();
        return true;
    }
}
