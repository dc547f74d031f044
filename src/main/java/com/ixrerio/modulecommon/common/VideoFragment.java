/*
 * Plays one video in a fragment and reports a tap on its submit button to a callback. newInstance
 * puts the URL and button label in the arguments and keeps the callback on the instance. onCreate
 * applies the player settings and media volume. initRootView builds the orientation helper, starts
 * autoplay and ties the page-visibility LiveData to resuming or pausing the player. onDestroy
 * releases the orientation listener and every GSY video.
 */
package com.ixrerio.modulecommon.common;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.ixrerio.allcommon.R;
import com.ixrerio.allcommon.databinding.FragmentVideoBinding;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.VolumeUtil;
import com.ixrerio.player.GSYPlayerDetailFragment;
import com.ixrerio.player.PlaySourceOrSet;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.UUID;

public class VideoFragment extends BaseFragment<FragmentVideoBinding> {
    /**
     * URL read back from the arguments in initRootView, including the id query parameter that
     * newInstance adds.
     */
    String videoUrl;
    OrientationUtils orientationUtils;
    ComCallBack<String> callBack;
    /**
     * EXTRA_WEB_URL
     * submitLabel
     */
    public static VideoFragment newInstance(String videoUrl,String submitLabel,ComCallBack<String> callBack){
        VideoFragment videoFragment=new VideoFragment();
        // The callback lives only in this field, not the Bundle, so it is null on an instance the
        // system recreates from arguments, and the submit tap then does nothing.
        videoFragment.callBack=callBack;
        Bundle bundle=new Bundle();
        // A random UUID is appended as a query parameter so every instance gets a distinct URL, e.g.
        // "<videoUrl>?id=<uuid>".
        bundle.putString("EXTRA_WEB_URL",videoUrl+(videoUrl!=null&&videoUrl.contains("?")?"&":"?")+"id="+ UUID.randomUUID());
        bundle.putString("submitLabel",submitLabel);
        videoFragment.setArguments(bundle);
        return videoFragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GSYPlayerDetailFragment.initSettings();
        VolumeUtil volumeUtil = new VolumeUtil(getActivity());
        volumeUtil.setSuitableMediaVolume(false);
    }

    @Override
    public void initRootView(Bundle savedInstanceState) {
        // Created only once per instance, so a repeated initRootView reuses the helper that
        // setPlaySource received and onDestroy releases.
        if (orientationUtils == null) {
            orientationUtils = new OrientationUtils(getActivity(), mBinding.superPlayerView);
        }
         videoUrl = getBuildBygetArguments().getString("EXTRA_WEB_URL");
        //视频播放不息屏
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBinding.submit.setText(getBuildBygetArguments().getString("submitLabel"));
        startAutoPlay(videoUrl);
        ComUtil.taggleSubmitBtnEnable(getActivity(),mBinding.submit,true);
        mBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callBack!=null){
                    callBack.onComBackForResult(true,null);
                }
            }
        });
        // Bound to the view lifecycle, so the observer goes away with the view; true resumes
        // playback and false pauses it.
        fragmentPageShowStatus.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean){
                    mBinding.superPlayerView.onVideoResume();
                }else {
                    mBinding.superPlayerView.onVideoPause();
                }
            }
        });
    }


    /**
     * Lets a host pause playback directly, apart from the visibility observer.
     */
    public void videoTryPause(){
        mBinding.superPlayerView.onVideoPause();
    }

    void startAutoPlay(String videoUrl){
        // Autoplay is on, while seeking, screen-mode switching and speed change are all disabled
        // in the play source.
        PlaySourceOrSet playSourceOrSet = PlaySourceOrSet.PlaySourceOrSetBuilder.aPlaySourceOrSet().withVideoUrl(videoUrl).withAutoPlay(true).withCanSeek(false).withCanSwitchScreenMode(false).withEnabledSpeed(false).build();
        mBinding.superPlayerView.setPlaySource(getActivity(), playSourceOrSet, orientationUtils);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        // Releases all videos held by GSYVideoManager, not only this fragment's player.
        GSYVideoManager.releaseAllVideos();
    }
}
