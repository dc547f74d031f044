// Stand-in for Huawei AGConnect AccessNetworkManager: keeps the network-access consent flag; the
// stand-in never uses the network.
package com.huawei.agconnect.common.network;

public class AccessNetworkManager {
    private static final AccessNetworkManager INSTANCE = new AccessNetworkManager();
    boolean accessNetwork;

    public static AccessNetworkManager getInstance() {
        return INSTANCE;
    }

    public void setAccessNetwork(boolean access) {
        accessNetwork = access;
    }
}
