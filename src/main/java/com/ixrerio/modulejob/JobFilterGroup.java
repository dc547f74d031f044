/*
 * Builds the filter groups shown on the job post, resume and company welfare filter screens. Each
 * group pairs a key and label with a list of DictData options and a singleMode flag. Most
 * factories fill options from the dictionary type that matches the group key, clearing each
 * entry's selected flag first. The salary, age and work-time factories add placeholder items
 * instead, and the city and industry groups start with no options. reset() and initSalaryValue()
 * later rework a group's list in place, choosing what to do by its key.
 */
package com.ixrerio.modulejob;

import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.util.DictData;

import java.util.ArrayList;
import java.util.List;

public class JobFilterGroup {
  /**
   * Set per factory: it is true for online, recruit_type, salary_time, sys_job_salary,
   * resume_salary, work_time, resume_age and work_overtime, and false for the rest.
   */
  public boolean singleMode;
  //一组控件的标签, 筛选用.
  public String label;
  //一组可选择项, UI展示用.
  public List<DictData> selectableList;

  /**
   * Identifies the group. reset() branches on it, and the dictionary-backed factories use the same
   * string as the dictionary type they load.
   */
  public String key;

  /**
   * The constant name differs from its value, so callers should match the city group by this
   * constant rather than by a literal.
   */
  public static final String select_city = "wantAddress";
  public static final String select_industry = "select_industry";


  /**
   * Leaves key and selectableList null, and reset() needs both set, so a group built this way must
   * have them filled in before it is reset.
   */
  public JobFilterGroup() {
  }

  /**
   * Stores the given list itself, so the list each factory passes in is the one that addLabel,
   * reset and initSalaryValue later change.
   */
  public JobFilterGroup(boolean singleMode, String key, String label, List<DictData> selectableList) {
    this.singleMode = singleMode;
    this.label = label;
    this.key = key;
    this.selectableList = selectableList;
  }


  /**
   * Creates the list on first use, so groups built with the no-arg constructor can still be
   * filled. Items are appended with no check for duplicates.
   */
  public void addLabel(DictData dictData) {
    if (selectableList == null) {
      selectableList = new ArrayList<>();
    }

    selectableList.add(dictData);
  }

  /**
   * Builds ten new groups on every call, in the order the screen lists them: online status, job
   * type, city, salary time, salary range, education, experience, industry, company size and
   * welfare.
   */
  public static List<JobFilterGroup> getFilterItemsForJobPost() {
    List<JobFilterGroup> list = new ArrayList<>();
    list.add(getItemOnlineType());
    list.add(getItemJobType());
    //城市
    list.add(getItemForCity());
    //薪资
    list.add(getItemForSalaryTime());
    //薪资
    list.add(getItemForSalaryRange());

    //学历要求
    list.add(getItemForEdu());
    //工作经验
    list.add(getItemForExp());
    //行业分类
    list.add(getItemForIndustry());
    //公司规模
    list.add(getItemForCompanySize());
    //福利待遇
    list.add(getItemForWelfare());

    return list;
  }

  /**
   * Five groups. The experience and education groups come from the same factories the job post
   * list uses, so both screens get the same dictionary options.
   */
  public static List<JobFilterGroup> getFilterItemsForResume() {
    List<JobFilterGroup> list = new ArrayList<>();
    //年龄
    list.add(getItemForResumeForAge());
    //期望薪资
    list.add(getItemForResumeSalaryRange());
    //性别
    list.add(getItemSexType());
    //工作经验
    list.add(getItemForExp());
    //学历要求
    list.add(getItemForEdu());


    return list;
  }

  /**
   * Six welfare groups, each loaded from the dictionary type named by its key except the work-time
   * group, which gets two placeholders.
   */
  public static List<JobFilterGroup> getFilterItemsForCompanyWelfare() {
    List<JobFilterGroup> list = new ArrayList<>();
    //上下班时间
    list.add(getItemForWelfareForWorkTime());
    //加班
    list.add(getItemForWelfareForWorkOverTime());
    //休息时间
    list.add(getItemForWelfareForResetTime());
    //保险
    list.add(getItemForWelfareForInsurance());
    //奖励补助
    list.add(getItemForWelfareForSalaryOptions());
    //员工福利
    list.add(getItemForWelfareForHolidayStatus());

    return list;
  }


  /**
   * 是否在线
   */
  public static JobFilterGroup getItemOnlineType() {
    // Codes "1" and "0" both start unselected. This is one of the few groups built without a
    // dictionary lookup.
    JobFilterGroup group = new JobFilterGroup(true, "online", "在线", new ArrayList<>());
    group.addLabel(DictData.newItem("1", "在线", false));
    group.addLabel(DictData.newItem("0", "离线", false));

    return group;
  }

