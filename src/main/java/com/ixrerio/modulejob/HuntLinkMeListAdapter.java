/*
 * Adds nothing to HuntJobPostListAdapter: the constructor hands the list straight to it, so rows
 * render exactly as there.
 */
package com.ixrerio.modulejob;

import com.ixrerio.modulecommon.job.HuntPostHistoryDetail;

import java.util.List;

/**
 * 求职记录「联系过我」列表，行与投递记录相同（item_hunt_post_list）
 */
public class HuntLinkMeListAdapter extends HuntJobPostListAdapter {

    public HuntLinkMeListAdapter(List<HuntPostHistoryDetail> data) {
        super(data);
    }
}
