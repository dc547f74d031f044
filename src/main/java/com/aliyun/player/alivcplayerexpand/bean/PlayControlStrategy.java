/*
 * Holds player behaviour settings (seeking, title and control bar locks, scale mode, looping,
 * mute, speed, autoplay, start position, mobile network check, audio mode) and builds preset
 * instances of them. Boxed Boolean, Float and Integer fields use null to mean not set.
 * combinedPlayControlStrategy relies on that: it overlays only the non-null values of a new
 * strategy onto an old one. The primitives autoPlay and startPlayTimeMS have no unset state, so
 * they are always copied.
 */
package com.aliyun.player.alivcplayerexpand.bean;

import com.aliyun.player.IPlayer;

public class PlayControlStrategy {
    /****是否可以拖动滚动条****/
    public Boolean canDragSeek = null;

    /****起播的时间****/
    public long startPlayTimeMS;

    /***显示控制锁**/
    public Boolean mTitleBarCanShow = true;
    public Boolean mControlBarCanShow = true;

    /***控制栏显示状态锁**/
    public Boolean mTitleBarShowOnOffLock = null;
    public Boolean mControlBarShowOnOffLock = null;

    /*****切换屏幕输出模式**/
    public Boolean canSwitchScreenMode = null;
    /**
     * Left null by default so that a merge keeps the older strategy's scale mode unless a new one
     * is given.
     */
    public IPlayer.ScaleMode scaleMode = null;

    /*****是否需要自动播放*/
    public boolean autoPlay;


    /***播放相关*/
    public Boolean isLoop;
    //首次全屏起播
    public Boolean fullPlayStart;
    //默认静音
    public Boolean isMute;
    //速度
    public Float speedValue;

    /***播放器*/
    public Boolean mobileNetNeedUserCheck = true;
    public Integer smallPlayerHeight;

    public Boolean audioModeEnable = false;

    /**********************
     * 一些获取配置的方法
     ***************************/
    public static PlayControlStrategy getSimpleAutoPlayStrategy(boolean autoPlay, long startPlayTimeMS) {
        // Only autoPlay and the start time are set. The boxed fields without initializers stay
        // null, but mobileNetNeedUserCheck (true) and audioModeEnable (false) are non-null.
        // Merging this into an existing strategy therefore also resets those two.
        PlayControlStrategy strategy = new PlayControlStrategy();
        strategy.autoPlay = autoPlay;
        strategy.startPlayTimeMS = startPlayTimeMS;
        return strategy;
    }

    public static PlayControlStrategy getInstanceForDefault() {
        // Gives a concrete value to every merged field except smallPlayerHeight, so this preset
        // works as a complete base for later merges; smallPlayerHeight stays null.
        PlayControlStrategy strategy = new PlayControlStrategy();
        strategy.canDragSeek = true;

        strategy.mTitleBarShowOnOffLock = true;
        strategy.mControlBarShowOnOffLock = true;
        strategy.canSwitchScreenMode = true;
        strategy.scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FIT;
        strategy.isLoop = false;
        strategy.isMute = false;
        strategy.speedValue = 1.0f;
        strategy.autoPlay = true;
        strategy.startPlayTimeMS = 0;
        strategy.mobileNetNeedUserCheck = true;
        strategy.fullPlayStart = false;
        strategy.audioModeEnable = false;
        return strategy;
    }

    public static PlayControlStrategy getInstanceForDefault(boolean autoPlay, boolean isLoop, long startPlayTimeMS) {
        // Starts from the full default and then overrides just the three arguments.
        PlayControlStrategy playControlStrategy = getInstanceForDefault();
        playControlStrategy.isLoop = isLoop;
        playControlStrategy.autoPlay = autoPlay;
        playControlStrategy.startPlayTimeMS = startPlayTimeMS;
        return playControlStrategy;
    }

    public static PlayControlStrategy combinedPlayControlStrategy(PlayControlStrategy oldStrategy, PlayControlStrategy newStrategy) {
        // The old strategy is changed in place and returned, not copied, so anyone holding
        // oldStrategy sees the merged values. When oldStrategy is null, newStrategy itself is
        // returned. Otherwise newStrategy must be non-null.
        PlayControlStrategy resultStrategy = oldStrategy;
        if (oldStrategy == null) {
            return newStrategy;
        }
        // Primitives are always taken from newStrategy. For example, a newStrategy built with the
        // bare constructor resets startPlayTimeMS to 0 and autoPlay to false.
        resultStrategy.startPlayTimeMS = newStrategy.startPlayTimeMS;
        resultStrategy.autoPlay = newStrategy.autoPlay;

        // From here on, each boxed field is copied only when newStrategy sets it; null keeps the
        // old value.
        if (newStrategy.canDragSeek != null) {
            resultStrategy.canDragSeek = newStrategy.canDragSeek;
        }

        if (newStrategy.mTitleBarShowOnOffLock != null) {
            resultStrategy.mTitleBarShowOnOffLock = newStrategy.mTitleBarShowOnOffLock;
        }

        if (newStrategy.mControlBarShowOnOffLock != null) {
            resultStrategy.mControlBarShowOnOffLock = newStrategy.mControlBarShowOnOffLock;
        }
        if (newStrategy.canSwitchScreenMode != null) {
            resultStrategy.canSwitchScreenMode = newStrategy.canSwitchScreenMode;
        }

        if (newStrategy.scaleMode != null) {
            resultStrategy.scaleMode = newStrategy.scaleMode;
        }
        if (newStrategy.isLoop != null) {
            resultStrategy.isLoop = newStrategy.isLoop;
        }

        if (newStrategy.isMute != null) {
            resultStrategy.isMute = newStrategy.isMute;
        }

        // This field and audioModeEnable have non-null initializers. Unlike the others, they
        // therefore override the old value even when newStrategy never set them explicitly.
        if (newStrategy.mobileNetNeedUserCheck != null) {
            resultStrategy.mobileNetNeedUserCheck = newStrategy.mobileNetNeedUserCheck;
        }
        if (newStrategy.fullPlayStart != null) {
            resultStrategy.fullPlayStart = newStrategy.fullPlayStart;
        }

        if (newStrategy.smallPlayerHeight != null) {
            resultStrategy.smallPlayerHeight = newStrategy.smallPlayerHeight;
        }

        if (newStrategy.speedValue != null) {
            resultStrategy.speedValue = newStrategy.speedValue;
        }
        if (newStrategy.audioModeEnable != null) {
            resultStrategy.audioModeEnable = newStrategy.audioModeEnable;
        }

        return resultStrategy;
    }


}
