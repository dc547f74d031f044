// Stand-in for the Aliyun player SDK IPlayer: the player interface, its states and scale modes.
package com.aliyun.player;

import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.SourceBase;

/**
 * Aliyun's IPlayer declares many more methods, such as seekTo; only these exist here.
 */
public interface IPlayer {
    int idle = 0;
    int initalized = 1;
    int prepared = 2;
    int started = 3;
    int paused = 4;
    int stopped = 5;
    int completion = 6;
    int error = 7;

    enum ScaleMode {
        SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_TO_FILL
    }

    interface OnStateChangedListener {
        void onStateChanged(int newState);
    }

    void setOnStateChangedListener(OnStateChangedListener listener);

    void setDataSource(SourceBase source);

    void setAutoPlay(boolean autoPlay);

    void prepare();

    void start();

    void pause();

    void stop();

    void release();

    MediaInfo getMediaInfo();
}
