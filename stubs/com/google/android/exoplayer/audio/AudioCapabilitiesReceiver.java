// Stand-in for com.google.android.exoplayer.audio.AudioCapabilitiesReceiver (ExoPlayer 1.x, not served):
// listens for HDMI audio plug broadcasts and reports when the audio capabilities change.
package com.google.android.exoplayer.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

public final class AudioCapabilitiesReceiver {

    public interface Listener {
        void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities);
    }

    private final Context context;
    private final Listener listener;
    private final BroadcastReceiver receiver;
    private AudioCapabilities audioCapabilities;

    public AudioCapabilitiesReceiver(Context context, Listener listener) {
        // Null is not rejected here, where ExoPlayer's constructor checks the context and
        // listener.
        this.context = context;
        this.listener = listener;
        // Registered on every API level here; ExoPlayer makes this receiver only from API 21, and
        // below that register() returns the defaults without registering.
        this.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The sticky broadcast delivered on registering is the state register() already read.
                if (isInitialStickyBroadcast()) {
                    return;
                }
                AudioCapabilities capabilities = AudioCapabilities.getCapabilities(intent);
                if (!capabilities.equals(audioCapabilities)) {
                    audioCapabilities = capabilities;
                    AudioCapabilitiesReceiver.this.listener.onAudioCapabilitiesChanged(capabilities);
                }
            }
        };
    }

    /** Starts listening and returns the current capabilities. */
    public AudioCapabilities register() {
        Intent stickyIntent = context.registerReceiver(receiver, new IntentFilter(AudioManager.ACTION_HDMI_AUDIO_PLUG));
        audioCapabilities = AudioCapabilities.getCapabilities(stickyIntent);
        return audioCapabilities;
    }

    /** Throws IllegalArgumentException when not registered. */
    public void unregister() {
        context.unregisterReceiver(receiver);
    }
}
