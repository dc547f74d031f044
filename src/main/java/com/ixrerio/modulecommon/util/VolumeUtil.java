package com.ixrerio.modulecommon.util;

import android.content.Context;
import android.media.AudioManager;

/**
 * Media stream volume helper.
 */
public class VolumeUtil {
    private final AudioManager audioManager;

    public VolumeUtil(Context context) {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * 自适应音量: a muted or very low media volume is raised to a third of the maximum; a louder one is
     * left alone. showUi shows the system volume bar while changing it.
     */
    public void setSuitableMediaVolume(boolean showUi) {
        if (audioManager == null) {
            return;
        }
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int suitable = Math.max(1, max / 3);
        if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) < suitable) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, suitable, showUi ? AudioManager.FLAG_SHOW_UI : 0);
        }
    }
}
