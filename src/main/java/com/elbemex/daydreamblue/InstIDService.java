/*
 * Reacts to instance ID token refreshes by starting GCMReceiver, which fetches the new token and
 * broadcasts it locally.
 */
package com.elbemex.daydreamblue;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

public class InstIDService extends InstanceIDListenerService {

    @Override
    public void onTokenRefresh() {
        // Fetch the updated Instance ID token.
        Intent intent = new Intent(this, GCMReceiver.class);
        startService(intent);
    }
}
