/*
 * Plays a looping audio file from assets through a MediaPlayer held by a lazily created shared
 * instance. openAssetMusic releases any earlier player, builds a new one and prepares it
 * asynchronously, then reports through the callback once preparation finishes. startPlay belongs
 * after that callback. playingPath records the loaded asset and gates startPlay, pausePlay and
 * isPlaying: while it is empty they do nothing or report false.
 */
package com.ixrerio.modulecommon.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.ixrerio.modulecommon.base.ComCallBack;

import java.io.IOException;

public class MediaPlayerUtil {
    MediaPlayer mediaPlayer;
    /**
     * Created on the first newInstance call and returned by every later one.
     */
    static MediaPlayerUtil mediaPlayerUtil;

    String playingPath;

    public static MediaPlayerUtil newInstance() {
        if (mediaPlayerUtil == null) {
            mediaPlayerUtil = new MediaPlayerUtil();
        }
        return mediaPlayerUtil;
    }

    private MediaPlayer getMediaPlayer() {
        // Stops and releases the current player first, so opening a new asset replaces the player
        // instead of reusing it.
        release();
        if (mediaPlayerUtil.mediaPlayer == null) {
            mediaPlayerUtil.mediaPlayer = new MediaPlayer();
        }
        return mediaPlayerUtil.mediaPlayer;
    }

    /**
     * 打开assets中的音频文件并循环播放，输入空则暂停播放
     *
     * @param callBack 准备完成后回调
     */
    public void openAssetMusic(final Context context, String path, final ComCallBack<String> callBack) throws IOException {
        if (TextUtils.isEmpty(path)) {
            // pausePlay must run before playingPath is cleared, because it does nothing once the
            // path is empty. The callback then reports success with no player prepared.
            pausePlay();
            playingPath = "";
            callBack.onComBackForResult(true, null);
            return;
        }
        playingPath = path;
        try {
            AssetFileDescriptor fileDescriptor = context.getAssets().openFd(path);
            MediaPlayer mediaPlayer = getMediaPlayer();
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            fileDescriptor.close();
            mediaPlayer.setLooping(true);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    callBack.onComBackForResult(true, null);
                }
            });
            // On an exception, such as a missing asset, playingPath is reset and the callback is
            // not called.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            playingPath = "";
            e.printStackTrace();
        }

    }



    public void startPlay() {
        if (TextUtils.isEmpty(playingPath))
            return;
        if (mediaPlayer != null) {
            if (!mediaPlayer.isPlaying())
                mediaPlayer.start();
        }
    }

    public void pausePlay() {
        if (TextUtils.isEmpty(playingPath))
            return;
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    public boolean isPlaying() {
        if (TextUtils.isEmpty(playingPath))
            return false;
        if (mediaPlayer != null)
            return mediaPlayer.isPlaying();
        return false;
    }

    public void release() {
        if (mediaPlayer != null) {
            // The field is set to null even when no player existed, so later start and pause calls
            // do nothing.
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        mediaPlayer = null;
    }



}
