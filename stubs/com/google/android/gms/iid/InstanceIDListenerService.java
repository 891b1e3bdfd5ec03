// Stand-in for Google Cloud Messaging's InstanceIDListenerService: the service told when the
// app's token must be refreshed. Plain.
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class InstanceIDListenerService extends Service {

    public abstract void onTokenRefresh();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
