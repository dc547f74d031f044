/*
 * Renders a promoted-course notice: the HtmlContent saved in MMKV under spread_course_notice_html
 * is read, its agreementContent is passed through BodyHtmlStyle.handleHtmlStr, and the result is
 * loaded into the WebView when the view is created. The listener, view-model and click hooks hold
 * no logic.
 */
package com.ixrerio.moduletrain.fragment;

import android.os.Bundle;
import android.view.View;

import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.model.HtmlContent;
import com.ixrerio.modulecommon.util.BodyHtmlStyle;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.databinding.FragmentSpreadCourseNoticeBinding;

/**
 * 推广课程通知
 */
public class SpreadCourseNoticeFragment extends BaseFragment<FragmentSpreadCourseNoticeBinding> implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_spread_course_notice;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initViewModel();
    }

    private void initView() {
        initListener();

        // A notice must already be stored under this key, as its agreementContent is read
        // directly; the HTML is loaded as UTF-8 against a fixed base URL, which relative
        // references in it resolve against.
        HtmlContent mHtmlContent = MMKVUtils.getParcelable(getActivity(), "spread_course_notice_html", HtmlContent.class);

        //内容
        mBinding.webview.loadDataWithBaseURL("https://gateway.app.example/", BodyHtmlStyle.handleHtmlStr(mHtmlContent.agreementContent, null), "text/html", "UTF-8", null);
    }

    private void initListener() {
    }

    public void initViewModel() {

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}
