/*
 * Delivers push data straight to the GCM listener service by calling onMessageReceived, then reads
 * back what the notification manager was given. The Bundle keys Title and Message become the
 * notification's title and text. The tests also check the icon, the sound, auto-cancel, and the
 * content intent that reopens the game activity. They also check that every message is posted
 * under one id, so a later message replaces an earlier one.
 */
package com.elbemex.daydreamblue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own service.
     */
    private final MyGcmListenerService service =
            Robolectric.buildService(MyGcmListenerService.class).create().get();
    /**
     * This reads the shadow's record of posted notifications, and both tests look them up by id 0.
     */
    private final ShadowNotificationManager notifications = shadowOf((NotificationManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));

    private static Bundle message(String title, String text) {
        Bundle data = new Bundle();
        data.putString("Title", title);
        data.putString("Message", text);
        return data;
    }

    @Test
    public void messageIsShownAsNotificationThatOpensTheGame() throws Exception {
        service.onMessageReceived("sender", message("Ralph", "Come back"));

        Notification notification = notifications.getNotification(0);
        assertEquals("Ralph", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Come back", notification.extras.getString(Notification.EXTRA_TEXT));
        // A zero resource id would mean no icon was set, so this is checked before the exact
        // drawable, and a failure tells the two cases apart.
        assertNotEquals(0, notification.getSmallIcon().getResId());
        assertEquals(R.drawable.app_icon, notification.getSmallIcon().getResId());
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), notification.sound);
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);

        // Sending the PendingIntent makes Robolectric record the activity start it wraps, and
        // getNextStartedActivity then returns that start.
        notification.contentIntent.send();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RecognitionNativeActivity.class.getName(), opened.getComponent().getClassName());
        // With FLAG_ACTIVITY_CLEAR_TOP, tapping reuses a game activity already in the task and
        // clears the activities above it.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void secondMessageReplacesTheFirst() {
        service.onMessageReceived("sender", message("First", "one"));
        service.onMessageReceived("sender", message("Second", "two"));

        // A single entry after two posts shows that both used the same id, so the second replaced
        // the first.
        assertEquals(1, notifications.size());
        assertEquals("Second", notifications.getNotification(0).extras.getString(Notification.EXTRA_TITLE));
    }
}
