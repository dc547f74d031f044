/*
 * Adds no behaviour of its own; the list goes straight to HuntJobPostListAdapter, which renders
 * every row.
 */
package com.ixrerio.modulejob;

import com.ixrerio.modulecommon.job.HuntPostHistoryDetail;

import java.util.List;

/**
 * 求职记录「我联系过」列表，行与投递记录相同（item_hunt_post_list）
 */
public class HuntMeLinkListAdapter extends HuntJobPostListAdapter {

    public HuntMeLinkListAdapter(List<HuntPostHistoryDetail> data) {
        super(data);
    }
}
