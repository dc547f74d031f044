/*
 * Favourite-company row for a multi-type list, wrapping a JobCompany.
 */
package com.ixrerio.modulecommon.job;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 收藏公司
 */
public class CollectJobCompany implements MultiItemEntity {
    /**
     * 公司对象
     */    public JobCompany recruiter;

    @Override
    public int getItemType() {
        // Type 1 keeps company rows apart from CollectJobPost, which returns 0.
        return 1;
    }
}
