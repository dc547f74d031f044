/*
 * Holds the four DictData tag lists that QuickJobViewModel fetches once through getFilterTagList
 * and caches in a LiveData. They cover company creation time, insured count, company size and
 * register money. Each list is a plain field exposed only through a getter and setter.
 */
package com.ixrerio.modulecommon.job;

import com.ixrerio.modulecommon.util.DictData;

import java.util.List;

public class QuickJobFilterTags {
    /**
     * Lists are stored by reference; the setters neither copy them nor check for null.
     */
    private List<DictData> createTimeTagList;
    private List<DictData> insuredCountTagList;
    private List<DictData> companySizeTagList;
    private List<DictData> registerMoneyTagList;


    public List<DictData> getCreateTimeTagList() {
        return createTimeTagList;
    }

    public void setCreateTimeTagList(List<DictData> createTimeTagList) {
        this.createTimeTagList = createTimeTagList;
    }

    public List<DictData> getInsuredCountTagList() {
        return insuredCountTagList;
    }

    public void setInsuredCountTagList(List<DictData> insuredCountTagList) {
        this.insuredCountTagList = insuredCountTagList;
    }

    public List<DictData> getCompanySizeTagList() {
        return companySizeTagList;
    }

    public void setCompanySizeTagList(List<DictData> companySizeTagList) {
        this.companySizeTagList = companySizeTagList;
    }

    public List<DictData> getRegisterMoneyTagList() {
        return registerMoneyTagList;
    }

    public void setRegisterMoneyTagList(List<DictData> registerMoneyTagList) {
        this.registerMoneyTagList = registerMoneyTagList;
    }
}
