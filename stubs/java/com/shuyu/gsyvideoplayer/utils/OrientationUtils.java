// Stand-in for GSYVideoPlayer OrientationUtils: switches the activity between portrait and
// landscape on click until released.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * No sensor follows device rotation here, unlike GSYVideoPlayer; only clicks turn the screen, and
 * the player argument is ignored.
 */
public class OrientationUtils {
    private Activity activity;
    private boolean landscape;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
    }

    public void resolveByClick() {
        if (activity == null) {
            return;
        }
        landscape = !landscape;
        activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void releaseListener() {
        activity = null;
    }
}
