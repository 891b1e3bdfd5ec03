/*
 * Fetches a GCM instance ID token on the IntentService worker thread and logs it. It then
 * announces the token in-process with a local broadcast whose action is "message" and whose
 * "token" extra holds the result.
 */
package com.elbemex.daydreamblue;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.android.gms.iid.InstanceID;

public class GCMReceiver extends IntentService {

    private static final String TAG = "GCMIntentService";

    public GCMReceiver() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String token = "";
        Log.i("UNITY","onHandleIntent called");
        try {
            InstanceID instanceID = InstanceID.getInstance(this);
            token = instanceID.getToken("YOUR_GCM_SENDER_ID",
                    "GCM", null);
            Log.i("UNITY","token "+ token);
        } catch (Exception e) {
            Log.i("UNITY ERROR",e.getMessage());
        }
        // Broadcast the Token
        Intent registrationComplete = new Intent("message");
        // If getToken throws, the exception is only logged, and this broadcast still goes out with
        // token as initialized, so listeners must cope with a failed fetch.
        registrationComplete.putExtra("token", token);
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);

    }

}
