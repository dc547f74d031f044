/*
 * Turns raw angles from an OrientationEventListener into three coarse orientations and reports
 * only transitions to the listener. startWatch creates the sensor listener on first use and reuses
 * it across stop/start cycles; destroy drops it and the callback, so a later startWatch builds a
 * new one. lastOrientation starts as Portrait, so the first reported change is to a landscape
 * state, and the value survives stopWatch and destroy.
 */
package com.aliyun.player.alivcplayerexpand.util;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Turns device rotation into portrait / landscape / reverse landscape changes.
 */
public class OrientationWatchDog {

    public interface OnOrientationListener {
        void changedToLandForwardScape(boolean isClickCallBack);

        void changedToLandReverseScape(boolean isClickCallBack);

        void changedToPortrait(boolean isClickCallBack);
    }

    private enum Orientation {Portrait, Land_Forward, Land_Reverse}

    private final Context context;
    private OrientationEventListener orientationEventListener;
    private OnOrientationListener onOrientationListener;
    private Orientation lastOrientation = Orientation.Portrait;

    public OrientationWatchDog(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setOnOrientationListener(OnOrientationListener onOrientationListener) {
        this.onOrientationListener = onOrientationListener;
    }

    public void startWatch() {
        if (orientationEventListener == null) {
            orientationEventListener = new OrientationEventListener(context) {
                @Override
                public void onOrientationChanged(int degrees) {
                    // 0 is upright; 270 is the device turned left (landscape), 90 turned right.
                    if (degrees == ORIENTATION_UNKNOWN) {
                        return;
                    }
                    // The bands leave gaps (30 to 60, 120 to 240, 300 to 330, boundaries
                    // included), where nothing changes: at 45 degrees the last reported
                    // orientation stays, and an upside-down device at 180 is never reported.
                    if (degrees < 30 || degrees > 330) {
                        changeTo(Orientation.Portrait);
                    } else if (degrees > 240 && degrees < 300) {
                        changeTo(Orientation.Land_Forward);
                    } else if (degrees > 60 && degrees < 120) {
                        changeTo(Orientation.Land_Reverse);
                    }
                }
            };
        }
        // enable runs on every call, including when the listener is already enabled.
        orientationEventListener.enable();
    }

    public void stopWatch() {
        if (orientationEventListener != null) {
            orientationEventListener.disable();
        }
    }

    private void changeTo(Orientation orientation) {
        if (orientation == lastOrientation) {
            return;
        }
        // The new value is stored even without a listener, so a listener set later hears only the
        // next change, not the current orientation.
        lastOrientation = orientation;
        if (onOrientationListener == null) {
            return;
        }
        if (orientation == Orientation.Portrait) {
            // Sensor-driven changes always pass false for isClickCallBack.
            onOrientationListener.changedToPortrait(false);
        } else if (orientation == Orientation.Land_Forward) {
            onOrientationListener.changedToLandForwardScape(false);
        } else {
            onOrientationListener.changedToLandReverseScape(false);
        }
    }

    /**
     * lastOrientation is not reset here, so after a restart an unchanged orientation is still not
     * reported.
     */
    public void destroy() {
        if (orientationEventListener != null) {
            orientationEventListener.disable();
            orientationEventListener = null;
        }
        onOrientationListener = null;
    }
}
