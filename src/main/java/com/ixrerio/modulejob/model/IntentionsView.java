/*
 * Pairs a job intention with a view-type code so a multi-type list adapter can choose its layout
 * through getItemType.
 */
package com.ixrerio.modulejob.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixrerio.modulecommon.resume.model.ResumeJobIntention;

public class IntentionsView implements MultiItemEntity {

    public int type;
    public ResumeJobIntention data;

    /**
     * Starts as true; the two-argument constructor leaves it that way, and only the three-argument
     * one can set it.
     */
    public boolean showDivider = true;
    public IntentionsView(int type, ResumeJobIntention data) {
        this.type = type;
        this.data = data;
    }
    public IntentionsView(int type, ResumeJobIntention data,boolean showDivider) {
        this.type = type;
        this.data = data;
        this.showDivider = showDivider;
    }

    @Override
    public int getItemType() {
        // Returns the type given at construction unchanged.
        return type;
    }
}
