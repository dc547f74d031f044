// Stand-in for the Aliyun player SDK AliPlayerFactory: makes a player that keeps its state and
// fires the state callbacks but decodes and fetches nothing.
package com.aliyun.player;

import android.content.Context;

import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.SourceBase;

public class AliPlayerFactory {

    public static IPlayer createAliPlayer(Context context) {
        // Returns a plain Java state machine, whereas the Aliyun factory returns a native-backed
        // player.
        return new StandInPlayer();
    }

    static class StandInPlayer implements IPlayer {
        private OnStateChangedListener listener;
        private SourceBase source;
        private MediaInfo mediaInfo;
        private boolean autoPlay;
        private int state = idle;

        private void setState(int newState) {
            state = newState;
            if (listener != null) {
                listener.onStateChanged(newState);
            }
        }

        @Override
        public void setOnStateChangedListener(OnStateChangedListener l) {
            listener = l;
        }

        @Override
        public void setDataSource(SourceBase dataSource) {
            source = dataSource;
            mediaInfo = null;
            setState(initalized);
        }

        @Override
        public void setAutoPlay(boolean play) {
            autoPlay = play;
        }

        /** Prepares at once (nothing is fetched); without a source the player goes to error. */
        @Override
        public void prepare() {
            if (source == null) {
                setState(error);
                return;
            }
            // Media info holds only the source's cover path. The Aliyun player fills it from the
            // loaded media.
            mediaInfo = new MediaInfo();
            mediaInfo.setCoverUrl(source.getCoverPath());
            setState(prepared);
            if (autoPlay) {
                start();
            }
        }

        @Override
        public void start() {
            if (state == prepared || state == paused) {
                setState(started);
            }
        }

        @Override
        public void pause() {
            if (state == started) {
                setState(paused);
            }
        }

        @Override
        public void stop() {
            if (state != idle && state != stopped) {
                setState(stopped);
            }
        }

        @Override
        public void release() {
            source = null;
            mediaInfo = null;
            setState(idle);
        }

        @Override
        public MediaInfo getMediaInfo() {
            return mediaInfo;
        }
    }
}
