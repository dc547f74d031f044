/*
 * Models one dictionary entry (a value, its display label, an optional type and a selected flag)
 * for pickers and selection lists, and keeps a process-wide cache of dictionaries keyed by
 * dictionary type. saveLocalDictSource writes the whole map as JSON through MMKVUtils and replaces
 * the static dictMap; getDictList loads that cache lazily on first use and hands back a newly
 * parsed list for one type, optionally without "不限" entries. Fixed option lists are built in code
 * through newItem. Entries travel between components as Parcelables, compare equal by dictValue
 * alone, and can be turned into colored, clickable @ or # mention spans.
 */
package com.ixrerio.modulecommon.util;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.jx.wheelpicker.widget.model.Data;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.chat.model.ChatFriend;
import com.ixrerio.modulecommon.chat.model.ChatFriendApply;
import com.ixrerio.modulecommon.chat.model.DictDataType;
import com.ixrerio.modulecommon.model.SelectEnable;
import com.ixrerio.modulecommon.user.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 字典数据项
 */
public class DictData implements Data, SelectEnable, Parcelable {

    /**
     * 工作性质
     */
    public static final String sys_job_nature = "sys_job_nature";
    /**
     * 工资 或 工资面议
     */
    public static final String sys_job_salary = "sys_job_salary";
    /**
     * 简历状态
     */
    public static final String sys_resume_status = "sys_resume_status";

    /**
     * 用户性别
     */
    public static final String sys_user_sex = "sys_user_sex";

    /**
     * 工作福利
     */
    public static final String welfare = "welfare";



    /**
     * 工作经验
     */
    public static final String jobs_experience = "jobs_experience";

    /**
     * 学历要求
     */
    public static final String education_level = "education_level";

    /**
     * 工资选项
     */
    public static final String salary_options = "salary_options";

    /**
     * 工资时间
     */
    public static final String salary_time = "salary_time";

    /**
     * 五险选项
     */
    public static final String insurance = "insurance";

    /**
     * 重置时间
     */
    public static final String reset_time = "reset_time";

    /**
     * 加班时长
     */
    public static final String work_overtime = "work_overtime";

    /**
     * 公司人员规模
     */
    public static final String recruiters_size = "recruiters_size";

    /**
     * 招聘方投融资阶段
     */
    public static final String recruiters_financing_stage = "recruiters_financing_stage";

    /**
     * 招聘类型
     */
    public static final String recruit_type = "recruit_type";



    /**
     * 面试状态
     */
    public static final String interview_status = "interview_status";

    /**
     * 假日状态
     */
    public static final String holiday_status = "holiday_status";



    /**自学考试学生类型*/
    public static final String selfStudy_studentType = "selfStudy_studentType";
    /**
     * Built fresh on each call, so callers can change the selected flags without affecting other
     * callers; value and label are the same text.
     */
    public static List<DictData> getDictList_selfStudy_studentType(){
        List<DictData> list = new ArrayList<>();
        list.add(DictData.newItem("在校生","在校生",false));
        list.add(DictData.newItem("社会生","社会生",false));
        return list;
    }
    /**自学考试学历类型*/
    public static final String selfStudy_Education = "selfStudy_Education";
    public static List<DictData> getDictList_selfStudy_Education(){
        List<DictData> list = new ArrayList<>();
        list.add(DictData.newItem("本科","本科",false));
        list.add(DictData.newItem("专科","专科",false));
        return list;
    }

    /**本地存储字典所用的Key*/
    public static String dictSourceKey = "dictSourceKey";

    /***
     * 系统定义本地字典map
     */
    public static Map<String, List<DictData>> dictMap = null;

    /**
     * Shared constants whose value and label are the same text; getDefaultSexForSelect copies them
     * into new items instead of handing these instances out.
     */
    public static final DictData manSex = DictData.newItem("男", "男", false);
    public static final DictData womanSex = DictData.newItem("女", "女", false);

    public DictData() {

    }

