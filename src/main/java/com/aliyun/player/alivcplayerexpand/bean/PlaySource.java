/*
 * Bundles one playlist entry: a MediaInfo or a set of player sources (VidAuth, VidMps, UrlSource,
 * VidSts, LiveSts) plus a local-source flag, together with its PlayControlStrategy. Static helpers
 * inspect the sources in a fixed priority, local UrlSource first and then VidAuth and VidSts, with
 * VidMps and LiveSts last where consulted. They use it to check validity, read the title or cover
 * path and report forced quality. Each instance begins with its own default strategy, which
 * callers may replace.
 */
package com.aliyun.player.alivcplayerexpand.bean;

import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.LiveSts;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidMps;
import com.aliyun.player.source.VidSts;

/**
 * 播放列表的一组值
 */
public class PlaySource {

    private MediaInfo mediaInfo;

    private VidAuth mAliyunPlayAuth;
    private VidMps mAliyunVidMps;
    private UrlSource mAliyunLocalSource;
    private VidSts mAliyunVidSts;
    private LiveSts mAliyunLiveSts;
    private boolean isLocalSource;

    /***播放列表控制**/
    private PlayControlStrategy playControlStrategy = PlayControlStrategy.getInstanceForDefault();

    private PlaySource() {

    }


    /**
     * 使用MediaInfo创建播放源
     */
    public PlaySource(MediaInfo mediaInfo) {
        // Only mediaInfo is set and all five sources stay null, so isOk returns false for such an
        // entry.
        this.mediaInfo = mediaInfo;
    }

    /**
     * 使用各类播放源创建
     */
    public PlaySource(VidAuth mAliyunPlayAuth, VidMps mAliyunVidMps, UrlSource mAliyunLocalSource, VidSts mAliyunVidSts, LiveSts mAliyunLiveSts, boolean isLocalSource) {
        this.mAliyunPlayAuth = mAliyunPlayAuth;
        this.mAliyunVidMps = mAliyunVidMps;
        this.mAliyunLocalSource = mAliyunLocalSource;
        this.mAliyunVidSts = mAliyunVidSts;
        this.mAliyunLiveSts = mAliyunLiveSts;
        this.isLocalSource = isLocalSource;
    }

    /**
     * 设置播放列表的控制
     */
    public void setPlayControlStrategy(PlayControlStrategy playControlStrategy) {
        this.playControlStrategy = playControlStrategy;
    }


    public PlayControlStrategy getPlayControlStrategy() {
        return this.playControlStrategy;
    }

    /**
     * True when at least one of the five sources is set; a MediaInfo alone does not count.
     */
    public static boolean isOk(PlaySource playSource) {
        if (playSource == null) {
            return false;
        }

        return playSource.getmAliyunLocalSource() != null
                || playSource.getmAliyunPlayAuth() != null
                || playSource.getmAliyunVidSts() != null
                || playSource.getmAliyunVidMps() != null
                || playSource.getmAliyunLiveSts() != null;

    }

    public void setLocalSource(boolean localSource) {
        isLocalSource = localSource;
    }

    public boolean isLocalSource() {
        return isLocalSource;
    }

    public VidAuth getmAliyunPlayAuth() {
        return mAliyunPlayAuth;
    }

    public void setmAliyunPlayAuth(VidAuth mAliyunPlayAuth) {
        this.mAliyunPlayAuth = mAliyunPlayAuth;
    }

    public VidMps getmAliyunVidMps() {
        return mAliyunVidMps;
    }

    public void setmAliyunVidMps(VidMps mAliyunVidMps) {
        this.mAliyunVidMps = mAliyunVidMps;
    }

    public UrlSource getmAliyunLocalSource() {
        return mAliyunLocalSource;
    }

    public void setmAliyunLocalSource(UrlSource mAliyunLocalSource) {
        this.mAliyunLocalSource = mAliyunLocalSource;
    }

    public VidSts getmAliyunVidSts() {
        return mAliyunVidSts;
    }

    public void setmAliyunVidSts(VidSts mAliyunVidSts) {
        this.mAliyunVidSts = mAliyunVidSts;
    }

    public LiveSts getmAliyunLiveSts() {
        return mAliyunLiveSts;
    }

    public void setmAliyunLiveSts(LiveSts mAliyunLiveSts) {
        this.mAliyunLiveSts = mAliyunLiveSts;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public void setMediaInfo(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    public static String getTitle(PlaySource playSource) {
        // Only the UrlSource, VidAuth and VidSts sources are consulted. An entry holding just
        // VidMps or LiveSts, or a null entry, yields the empty string.
        String title = "";

        if (playSource == null) {
            return title;
        }

        if (playSource.getmAliyunLocalSource() != null) {
            return playSource.getmAliyunLocalSource().getTitle();
        } else if (playSource.getmAliyunPlayAuth() != null) {
            return playSource.getmAliyunPlayAuth().getTitle();
        } else if (playSource.getmAliyunVidSts() != null) {
            return playSource.getmAliyunVidSts().getTitle();
        }

        return title;

    }

    public static String getPostUrl(PlaySource playSource) {
        // Only the local UrlSource supplies a cover path; a null entry or any other source gives
        // the empty string.
        String coverUrl = "";

        if (playSource == null) {
            return coverUrl;
        }

        if (playSource.getmAliyunLocalSource() != null) {
            return playSource.getmAliyunLocalSource().getCoverPath();
        }

        return coverUrl;
    }

    /**
     * 获取当前播放源是否强制选用了某种清晰度
     */
    public static boolean isForceQuality(PlaySource playSource) {

        // Unlike the other helpers, there is no null check here. playSource must be non-null and
        // isOk(playSource) must hold, because when the first four sources are null the last branch
        // calls LiveSts without checking it.
        if (playSource.getmAliyunLocalSource() != null) {
            return playSource.getmAliyunLocalSource().isForceQuality();
        } else if (playSource.getmAliyunPlayAuth() != null) {
            return playSource.getmAliyunPlayAuth().isForceQuality();
        } else if (playSource.getmAliyunVidSts() != null) {
            return playSource.getmAliyunVidSts().isForceQuality();
        } else if (playSource.getmAliyunVidMps() != null) {
            return playSource.getmAliyunVidMps().isForceQuality();
        } else {
            return playSource.getmAliyunLiveSts().isForceQuality();
        }

    }

}
