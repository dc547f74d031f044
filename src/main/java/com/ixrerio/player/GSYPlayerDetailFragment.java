/*
 * Hosts a DetailGSYVideoPlayer in a fragment and exposes playback, progress and screen-mode state
 * to the screen that adds it. addFragment stores the initial config as a JSON argument.
 * onCreateView inflates the layout, reads that config back and sets the player to its initial
 * height; after that, playSource can start a video. Player state changes are mapped onto
 * PlayerStatus and posted to one LiveData, while a second LiveData tracks full screen and is set
 * whenever a configuration change resizes the player. Pause, resume and back handling read those
 * LiveData values rather than querying the player.
 */
package com.ixrerio.player;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.camera.utils.ScreenUtils;
import com.ixrerio.modulecommon.collect.DeviceUtils;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.Objects;

/**
 * 全功能的GSY播放器，支持倍速、封面底、是否保持屏幕常亮等等
 */
public class GSYPlayerDetailFragment extends Fragment
{
    /**
     * Starts at IDLE and is updated only by the player's state listener; the pause and status
     * checks below read its latest value.
     */
    MutableLiveData<PlayerStatus> playerStatusLiveData=new MutableLiveData<>(PlayerStatus.IDLE);
    /**
     * Process-wide guard, so the global player and cache factories are set once, by the first
     * fragment created.
     */
    static boolean isInit;
    public static void initSettings(){
        if(isInit)return;
        isInit=true;
        //系统播放器模式
        PlayerFactory.setPlayManager(SystemPlayerManager.class);

        //代理缓存模式
        CacheFactory.setCacheManager(ProxyCacheManager.class);


    }
    /**
     * The config travels as a JSON string under the initSet key. This fragment reads only its
     * initial height; playback settings come from the source passed to playSource.
     */
    public static GSYPlayerDetailFragment addFragment(FragmentManager fragmentManager, int viewId, PlaySourceOrSet playSourceOrSet){
        GSYPlayerDetailFragment fragment = new GSYPlayerDetailFragment();
        Bundle args = new Bundle();
        args.putString("initSet", GsonUtils.toJson(playSourceOrSet));
        fragment.setArguments(args);
        // The commit is asynchronous, so the returned fragment has no view yet; calling playSource
        // right away returns without playing until onCreateView has run.
        fragmentManager.beginTransaction().add(viewId,fragment).commit();
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the view is inflated, so the factories are in place before the player inside
        // the layout is created.
        initSettings();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        // 初始化布局
        View view = inflater.inflate(R.layout.fragment_video_detail, viewGroup, false);

        intPlayer(view);
        return view;
    }
    OrientationUtils orientationUtils;
    DetailGSYVideoPlayer detailGSYVideoPlayer;
    PlaySourceOrSet playingSource, initSet;
    MutableLiveData<Boolean> fullScreenStatus = new MutableLiveData<>(false);
    /**
     * Each early return leaves the player field null, which makes playSource and the progress
     * getters do nothing afterwards.
     */
    void intPlayer(View view) {
        if (getActivity() == null) return;
        Bundle bundle = getArguments();
        if (bundle == null) return;
        initSet = ComUtil.getDataFromArgsOutParcelable(bundle, "initSet", PlaySourceOrSet.class);
        detailGSYVideoPlayer = view.findViewById(R.id.superPlayerView);
        if (detailGSYVideoPlayer == null) return;

        // The listener receives the base player's integer state and posts every PlayerStatus whose
        // gsyPlayerStatus equals it, so an unmatched state leaves the last status in place.
        detailGSYVideoPlayer.setGSYStateUiListener(new GSYStateUiListener() {
            @Override
            public void onStateChanged(int state) {
                //判断哪一个状态了
                for(PlayerStatus status:PlayerStatus.values()){
                    if(status.gsyPlayerStatus==state){
                        // postValue delivers on the main thread later, so reading getValue right
                        // after a state change can still return the previous status.
                        playerStatusLiveData.postValue(status);
                    }
                }
            }
        });
        // Starts in normal-screen mode at the config's initial height, for example 756 on a screen
        // 1080 wide when the config was built by getInitSet.
        checkHeightOnToggleFullScreen(getActivity(), detailGSYVideoPlayer, false);
    }

    public void playSource( PlaySourceOrSet playingSource) {
        FragmentActivity activity = getActivity();
        if (activity == null || detailGSYVideoPlayer == null) return;
        this.playingSource = playingSource;
        // OrientationUtils is created once and reused, so repeated playSource calls keep the same
        // rotation helper.
        if(orientationUtils==null){
            orientationUtils = new OrientationUtils(activity, detailGSYVideoPlayer);
        }
        detailGSYVideoPlayer.setPlaySource(activity,playingSource, orientationUtils);
    }

    /**
     * 暂停或继续
     * @param pause
     */
    public void togglePlayingStatus(boolean pause){
        // Acts only from the matching state: pausing needs PLAYING and resuming needs PAUSE, so
        // calls in any other state do nothing.
        if(pause){
            //暂停
            if(playerStatusLiveData.getValue()==PlayerStatus.PLAYING){
                detailGSYVideoPlayer.onVideoPause();
            }
        }else{
            if(playerStatusLiveData.getValue()==PlayerStatus.PAUSE){
                detailGSYVideoPlayer.onVideoResume();
            }
        }
    }