    public Long dictCode;	    //字典编码
    public Long dictSort;	    //字典排序
    public String dictLabel;    //字典显示值
    public String dictValue;    //字典key
    public String dictType;	    //字典type
    public DictData(String dictValue, String dictLabel) {
        this.dictLabel = dictLabel;
        this.dictValue = dictValue;
    }
    /**
     * Projects the list onto its values in the same order; a null list gives an empty list instead
     * of null.
     */
    public static List<String> getValues(List<DictData> list){
        if (list == null)
            return new ArrayList<>();
        List<String> strings = new ArrayList<>();
        for (DictData model : list) {
           strings.add(model.dictValue);
        }
        return strings;
    }
    /**
     * Same projection as getValues but onto labels, again turning a null list into an empty one.
     */
    public static List<String> getLabels(List<DictData> list){
        if (list == null)
            return new ArrayList<>();
        List<String> strings = new ArrayList<>();
        for (DictData model : list) {
           strings.add(model.dictLabel);
        }
        return strings;
    }

    /**
     * Delegates with an empty dictType so that field is "" rather than null.
     */
    public static DictData newItem(String dictValue, String dictLabel, boolean selected) {
        return newItem(dictValue, dictLabel, selected, "");
    }

    public static DictData newItem(String dictValue, String dictLabel, boolean selected, String dictType) {
        DictData dictData = new DictData();
        dictData.dictValue = dictValue;
        dictData.dictLabel = dictLabel;
        dictData.selected = selected;
        dictData.dictType = dictType;
        return dictData;
    }

    /**
     * getId and getText expose value and label through the wheel picker's Data contract, while
     * getLabel serves the same label for SelectEnable.
     */
    @Override
    public String getId() {
        return dictValue;
    }

    @Override
    public String getText() {
        return dictLabel;
    }

    @Override
    public boolean isSelect() {
        return selected;
    }
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String getLabel() {
        return dictLabel;
    }

    /**
     * UI selection state; it is written into the parcel but plays no part in equals or hashCode.
     */
    public boolean selected = false;

    /**
     * Must read fields in exactly the order writeToParcel writes them: selected byte, dictCode,
     * dictSort, then the three strings.
     */
    protected DictData(Parcel in) {
        this.selected = in.readByte() != 0;
        this.dictCode = (Long) in.readValue(Long.class.getClassLoader());
        this.dictSort = (Long) in.readValue(Long.class.getClassLoader());
        this.dictLabel = in.readString();
        this.dictValue = in.readString();
        this.dictType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the Long fields because, unlike writeLong, it can carry null.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeValue(this.dictCode);
        dest.writeValue(this.dictSort);
        dest.writeString(this.dictLabel);
        dest.writeString(this.dictValue);
        dest.writeString(this.dictType);
    }

    /**
     * Repeats the Parcel constructor's read order so an existing instance can be refilled; the two
     * must be changed together with writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.selected = source.readByte() != 0;
        this.dictCode = (Long) source.readValue(Long.class.getClassLoader());
        this.dictSort = (Long) source.readValue(Long.class.getClassLoader());
        this.dictLabel = source.readString();
        this.dictValue = source.readString();
        this.dictType = source.readString();
    }

    public static final Parcelable.Creator<DictData> CREATOR = new Parcelable.Creator<DictData>() {
        @Override
        public DictData createFromParcel(Parcel source) {
            return new DictData(source);
        }

        @Override
        public DictData[] newArray(int size) {
            return new DictData[size];
        }
    };

    /**
     * Two entries are equal when their dictValue strings match, even if labels, types or selected
     * flags differ; for example ("1","已婚") equals ("1","未婚").
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        DictData dictData = (DictData) o;

        return Objects.equals(this.dictValue, dictData.dictValue);
    }

    /**
     * Hashes only dictValue to stay consistent with equals, so sets and maps treat entries with
     * the same value as duplicates.
     */
    @Override
    public int hashCode() {
        return Objects.hash(dictValue);
    }

    @Override
    public String toString() {
        return this.dictLabel;
    }


    /**
     * 本地存储字典{@link #dictMap}，传入为空时从本地读取
     *
     * @param context
     * @param dictData
     */
    public static void saveLocalDictSource(Context context, Map<String, List<DictData>> dictData) {
        // A null or empty map does not clear anything; it reloads the cache from storage instead,
        // leaving the stored JSON as it was.
        if (dictData == null || dictData.size() == 0) {
            dictMap = getLocalDictSource(context);
            return;
        }
        // The map is serialized to JSON before it becomes the cache, so storage and dictMap hold
        // the same content at the end of this call.
        MMKVUtils.putString(context, dictSourceKey, GsonUtils.javaObject2String(dictData));
        dictMap = dictData;
    }

