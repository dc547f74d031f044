/*
 * Holds a video's visibility choice as a VideoAccessSetEnum name plus the users it applies to.
 * newDefault returns allowAll with an empty, non-null user list.
 */
package com.ixrerio.modulevideo.video;

import cn.dalritor.circlearticle.model.VideoUser;

import java.util.ArrayList;
import java.util.List;

public class VideoAccessSet {
    public String accessType;
    //部分能看 or 部分不能看
    public List<VideoUser> userList;

    public static VideoAccessSet newDefault(){
        VideoAccessSet videoAccessSet = new VideoAccessSet();
        videoAccessSet.accessType = VideoAccessSetEnum.allowAll.name();
        videoAccessSet.userList = new ArrayList<>();
        return videoAccessSet;
    }
}
