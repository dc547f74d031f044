/*
 * Describes one tab of the class page and builds the fixed tab list. The order of that list is the
 * tab and page order used by the class fragment, and tabs compare by label only.
 */
package com.ixrerio.moduleedu.activity.myclass;

import android.content.Context;

import com.ixrerio.modulecommon.model.SelectEnable;
import com.ixrerio.moduleedu.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EduClassTab implements SelectEnable {
    public boolean select;

    @Override
    public boolean isSelect() {
        return select;
    }

    @Override
    public void setSelected(boolean selected) {
        select = selected;
    }

    public String label;

    public int onIcon;

    public int textColor;
    public int onTextColor;
    public int icon;

    @Override
    public String getLabel() {
        return label;
    }

    /**
     * Equality and hash use only the label, so two tabs with the same label form one hash-map key,
     * whatever their colours or selection.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EduClassTab that = (EduClassTab) obj;
        return Objects.equals(label, that.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label);
    }

    /**
     * Each call returns a new list of six tabs in fixed order, with the thesis tab seventh when
     * bysjShow is true. Callers rely on this order matching pager positions, so an insertion
     * shifts every later page.
     */
    public static List<EduClassTab> getCommonTabs(Context context, boolean bysjShow) {
        List<EduClassTab> eduClassTabList = new ArrayList<>();

        // Only the first tab starts selected and uses c_edu_text_color when selected; the others
        // use c_3 when selected, and every tab uses c_9 otherwise.
        EduClassTab bjxx = new EduClassTab();
        bjxx.setSelected(true);
        bjxx.label = "班级信息";
        bjxx.onTextColor = context.getColor(R.color.c_edu_text_color);
        bjxx.textColor = context.getColor(R.color.c_9);
        eduClassTabList.add(bjxx);

        EduClassTab xjxx = new EduClassTab();
        xjxx.setSelected(false);
        xjxx.label = "学籍信息";
        xjxx.onTextColor = context.getColor(R.color.c_3);
        xjxx.textColor = context.getColor(R.color.c_9);
        eduClassTabList.add(xjxx);


        EduClassTab tkxx = new EduClassTab();
        tkxx.setSelected(false);
        tkxx.label = "听课学习";
        tkxx.onTextColor = context.getColor(R.color.c_3);
        tkxx.textColor = context.getColor(R.color.c_9);
        eduClassTabList.add(tkxx);


        EduClassTab zyxx = new EduClassTab();
        zyxx.setSelected(false);
        zyxx.label = "去做作业";
        zyxx.onTextColor = context.getColor(R.color.c_3);
        zyxx.textColor = context.getColor(R.color.c_9);
        eduClassTabList.add(zyxx);


        EduClassTab ksxx = new EduClassTab();
        ksxx.setSelected(false);
        ksxx.label = "我要考试";
        ksxx.onTextColor = context.getColor(R.color.c_3);
        ksxx.textColor = context.getColor(R.color.c_9);
        eduClassTabList.add(ksxx);


        EduClassTab ckcj = new EduClassTab();
        ckcj.setSelected(false);
        ckcj.label = "查看成绩";
        ckcj.onTextColor = context.getColor(R.color.c_3);
        ckcj.textColor = context.getColor(R.color.c_9);
        eduClassTabList.add(ckcj);

        // In the class fragment, bysjShow comes from showPaper; false leaves six tabs, so
        // gotoExamList then finds no thesis tab.
        if (bysjShow) {
            eduClassTabList.add(getBysjTab(context));
        }
        return eduClassTabList;
    }

    /**
     * Builds the thesis tab on its own, with the same colours as the other non-first tabs.
     */
    public static EduClassTab getBysjTab(Context context) {
        EduClassTab bysj = new EduClassTab();
        bysj.setSelected(false);
        bysj.label = "毕业论文/设计";
        bysj.onTextColor = context.getColor(R.color.c_3);
        bysj.textColor = context.getColor(R.color.c_9);
        return bysj;
    }
}