  /**
   * 性别
   */
  public static JobFilterGroup getItemSexType() {
    // Each option's code is the same as the text it shows.
    JobFilterGroup group = new JobFilterGroup(false, "sex", "性别", new ArrayList<>());
    group.addLabel(DictData.newItem("男", "男", false));
    group.addLabel(DictData.newItem("女", "女", false));

    return group;
  }


  /**
   * 招聘类型
   */
  public static JobFilterGroup getItemJobType() {
    JobFilterGroup group = new JobFilterGroup(true, "recruit_type", "招聘类型", new ArrayList<>());
    List<DictData> dataList = DictData.getDictList(ApplicationProxy.getSelfApplication(), "recruit_type", true);
    for (DictData data : dataList) {
      // Cleared before adding, so the group starts with nothing selected whatever state the
      // dictionary entry comes back in.
      data.selected = false;
      group.addLabel(data);
    }

    return group;
  }

  /**
   * 城市选择
   */
  public static JobFilterGroup getItemForCity() {
    // Starts empty and is the only group that uses the select_city constant as its key. Its
    // options are not filled here.
    JobFilterGroup group = new JobFilterGroup(false, select_city, "选择城市", new ArrayList<>());

    return group;
  }


  /**
   * 行业分类
   */
  public static JobFilterGroup getItemForIndustry() {
    JobFilterGroup group = new JobFilterGroup(false, select_industry, "行业分类", new ArrayList<>());

    return group;
  }

  /**
   * 计薪方式
   */
  public static JobFilterGroup getItemForSalaryTime() {
    JobFilterGroup group = new JobFilterGroup(true, "salary_time", "薪资范围", new ArrayList<>());
    // Holds one placeholder item. reset() rebuilds exactly one for the key salary_time, and
    // initSalaryValue() can replace it with three.
    group.selectableList.add(DictData.newItem("", "", false));
    return group;
  }

  /**
   * 薪资范围
   */
  public static JobFilterGroup getItemForSalaryRange() {
    JobFilterGroup group = new JobFilterGroup(true, "sys_job_salary", "薪资范围", new ArrayList<>());
    // Two placeholder items, which reset() restores for the key sys_job_salary.
    group.selectableList.add(DictData.newItem("", "", false));
    group.selectableList.add(DictData.newItem("", "", false));
    return group;
  }

  /**
   * 求职者期望薪资范围
   */
  public static JobFilterGroup getItemForResumeSalaryRange() {
    // reset() has no branch for resume_salary, so resetting this group only clears selection and
    // keeps whatever items it holds.
    JobFilterGroup group = new JobFilterGroup(true, "resume_salary", "薪资", new ArrayList<>());
    group.selectableList.add(DictData.newItem("", "", false));
    group.selectableList.add(DictData.newItem("", "", false));
    return group;
  }

  /**
   * 重置UI
   */
  public void reset() {
    // Clears selection on every current item first. The branches below then discard and recreate
    // the lists for the range-style keys: one item for salary_time, two for sys_job_salary,
    // resume_age or age. Other keys keep their items. This throws if selectableList or key is
    // null.
    for (DictData dict : selectableList) {
      dict.setSelected(false);
    }

    if (key.equals("salary_time")) {
      selectableList.clear();
      selectableList.add(DictData.newItem("", "", false));
    } else if (key.equals("sys_job_salary")) {
      selectableList.clear();
      selectableList.add(DictData.newItem("", "", false));
      selectableList.add(DictData.newItem("", "", false));
    } else if (key.equals("resume_age") || key.equals("age")) {
      selectableList.clear();
      selectableList.add(DictData.newItem("", "", false));
      selectableList.add(DictData.newItem("", "", false));
    }
  }

  public static void initSalaryValue(JobFilterGroup group) {
    group.selectableList.clear();
    // Replaces the group's items with three: the first salary_time dictionary entry, added with
    // its selected flag as returned, then two "不限" items with code "0". For example, a
    // sys_job_salary group holding two placeholders ends with three items, and reset() later
    // shrinks it back to two. An empty dictionary result makes get(0) throw.
    List<DictData> dataList = DictData.getDictList(ApplicationProxy.getSelfApplication(), "salary_time", true);
    group.selectableList.add(dataList.get(0));
    group.selectableList.add(DictData.newItem("0", "不限", false));
    group.selectableList.add(DictData.newItem("0", "不限", false));
  }

  /**
   * 学历要求
   */
  public static JobFilterGroup getItemForEdu() {
    JobFilterGroup group = new JobFilterGroup(false, "education_level", "学历要求", new ArrayList<>());
    List<DictData> dataList = DictData.getDictList(ApplicationProxy.getSelfApplication(), "education_level", true);
    for (DictData data : dataList) {
      data.selected = false;
      group.addLabel(data);
    }

    return group;
  }


