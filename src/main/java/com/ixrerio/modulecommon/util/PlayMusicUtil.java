/*
 * Loads one ringtone sample into a SoundPool that is created on first use, and records its sample
 * id in a static map keyed by the raw resource id. Callers get the single instance through
 * getInstance and then call loadMusicResource. Loading is asynchronous, so loadedMap has no entry
 * until the completion callback runs.
 */
package com.ixrerio.modulecommon.util;

import android.media.AudioAttributes;
import android.media.SoundPool;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ApplicationProxy;

import java.util.HashMap;
import java.util.Map;

public class PlayMusicUtil {

    private SoundPool soundPool;
    private static PlayMusicUtil playMusicUtil=null;

    public static Map<Integer,Integer> loadedMap = new HashMap<>();

    private PlayMusicUtil(){}

    public static PlayMusicUtil getInstance(){
        if (null == playMusicUtil){
            playMusicUtil = new PlayMusicUtil();
        }
        return playMusicUtil;
    }

    public void loadMusicResource(){
        if (soundPool == null){
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
            // With one stream, the pool plays at most one sound at a time.
            builder.setMaxStreams(1);

            soundPool = builder.build();
        }

        // The listener is set before load is called so the completion callback is not missed, and
        // each call replaces the previous listener.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                loadedMap.put(R.raw.msg_ring,sampleId);
            }
        });
        // Every call starts a new load, so a later completion overwrites the map entry with a new
        // sample id.
        soundPool.load(ApplicationProxy.getSelfApplication(), R.raw.msg_ring,1);
    }

    public void playRingMusic(){
    }
}
