/*
 * A constructor-only subclass: HuntJobPostListAdapter receives the list unchanged and does all row
 * rendering.
 */
package com.ixrerio.modulejob;

import com.ixrerio.modulecommon.job.HuntPostHistoryDetail;

import java.util.List;

/**
 * 求职记录「看过我」列表，行与投递记录相同（item_hunt_post_list）
 */
public class HuntSeenMeListAdapter extends HuntJobPostListAdapter {

    public HuntSeenMeListAdapter(List<HuntPostHistoryDetail> data) {
        super(data);
    }
}