  /**
   * 经验
   */
  public static JobFilterGroup getItemForExp() {
    JobFilterGroup group = new JobFilterGroup(false, "jobs_experience", "经验要求", new ArrayList<>());
    List<DictData> dataList = DictData.getDictList(ApplicationProxy.getSelfApplication(), "jobs_experience", true);
    for (DictData data : dataList) {
      data.selected = false;
      group.addLabel(data);
    }

    return group;
  }


  /**
   * 公司规模
   */
  public static JobFilterGroup getItemForCompanySize() {
    JobFilterGroup group = new JobFilterGroup(false, "recruiters_size", "公司规模", new ArrayList<>());
    List<DictData> dataList = DictData.getDictList(ApplicationProxy.getSelfApplication(), "recruiters_size", true);
    for (DictData data : dataList) {
      data.selected = false;
      group.addLabel(data);
    }

    return group;
  }

  /**
   * 融资阶段
   */
  public static JobFilterGroup getItemForFinanc() {
    // None of the three list builders above includes this group.
    JobFilterGroup group = new JobFilterGroup(false, "recruiters_financing_stage", "融资阶段", new ArrayList<>());
    List<DictData> dataList = DictData.getDictList(ApplicationProxy.getSelfApplication(), "recruiters_financing_stage", true);
    for (DictData data : dataList) {
      data.selected = false;
      group.addLabel(data);
    }

    return group;
  }

  /**
   * 工作时间
   */
  public static JobFilterGroup getItemForWelfareForWorkTime() {
    JobFilterGroup group = new JobFilterGroup(true, "work_time", "工作时间", new ArrayList<>());
    // Two placeholder items. reset() has no work_time branch, so they are not rebuilt on reset.
    group.selectableList.add(DictData.newItem("", "", false));
    group.selectableList.add(DictData.newItem("", "", false));

    return group;
  }

  /**
   * 年龄范围
   */
  public static JobFilterGroup getItemForResumeForAge() {
    JobFilterGroup group = new JobFilterGroup(true, "resume_age", "年龄", new ArrayList<>());
    // The key resume_age matches a reset() branch, which restores these two placeholders.
    group.selectableList.add(DictData.newItem("", "", false));
    group.selectableList.add(DictData.newItem("", "", false));

    return group;
  }
  /**
   * 福利待遇
   */
  public static JobFilterGroup getItemForWelfare() {
    JobFilterGroup group = new JobFilterGroup(false, "welfare", "福利待遇", new ArrayList<>());
    List<DictData> dataList = DictData.getDictList(ApplicationProxy.getSelfApplication(), "welfare", true);
    for (DictData data : dataList) {
      data.selected = false;
      group.addLabel(data);
    }

    return group;
  }

  /**
   * 加班情况
   */
  public static JobFilterGroup getItemForWelfareForWorkOverTime() {
    // The only dictionary-backed group marked singleMode.
    JobFilterGroup group = new JobFilterGroup(true, "work_overtime", "加班情况", new ArrayList<>());
    List<DictData> dataList = DictData.getDictList(ApplicationProxy.getSelfApplication(), "work_overtime", true);
    for (DictData data : dataList) {
      data.selected = false;
      group.addLabel(data);
    }

    return group;
  }

  /**
   * 休息时间
   */
  public static JobFilterGroup getItemForWelfareForResetTime() {
    JobFilterGroup group = new JobFilterGroup(false, "reset_time", "休息时间", new ArrayList<>());
    List<DictData> dataList = DictData.getDictList(ApplicationProxy.getSelfApplication(), "reset_time", true);
    for (DictData data : dataList) {
      data.selected = false;
      group.addLabel(data);
    }

    return group;
  }

  /**
   * 保险
   */
  public static JobFilterGroup getItemForWelfareForInsurance() {
    JobFilterGroup group = new JobFilterGroup(false, "insurance", "保险", new ArrayList<>());
    List<DictData> dataList = DictData.getDictList(ApplicationProxy.getSelfApplication(), "insurance", true);
    for (DictData data : dataList) {
      data.selected = false;
      group.addLabel(data);
    }

    return group;
  }

  /**
   * 奖励补助
   */
  public static JobFilterGroup getItemForWelfareForSalaryOptions() {
    JobFilterGroup group = new JobFilterGroup(false, "salary_options", "奖励补助", new ArrayList<>());
    List<DictData> dataList = DictData.getDictList(ApplicationProxy.getSelfApplication(), "salary_options", true);
    for (DictData data : dataList) {
      data.selected = false;
      group.addLabel(data);
    }

    return group;
  }


  /**
   * 员工福利
   */
  public static JobFilterGroup getItemForWelfareForHolidayStatus() {
    JobFilterGroup group = new JobFilterGroup(false, "holiday_status", "员工福利", new ArrayList<>());
    List<DictData> dataList = DictData.getDictList(ApplicationProxy.getSelfApplication(), "holiday_status", true);
    for (DictData data : dataList) {
      data.selected = false;
      group.addLabel(data);
    }

    return group;
  }
}
