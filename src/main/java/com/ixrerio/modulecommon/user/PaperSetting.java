/*
 * Paper submission settings and status held as public fields. Static helpers turn them into
 * display values: a validity range, a template file name, a coloured status label, a button enable
 * flag, a file naming tip and the demand text. Each helper takes the instance as its argument and
 * expects it to be non-null.
 */
package com.ixrerio.modulecommon.user;

import android.graphics.Color;
import android.text.TextUtils;

import com.ixrerio.modulecommon.common.TextLabel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.moduleedu.bean.CheckEntry;

import java.util.List;

public class PaperSetting {
    
    public Long id;

    public static final long serialVersionUID = 1L;


    public Long majorId;

    // 培养层次
    public String level;

    // 年级
    public String grade;

    
    public Long schoolId;

    
    public Long courseDictId;

    
    public Long courseWithTeachingId;

    public List<Long> courseWithTeachingIdList;

    
    public Long teachingPlanId;

    
    public Long studentScoreId;

    
    public String paperTitle;

    
    public Integer delFlag;

    
    public List<String> pagerTitleList;

    /**
     * 论文模板
     */
    public String paperTemplate;

    /**
     * 学期
     */
    public String semester;

    /**
     * 模板url对应名字
     */
    public String templateFileName;

    /**
     * 数据类型
     */
    public String settingType;
    /**
     * 数据类型显示
     */
    public String settingTypeLabel;
    /**
     * 数据类型标识图
     */
    public String settingTypeLabelImg;
    /**
     * 模板要求内容
     */
    public String paperDemand;
    /**
     * 上传的论文资源
     */
    public String paperUploadContent;
    /**
     * 论文状态
     */
    public String paperStatus;
    /**
     * 论文状态文本
     */
    public String paperStatusLabel;
    /**
     * 论文状态原因
     */
    public String paperStatusReason;

    public List<CheckEntry> checkEntryList;

    public String recheckUrl;

    public String startTime;

    public String endTime;

    /**
     * 状态描述前缀
     */
    public String paperStatusDesc = "状态";

    
    public String fileSizeStr;
    /**
     * 文件命名显示
     */
    
    public String fileNameSKU;

    /**
     * 输入的论文标题提示
     */
    public String paperTitleHint = "请想要输入申报的题目";

    
    public String gmtModified;

    public List<String> missionBeginAndEndTime;

    /**
     * Returns an empty string only when both times are empty; if either is set, both are formatted
     * in start-end order after the 有效期 prefix.
     */
    public static String getTaskDateRange(PaperSetting t) {
        if(!TextUtils.isEmpty(t.startTime) || !TextUtils.isEmpty(t.endTime)) {
             return String.format("有效期：%s-%s",t.startTime,t.endTime);
        }
        return "";
    }
    /**
     * Uses templateFileName when it is set; otherwise derives a name from the paperTemplate URL
     * via ComUtil.getFileNameByUrl.
     */
    public static String getTemplateFileNameLabel(PaperSetting item) {
        if(TextUtils.isEmpty(item.templateFileName))
            return ComUtil.getFileNameByUrl(item.paperTemplate);
        return item.templateFileName;
    }
    /**
     * Without a reason, the label is paperStatusDesc followed by paperStatusLabel, so "状态" and
     * "待提交" give "状态待提交"; a reason replaces the label entirely. The colour is #999999 when the
     * label contains 待提交 and #ffe55137 otherwise, so a reason text is coloured by the same test.
     */
    public static TextLabel getPaperStatusLabel(PaperSetting item) {
        TextLabel textLabel = new TextLabel();
        //没有状态原因时，使用paperStatusDesc+状态文本，否则使用状态原因
        String label =
        TextUtils.isEmpty(item.paperStatusReason)?String.format("%s%s",item.paperStatusDesc,item.paperStatusLabel):
                item.paperStatusReason;

        textLabel.label = label;
        if(label.contains("待提交")) {
            textLabel.textColor =  Color.parseColor("#999999");
        } else{
            textLabel.textColor =  Color.parseColor("#ffe55137");
        }

        return textLabel;
    }
    /**
     * 按钮是否可用，判断状态
     */
    public static boolean isBtnEnable(PaperSetting paperSetting) {
        // Only CORRECTED and AUTH_SUCCESS disable the button. Any other status, including null,
        // keeps it enabled, since equals is called on the literal.
        if("CORRECTED".equals(paperSetting.paperStatus) || "AUTH_SUCCESS".equals(paperSetting.paperStatus) )
            return false;
        return true;
    }

    /**
     * 提示文件命名规范示例
     */
    public static String fileNameTips(PaperSetting item) {
        String fileNameSKU = item.fileNameSKU;
        // Falls back to a fixed sample name when fileNameSKU is empty.
        if(TextUtils.isEmpty(fileNameSKU))
             return "20240102张飞";
        return fileNameSKU;
    }
    public static String getDemand(PaperSetting item) {
        return item.paperDemand;
    }

}
