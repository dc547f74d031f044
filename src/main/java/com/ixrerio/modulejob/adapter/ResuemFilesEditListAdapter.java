/*
 * Lists uploaded resume files by name and upload time. The menu view is registered for child
 * clicks so the host can act on a single file.
 */
package com.ixrerio.modulejob.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.resume.model.ResumeFile;
import com.ixrerio.modulejob.R;

import java.util.List;

public class ResuemFilesEditListAdapter extends BaseQuickAdapter<ResumeFile, BaseViewHolder> {

    public ResuemFilesEditListAdapter( List<ResumeFile> data) {
        super(R.layout.item_resume_file_list, data);
        addChildClickViewIds(R.id.menu);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ResumeFile file) {
        baseViewHolder.setText(R.id.name,file.fileName);
        // Shows the creation time followed by an upload suffix.
        baseViewHolder.setText(R.id.date,file.gmtCreate +"上传");
    }
}
