/*
 * Holds one company record together with the inputs of a quick company search, as a plain mutable
 * bean with a getter and a setter for each field. The upper block of fields describes the company
 * itself (registration, capital, dates, region, industry, official codes, contacts), while the
 * lower block carries search criteria kept as raw strings. changeRecruiterQuick makes a shallow
 * field-by-field copy through Object.clone, so setting a field on the copy leaves the same field
 * of the original unchanged. toString renders the fields as a single line of text.
 */
package com.ixrerio.modulecommon.job;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Implementing Cloneable is what lets Object.clone copy this object instead of throwing
 * CloneNotSupportedException; without it every changeRecruiterQuick call would fail with a
 * RuntimeException.
 */
public class RecruitersQuick implements Cloneable  {

    /**
     * Boxed Long, so an unset id stays null rather than 0.
     */
    private Long id;
    private String name;//企业名称
    private String status;//企业状态
    private String lawMan;//法人
    private String companySize;//员工人数
    /**
     * Capital amounts use BigDecimal, which keeps exact decimal values; BigDecimal is immutable,
     * so the original and a clone can share the same instance without one changing the other.
     */
    private BigDecimal registerMoney;//注册资本
    private BigDecimal payMoney;//实缴资本
    /**
     * The four Date fields are mutable objects held by reference: a shallow clone shares them, so
     * calling setTime on a date of the copy also changes the original, while assigning a new Date
     * through the setter does not.
     */
    private Date companyCreateTime;
    private Date companyCheckTime;
    private Date companyStartTime;
    private Date companyEndTime;
    private String province;
    private String city;
    private String area;
    private String companyType;
    /**
     * The three classify fields are independent strings; nothing here checks that the smaller
     * industry belongs to the larger one.
     */
    private String classify;//分类
    private String bigClassify;//大行业
    private String middleClassify;//小行业
    /**
     * Official identifiers are kept as strings, so leading zeros and letters survive as entered.
     */
    private String socialCode;//社会信用代码
    private String taxManCode;//纳税人识别码
    private String organizationCode;//组织机构代码
    private String registerCode;//注册号
    /**
     * Boxed Long, so an unknown count can stay null; insuredYear beside it is text, not a number.
     */
    private Long insuredCount;//参保人数
    private String insuredYear;//参保年份
    /**
     * Phone numbers are strings, and morePhoneNum is a single string as well, with no list
     * structure here.
     */
    private String phoneNum;//电话号码
    private String morePhoneNum;//更多电话号码
    private String registerPlace;//注册地址
    private String latestYearPlace;
    private String callPlace;
    private String website;
    private String email;
    private String bizRange;

    /**
     * From here on the fields hold search inputs rather than company data; all are strings, and
     * this class neither parses nor validates them.
     */
    private String needProfession;//期望的专业
    private String needMajor;//要招聘的岗位
    private String postQuery;//要招聘的岗位
    private String searchModel;//模糊查询
    /**
     * Each range is stored as one string; this class neither splits it into bounds nor checks its
     * form, so a malformed value is kept exactly as given.
     */
    private String companyCreateTimeRangeStr;//成立时间范围
    private String insuredCountRangeStr;//参保人数范围
    private String companySizeStr;//规模范围
    private String registerMoneyRangeStr;
    private String peopleRange;

    /**
     * Setting a field on the returned copy leaves this object unchanged, since each field is
     * copied separately; the checked exception of clone is wrapped so call sites need no try
     * block.
     */
    public RecruitersQuick changeRecruiterQuick(){
        try {
            return this.clone();
        } catch (CloneNotSupportedException e) {
            // Because the class implements Cloneable, Object.clone does not throw here in
            // practice; the wrapping only satisfies the checked-exception rule.
            throw new RuntimeException(e);
        }
    }
    /**
     * Narrows the return type to RecruitersQuick through a covariant override; it stays protected,
     * so code outside this package and its subclasses reaches the copy through
     * changeRecruiterQuick.
     */
    @Override
    protected RecruitersQuick clone() throws CloneNotSupportedException {
        // super.clone copies every field value as is, references included, so the Strings,
        // BigDecimals and Dates are shared with the original rather than duplicated.
        return (RecruitersQuick) super.clone();
    }
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLawMan() {
        return lawMan;
    }

    public void setLawMan(String lawMan) {
        this.lawMan = lawMan;
    }

    public String getCompanySize() {
        return companySize;
    }

    public void setCompanySize(String companySize) {
        this.companySize = companySize;
    }

    public BigDecimal getRegisterMoney() {
        return registerMoney;
    }

    public void setRegisterMoney(BigDecimal registerMoney) {
        this.registerMoney = registerMoney;
    }

    public BigDecimal getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(BigDecimal payMoney) {
        this.payMoney = payMoney;
    }

    public Date getCompanyCreateTime() {
        return companyCreateTime;
    }

    /**
     * Stores the caller's Date reference itself, so later changes to that Date object show up here
     * too.
     */
    public void setCompanyCreateTime(Date companyCreateTime) {
        this.companyCreateTime = companyCreateTime;
    }

    public Date getCompanyCheckTime() {
        return companyCheckTime;
    }

    public void setCompanyCheckTime(Date companyCheckTime) {
        this.companyCheckTime = companyCheckTime;
    }

    public Date getCompanyStartTime() {
        return companyStartTime;
    }

    public void setCompanyStartTime(Date companyStartTime) {
        this.companyStartTime = companyStartTime;
    }

    public Date getCompanyEndTime() {
        return companyEndTime;
    }

