/*
 * Holds the latest duration, buffered position and current position of a video, filled by
 * updateProgress and read back through the getters.
 */
package com.aliyun.player.alivcplayerexpand.widget.func;

public class VideoPlayProgress {
    /**
     * Starts at 0 and is set only by updateProgress, which has no separate setter.
     */
    private long mSourceDuration;

    //视频缓冲位置
    private long mVideoBufferedPosition = 0;

    //视频当前位置
    private long mCurrentPosition = 0;

    public long getmVideoBufferedPosition() {
        return mVideoBufferedPosition;
    }

    public void setmVideoBufferedPosition(long mVideoBufferedPosition) {
        this.mVideoBufferedPosition = mVideoBufferedPosition;
    }

    public long getmCurrentPosition() {
        return mCurrentPosition;
    }

    public void setmCurrentPosition(long mCurrentPosition) {
        this.mCurrentPosition = mCurrentPosition;
    }

    public long getmSourceDuration() {
        return mSourceDuration;
    }


    /**
     * Each argument is boxed so a caller can pass null to keep the stored value. For example,
     * updateProgress(null, 5000L, null) changes only the buffered position.
     */
    public void updateProgress(Long duration, Long bufferedPosition, Long currentPosition) {
        if (duration != null) {
            this.mSourceDuration = duration;
        }
        if (bufferedPosition != null) {
            this.mVideoBufferedPosition = bufferedPosition;
        }
        if (currentPosition != null) {
            this.mCurrentPosition = currentPosition;
        }
    }

    /**
     * Clears both positions but keeps mSourceDuration until the next non-null duration arrives.
     */
    public void reset() {
        mCurrentPosition = 0;
        mVideoBufferedPosition = 0;

    }
}
