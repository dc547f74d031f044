/*
 * Reuses DarenOrderInputFragment unchanged; newInstance returns a fresh instance with no
 * arguments.
 */
package com.talrolio.modulespread.fragment;

/**
 * 推荐雇主「消提汇算」页：推广订单列表（按公司名与低额筛选分页），与 DarenOrderInputFragment 同一页面
 */
public class SpreadOrderFragment extends DarenOrderInputFragment {

    public static SpreadOrderFragment newInstance() {
        return new SpreadOrderFragment();
    }
}
