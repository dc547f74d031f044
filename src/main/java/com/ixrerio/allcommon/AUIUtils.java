package com.ixrerio.allcommon;

import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.player.GSYPlayerDetailFragment;

/**
 * 播放器相关初始化，在隐私协议同意后执行
 */
public class AUIUtils {

    /**
     * The task sets up the player engine and cache once; later runs do nothing.
     */
    public static ComCallBack getInitTask() {
        return new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean finish, String env) {
                GSYPlayerDetailFragment.initSettings();
                return false;
            }
        };
    }
}
