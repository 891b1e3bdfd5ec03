/*
 * Bridges a Unity game to Android services: it forwards a push token from a local broadcast to the
 * Unity object JavaHandler, schedules and cancels alarm broadcasts to NotifyReceiver by id,
 * renders speech to a file while a flag that callers poll tracks completion, and runs PocketSphinx
 * keyword spotting whose partial results go to Unity. onCreate registers the receiver, starts
 * GCMReceiver, creates the TTS engine, and either asks for microphone permission or starts
 * recognizer setup. Setup runs on a background task, and recognizer stays null until it finishes,
 * so stopSearch, switchSearch, getRecordBuffer and getRecordSize need setup done first. The
 * receiver is dropped in onPause and added again in onResume.
 */
package com.elbemex.daydreamblue;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.RDZKKDXZIXVWQCCPRJMRTSXOLJF.OZEOWHWWCWAEACFXQMSNMSPCI;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import edu.cmu.pocketsphinx.Assets;
import edu.cmu.pocketsphinx.Hypothesis;
import edu.cmu.pocketsphinx.RecognitionListener;
import edu.cmu.pocketsphinx.SpeechRecognizer;
import edu.cmu.pocketsphinx.SpeechRecognizerSetup;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

import unnamed.u5104;

public class RecognitionNativeActivity extends UnityPlayerActivity implements
        RecognitionListener, TextToSpeech.OnInitListener {

    /**
     * Starts empty and is replaced by each broadcast's "token" extra, which is null if the
     * broadcast lacked it; getPushToken returns the latest value.
     */
    String pushToken="";

    /**
     * Each local "message" broadcast replaces the stored token and passes it to onPushToken on the
     * Unity object JavaHandler.
     */
    private BroadcastReceiver bReceiver = new BroadcastReceiver(){

        @Override public void onReceive(Context context, Intent intent) {

            pushToken = intent.getStringExtra("token");
            Log.i("UNITY", "pushToken " + pushToken);

            UnityPlayer.UnitySendMessage("JavaHandler", "onPushToken",pushToken);
        }
    };

    /**
     * A null ringtone or playback failure ends in the catch and is printed, not thrown.
     */
    private void Beep()
    {
        try {
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancelling only works if this PendingIntent matches the one SetNotify built: same request
     * code _notifyID and an intent to NotifyReceiver. An id that was never scheduled cancels
     * nothing.
     */
    public void CancelNotify(int _notifyID)
    {
        try
        {
            Intent intent = new Intent(this, NotifyReceiver.class);
            PendingIntent sender = PendingIntent.getBroadcast(this, _notifyID,intent,0) ;
            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            alarmManager.cancel(sender);
        }
        catch(Exception e)
        {
            Log.e("UnityDB", "ERROR IN CODE:" + e.toString());
        }
    }


    /**
     * Created in onCreate, but the language and progress listener are set only once onInit reports
     * success.
     */
    TextToSpeech textToSpeech;

    /**
     * Cleared by SynthesizeText and set by onDone on the engine's callback; if init failed there
     * is no listener and it never turns true.
     */
    boolean synthFinished = false;

    public boolean GetSynthFinished(){  return synthFinished;}

    /**
     * Schedules a one-shot RTC_WAKEUP broadcast _delay milliseconds from now. The cast truncates,
     * so 1500.9 gives 1500 ms. Reusing an id with flags 0 yields the same PendingIntent, so the
     * new alarm replaces the old one for that id.
     */
    public void SetNotify(int _notifyID,double _delay) {

        try {
            Intent intent = new Intent(this, NotifyReceiver.class);

            AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
            Calendar calendar = Calendar.getInstance();

            // Создание pendingintent
            PendingIntent alarmIntent = PendingIntent.getBroadcast(
                    this,
                    _notifyID,
                    intent, 0);

            // Назначение задачи на время
            am.set(
                    AlarmManager.RTC_WAKEUP,
                    calendar.getTimeInMillis() + (long)_delay,
                    alarmIntent);
        }
        catch (Exception e)
        {
            Log.e("UnityDB", "ERROR IN CODE:" + e.toString());
        }
    }


    /**
     * Any status other than ERROR counts as success here.
     */
    @Override
    public void onInit(int status) {

        if(status != TextToSpeech.ERROR){
            textToSpeech.setLanguage(Locale.UK);
            textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                // Fires for the utterance id "0" used by SynthesizeText; onError leaves the flag
                // false, so a failed render keeps callers polling.
                @Override
                public void onDone(String utteranceId) {
                    // The TTS has finished the utterance
                    synthFinished = true;
                }

                @Override
                public void onError(String utteranceId) {
                }

                @Override
                public void onStart(String utteranceId) {
                }
            });
        }
    }

    public void SynthesizeText(String _text,String _path)
    {
        // The flag is cleared before the request is queued, so an engine that reports done at
        // once still leaves it true. It turns true in onDone, so callers poll GetSynthFinished
        // until it does.
        synthFinished = false;
        // This only queues the request; the file at _path is complete when onDone fires.
        textToSpeech.synthesizeToFile(_text, null, new File(_path), "0");
    }

    public String getPushToken()
    {
        return pushToken;
    }

    /**
     * Returns the recognizer's own array, not a copy; both this and getRecordSize throw
     * NullPointerException before setupRecognizer has assigned recognizer.
     */
    public short[] getRecordBuffer()
    {
        return recognizer.buffer;
    }

    public int getRecordSize()
    {
        return recognizer.nread;
    }

    /**
     * onCreate and onResume both call this on startup, and the flag makes the second call a no-op.
     */
    private void registerReceiver()
    {
        if(!isReceiverRegistered) {
            LocalBroadcastManager.getInstance(this).registerReceiver(bReceiver,
                    new IntentFilter("message"));
            isReceiverRegistered = true;
        }
    }

    private SpeechRecognizer recognizer;
    /**
     * Matched in onRequestPermissionsResult to tell this request apart.
     */
    private static final int PERMISSIONS_REQUEST_RECORD_AUDIO = 1;
    private boolean isReceiverRegistered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        u5104.三(this);
        super.onCreate(savedInstanceState);

        registerReceiver();

        startService(new Intent(this, GCMReceiver.class));

        textToSpeech = new TextToSpeech(this, this);

        // Check if user has given permission to record audio
        int permissionCheck = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.RECORD_AUDIO);
        // When denied, setup waits for onRequestPermissionsResult instead of running now.
        if (permissionCheck == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO},
                    PERMISSIONS_REQUEST_RECORD_AUDIO);
        } else {
            runRecognizerSetup();
        }

        OZEOWHWWCWAEACFXQMSNMSPCI.NSIIDNGFTRAYYOVLYNOQ(this);

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked since one permission was asked; a refusal or a
        // cancelled request with empty results leaves recognizer null.
        if (requestCode == PERMISSIONS_REQUEST_RECORD_AUDIO && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            runRecognizerSetup();
        }
    }

    private void runRecognizerSetup() {
        // Recognizer initialization is a time-consuming and it involves IO,
        // so we execute it in async task
        new AsyncTask<Void, Void, Exception>() {

            // An IOException from syncing assets is returned rather than thrown, and onPostExecute
            // logs it.
            @Override
            protected Exception doInBackground(Void... params) {
                try {
                    Assets assets = new Assets(RecognitionNativeActivity.this);
                    File assetDir = assets.syncAssets();
                    // setupRecognizer catches its own IOException, so only asset syncing errors
                    // reach the catch below.
                    setupRecognizer(assetDir);
                } catch (IOException e) {
                    return e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Exception result) {
                if (result != null) {
                    Log.e("UNITY", "Failed to sync the recognizer's assets", result);
                }
            }
        }.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


        // Releases the TTS engine; synthesis calls after this fail.
        textToSpeech.shutdown();
    }

    @Override
    protected void onPause() {
        super .onPause();
        // Token broadcasts sent while paused are missed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(bReceiver);
        isReceiverRegistered = false;
    }

    @Override
    protected void onResume() {
        super .onResume();



        registerReceiver();
    }

    /**
     * In keyword spotting a match arrives as a partial result. Restarting the current search
     * afterwards resets the hypothesis so the same keyword is not sent again on the next callback.
     */
    @Override
    public void onPartialResult(Hypothesis hypothesis) {

        if (hypothesis == null)
            return;

        UnityPlayer.UnitySendMessage("JavaHandler", "onPartialResult",hypothesis.getHypstr().trim());
        switchSearch(recognizer.getSearchName());
    }

    /**
     * Final results are ignored; Unity only gets partial ones.
     */
    @Override
    public void onResult(Hypothesis hypothesis) {
    }

    /**
     * Nothing listens again until switchSearch is called.
     */
    public void stopSearch()
    {
        recognizer.stop();
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onEndOfSpeech() {
    }



    /**
     * Stops first because the recognizer will not start a search while one is running; passing the
     * current name just restarts it.
     */
    public void switchSearch(String searchName) {
        recognizer.stop();

        recognizer.startListening(searchName);
    }

    /**
     * Runs on the background task. It builds the recognizer from the synced models and registers
     * two keyword searches, "all_com" and "dog_com", but starts neither, so Unity must call
     * switchSearch with one of those names.
     */
    private void setupRecognizer(File assetsDir) {
        try {
            Log.i("UNITY", "setupRecognizer");
        // The recognizer can be configured to perform multiple searches
        // of different kind and switch between them

        File modelsDir = new File(assetsDir, "models");


            Log.i("UNITY", "modelsDir");


        // If building fails, recognizer stays null and the catch only logs it.
        recognizer = SpeechRecognizerSetup.defaultSetup()
                .setAcousticModel(new File(modelsDir, "hmm/en-us-semi"))
                .setDictionary(new File(modelsDir, "dict/cmu07a.dic"))
                .setKeywordThreshold(1e-20f).getRecognizer();


            Log.i("UNITY", "defaultSetup");

        // Needed so partial results reach onPartialResult.
        recognizer.addListener(this);
            Log.i("UNITY", "addListener");


            File all_comGrammar = new File(modelsDir, "grammar/all_com.gram");
            Log.i("UNITY", "all_comGrammar");

            // These names are what switchSearch and getSearchName use.
            recognizer.addKeywordSearch("all_com", all_comGrammar);
            Log.i("UNITY", "addKeywordSearch");

            File dog_comGrammar = new File(modelsDir, "grammar/dog_com.gram");
            Log.i("UNITY", "dog_comGrammar");

            recognizer.addKeywordSearch("dog_com", dog_comGrammar);
            Log.i("UNITY", "addKeywordSearch");
        } catch (IOException e) {
            Log.e("UNITY", "setupRecognizer failed", e);
        }
    }

    /**
     * Recognizer errors and timeouts are dropped without notifying Unity.
     */
    @Override
    public void onError(Exception error) {
    }

    @Override
    public void onTimeout() {
    }
}
