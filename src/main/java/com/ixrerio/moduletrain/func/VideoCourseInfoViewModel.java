/*
 * Activity-scoped holder for the course detail, the playing chapter item and the online study
 * count, shared by a page's components through getInstance. Values are set with the setters, which
 * use setValue and so must run on the main thread. Components subscribe with a lifecycle owner,
 * and onPageDestroy removes the observers registered under that activity.
 */
package com.ixrerio.moduletrain.func;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixrerio.moduletrain.model.CourseChapterItemDTO;
import com.ixrerio.moduletrain.model.CourseDetailDTO;

public class VideoCourseInfoViewModel extends ViewModel {
    public MutableLiveData<CourseDetailDTO> courseDetailDTOMutableLiveData = new MutableLiveData<>();
    MutableLiveData<CourseChapterItemDTO> playingItemData = new MutableLiveData<>();
    /**
     * Starts at "1", so new subscribers receive a value at once.
     */
    MutableLiveData<String> onlineStudyCount = new MutableLiveData<>("1");

    public  void setCourseInfoData(CourseDetailDTO data) {
        courseDetailDTOMutableLiveData.setValue(data);
    }

    public void subscribeCourseInfo(LifecycleOwner lifecycleOwner, Observer<CourseDetailDTO> observer) {
        courseDetailDTOMutableLiveData.observe(lifecycleOwner, observer);
    }


    public void subscribePlayingItem(LifecycleOwner lifecycleOwner, Observer<CourseChapterItemDTO> observer) {
        playingItemData.observe(lifecycleOwner, observer);
    }

    public void setPlayingItemData(CourseChapterItemDTO playingItem) {
        playingItemData.setValue(playingItem);
    }


    public void subscribeOnlineStudyCount(LifecycleOwner lifecycleOwner, Observer<String> observer) {
        onlineStudyCount.observe(lifecycleOwner, observer);
    }

    public void setOnlineStudyCount(String onlineCount) {
        onlineStudyCount.setValue(onlineCount);
    }

    /**
     * ViewModelProvider returns the same instance for the same activity, so every caller shares
     * these values.
     */
    public static VideoCourseInfoViewModel getInstance(ComponentActivity activity) {
       return new ViewModelProvider(activity).get(VideoCourseInfoViewModel.class);
    }

    /**
     * Removes only observers registered with this activity as owner; observers bound to other
     * owners, such as fragments, stay.
     */
    public void onPageDestroy(ComponentActivity activity) {
        courseDetailDTOMutableLiveData.removeObservers(activity);
        playingItemData.removeObservers(activity);
        onlineStudyCount.removeObservers(activity);
    }
}
