/*
 * Checks that the audio screen's four seek bars (ring, media, alarm and notification) each start
 * at their stream's current volume, with the stream's maximum as their range, and that moving a
 * bar sets that stream's volume. Volumes are set before the activity is built, because the bars
 * read them during setup.
 */
package com.garletra.callername.activity;

import static org.junit.Assert.assertEquals;

import android.media.AudioManager;
import android.widget.SeekBar;

import com.garletra.callername.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AudioManagerTest {

    @Test
    public void seekBarsStartAtAndSetTheirStreamVolume() {
        int[] bars = {R.id.seekRing, R.id.seekMedia, R.id.seekAlarm, R.id.seekNotification};
        int[] streams = {AudioManager.STREAM_RING, AudioManager.STREAM_MUSIC,
                AudioManager.STREAM_ALARM, AudioManager.STREAM_NOTIFICATION};
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        for (int i = 0; i < streams.length; i++) {
            // Stream i gets volume i + 1 (1 to 4), a different value for each stream, so a bar
            // wired to the wrong stream fails. Flag 0 means no volume UI is shown.
            audio.setStreamVolume(streams[i], i + 1, 0);
        }
        Audio_manager_activity activity = Robolectric.buildActivity(Audio_manager_activity.class).setup().get();

        for (int i = 0; i < streams.length; i++) {
            SeekBar bar = activity.findViewById(bars[i]);
            assertEquals(audio.getStreamMaxVolume(streams[i]), bar.getMax());
            assertEquals(i + 1, bar.getProgress());
            // setProgress from code still fires the change listener, with fromUser false, so this
            // passes only if the listener applies the volume for changes made by code as well.
            bar.setProgress(0);
            assertEquals(0, audio.getStreamVolume(streams[i]));
        }
    }
}
