/*
 * Abstract base for a player layer tied to an activity: the constructor registers it as a
 * lifecycle observer, subclasses supply millisecond progress and play/pause toggling, and status
 * changes flow through a LiveData that callers subscribe to and the status checks read. It also
 * resizes a view between screen height and the configured initial height for full-screen mode.
 */
package com.ixrerio.player;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.collect.DeviceUtils;

public abstract class PlayerLayerInterface implements DefaultLifecycleObserver {
    BaseActivity activity;
    PlaySourceOrSet videoSource;
    PlaySourceOrSet initSet;

    //status observer
    MutableLiveData<PlayerStatus> playerStatusLiveData = new MutableLiveData<>(PlayerStatus.IDLE);

    //toggle fullscreen mode
    boolean isFullScreen = false;
    public void setPlaySource(PlaySourceOrSet videoSource) {
        this.videoSource = videoSource;
    }

    protected PlayerLayerInterface(BaseActivity activity, PlaySourceOrSet initSet) {
        this.activity = activity;
        this.initSet = initSet;
        // From here on, subclass overrides of the lifecycle callbacks below run for this
        // activity's events.
        this.activity.getLifecycle().addObserver(this);
    }

    public void subcribePlayerStatus(LifecycleOwner lifecycleOwner, Observer<PlayerStatus> observer) {
        // Delivery is bound to lifecycleOwner, so the observer gets updates only while that owner
        // is active and is removed when it is destroyed.
        this.playerStatusLiveData.observe(lifecycleOwner, observer);
    }

    public abstract Long[] getProgressByMS();

    public Long[] getProgressByS() {
        // Converts the first two millisecond entries to whole seconds by integer division, e.g.
        // {125400, 300999} becomes {125, 300}; a null result yields {0, 0}.
        Long[] ms = getProgressByMS();
        if (ms == null) {
            return new Long[]{0L, 0L};
        }
        return new Long[]{ms[0] / 1000, ms[1] / 1000};
    }
    /**
     * isPlaying
     *
     * @return true if playing
     */
    public boolean isPlaying() {
        // Reads the LiveData's current value; the pause and complete checks below work the same
        // way.
        return this.playerStatusLiveData.getValue().equals(PlayerStatus.PLAYING);
    }
    public boolean isPause() {
        return this.playerStatusLiveData.getValue().equals(PlayerStatus.PAUSE);
    }
    public boolean isComplete() {
        return this.playerStatusLiveData.getValue().equals(PlayerStatus.COMPLETE);
    }
    /**
     * trigger a play or pause
     */
    public  abstract void togglePlayingStatus(boolean autoPlay);

    /**
     * activity lifecycle of onBackPressed
     *
     * @return whether onBackPressed hit
     */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);

    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);

    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);

    }

    public void onConfigurationChanged(Configuration newConfig) {

    }

    //checkHeight by fullscreen mode.

    public void checkHeightOnToggleFullScreen(View viewtoToggle, boolean willFullScreen) {
        int tHeight = 0;
        // Full screen takes the device screen height; leaving it restores initSet.initHeight, and
        // the width is MATCH_PARENT in both cases.
        if (willFullScreen) {
            tHeight = DeviceUtils.getScreenHeight(activity);
            isFullScreen = true;
        } else {
            isFullScreen = false;
            tHeight = initSet.initHeight;
        }
        toggleViewLayoutParams(viewtoToggle, ViewGroup.LayoutParams.MATCH_PARENT, tHeight);

    }

    public void toggleViewLayoutParams(View viewtoToggle, int tWidth, int tHeight) {
        // Edits the view's existing params in place, so the view must already have layout params;
        // setLayoutParams then applies them and requests a new layout.
        ViewGroup.LayoutParams layoutParams = viewtoToggle.getLayoutParams();
        layoutParams.width = tWidth;
        layoutParams.height = tHeight;
        viewtoToggle.setLayoutParams(layoutParams);
    }
}
