/*
 * Owns one player instance and four function helpers and coordinates them. setPlaySource sets
 * audio mode and auto-play from the source's strategy, resets the tip and trailer layers, then
 * either prepares playback or waits behind the mobile-network tip. Player state changes arrive
 * through the state listener and drive the tip layer: loading hidden on prepared, replay tip on
 * completion, error tip on error; mPlayerState keeps the last state for callers. The network
 * methods pause or resume playback depending on what the tip layer reports, the orientation
 * methods switch screen mode and the activity's requested orientation, and the network watch runs
 * only while the view is attached.
 */
package com.aliyun.player.alivcplayerexpand.widget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.bean.PlayControlStrategy;
import com.aliyun.player.alivcplayerexpand.bean.PlaySource;
import com.aliyun.player.alivcplayerexpand.util.AliyunScreenMode;
import com.aliyun.player.alivcplayerexpand.view.tips.OnTipsViewBackClickListener;
import com.aliyun.player.alivcplayerexpand.view.tips.TipsView;
import com.aliyun.player.alivcplayerexpand.view.trailers.TrailersView;
import com.aliyun.player.alivcplayerexpand.widget.func.PlayerTipsFunc;
import com.aliyun.player.alivcplayerexpand.widget.func.PlayerTrailersFunc;
import com.aliyun.player.alivcplayerexpand.widget.func.PlayerWatchdogFunc;
import com.aliyun.player.alivcplayerexpand.widget.func.PlayerWaterMarkFunc;
import com.aliyun.player.source.SourceBase;

/**
 * Player view: plays a PlaySource on the player and shows its state through the function layers.
 */
public class AliyunVodPlayerView extends RelativeLayout {

    public interface OnTimeExpiredErrorListener {
        void onTimeExpiredError();
    }

    /**
     * Codes passed to the tip layer with each error tip, telling a playback failure apart from a
     * lost connection.
     */
    private static final int ERROR_PLAY = 1;
    private static final int ERROR_NET_DISCONNECTED = 2;

    private final IPlayer aliyunRenderView;
    private final PlayerWaterMarkFunc playerWaterMarkFunc;
    private final PlayerTrailersFunc playerTrailersFunc;
    private final PlayerTipsFunc playerTipsFunc;
    private final PlayerWatchdogFunc playerWatchdogFunc;

    private PlaySource playSource;
    /**
     * Stays idle until the player reports its first state change.
     */
    private int mPlayerState = IPlayer.idle;
    private boolean mIsAudioMode;
    private AliyunScreenMode mCurrentScreenMode = AliyunScreenMode.Small;

