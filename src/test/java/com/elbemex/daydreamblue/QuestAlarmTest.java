/*
 * Checks that SetNotify schedules an RTC wake-up alarm whose PendingIntent broadcasts to
 * NotifyReceiver, with the given id as the request code. Firing the alarm posts the quest
 * notification under id 1. CancelNotify is expected to remove only the alarm with its own id.
 */
package com.elbemex.daydreamblue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowPendingIntent;

@RunWith(RobolectricTestRunner.class)
public class QuestAlarmTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms =
            shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    private final RecognitionNativeActivity activity =
            Robolectric.buildActivity(RecognitionNativeActivity.class).setup().get();

    @Test
    public void alarmFiresTheQuestNotification() {
        // This is read before SetNotify so the trigger time can be bounded on both sides by real
        // clock readings.
        long before = System.currentTimeMillis();
        activity.SetNotify(7, 1500.9);
        // The second call uses the same id and must still leave one alarm. The same request code
        // and intent give the same PendingIntent, and AlarmManager replaces the earlier alarm for
        // it.
        activity.SetNotify(7, 1500.9);

        List<ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(1, scheduled.size());
        ScheduledAlarm alarm = scheduled.get(0);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        // The delay is in milliseconds and the test expects the fraction dropped. For example,
        // 1500.9 must trigger between before + 1500 and now + 1500.
        assertTrue(alarm.triggerAtTime >= before + 1500
                && alarm.triggerAtTime <= System.currentTimeMillis() + 1500);
        ShadowPendingIntent operation = shadowOf(alarm.operation);
        assertTrue(operation.isBroadcastIntent());
        assertEquals(7, operation.getRequestCode());
        assertEquals(NotifyReceiver.class.getName(),
                operation.getSavedIntent().getComponent().getClassName());

        // fireAlarm sends the PendingIntent, but the broadcast reaches NotifyReceiver only when
        // the main looper runs.
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();

        Notification notification = shadowOf((NotificationManager)
                app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertEquals("New Daydream Blue Quest", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("A new quest is now available", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.app_icon, notification.getSmallIcon().getResId());
    }

    @Test
    public void cancellingOneIdLeavesTheOthers() {
        // Distinct ids give distinct request codes, so the two alarms exist side by side.
        activity.SetNotify(7, 60000);
        activity.SetNotify(8, 60000);
        assertEquals(2, alarms.getScheduledAlarms().size());

        activity.CancelNotify(7);

        List<ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(1, scheduled.size());
        assertEquals(8, shadowOf(scheduled.get(0).operation).getRequestCode());
    }
}