    /**
     * 从本地存储中读取字典数据
     *
     * @param context
     */
    public static Map<String, List<DictData>> getLocalDictSource(Context context) {
        // Returns this map even when nothing is stored or parsing fails, so the result is never
        // null; on failure midway it holds only the types parsed so far.
        Map<String, List<DictData>> dictMap = new HashMap<>();
        try {
            String json = MMKVUtils.getString(context, dictSourceKey);
            // Parsing as a raw Map leaves each value untyped, so each one is serialized again and
            // parsed as a DictData list to get typed entries.
            Map<String, Object> map_dictMap = GsonUtils.parseObject(json, Map.class);
            for (String key : map_dictMap.keySet()) {
                String json_list = GsonUtils.javaObject2String(map_dictMap.get(key));
                List<DictData> list = GsonUtils.parseArray(json_list, DictData.class);
                dictMap.put(key, list);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return dictMap;
    }

    /**
     * 获取字典集合
     *
     * @param dictType
     * @return
     */
    public static List<DictData> getDictList(Context context, String dictType, boolean ignoreBX) {
        // Lazy first load; after this, dictMap is reused until saveLocalDictSource replaces it.
        if (dictMap == null)
            dictMap = getLocalDictSource(context);
        // The cached list is converted to JSON and parsed again, so the list returned here, and
        // the removals removeBX makes on it, are separate from the list held in dictMap.
        List<DictData> dictDataList = GsonUtils.parseArray(GsonUtils.javaObject2String(dictMap.get(dictType)), DictData.class);
        if (ignoreBX)
            return removeBX(dictDataList);
        return dictDataList;
    }
    /**
     * Removes in place through the iterator and returns the same list; every item needs a non-null
     * dictLabel, and the list must support removal.
     */
    public static List<DictData> removeBX(List<DictData> dictDataList){
        Iterator<DictData> iterator = dictDataList.iterator();
        while (iterator.hasNext()) {
            DictData data = iterator.next();
            // Matches any label containing "不限", not just labels equal to it.
            if (data.dictLabel.contains("不限")) {
                iterator.remove();
            }
        }
        return dictDataList;
    }

    /**
     * With addBX an extra first item with an empty value and label "不限" is added, so the list has
     * three items instead of two.
     */
    public static List<DictData> getDefaultSexForSelect(boolean addBX) {
        List<DictData> list = new ArrayList<>();
        if (addBX) {
            list.add(newItem("", "不限", false));
        }
        list.add(newItem(manSex.dictValue, manSex.dictValue, false));
        list.add(newItem(womanSex.dictValue, womanSex.dictLabel, false));
        return list;
    }


    /**
     * The fixed lists below pair a code value with a display label; list order is display order,
     * not value order, as in getEducationList where "5" comes first and getSchoolingLengthList
     * where "8" is last.
     */
    public static List<DictData> getMarriageList() {
        List<DictData> dictData = new ArrayList<>();
        dictData.add(DictData.newItem("1", "已婚", false));
        dictData.add(DictData.newItem("2", "未婚", false));
        return dictData;
    }

    public static List<DictData> getPoliticalOutlookList() {
        List<DictData> dictData = new ArrayList<>();
        dictData.add(DictData.newItem("1", "团员", false));
        dictData.add(DictData.newItem("2", "群众", false));
        dictData.add(DictData.newItem("3", "党员", false));
        dictData.add(DictData.newItem("4", "预备党员", false));
        dictData.add(DictData.newItem("5", "其他", false));
        return dictData;
    }

    public static List<DictData> getLearningFormList() {
        List<DictData> dictData = new ArrayList<>();
        dictData.add(DictData.newItem("1", "函授", false));
        dictData.add(DictData.newItem("2", "业余", false));
        dictData.add(DictData.newItem("3", "脱产", false));
        dictData.add(DictData.newItem("4", "远程", false));
        return dictData;
    }

    public static List<DictData> getSchoolingLengthList() {
        List<DictData> dictData = new ArrayList<>();
        dictData.add(DictData.newItem("1", "2年", false));
        dictData.add(DictData.newItem("2", "2.5年", false));
        dictData.add(DictData.newItem("3", "3年", false));
        dictData.add(DictData.newItem("4", "3.5年", false));
        dictData.add(DictData.newItem("5", "4年", false));
        dictData.add(DictData.newItem("6", "4.5年", false));
        dictData.add(DictData.newItem("7", "5年", false));
        dictData.add(DictData.newItem("8", "1年", false));
        return dictData;
    }

    public static List<DictData> getEduLevelList() {
        List<DictData> dictData = new ArrayList<>();
        dictData.add(DictData.newItem("1", "高起专", false));
        dictData.add(DictData.newItem("2", "高起本", false));
        dictData.add(DictData.newItem("3", "专升本", false));
        dictData.add(DictData.newItem("4", "一年制", false));
        dictData.add(DictData.newItem("5", "两年制", false));
        return dictData;
    }
    public static List<DictData> getEducationList() {
        List<DictData> dictData = new ArrayList<>();
        dictData.add(DictData.newItem("5","初中",false));
        dictData.add(DictData.newItem("1", "高中", false));
        dictData.add(DictData.newItem("2", "中专", false));
        dictData.add(DictData.newItem("3", "专科", false));
        dictData.add(DictData.newItem("4", "本科", false));
        dictData.add(DictData.newItem("6", "硕士", false));
        dictData.add(DictData.newItem("7", "博士", false));
        return dictData;
    }

    /**
     * Returns the label of the first item whose value matches, or "" when none does; every item's
     * dictValue must be non-null.
     */
    public static String getLabelByValue(List<DictData> list,String value){
        for (DictData item:list){
            if (item.dictValue.equals(value)){
                return item.dictLabel;
            }
        }
        return "";
    }

    /**
     * First match wins; returns null when no label matches, so callers must check.
     */
    public static DictData getByLabel(List<DictData> list,String label){
        for (DictData item:list){
            if (item.dictLabel.equals(label)){
                return item;
            }
        }
        return null;
    }
    /**
     * Same as getByLabel but matches on value; returns null when absent.
     */
    public static DictData getByValue(List<DictData> list,String value){
        for (DictData item:list){
            if (item.dictValue.equals(value)){
                return item;
            }
        }
        return null;
    }

    /**
     * Builds a mention entry for the other user of a chat friendship: nickname as label, userId as
     * a string value, type UserId.
     */
    public static DictData convertData(ChatFriend chatFriend) {
        DictData dictData = new DictData();
        UserInfo ui = ChatFriendApply.getThatUser(chatFriend);
        dictData.dictLabel = ui.nickName;
        dictData.dictValue = ui.userId + "";
        dictData.dictType = DictDataType.UserId.name();
        return dictData;
    }

    /**
     * Copies only label and value into a new entry and sets the given type; dictCode, dictSort and
     * selected are not carried over.
     */
    public static DictData convertData(DictData dictData, DictDataType idType) {
        DictData tempData = new DictData();
        tempData.dictLabel = dictData.dictLabel;
        tempData.dictValue = dictData.dictValue;
        tempData.dictType = idType.name();
        return tempData;
    }

    /**
     * Fixed sample user entry, built through the three-argument newTest with type UserId.
     */
    public static DictData newTest() {
        return newTest("测试用户", "1", DictDataType.UserId.name());
    }

    public static DictData newTest(String name, String id, String idType) {
        DictData tempData = new DictData();
        tempData.dictLabel = name;
        tempData.dictValue = id;
        tempData.dictType = idType;
        return tempData;
    }

    public static String getATText(DictData atUserItem) {
        String name = "";
        DictDataType dictDataType = DictDataType.findType(atUserItem.dictType);
        if (dictDataType == DictDataType.UserId) {
            name = "@";
        } else if (dictDataType == DictDataType.TopicId) {
            name = "#";
        }
        return name + atUserItem.dictLabel + " ";
    }

    public static SpannableString newSpan(Context context, final DictData emojiItem, int color, final ComCallBack<DictData> callBack) {
        String text = getATText(emojiItem);
        int textSpanLenght = text.length();
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed just before or after the mention from taking
        // on its color or click handling.
        spannableString.setSpan(colorSpan, 0, textSpanLenght, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (callBack != null) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    ComUtil.logd("ClickableSpan", "点击事件", emojiItem);
                    if (callBack != null)
                        callBack.onComBackForResult(true, emojiItem);

                }
                @Override
                public void updateDrawState(TextPaint ds) {
                    // Keeps the link color from the color span but removes the underline
                    // ClickableSpan draws by default.
                    ds.setUnderlineText(false); // 去除下划线
                }
            };
            spannableString.setSpan(clickableSpan, 0, textSpanLenght, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

}
