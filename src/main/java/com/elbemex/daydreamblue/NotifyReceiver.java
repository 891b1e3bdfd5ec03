/*
 * Posts a fixed new-quest notification each time its broadcast arrives, using the received intent
 * as the tap target. Any exception while building or posting is logged, not thrown.
 */
package com.elbemex.daydreamblue;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

public class NotifyReceiver extends BroadcastReceiver {


    public NotifyReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            // Wrapping the incoming broadcast intent means a tap opens whatever activity that
            // intent targets.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                    intent, 0);

            Uri defaultSoundUri = RingtoneManager
                    .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // getIdentifier returns 0 when no app_icon drawable exists in this package.
            int iconId = context.getResources().getIdentifier("app_icon","drawable", context.getPackageName());

            Notification.Builder builder = new Notification.Builder(context)
                    .setSmallIcon(iconId)
                    .setContentTitle("New Daydream Blue Quest")
                    .setContentText("A new quest is now available")
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent);

            Notification notification = builder.build();

            // The fixed ID 1 makes each alarm replace the previous quest notification, and it
            // stays apart from ID 0, which GCM message notifications use.
            notificationManager.notify(1, notification);

        }
        catch (Exception e) {
            Log.e("UNITY_ALARM_RECEIVER", e.toString());
        }

    }
}
