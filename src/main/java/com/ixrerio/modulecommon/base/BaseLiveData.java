package com.ixrerio.modulecommon.base;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * Accumulates paged results. Page below 2 restarts the list and later pages append, e.g. page 1
 * with 10 items then page 2 with 10 gives 20 datas.
 */
public class BaseLiveData<T> extends LiveData<BaseLiveData.PageGap> {

    public static class PageGap<T> {
        public List<T> data;
        public int page;//第几页
        public String flag;//什么操作动作
        public Object ext;

    }

    public ArrayList<T> datas = new ArrayList<>();
    public int page;

    @Override
    public void setValue(PageGap value) {
        if (value.data == null) {
            value.data = new ArrayList<>();
        }
        this.page = value.page;
        if (this.page < 2) {
            datas.clear();
        }
        datas.addAll(value.data);
        super.setValue(value);
    }

    @Override
    public void postValue(PageGap value) {
        // Only hands the value over: LiveData passes it to setValue on the main thread, which
        // changes page and datas there, once, before observers receive it.
        super.postValue(value);
    }
}