    private TipsView.OnTipClickListener mOutOnTipClickListener;
    private OnTipsViewBackClickListener mOutOnTipsViewBackClickListener;
    private OnTimeExpiredErrorListener mOutTimeExpiredErrorListener;
    private TrailersView.OnTrailerViewClickListener mOnTrailerViewClickListener;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The player must exist before the helpers below: PlayerFunc captures it through
        // getAliyunRenderView in its constructor and would otherwise hold null.
        aliyunRenderView = AliPlayerFactory.createAliPlayer(context);
        aliyunRenderView.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                onPlayerStateChanged(newState);
            }
        });
        // Layers are stacked in this order: watermark, trailer, tips on top.
        playerWaterMarkFunc = new PlayerWaterMarkFunc(this);
        playerTrailersFunc = new PlayerTrailersFunc(this);
        playerTipsFunc = new PlayerTipsFunc(this);
        playerWatchdogFunc = new PlayerWatchdogFunc(this, null);
    }

    /**
     * Plays the source with its strategy. On a mobile network without stored consent, the
     * mobile-network tip is shown first and playback waits for the user.
     */
    public void setPlaySource(PlaySource playSource) {
        // playSource must not be null; the next line calls into it.
        this.playSource = playSource;
        PlayControlStrategy strategy = playSource.getPlayControlStrategy();
        // Boolean.TRUE.equals treats a null flag as false, and a null strategy leaves audio mode
        // off and auto-play on.
        mIsAudioMode = strategy != null && Boolean.TRUE.equals(strategy.audioModeEnable);
        aliyunRenderView.setAutoPlay(strategy == null || strategy.autoPlay);
        playerTipsFunc.hideAll();
        // The trailer layer is reset before the new source so state from the previous source does
        // not carry over.
        playerTrailersFunc.reset();
        playerWaterMarkFunc.showVideoFunctionForVidSts(playSource.getmAliyunVidSts() != null);
        // When consent is still needed, nothing is prepared here; the tip is shown and playback
        // waits.
        if (playerWatchdogFunc.mobileNetNeedUserCheckShow()) {
            playerTipsFunc.showNetChangeTipView();
        } else {
            innerPrepare();
        }
    }

    /**
     * Lets the tip layer set up its pre-prepare state, then gives the player the chosen source and
     * starts preparing.
     */
    public void innerPrepare() {
        playerTipsFunc.innerBeforePrepare();
        // May pass null when the play source sets none of the five sources.
        aliyunRenderView.setDataSource(currentSource());
        aliyunRenderView.prepare();
    }

    /**
     * The first source set, in the order PlaySource checks them.
     */
    private SourceBase currentSource() {
        if (playSource == null) {
            return null;
        }
        // Example: a play source holding both a play-auth and a vid-sts source plays the play-auth
        // one, since it comes earlier in this array.
        for (SourceBase source : new SourceBase[]{playSource.getmAliyunLocalSource(), playSource.getmAliyunPlayAuth(),
                playSource.getmAliyunVidSts(), playSource.getmAliyunVidMps(), playSource.getmAliyunLiveSts()}) {
            if (source != null) {
                return source;
            }
        }
        return null;
    }

    private void onPlayerStateChanged(int newState) {
        mPlayerState = newState;
        // Only prepared, completion and error touch the tips; every other state just updates
        // mPlayerState.
        if (newState == IPlayer.prepared) {
            playerTipsFunc.hideNetLoadingTipView();
        } else if (newState == IPlayer.completion) {
            playerTipsFunc.showReplayTipView(aliyunRenderView.getMediaInfo());
        } else if (newState == IPlayer.error) {
            playerTipsFunc.hideNetLoadingTipView();
            playerTipsFunc.showErrorTipView(ERROR_PLAY, "", "播放失败");
        }
    }

    public void start(boolean fromUser) {
        aliyunRenderView.start();
    }

    public void stop() {
        aliyunRenderView.stop();
    }

    public void rePlay() {
        playerTipsFunc.hideAll();
        // Forces auto-play on, overriding the strategy's setting until setPlaySource sets it
        // again.
        aliyunRenderView.setAutoPlay(true);
        innerPrepare();
    }

    /**
     * Back from full screen returns to portrait; otherwise the page is closed.
     */
    public void onNavBackClick() {
        // In full screen, back returns to portrait with isClickCallBack true; only an inline view
        // closes its Activity.
        if (mCurrentScreenMode == AliyunScreenMode.Full) {
            changedToPortrait(true);
        } else if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }

    public void mobileNetUserAgree(boolean agree) {
        playerWatchdogFunc.mobileNetUserAgree(agree);
    }

    public void onWifiTo4G() {
        // An error tip already showing stays as it is.
        if (playerTipsFunc.onWifiTo4G()) {
            return;
        }
        // The player is paused only when consent is still needed; otherwise playback continues on
        // mobile data.
        if (playerWatchdogFunc.mobileNetNeedUserCheckShow()) {
            aliyunRenderView.pause();
            playerTipsFunc.showNetChangeTipView();
        }
    }

    public void on4GToWifi() {
        // When the tip layer reports that it handled the switch, nothing more is done; otherwise
        // all tips are hidden and a paused player resumes, whatever paused it.
        if (playerTipsFunc.on4GToWifi()) {
            return;
        }
        playerTipsFunc.hideAll();
        if (mPlayerState == IPlayer.paused) {
            aliyunRenderView.start();
        }
    }

    public void onNetDisconnected() {
        // Only the error tip is shown; the player is not paused or stopped here.
        playerTipsFunc.showErrorTipView(ERROR_NET_DISCONNECTED, "", "网络已断开");
    }

    public void changedToLandForwardScape(boolean isClickCallBack) {
        setScreenMode(AliyunScreenMode.Full, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public void changedToLandReverseScape(boolean isClickCallBack) {
        setScreenMode(AliyunScreenMode.Full, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
    }

    public void changedToPortrait(boolean isClickCallBack) {
        setScreenMode(AliyunScreenMode.Small, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Records the mode, updates the watermark layer for it, then asks the hosting Activity for the
     * orientation; outside an Activity only the mode and watermark change.
     */
    private void setScreenMode(AliyunScreenMode mode, int orientation) {
        mCurrentScreenMode = mode;
        playerWaterMarkFunc.setScreenMode(mode);
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).setRequestedOrientation(orientation);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Network watching is tied to window attachment, so a detached view gets no network
        // callbacks.
        playerWatchdogFunc.startNetWatch();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The watch stops before the parent detach runs.
        playerWatchdogFunc.stopNetWatch();
        super.onDetachedFromWindow();
    }

    /**
     * The helpers capture this instance at construction; the field is final, so their copies stay
     * current.
     */
    public IPlayer getAliyunRenderView() {
        return aliyunRenderView;
    }

    public PlaySource getPlaySource() {
        return playSource;
    }

    public int getPlayerState() {
        return mPlayerState;
    }

    public boolean ismIsAudioMode() {
        return mIsAudioMode;
    }

    /**
     * Screen casting is not part of this build.
     */
    public boolean ismIsScreenCosting() {
        return false;
    }

    public TipsView.OnTipClickListener getmOutOnTipClickListener() {
        return mOutOnTipClickListener;
    }

    public void setOnTipClickListener(TipsView.OnTipClickListener listener) {
        mOutOnTipClickListener = listener;
    }

    public OnTipsViewBackClickListener getmOutOnTipsViewBackClickListener() {
        return mOutOnTipsViewBackClickListener;
    }

    public void setOnTipsViewBackClickListener(OnTipsViewBackClickListener listener) {
        mOutOnTipsViewBackClickListener = listener;
    }

    public OnTimeExpiredErrorListener getmOutTimeExpiredErrorListener() {
        return mOutTimeExpiredErrorListener;
    }

    public void setOnTimeExpiredErrorListener(OnTimeExpiredErrorListener listener) {
        mOutTimeExpiredErrorListener = listener;
    }

    public TrailersView.OnTrailerViewClickListener getmOnTrailerViewClickListener() {
        return mOnTrailerViewClickListener;
    }

    public void setOnTrailerViewClickListener(TrailersView.OnTrailerViewClickListener listener) {
        mOnTrailerViewClickListener = listener;
    }
}
