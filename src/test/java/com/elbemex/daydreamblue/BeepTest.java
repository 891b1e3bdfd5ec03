/*
 * Checks that invoking the activity's private Beep method starts one media player on the default
 * notification sound. Robolectric's media shadows are prepared first, so that a player can reach
 * the started state and is captured when it is made.
 */
package com.elbemex.daydreamblue;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.media.AudioManager;
import android.media.RingtoneManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class BeepTest {

    @Test
    public void beepPlaysTheDefaultNotificationSound() throws Exception {
        // The host: every sound file is there, the ringer is audible, and each player is kept.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        // The create listener fills this list, and it is registered before the activity is built,
        // so a player made during setup would also be counted. The single expected entry means
        // setup makes none and Beep makes exactly one.
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        RecognitionNativeActivity activity =
                Robolectric.buildActivity(RecognitionNativeActivity.class).setup().get();

        // Unity reaches the private method by name.
        Method beep = RecognitionNativeActivity.class.getDeclaredMethod("Beep");
        // Beep is private, so invoke would throw IllegalAccessException without this call.
        beep.setAccessible(true);
        beep.invoke(activity);

        assertEquals(1, players.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        // The expected source goes through DataSource.toDataSource because that is the form the
        // shadow records, not a bare Uri.
        assertEquals(DataSource.toDataSource(activity.getApplicationContext(),
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)),
                players.get(0).getDataSource());
    }
}
