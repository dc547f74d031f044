/*
 * Watches network-type changes and device orientation for the player view and relays each event to
 * the matching AliyunVodPlayerView method. The constructor creates a NetWatchdog when
 * netWatchEnable() is true and an OrientationWatchDog when orientationWatchEnable() is true. As
 * written, only the network watchdog is created. Watching begins only when startNetWatch or
 * startOrientationWatch is called. The class also decides whether playback on mobile data needs
 * the user's confirmation, storing that consent as a boolean in the player view's preferences.
 */
package com.aliyun.player.alivcplayerexpand.widget.func;

import android.content.SharedPreferences;

import com.aliyun.player.alivcplayerexpand.util.NetWatchdog;
import com.aliyun.player.alivcplayerexpand.util.OrientationWatchDog;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;

public class PlayerWatchdogFunc extends PlayerFunc {


    private OrientationWatchDog mOrientationWatchDog;

    /**
     * True once startNetWatch has run, even if no NetWatchdog exists. Only setInitNetWatch can
     * turn it back to false.
     */
    public boolean isInitNetWatch() {
        return initNetWatch;
    }

    public void setInitNetWatch(boolean initNetWatch) {
        this.initNetWatch = initNetWatch;
    }

    private boolean initNetWatch;

    private NetWatchdog mNetWatchdog;

    /**
     * Supplied by the caller and handed to the NetWatchdog unchanged.
     */
    NetWatchdog.NetConnectedListener netConnectedListener;

    public PlayerWatchdogFunc(AliyunVodPlayerView aliyunVodPlayerView,
                              NetWatchdog.NetConnectedListener netConnectedListener) {
        super(aliyunVodPlayerView);
        this.netConnectedListener = netConnectedListener;
        if (netWatchEnable()) {
            initNetWatchdog();
        }
        if (orientationWatchEnable()) {
            initOrientationWatchdog();
        }
    }


    private void initNetWatchdog() {
        //创建
        mNetWatchdog = new NetWatchdog(context);
        // Both listeners are set right after creation, while startNetWatch is the call that starts
        // watching.
        mNetWatchdog.setNetChangeListener(getNetChangeListener());
        mNetWatchdog.setNetConnectedListener(netConnectedListener);
    }

    /**
     * Each call builds a new listener. Its callbacks read aliyunVodPlayerView when an event
     * arrives and skip the event if the view is null.
     */
    public NetWatchdog.NetChangeListener getNetChangeListener() {
        return new NetWatchdog.NetChangeListener() {
            @Override
            public void onWifiTo4G() {
                if (aliyunVodPlayerView != null) {
                    aliyunVodPlayerView.onWifiTo4G();
                }
            }

            @Override
            public void on4GToWifi() {
                if (aliyunVodPlayerView != null) {
                    aliyunVodPlayerView.on4GToWifi();
                }
            }

            @Override
            public void onNetDisconnected() {
                if (aliyunVodPlayerView != null) {
                    aliyunVodPlayerView.onNetDisconnected();
                }
            }
        };
    }

    private void initOrientationWatchdog() {
        //创建
        mOrientationWatchDog = new OrientationWatchDog(context);
        mOrientationWatchDog.setOnOrientationListener(getOnOrientationListener());
    }

    /**
     * Each call builds a new listener that passes isClickCallBack through unchanged to the player
     * view.
     */
    OrientationWatchDog.OnOrientationListener getOnOrientationListener() {
        return new OrientationWatchDog.OnOrientationListener() {
            @Override
            public void changedToLandForwardScape(boolean isClickCallBack) {
                if (aliyunVodPlayerView != null) {
                    aliyunVodPlayerView.changedToLandForwardScape(isClickCallBack);
                }
            }

            @Override
            public void changedToLandReverseScape(boolean isClickCallBack) {
                if (aliyunVodPlayerView != null) {
                    aliyunVodPlayerView.changedToLandReverseScape(isClickCallBack);
                }
            }

            @Override
            public void changedToPortrait(boolean isClickCallBack) {
                if (aliyunVodPlayerView != null) {
                    aliyunVodPlayerView.changedToPortrait(isClickCallBack);
                }
            }
        };
    }

    public void startOrientationWatch() {
        if (mOrientationWatchDog != null) {
            mOrientationWatchDog.startWatch();
        }
    }

    public void stopOrientationWatch() {
        if (mOrientationWatchDog != null) {
            mOrientationWatchDog.stopWatch();
        }
    }


    public boolean orientationWatchEnable() {
        return false;
    }

    public void startNetWatch() {
        // The flag is set before the null check, so it turns true even when no watchdog was
        // created.
        setInitNetWatch(true);
        if (mNetWatchdog != null) {
            mNetWatchdog.startWatch();
        }
    }

    public void stopNetWatch() {
        if (mNetWatchdog != null) {
            mNetWatchdog.stopWatch();
        }
    }

    public void onDestroy() {
        // The orientation watchdog is destroyed and then cleared, while the net watchdog reference
        // is only cleared.
        mNetWatchdog = null;
        if (mOrientationWatchDog != null)
            mOrientationWatchDog.destroy();
        mOrientationWatchDog = null;
    }

    public boolean netWatchEnable() {
        return true;
    }

    public boolean mobileNetNeedUserCheckShow() {
        if (!netWatchEnable()) {
            return false;
        }
        // Every condition must hold: not a local source, on 4G, a play source whose control
        // strategy has mobileNetNeedUserCheck set, and no stored consent. For example, a remote
        // source on 4G with the flag set returns true until mobileNetUserAgree(true) is stored.
        // The null checks come before field access, so a missing source or strategy gives false.
        return !isLocalSource()
                && NetWatchdog.is4GConnected(context)
                && getPlaySource() != null
                && getPlaySource().getPlayControlStrategy() != null
                && getPlaySource().getPlayControlStrategy().mobileNetNeedUserCheck
                && !isMobileNetUserAgree();
    }

    public boolean isMobileNetUserAgree() {
        // Defaults to false when the key was never written.
        return getAliyunVodPlayerViewSet().getBoolean("mobileNetUserAgree", false);
    }


    public void mobileNetUserAgree(boolean agree) {
        SharedPreferences.Editor edit = getAliyunVodPlayerViewSet().edit();
        edit.putBoolean("mobileNetUserAgree", agree);
        // apply() writes to disk asynchronously, but the in-memory value updates at once, so
        // isMobileNetUserAgree sees it immediately.
        edit.apply();
    }
}
