/*
 * Shows course video watch records, one row each, with sort, course name, teaching plan name,
 * update time and a progress line. The progress line gives the watched percentage from
 * CourseVideoReport.getRateByPercent. Its status suffix and text color are picked by isReported.
 */
package com.ixrerio.modulecommon.job;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.report.CourseVideoReport;
import com.ixrerio.modulecommon.util.DateUtil;

import java.util.List;

public class VideoProgressRecordListAdapter extends BaseQuickAdapter<CourseVideoReport, BaseViewHolder> {

    /**
     * Rows inflate item_video_progress_record_list and read their data from the given list.
     */
    public VideoProgressRecordListAdapter(List<CourseVideoReport> videoList) {
        super(R.layout.item_video_progress_record_list, videoList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseVideoReport courseVideoReport) {
        helper.setText(R.id.stateInfo, courseVideoReport.sort);
        helper.setText(R.id.courseName, courseVideoReport.courseName);
        helper.setText(R.id.teachPlanName, courseVideoReport.teachingName);
        helper.setText(R.id.time, DateUtil.timeStamp2DateStr(courseVideoReport.updateTime, ""));
        // Computed once per row and shared by every branch below; a value of 42 puts 42% inside
        // the label.
        int valuePercent = CourseVideoReport.getRateByPercent(courseVideoReport);
        // isReported picks the label: 0 is pending upload in primary color, -1 is pending upload
        // in red, 1 is uploaded, -2 is verification failed, 2 is decrypted and awaiting check, and
        // 3 is checked and ready to upload. Any other value sets nothing on the progress view.
        if (courseVideoReport.isReported == 0) {
            // 播放进度未上传
            helper.setTextColorRes(R.id.progress, R.color.colorPrimary);
            // Only the percentage fills the single %s; the extra watchTime argument does not
            // appear in the text.
            helper.setText(R.id.progress, String.format("大约%s(待上传)", valuePercent + "%", courseVideoReport.watchTime));
        } else if (courseVideoReport.isReported == 1) {
            // 播放进度已经上传
            helper.setTextColorRes(R.id.progress, R.color.c_6);
            helper.setText(R.id.progress, String.format("大约%s(已上传)", valuePercent + "%", courseVideoReport.watchTime));
        } else if (courseVideoReport.isReported == -1) {
            helper.setTextColorRes(R.id.progress, R.color.colorRed);
            helper.setText(R.id.progress, String.format("大约%s(待上传)", valuePercent + "%", courseVideoReport.watchTime));
        } else if (courseVideoReport.isReported == -2) {
            helper.setTextColorRes(R.id.progress, R.color.colorRed);
            helper.setText(R.id.progress, String.format("大约%s(验证失败)", valuePercent + "%", courseVideoReport.watchTime));
        } else if (courseVideoReport.isReported == 2) {
            helper.setTextColorRes(R.id.progress, R.color.colorPrimary);
            helper.setText(R.id.progress, String.format("大约%s(解密成功待校验)", valuePercent + "%", courseVideoReport.watchTime));
        } else if (courseVideoReport.isReported == 3) {
            // 表示该视频记录解密成功且校验成功，但未上传
            helper.setTextColorRes(R.id.progress, R.color.colorPrimary);
            helper.setText(R.id.progress, String.format("大约%s(校验成功准备上传)", valuePercent + "%", courseVideoReport.watchTime));
        }
    }
}
