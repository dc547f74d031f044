/*
 * Favourite-job row for a multi-type list, holding a JobPost and its timestamps.
 */
package com.ixrerio.modulecommon.job;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 收藏 Job 岗位
 */
public class CollectJobPost implements MultiItemEntity {
    public String gmtCreate;
    public String gmtModified;
    /**
     * 岗位对象
     */    public JobPost job;

    /**
     * Starts at 0L.
     */
    public long  xSelect=0L;

    @Override
    public int getItemType() {
        // Type 0 keeps job rows apart from CollectJobCompany, which returns 1.
        return 0;
    }
}