    public boolean isPlaying() {
        return Objects.equals(playerStatusLiveData.getValue(), PlayerStatus.PLAYING);
    }
    public boolean isPause() {
        return Objects.equals(playerStatusLiveData.getValue(), PlayerStatus.PAUSE);
    }
    public boolean isComplete() {
        return Objects.equals(playerStatusLiveData.getValue(), PlayerStatus.COMPLETE);
    }

    /**
     * 获取当前播放进度
     * @return
     */
    public Long[] getProgressByMS(){
        // Returns {current, duration} in milliseconds, or {0, 0} when there is no player, no known
        // duration or no position yet.
        if(detailGSYVideoPlayer==null){
            return new Long[]{0L,0L};
        }
        long duration = detailGSYVideoPlayer.getDuration();
        if(duration<1){
            return new Long[]{0L,0L};
        }
        long crtDuration = detailGSYVideoPlayer.getCurrentPositionWhenPlaying();
        if(crtDuration<1){
            return new Long[]{0L,0L};
        }
        return new Long[]{crtDuration,duration};
    }
    /**
     * 获取当前播放进度
     * @return
     */
    public Long[] getProgressByS(){
        Long[] progress = getProgressByMS();
        if(progress==null)return new Long[]{0L,0L};
        // Integer division truncates, so {90500, 125999} becomes {90, 125}.
        return new Long[]{progress[0]/1000,progress[1]/1000};
    }

    public boolean isFullScreenMode() {
        return Boolean.TRUE.equals(fullScreenStatus.getValue());
    }

    public void subcribeFullScreenStatus(LifecycleOwner lifecycleOwner, Observer<Boolean> observer){
        fullScreenStatus.observe(lifecycleOwner,observer);
    }
    public void subcribePlayerStatus(LifecycleOwner lifecycleOwner, Observer<PlayerStatus> observer){
        playerStatusLiveData.observe(lifecycleOwner,observer);
    }
    public void removeObservers(LifecycleOwner lifecycleOwner){
        // Only player-status observers are removed; full-screen observers stay registered until
        // their owner's lifecycle ends.
        playerStatusLiveData.removeObservers(lifecycleOwner);
    }
    /**
     * @param change true 转横屏  false转竖屏
     */
    public void checkHeightOnToggleFullScreen(Activity activity, View playerView, boolean change) {
        if (playerView == null || activity == null) return;

        int height, width;
        // Full-screen height is the screen height minus the navigation bar, for example 2340 minus
        // 130 gives 2210. Leaving full screen restores the initial config height, so initSet must
        // already be loaded. Width is always MATCH_PARENT.
        if (change) {
            height = DeviceUtils.getScreenHeight(activity) - ScreenUtils.getNavigationBarHeight(activity);
            // setValue must run on the main thread, which the view-creation, back-press and
            // configuration callbacks that reach this method already do.
            fullScreenStatus.setValue(true);
        } else {
            fullScreenStatus.setValue(false);
            height = initSet.initHeight;
        }
        width = ViewGroup.LayoutParams.MATCH_PARENT;
        toggleViewLayoutParams(playerView, width, height);
    }

    public void toggleViewLayoutParams(View view, int width, int height) {
        if (view == null) return;
        // Changes the existing params in place, so the view must already have layout params from
        // its parent.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    /**
     * 通过Fragment事务 控制显示或隐藏
     */
    public void toggleVisibility(boolean b) {
        try {
            // commitNow applies the show or hide at once; failures such as a detached fragment are
            // printed and otherwise ignored.
            FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();

            if (b) {
                fragmentTransaction.show(this);
            } else {
                fragmentTransaction.hide(this);
            }
            fragmentTransaction.commitNow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume follow the fragment lifecycle directly, whatever the status LiveData
        // holds.
        detailGSYVideoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        detailGSYVideoPlayer.onVideoResume();
    }


    /**
     * Returns true when it consumed the back press: in full screen, with a source that allows
     * switching, it requests portrait, and the resulting configuration change shrinks the player
     * back to its initial height. Otherwise the caller handles back itself.
     */
    public boolean onBackPressed() {
        //判断是否在全屏 全屏的话 设为竖屏
        if (detailGSYVideoPlayer != null && Boolean.TRUE.equals(fullScreenStatus.getValue())) {
            if(playingSource != null && playingSource.canSwitchScreenMode){
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    );
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // Called only when the host activity handles orientation changes itself instead of being
        // recreated; landscape maps to full-screen height and portrait to the initial height.
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ComUtil.logd("屏幕方向", "当前为横屏");
            checkHeightOnToggleFullScreen(getActivity(), detailGSYVideoPlayer, true);
        } else if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ComUtil.logd("屏幕方向", "当前为竖屏");
            checkHeightOnToggleFullScreen(getActivity(), detailGSYVideoPlayer, false);
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Clears callbacks before releasing all player instances and the orientation listener;
            // any error here is printed, so the fragment still finishes destroying.
            detailGSYVideoPlayer.setVideoAllCallBack(null);
            GSYVideoManager.releaseAllVideos();
            if (orientationUtils != null)
                orientationUtils.releaseListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