    public void setCompanyEndTime(Date companyEndTime) {
        this.companyEndTime = companyEndTime;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getBigClassify() {
        return bigClassify;
    }

    public void setBigClassify(String bigClassify) {
        this.bigClassify = bigClassify;
    }

    public String getMiddleClassify() {
        return middleClassify;
    }

    public void setMiddleClassify(String middleClassify) {
        this.middleClassify = middleClassify;
    }

    public String getSocialCode() {
        return socialCode;
    }

    public void setSocialCode(String socialCode) {
        this.socialCode = socialCode;
    }

    public String getTaxManCode() {
        return taxManCode;
    }

    public void setTaxManCode(String taxManCode) {
        this.taxManCode = taxManCode;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    /**
     * Returns null when no count was set; unboxing that into a long throws NullPointerException.
     */
    public Long getInsuredCount() {
        return insuredCount;
    }

    public void setInsuredCount(Long insuredCount) {
        this.insuredCount = insuredCount;
    }

    public String getInsuredYear() {
        return insuredYear;
    }

    public void setInsuredYear(String insuredYear) {
        this.insuredYear = insuredYear;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getMorePhoneNum() {
        return morePhoneNum;
    }

    public void setMorePhoneNum(String morePhoneNum) {
        this.morePhoneNum = morePhoneNum;
    }

    public String getRegisterPlace() {
        return registerPlace;
    }

    public void setRegisterPlace(String registerPlace) {
        this.registerPlace = registerPlace;
    }

    public String getLatestYearPlace() {
        return latestYearPlace;
    }

    public void setLatestYearPlace(String latestYearPlace) {
        this.latestYearPlace = latestYearPlace;
    }

    public String getCallPlace() {
        return callPlace;
    }

    public void setCallPlace(String callPlace) {
        this.callPlace = callPlace;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBizRange() {
        return bizRange;
    }

    public void setBizRange(String bizRange) {
        this.bizRange = bizRange;
    }

    public String getNeedProfession() {
        return needProfession;
    }

    public void setNeedProfession(String needProfession) {
        this.needProfession = needProfession;
    }

    public String getNeedMajor() {
        return needMajor;
    }

    public void setNeedMajor(String needMajor) {
        this.needMajor = needMajor;
    }

    public String getPostQuery() {
        return postQuery;
    }

    public void setPostQuery(String postQuery) {
        this.postQuery = postQuery;
    }

    public String getSearchModel() {
        return searchModel;
    }

    public void setSearchModel(String searchModel) {
        this.searchModel = searchModel;
    }

    public String getCompanyCreateTimeRangeStr() {
        return companyCreateTimeRangeStr;
    }

    public void setCompanyCreateTimeRangeStr(String companyCreateTimeRangeStr) {
        this.companyCreateTimeRangeStr = companyCreateTimeRangeStr;
    }

    public String getInsuredCountRangeStr() {
        return insuredCountRangeStr;
    }

    public void setInsuredCountRangeStr(String insuredCountRangeStr) {
        this.insuredCountRangeStr = insuredCountRangeStr;
    }

    public String getCompanySizeStr() {
        return companySizeStr;
    }

    public void setCompanySizeStr(String companySizeStr) {
        this.companySizeStr = companySizeStr;
    }

    public String getRegisterMoneyRangeStr() {
        return registerMoneyRangeStr;
    }

    public void setRegisterMoneyRangeStr(String registerMoneyRangeStr) {
        this.registerMoneyRangeStr = registerMoneyRangeStr;
    }

    public String getPeopleRange() {
        return peopleRange;
    }

    public void setPeopleRange(String peopleRange) {
        this.peopleRange = peopleRange;
    }

    /**
     * Builds the text by string concatenation, where a null field prints as null; string fields
     * are wrapped in single quotes, while numbers and dates are not.
     */
    @Override
    public String toString() {
        // Dates appear in Date.toString form and capital amounts in BigDecimal.toString form,
        // which uses exponent notation for some values.
        return "RecruitersQuick{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", status='" + status + '\'' +
                ", lawMan='" + lawMan + '\'' +
                ", companySize='" + companySize + '\'' +
                ", registerMoney=" + registerMoney +
                ", payMoney=" + payMoney +
                ", companyCreateTime=" + companyCreateTime +
                ", companyCheckTime=" + companyCheckTime +
                ", companyStartTime=" + companyStartTime +
                ", companyEndTime=" + companyEndTime +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", area='" + area + '\'' +
                ", companyType='" + companyType + '\'' +
                ", classify='" + classify + '\'' +
                ", bigClassify='" + bigClassify + '\'' +
                ", middleClassify='" + middleClassify + '\'' +
                ", socialCode='" + socialCode + '\'' +
                ", taxManCode='" + taxManCode + '\'' +
                ", organizationCode='" + organizationCode + '\'' +
                ", registerCode='" + registerCode + '\'' +
                ", insuredCount=" + insuredCount +
                ", insuredYear='" + insuredYear + '\'' +
                ", phoneNum='" + phoneNum + '\'' +
                ", morePhoneNum='" + morePhoneNum + '\'' +
                ", registerPlace='" + registerPlace + '\'' +
                ", latestYearPlace='" + latestYearPlace + '\'' +
                ", callPlace='" + callPlace + '\'' +
                ", website='" + website + '\'' +
                ", email='" + email + '\'' +
                ", bizRange='" + bizRange + '\'' +
                ", needProfession='" + needProfession + '\'' +
                ", needMajor='" + needMajor + '\'' +
                ", postQuery='" + postQuery + '\'' +
                ", searchModel='" + searchModel + '\'' +
                ", companyCreateTimeRangeStr='" + companyCreateTimeRangeStr + '\'' +
                ", insuredCountRangeStr='" + insuredCountRangeStr + '\'' +
                ", companySizeStr='" + companySizeStr + '\'' +
                ", registerMoneyRangeStr='" + registerMoneyRangeStr + '\'' +
                '}';
    }
}
