/*
 * Models one semester of a student's teaching plan: its date window, retake dates, fee flag and
 * course list, plus two static helpers used for display. getRange turns the semester dates into a
 * text range, or into a retake line once the semester has ended. toSemesterList strips semesters
 * with no courses before they are shown in a multi-item list. Both helpers work on the objects
 * passed to them, not on instance state.
 */
package com.ixrerio.moduleedu.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixrerio.modulecommon.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

//  --------------- 在读学期课程    --------------------

/** 在读学期课程
 */
public class TeachingPlanOnClassVo implements MultiItemEntity {

    public Long teachingPlanId;
    public String grade ;//所属年级

    public String semester ;//所属学期
    public String semesterBeginDate;
    public String semesterEndDate;

    public Long studentScoreId ;
    public String semesterRetakeDate ;//学期信息补录时间
    public String videoRetakeDate ;//视频信息补录时间
    public String homeworkRetakeDate ;//作业信息补录时间
    public String examRetakeDate ;//考试信息补录时间
    public Boolean isPayFees ;//是否缴费
    public List<CourseWithTeaching> courseWithTeachingList ;//本学期包含的所有课程的详细信息列表

    public List<String> semesterBeginAndEndTime ;//本学期起止时间

    // 视频\作业\考试三种课程列表模式
    public static String videoListMode = "视频列表";
    public static String hwListMode = "作业列表";
    public static String examListMode = "考试列表";

    /**
     * Builds the label for one semester in the given list mode. Dates must be in yyyy-MM-dd
     * HH:mm:ss form. Any exception inside the try, including a null end date reaching getTime, is
     * swallowed and leaves the label as an empty string.
     */
    public static String getRange(TeachingPlanOnClassVo courseWithTeaching , String mode) {

        String dateRangeStr = "" ;
        try{
            Date semesterEndDate = DateUtil.string2Date(courseWithTeaching.semesterEndDate , "yyyy-MM-dd HH:mm:ss");
            Date now = new Date();
            // While the semester end is still in the future, shows begin~end, each reformatted to
            // yyyy.MM.dd.
            if (semesterEndDate.getTime() > now.getTime()){
                //学期尚未结束
                dateRangeStr = "时间："
                        + DateUtil.datetime_str2str(courseWithTeaching.semesterBeginDate, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd")
                        + "~" + DateUtil.date2str(semesterEndDate , "yyyy.MM.dd") ;
            }else if (!TextUtils.isEmpty(courseWithTeaching.semesterRetakeDate)){
                // After the end has passed and a retake date exists, the prefix is chosen by
                // comparing mode with the three mode constants; any other mode leaves the prefix
                // empty.
                String preStr = "" ;
                if (Objects.equals(mode, videoListMode)){
                    preStr = "补学";
                }else if (Objects.equals(mode, hwListMode)){
                    preStr = "补做" ;
                }else if (Objects.equals(mode, examListMode)){
                    preStr = "补考" ;
                }
                // Prefix and raw retake string are joined with no separator or reformatting, so
                // any time part in the retake date stays.
                dateRangeStr = preStr + courseWithTeaching.semesterRetakeDate  ;
            }else{
                // Ended with no retake date: falls back to the same begin~end range as an open
                // semester.
                dateRangeStr = "时间："
                        + DateUtil.datetime_str2str(courseWithTeaching.semesterBeginDate, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd")
                        + "~" + DateUtil.date2str(semesterEndDate , "yyyy.MM.dd") ;
            }
        }catch (Exception e){

        }

        // Only the retake branch can leave a time here, because the other branches format to
        // yyyy.MM.dd. A retake date ending in 00:00:00 loses that suffix, while a nonzero time is
        // kept.
        if (dateRangeStr.contains(" 00:00:00")){
            dateRangeStr = dateRangeStr.replaceAll(" 00:00:00" , "") ;
        }
        return dateRangeStr ;
    }

    /** 移除列表中为空或不含课程的学期
     * @param classSemesterCourses 学期列表
     * @return 过滤后的列表，传入null时返回空列表
     */
    public static List<TeachingPlanOnClassVo> toSemesterList(List<TeachingPlanOnClassVo> classSemesterCourses) {
        if (classSemesterCourses == null) {
            return new ArrayList<>();
        }

        // Filters in place through the iterator, so the caller's own list is changed;
        // iterator.remove avoids ConcurrentModificationException, and a list that does not support
        // removal throws UnsupportedOperationException.
        for (Iterator<TeachingPlanOnClassVo> iterator = classSemesterCourses.iterator(); iterator.hasNext();) {
            Object test = iterator.next();

            // Keeps an entry only if it is a TeachingPlanOnClassVo with a non-null, non-empty
            // course list; null entries fail instanceof and are removed as well.
            if (test instanceof TeachingPlanOnClassVo && ((TeachingPlanOnClassVo) test).courseWithTeachingList != null){
                if (((TeachingPlanOnClassVo) test).courseWithTeachingList.size()==0){
                    iterator.remove();
                }
            } else {
                iterator.remove();
            }
        }

        // Same list instance as passed in, now holding only semesters with at least one course.
        return classSemesterCourses;
    }


    /**
     * Every semester reports type 0, so a multi-item adapter sees a single item type.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
