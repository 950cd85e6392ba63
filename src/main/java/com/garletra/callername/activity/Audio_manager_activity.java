/*
 * Binds four SeekBars to the ring, music, alarm and notification streams of the system
 * AudioManager. bindVolume sizes each bar to its stream's maximum and starts it at the current
 * level. It then writes every later change straight back, so the bars act as live volume controls.
 */
package com.garletra.callername.activity;

import android.media.AudioManager;
import android.os.Bundle;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.garletra.callername.R;

/**
 * One SeekBar per volume stream (ring, media, alarm, notification): it starts at the stream's
 * current volume and sets that volume as it moves.
 */
public class Audio_manager_activity extends AppCompatActivity {

    AudioManager audioManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_manager);
        // Must be set before the bindVolume calls below, which read it.
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        bindVolume(R.id.seekRing, AudioManager.STREAM_RING);
        bindVolume(R.id.seekMedia, AudioManager.STREAM_MUSIC);
        bindVolume(R.id.seekAlarm, AudioManager.STREAM_ALARM);
        bindVolume(R.id.seekNotification, AudioManager.STREAM_NOTIFICATION);
    }

    private void bindVolume(int seekBarId, final int stream) {
        SeekBar seekBar = findViewById(seekBarId);
        seekBar.setMax(audioManager.getStreamMaxVolume(stream));
        // The progress is set before the listener is attached, so this initial value is not
        // written back to the stream.
        seekBar.setProgress(audioManager.getStreamVolume(stream));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Flags 0 sets the volume without showing the system volume panel or playing a
                // sound.
                audioManager.setStreamVolume(stream, progress, 0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
