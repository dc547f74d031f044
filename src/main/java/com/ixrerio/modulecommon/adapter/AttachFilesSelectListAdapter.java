/*
 * Binds each attached resume file to a selectable row showing its name, extension and upload time,
 * with a check mark when xSelected is set. Selection state lives on the items, so callers flip
 * xSelected and then refresh the adapter.
 */
package com.ixrerio.modulecommon.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.resume.model.ResumeFile;

import java.util.List;

/**
 * 描述： 附件文件 选择
 */
public class AttachFilesSelectListAdapter extends BaseQuickAdapter<ResumeFile, BaseViewHolder> {

    public AttachFilesSelectListAdapter( List<ResumeFile> data) {
        super(R.layout.item_attach_file_select_list, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeFile item) {
        helper.setText(R.id.name, ResumeFile.getName(item.fileName));
        helper.setText(R.id.ext, ResumeFile.getFileExt(item.fileName));
        // "上传" is added after gmtCreate as it stands, so a null time shows as "null上传".
        helper.setText(R.id.date,item.gmtCreate+"上传");
        if(item.xSelected){
            helper.setVisible(R.id.selected,true);
        }else{
            helper.setVisible(R.id.selected,false);
        }
    }

}
