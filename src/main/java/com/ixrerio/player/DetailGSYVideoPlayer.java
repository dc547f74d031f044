/*
 * Extends the GSY standard player so that a single PlaySourceOrSet drives its setup. setPlaySource
 * loads the URL and cover, wires the back and fullscreen buttons, and applies the seek, loop and
 * start-position options. It then starts playback and builds the speed picker. Once stored, the
 * same config object is consulted by setViewShowState each time the base class shows or hides the
 * top or bottom container, so those bars stay gone when they are disabled. The speed picker keeps
 * the chosen rate in a field, so a later setPlaySource call on the same view reapplies it.
 */
package com.ixrerio.player;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.util.ComUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class DetailGSYVideoPlayer extends StandardGSYVideoPlayer {
    /**
     * Null until setPlaySource runs; while it is null, setViewShowState defers entirely to the
     * base class.
     */
    PlaySourceOrSet playSourceOrSet;
    /**
     * Last rate picked in the speed list; it survives later setPlaySource calls and is reset to 1
     * only when speed is disabled.
     */
    float speed = 1;
    RecyclerView speedList;
    TextView speedView;


    public void setPlaySource(Activity activity, PlaySourceOrSet playSourceOrSet, OrientationUtils orientationUtils) {
        this.playSourceOrSet = playSourceOrSet;
        // Normalizes the caller's object in place, so both the seek check below and any later
        // reader see a value of at least 0.
        if (playSourceOrSet.startTimeMS == null || playSourceOrSet.startTimeMS < 0) {
            playSourceOrSet.startTimeMS = 0L;
        }
        setKeepScreenOn(true);//保持屏幕常亮

        setUp(playSourceOrSet.videoUrl, true, "测试视频");

        ImageView copyImageView = new ImageView(activity);
        copyImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        setThumbImageView(copyImageView);//设置封面视图
        ComUtil.showImage(activity, playSourceOrSet.coverUrl, copyImageView);//显示封面
        //图标点击事件设置
        getBackButton().setVisibility(VISIBLE);//显示返回按钮
        // Rotation is delegated to the OrientationUtils owned by the hosting fragment, which is
        // why the player's own orientation helper is switched off below.
        getFullscreenButton().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //直接横屏操作
                orientationUtils.resolveByClick();
            }
        });

        getBackButton().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onBackPressed();
            }
        });
        // One flag, canSeek, gates normal-screen gestures, the progress bar and full-screen
        // gestures together.
        setIsTouchWiget(playSourceOrSet.canSeek);
        setSeekBarEnable(playSourceOrSet.canSeek);
        setIsTouchWigetFull(playSourceOrSet.canSeek);
        setNeedOrientationUtils(false);
        // A start position of exactly 0 sets no seek, so playback begins at the start of the
        // stream.
        if (playSourceOrSet.startTimeMS > 0) {
            setSeekOnStart(playSourceOrSet.startTimeMS);
        }

        if (playSourceOrSet.canSwitchScreenMode) {
            getFullscreenButton().setVisibility(VISIBLE);
        } else {
            getFullscreenButton().setVisibility(GONE);
        }

        setLooping(playSourceOrSet.loopPlay);
        startPlay(playSourceOrSet.autoPlay);
        //视频倍速
        try {
            initSpeedView();
        } catch (Exception e) {
        }
    }

    /**
     * Sets the base class flag to the inverse of autoPlay before starting, so with autoPlay false
     * the video is prepared but held paused instead of playing.
     */
    void startPlay(boolean autoPlay) {
        mPauseBeforePrepared = !autoPlay;
        startPlayLogic();
    }


    public DetailGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        init();
    }

    public DetailGSYVideoPlayer(Context context) {
        super(context);
        init();
    }

    public DetailGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Runs from each constructor, before any config exists, so the top container is hidden through
     * the base path.
     */
    void init() {
        setViewShowState(mTopContainer, View.INVISIBLE);
    }

    /**
     * The enabled, clickable and focusable states follow isSeek, but focus in touch mode is always
     * off whichever value is passed.
     */
    public void setSeekBarEnable(boolean isSeek) {
        if (mProgressBar == null) return;
        mProgressBar.setClickable(isSeek);
        mProgressBar.setEnabled(isSeek);
        mProgressBar.setSelected(isSeek);
        mProgressBar.setFocusable(isSeek);
        mProgressBar.setFocusableInTouchMode(false);

    }

    /**
     * The base class routes container visibility through here; when the config disables the title
     * bar or the bottom container, the view is forced to GONE whatever visibility was requested,
     * and the base call is skipped.
     */
    @Override
    protected void setViewShowState(View view, int visibility) {
        if (playSourceOrSet!=null) {
            if (view == mTopContainer) {
                if (!playSourceOrSet.navTitleBarEnable) {
                    view.setVisibility(GONE);
                    return;
                }
            } else if (view == mBottomContainer) {
                if (!playSourceOrSet.bottomContainerEnable) {
                    view.setVisibility(GONE);
                    return;
                }
            }
        }
        super.setViewShowState(view, visibility);
    }

    /**
     * 初始化 视频 倍速
     */
    List<Float> speeds() {
        // Order matters: click handlers index a fresh copy of this list by adapter position, so
        // position 2 maps to 1x.
        List<Float> speeds = new ArrayList<>();
        speeds.add(0.5f);
        speeds.add(0.75f);
        speeds.add(1f);
        speeds.add(1.5f);
        speeds.add(2f);
        speeds.add(2.5f);
        speeds.add(3f);
        return speeds;
    }

    /**
     * Needs playSourceOrSet set first. The speed label toggles the list open and closed, and
     * picking an entry applies the rate, updates the label (for example, 1.5f is shown as 1.5x)
     * and closes the list.
     */
    void initSpeedView() {

        speedView = findViewById(R.id.speed);
        speedList = findViewById(R.id.speedList);
        if (playSourceOrSet.enabledSpeed) {
            speedView.setVisibility(VISIBLE);
            speedList.setVisibility(GONE);
            speedView.setOnClickListener(
                    new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (speedList.getVisibility() == VISIBLE) {
                                speedList.setVisibility(GONE);
                            } else {
                                speedList.setVisibility(VISIBLE);
                            }
                        }
                    });
            PlaySpeedListAdapter adapter = new PlaySpeedListAdapter(speeds());
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // The position comes from the adapter, which was built from an identical
                    // speeds() list, so index and rate line up.
                    speed = speeds().get(position);
                    setSpeed(speed);
                    speedView.setText(PlaySpeedListAdapter.formatSpeed(speed) + "x");
                    speedList.setVisibility(GONE);
                }
            });
            speedList.setAdapter(adapter);
            speedList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            // The initial label and rate come from the stored speed, so a rebuilt picker keeps the
            // last choice.
            speedView.setText(PlaySpeedListAdapter.formatSpeed(speed) + "x");
            setSpeed(speed, false);
        } else {
            // With speed disabled, both views are hidden and playback is forced back to normal
            // rate.
            speed = 1;
            speedView.setVisibility(GONE);
            speedList.setVisibility(GONE);
            setSpeed(1f);
        }


    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_detail_gsy_player;
    }
}
