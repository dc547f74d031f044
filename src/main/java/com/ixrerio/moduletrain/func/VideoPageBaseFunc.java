/*
 * Shared base for the video-page helpers that act on a TrainCourseInfoActivity. The constructor
 * stores the activity, class id and starting course detail, then gets three view-model instances
 * for that activity. It subscribes to the course-info and playing-item streams of
 * VideoCourseInfoViewModel, so that courseDetailDTO and playingItem hold the latest published
 * values while the activity's lifecycle delivers them. Subclasses read these fields and use the
 * small wrappers to finish the page, toggle loading and reach the play list fragment.
 */
package com.ixrerio.moduletrain.func;

import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.train.TrainClassViewModel;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.moduletrain.activity.TrainCourseInfoActivity;
import com.ixrerio.moduletrain.fragment.TrainCoursePlayListFragment;
import com.ixrerio.moduletrain.model.CourseChapterItemDTO;
import com.ixrerio.moduletrain.model.CourseDetailDTO;
import com.ixrerio.moduletrain.viewmodel.TrainCourseInfoViewModel;

public class VideoPageBaseFunc {


    TrainCourseInfoActivity baseActivity;
    VideoCourseInfoViewModel videoCourseInfoViewModel;
    TrainCourseInfoViewModel trainCourseInfoViewModel;


    TrainClassViewModel trainClassViewModel;
    CourseDetailDTO courseDetailDTO;


    /**
     * Read once from BaseViewModel when the instance is created; nothing in this class refreshes
     * it.
     */
    UserInfo userData = BaseViewModel.getUserData();

    long classId;
    CourseChapterItemDTO playingItem;


    /**
     * Uses the runtime class, so log lines from a subclass carry its name, such as
     * VideoPageBuyFunc, rather than the base name.
     */
    String getLogKey(){
        return this.getClass().getSimpleName();
    }

    public VideoPageBaseFunc(TrainCourseInfoActivity baseActivity, long classId, CourseDetailDTO courseDetailDTO) {
        this.baseActivity = baseActivity;
        this.classId = classId;
        this.courseDetailDTO = courseDetailDTO;
        this.videoCourseInfoViewModel = VideoCourseInfoViewModel.getInstance(baseActivity);
        this.trainCourseInfoViewModel = TrainCourseInfoViewModel.getInstance(baseActivity);
        this.trainClassViewModel = TrainClassViewModel.getInstance(baseActivity);
        // Each emitted detail overwrites the constructor argument, so that argument only holds
        // until the first emission.
        videoCourseInfoViewModel.subscribeCourseInfo(baseActivity, new Observer<CourseDetailDTO>() {
            @Override
            public void onChanged(CourseDetailDTO courseDetailDTO) {
                ComUtil.logd(getLogKey(),"视频页面数据","获取课程详情", courseDetailDTO);
                VideoPageBaseFunc.this.courseDetailDTO = courseDetailDTO;
            }
        });
        // playingItem stays null until the first playing item is published.
        videoCourseInfoViewModel.subscribePlayingItem(baseActivity, new Observer<CourseChapterItemDTO>() {
            @Override
            public void onChanged(CourseChapterItemDTO item) {
                ComUtil.logd(getLogKey(),"视频页面数据","正在播放", item);

                VideoPageBaseFunc.this.playingItem = item;

            }
        });
    }


    void finishPage(){
        this.baseActivity.finish();
    }

    void closeLoading(){
        this.baseActivity.closeLoading();
    }
    void showLoading(){
        this.baseActivity.showLoading();
    }
    public TrainCoursePlayListFragment getPlayListFragment(){
        return this.baseActivity.getPlayListFragment();
    }
    /**
     * Empty lifecycle hooks; subclasses override them to react to the page starting or stopping.
     */
    public void onPageStart(){

    }
    public void onPageStop(){

    }

}
