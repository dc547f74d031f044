/*
 * Owns one TipsView overlay for the player view and wires its buttons back to AliyunVodPlayerView.
 * The constructor builds the view and registers two listeners. Some tip clicks drive the player
 * directly (continue, stop, replay, wait), while retry, credential refresh, exit and back are only
 * forwarded to the outer listeners that the player view exposes. The public show and hide methods
 * check mTipsView first. Once onDestroy clears it, callers may keep invoking them with no effect.
 */
package com.aliyun.player.alivcplayerexpand.widget.func;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.view.tips.OnTipsViewBackClickListener;
import com.aliyun.player.alivcplayerexpand.view.tips.TipsView;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.nativeclass.MediaInfo;

public class PlayerTipsFunc extends PlayerFunc {

    /**
     * Null when enable() is false at construction or after onDestroy, and every method checks it
     * before use.
     */
    private TipsView mTipsView;

    @Override
    public boolean enable() {
        return true;
    }


    /**
     * enable() is consulted only here. When it is false, no view is created and every later call
     * does nothing.
     */
    public PlayerTipsFunc(final AliyunVodPlayerView aliyunVodPlayerView) {
        super(aliyunVodPlayerView);
        if (!enable()) {
            return;
        }
        initTipsView(new TipsView.OnTipClickListener() {
            @Override
            public void onContinuePlay() {
                // Stores the user's consent to mobile-data playback through the player view, then
                // clears every tip before playback resumes.
                aliyunVodPlayerView.mobileNetUserAgree(true);
                hideAll();
                int playState = aliyunVodPlayerView.getPlayerState();
                // these player states need a new prepare before playing
                if (playState == IPlayer.idle
                        || playState == IPlayer.stopped
                        || playState == IPlayer.error
                        || playState == IPlayer.completion) {
                    // Auto-play is turned on before innerPrepare so the newly prepared source
                    // starts by itself. Any other state, for example paused, resumes directly with
                    // start(false).
                    aliyunRenderView.setAutoPlay(true);
                    aliyunVodPlayerView.innerPrepare();
                } else {
                    aliyunVodPlayerView.start(false);
                }

            }

            @Override
            public void onStopPlay() {
                hideAll();
                // Stops playback and then takes the same path as the navigation back button.
                aliyunVodPlayerView.stop();
                aliyunVodPlayerView.onNavBackClick();
            }

            @Override
            public void onRetryPlay(int errorCode) {
                // Retry is not handled here. The error code is passed to the outer listener, and
                // the click is dropped if no listener is set.
                if (aliyunVodPlayerView.getmOutOnTipClickListener() != null) {
                    aliyunVodPlayerView.getmOutOnTipClickListener().onRetryPlay(errorCode);
                }
            }

            @Override
            public void onReplay() {
                // Replay is left entirely to the player view, and tips are not hidden here first.
                aliyunVodPlayerView.rePlay();
            }

            @Override
            public void onRefreshSts() {
                // The refresh request is only forwarded to the outer time-expired listener, if one
                // is set. Nothing is retried in this class.
                if (aliyunVodPlayerView.getmOutTimeExpiredErrorListener() != null) {
                    aliyunVodPlayerView.getmOutTimeExpiredErrorListener().onTimeExpiredError();
                }
            }

            @Override
            public void onWait() {
                hideAll();
                // Replaces whatever tip is showing with the network-loading tip. In audio mode the
                // show call does nothing, so the net effect is that all tips are hidden.
                showNetLoadingTipView();
            }

            @Override
            public void onExit() {
                hideAll();
                if (aliyunVodPlayerView.getmOutOnTipClickListener() != null) {
                    aliyunVodPlayerView.getmOutOnTipClickListener().onExit();
                }
            }
        }, new OnTipsViewBackClickListener() {
            @Override
            public void onBackClick() {
                if (aliyunVodPlayerView.getmOutOnTipsViewBackClickListener() != null) {
                    aliyunVodPlayerView.getmOutOnTipsViewBackClickListener().onBackClick();
                }
            }
        });

    }

    private void initTipsView(TipsView.OnTipClickListener onTipClickListener,
                              OnTipsViewBackClickListener onTipsViewBackClickListener) {
        mTipsView = new TipsView(context);
        // Both listeners are set before addSubView attaches the view.
        mTipsView.setOnTipClickListener(onTipClickListener);
        mTipsView.setOnTipsViewBackClickListener(onTipsViewBackClickListener);
        addSubView(mTipsView);
    }

    public boolean onWifiTo4G() {
        // Only reports whether an error tip is visible and shows nothing itself. Returns false
        // when there is no tips view.
        boolean showWifiTipsDialog = mTipsView != null && mTipsView.isErrorShow();
        if (showWifiTipsDialog) {
            return true;
        }
        return false;
    }

    public boolean on4GToWifi() {
        // Same test as onWifiTo4G: true only while an error tip is visible.
        boolean contain4GTipsDialog = mTipsView != null && mTipsView.isErrorShow();
        if (contain4GTipsDialog) {
            return true;
        }
        return false;
    }

    public void showNetChangeTipView() {
        if (mTipsView != null) {
            mTipsView.showNetChangeTipView();
        }
    }

    public void hideAll() {
        if (mTipsView != null) {
            mTipsView.hideAll();
        }
    }

    public void reset() {
        // Has the same effect as hideAll.
        if (mTipsView != null) {
            mTipsView.hideAll();
        }
    }

    public void showNetLoadingTipView() {
        // Both showing and hiding the net-loading tip are skipped in audio mode.
        if (mTipsView != null && !aliyunVodPlayerView.ismIsAudioMode()) {
            mTipsView.showNetLoadingTipView();
        }
    }

    public void hideNetLoadingTipView() {
        if (mTipsView != null && !aliyunVodPlayerView.ismIsAudioMode()) {
            mTipsView.hideNetLoadingTipView();
        }
    }

    public void hideBufferLoadingTipView() {
        // Unlike the net-loading tip, the buffer-loading tip is hidden regardless of audio mode.
        if (mTipsView != null) {
            mTipsView.hideBufferLoadingTipView();
        }
    }

    /**
     * Returns true when the tip was handed to the view and false when no tips view exists. This
     * tells the caller whether anything was shown.
     */
    public boolean showErrorTipView(int errorCode, String code, String msg) {
        if (mTipsView != null) {
            mTipsView.showErrorTipView(errorCode, code, msg);
            return true;
        }
        return false;
    }

    public void hideErrorTipView() {
        if (mTipsView != null) {
            mTipsView.hideErrorTipView();
        }
    }


    public void innerBeforePrepare() {
        // Shows the loading tip ahead of prepare unless screen casting is active. Audio mode is
        // not checked on this path.
        if (mTipsView != null && !aliyunVodPlayerView.ismIsScreenCosting()) {
            mTipsView.showNetLoadingTipView();
        }
    }

    public void onDestroy() {
        // Clearing the reference turns every method of this class into a no-op.
        mTipsView = null;
    }

    public void showReplayTipView(MediaInfo mediaInfo) {
        if (mTipsView != null) {
            // Only the cover URL is passed on, so mediaInfo must be non-null whenever a tips view
            // exists.
            mTipsView.showReplayTipView(mediaInfo.getCoverUrl());
        }
    }

    public void showBufferLoadingTipView() {
        if (mTipsView != null) {
            mTipsView.showBufferLoadingTipView();
        }
    }

    public void updateLoadingPercent(int percent) {
        if (mTipsView != null) {
            // The percent is passed through unchanged, and no range is enforced here.
            mTipsView.updateLoadingPercent(percent);
        }
    }
}
