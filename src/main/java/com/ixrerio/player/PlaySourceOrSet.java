/*
 * Carries one video's source and display options, read by DetailGSYVideoPlayer when playback is
 * set up and by the fragment for its initial height. Fields are public with defaults. The nested
 * builder holds the same defaults and, in build, copies every field into a new instance. The two
 * static factories differ in the initial height they compute from the screen size, and the second
 * also sets whether the bottom container is shown.
 */
package com.ixrerio.player;

import android.app.Activity;

import com.ixrerio.modulecommon.camera.utils.ScreenUtils;
import com.ixrerio.modulecommon.collect.DeviceUtils;

public class PlaySourceOrSet {
    public String videoUrl = "";
    public String coverUrl = "";
    public boolean loopPlay = false;
    public boolean autoPlay = true;
    public boolean enabledSpeed=true;
    public boolean canSeek = true;
    /**
     * The player resets a null or negative value to 0 before use, and only values above 0 trigger
     * a seek.
     */
    public Long startTimeMS = 0L;
    public boolean startWithFullScreen=false;
    /**
     * Besides showing or hiding the fullscreen button, this also decides whether the fragment's
     * back handling requests portrait.
     */
    public Boolean canSwitchScreenMode = true;
    /**
     * When false, the player keeps its top container gone whenever the base class tries to show
     * it.
     */
    public boolean navTitleBarEnable = false;
    /**
     * Pixel height of the player outside full screen, applied through the view's layout params.
     */
    public int initHeight = 200;
    //是否显示底部容器
    public boolean bottomContainerEnable = true;

    /**
     * 默认的PlaySourceOrSet
     *
     * @param activity
     * @return
     */
    public static PlaySourceOrSet getInitSet(Activity activity) {
        // The height is 70% of the screen width, so a width of 1080 gives 756 once the int cast
        // truncates.
        float height = DeviceUtils.getScreenWidth(activity) * 0.7f;

        return PlaySourceOrSetBuilder.aPlaySourceOrSet()
                .withInitHeight((int) height)
                .build();
    }
    /**
     * 全屏+竖屏情况下的 初始PlaySourceOrSet
     *
     * @param activity
     * @param bottomContainerEnable
     * @return
     */
    public static PlaySourceOrSet getInitSetForFullScreenPortrait(Activity activity, boolean bottomContainerEnable) {
        // Uses the same formula the fragment uses for full-screen height, so the player fills the
        // screen even in portrait.
        float height = DeviceUtils.getScreenHeight(activity) - ScreenUtils.getNavigationBarHeight(activity);
        return PlaySourceOrSetBuilder.aPlaySourceOrSet()
                .withInitHeight((int) height)
                .withBottomContainerEnable(bottomContainerEnable)
                .build();
    }

    /**
     * Starts from the same defaults as the fields above, so any option left unset keeps those
     * values.
     */
    public static final class PlaySourceOrSetBuilder {
        private String videoUrl = "";
        private String coverUrl = "";
        private boolean loopPlay=false;
        private boolean autoPlay = true;
        private boolean canSeek = true;
        private boolean enabledSpeed=true;
        private Long startTimeMS = 0L;
        private boolean startWithFullScreen = false;
        private Boolean canSwitchScreenMode = true;
        private boolean navTitleBarEnable = false;
        private int initHeight = 200;
        //是否显示底部容器
        private boolean bottomContainerEnable = true;

        private PlaySourceOrSetBuilder() {
        }

        public PlaySourceOrSetBuilder withLoopPlay(boolean loopPlay) {
            this.loopPlay = loopPlay;
            return this;
        }

        public static PlaySourceOrSetBuilder aPlaySourceOrSet() {
            return new PlaySourceOrSetBuilder();
        }

        public PlaySourceOrSetBuilder withVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
            return this;
        }

        public PlaySourceOrSetBuilder withCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
            return this;
        }

        /**
         * 自动播放
         *
         * @param autoPlay
         * @return
         */
        public PlaySourceOrSetBuilder withAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public PlaySourceOrSetBuilder withEnabledSpeed(boolean enabledSpeed) {
            this.enabledSpeed = enabledSpeed;
            return this;
        }

        public PlaySourceOrSetBuilder withCanSeek(boolean canSeek) {
            this.canSeek = canSeek;
            return this;
        }

        public PlaySourceOrSetBuilder withStartTimeMS(Long startTimeMS) {
            this.startTimeMS = startTimeMS;
            return this;
        }

        public PlaySourceOrSetBuilder withStartWithFullScreen(boolean startWithFullScreen) {
            this.startWithFullScreen = startWithFullScreen;
            return this;
        }

        public PlaySourceOrSetBuilder withCanSwitchScreenMode(Boolean canSwitchScreenMode) {
            this.canSwitchScreenMode = canSwitchScreenMode;
            return this;
        }

        public PlaySourceOrSetBuilder withNavTitleBarEnable(boolean navTitleBarEnable) {
            this.navTitleBarEnable = navTitleBarEnable;
            return this;
        }

        public PlaySourceOrSetBuilder withInitHeight(int initHeight) {
            this.initHeight = initHeight;
            return this;
        }

        public PlaySourceOrSetBuilder withBottomContainerEnable(boolean bottomContainerEnable) {
            this.bottomContainerEnable = bottomContainerEnable;
            return this;
        }

        /**
         * Creates a fresh instance on each call, so one builder can produce several independent
         * configs.
         */
        public PlaySourceOrSet build() {
            PlaySourceOrSet playSourceOrSet = new PlaySourceOrSet();
            playSourceOrSet.videoUrl = this.videoUrl;
            playSourceOrSet.coverUrl = this.coverUrl;
            playSourceOrSet.navTitleBarEnable = this.navTitleBarEnable;
            playSourceOrSet.bottomContainerEnable = this.bottomContainerEnable;
            playSourceOrSet.autoPlay = this.autoPlay;
            playSourceOrSet.startTimeMS = this.startTimeMS;
            playSourceOrSet.canSwitchScreenMode = this.canSwitchScreenMode;
            playSourceOrSet.canSeek = this.canSeek;
            playSourceOrSet.startWithFullScreen = this.startWithFullScreen;
            playSourceOrSet.initHeight = this.initHeight;
            playSourceOrSet.enabledSpeed = this.enabledSpeed;
            playSourceOrSet.loopPlay = this.loopPlay;
            return playSourceOrSet;
        }
    }

}
