/*
 * Binds one row per ResumeInfoOpt on a resume basic-info screen: a label, plus a value field whose
 * text, hint and hint color come from the item. The item's value key selects special handling.
 * "avatar" rows load an image instead of text and can show a certificate tip. "jobstatus" and
 * "gender" rows replace the raw code with a label from ResumeViewModel.
 */
package com.ixrerio.modulecommon.resume;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.resume.model.ResumeInfoOpt;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.List;

public class ResumeBaseInfoAdapter extends BaseQuickAdapter<ResumeInfoOpt,BaseViewHolder> {

    boolean showCertificateTip;

    public ResumeBaseInfoAdapter(List<ResumeInfoOpt> data,boolean showCertificateTip) {
        super(R.layout.item_resume_baseinfo,data);
        this.showCertificateTip = showCertificateTip;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeInfoOpt item) {

        helper.setText(R.id.label, item.label);
        TextView textView = helper.getView(R.id.hint);
        textView.setHint(item.inputHint);
        textView.setHintTextColor(item.inputHintColor);
        textView.setText(item.inputValue);
        // Avatar and certificateTip visibility are set on every bind in both branches, so a
        // recycled avatar row leaves neither the image nor the tip on another row.
        if("avatar".equals(item.value)){
            textView.setText("");
            helper.setGone(R.id.avatar,false);
            ComUtil.showImage(getContext(),item.inputValue,(ImageView) helper.getView(R.id.avatar));
            if(showCertificateTip){
                helper.setGone(R.id.certificateTip,false);
            }else{
                helper.setGone(R.id.certificateTip,true);
            }
        }else{
            helper.setGone(R.id.certificateTip,true);
            helper.setGone(R.id.avatar,true);
        }
        if("jobstatus".equals(item.value)){
            // Concatenating with "" turns a null inputValue into the text "null" before the
            // lookup.
            textView.setText(ResumeViewModel.getResumeStatusLabel(""+item.inputValue));
        }
        if("gender".equals(item.value)){
            textView.setText(ResumeViewModel.getGenderLabel(""+item.inputValue));
        }

    }
}
