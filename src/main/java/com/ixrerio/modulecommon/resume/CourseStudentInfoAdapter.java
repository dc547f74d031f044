/*
 * Binds each resume field row: the label, a hint with its own colour, and the field's value. Rows
 * whose value key is "avatar" show an image instead of text. Rows keyed "jobstatus" or "gender"
 * have their raw value swapped for a readable label from ResumeViewModel.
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

public class CourseStudentInfoAdapter extends BaseQuickAdapter<ResumeInfoOpt, BaseViewHolder> {

    /**
     * Fixed for the adapter's lifetime. It only affects the avatar row, where it decides whether
     * the certificate tip view is shown.
     */
    boolean showCertificateTip ;
    public CourseStudentInfoAdapter(List<ResumeInfoOpt> datas, boolean showCertificateTip) {
        super( R.layout.item_resume_baseinfo, datas);
        this.showCertificateTip =showCertificateTip;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeInfoOpt item) {
        helper.setText(R.id.label, item.label);
        TextView hintView =helper.getView(R.id.hint);

        hintView.setHint(item.inputHint);

        hintView.setHintTextColor(item.inputHintColor);
        hintView.setText(item.inputValue);
        // Every branch sets both visibilities, because the row views are recycled. A reused avatar
        // row would otherwise keep its image on a plain text row. In this adapter, setGone(id,
        // false) makes the view visible.
        if("avatar".equals(item.value)){
            hintView.setText("");
            helper.setGone(R.id.avatar, false);

                 // The image URL comes from inputValue; the text was cleared just above, so the
                 // raw URL never shows beside the picture.
                 ComUtil.showImage(getContext(),item.inputValue, (ImageView) helper.getView(R.id.avatar));
            if(showCertificateTip){
                helper.setGone(R.id.certificateTip, false);
            }else{
                helper.setGone(R.id.certificateTip, true);
            }
        } else {
            helper.setGone(R.id.certificateTip, true);
            helper.setGone(R.id.avatar, true);
        }
        // These checks run after inputValue was set as text, so they overwrite it. For example, a
        // gender row's stored code becomes the label that getGenderLabel returns.
        if("jobstatus".equals(item.value)){
            hintView.setText(ResumeViewModel.getResumeStatusLabel(item.inputValue+""));
        }
          if("gender".equals(item.value)){
              hintView.setText(ResumeViewModel.getGenderLabel(item.inputValue+""));
        }


    }

}
