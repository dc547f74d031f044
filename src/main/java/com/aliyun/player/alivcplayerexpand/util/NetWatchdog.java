/*
 * Tracks connectivity as one of three states (none, wifi, mobile), listening to connectivity
 * broadcasts once startWatch registers a receiver on the application context. Each broadcast reads
 * the active network again, and onNetChanged compares it with lastType, the only state kept
 * between calls, so repeated broadcasts with an unchanged state fire no callbacks. Changes go to
 * two optional listeners: one hears wifi/mobile switches and disconnects, the other hears a
 * connection being lost or regained. The watching flag makes repeated startWatch or stopWatch
 * calls harmless and pairs each registration with one unregistration.
 */
package com.aliyun.player.alivcplayerexpand.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;

/**
 * Watches connectivity broadcasts and reports wifi / mobile / disconnected changes.
 */
public class NetWatchdog {

    public interface NetChangeListener {
        void onWifiTo4G();

        void on4GToWifi();

        void onNetDisconnected();
    }

    public interface NetConnectedListener {
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    private static final int NONE = 0;
    private static final int WIFI = 1;
    private static final int MOBILE = 2;

    private final Context context;
    private NetChangeListener netChangeListener;
    private NetConnectedListener netConnectedListener;
    private int lastType;
    private boolean watching;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onNetChanged(currentType(context));
        }
    };

    public NetWatchdog(Context context) {
        // Holding the application context means the registration does not keep the caller's
        // activity alive.
        this.context = context.getApplicationContext();
    }

    public void setNetChangeListener(NetChangeListener netChangeListener) {
        this.netChangeListener = netChangeListener;
    }

    public void setNetConnectedListener(NetConnectedListener netConnectedListener) {
        this.netConnectedListener = netConnectedListener;
    }

    public void startWatch() {
        if (watching) {
            return;
        }
        watching = true;
        // Seeding lastType before registering means a broadcast carrying the same state as at
        // start produces no callback.
        lastType = currentType(context);
        // Not exported: the connectivity broadcast comes from the system, so outside apps have no
        // need to reach this receiver.
        ContextCompat.registerReceiver(context, receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public void stopWatch() {
        if (watching) {
            watching = false;
            // Unregistering a receiver that is not registered throws IllegalArgumentException; the
            // watching flag keeps this from running twice.
            context.unregisterReceiver(receiver);
        }
    }

    /**
     * Example: wifi to none fires both disconnect callbacks and returns; none to mobile then fires
     * only onReNetConnected(true), because the switch callbacks need both ends to be wifi or
     * mobile.
     */
    private void onNetChanged(int type) {
        if (type == lastType) {
            return;
        }
        int from = lastType;
        lastType = type;
        if (type == NONE) {
            if (netChangeListener != null) {
                netChangeListener.onNetDisconnected();
            }
            if (netConnectedListener != null) {
                netConnectedListener.onNetUnConnected();
            }
            return;
        }
        if (netChangeListener != null) {
            if (from == WIFI && type == MOBILE) {
                netChangeListener.onWifiTo4G();
            } else if (from == MOBILE && type == WIFI) {
                netChangeListener.on4GToWifi();
            }
        }
        // Reconnection is reported only when coming from no network; a wifi/mobile switch does not
        // count.
        if (from == NONE && netConnectedListener != null) {
            netConnectedListener.onReNetConnected(true);
        }
    }

    private static int currentType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NONE;
        }
        // Any connected type that is not wifi, such as ethernet, is counted as MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? WIFI : MOBILE;
    }

    /**
     * Queries the system on each call and does not read or change any instance's lastType.
     */
    public static boolean is4GConnected(Context context) {
        return currentType(context) == MOBILE;
    }
}
