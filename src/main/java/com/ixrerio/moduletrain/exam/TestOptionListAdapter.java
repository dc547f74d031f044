/*
 * Lists the options of one question and tracks which option codes are selected, either one at a
 * time or as a toggled set. The selection starts from a comma-separated string and drives the
 * coloured code badge of each row in convert. After every tap it is sent back through the callback
 * as a comma-separated string.
 */
package com.ixrerio.moduletrain.exam;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.util.ExamUtil;
import com.ixrerio.moduletrain.exam.model.TestOption;

import java.util.ArrayList;
import java.util.List;

public class TestOptionListAdapter extends BaseQuickAdapter<TestOption, BaseViewHolder> implements OnItemClickListener {
    List<String> selectIds;
    boolean singleMode;
    int optColor = 0;
    Activity activity;
    ComCallBack<String> comCallBack;

    public TestOptionListAdapter(Activity aact, List<TestOption> data,
                                 String tselectIds, boolean asingleMode, int aoptColor, ComCallBack<String> ccomCallBack) {
        super(R.layout.item_testoption, data);
        activity = aact;
        // null is treated as no selection. Splitting drops empty pieces, so "A,,C" yields [A, C]
        // and "" yields an empty list.
        String ids = tselectIds == null ? "" : tselectIds;
        selectIds = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (!TextUtils.isEmpty(id)) {
                selectIds.add(id);
            }
        }

        singleMode = asingleMode;
        optColor = aoptColor;

        setOnItemClickListener(this);
        comCallBack = ccomCallBack;
    }

    @Override
    protected void convert(BaseViewHolder helper, TestOption item) {
        RoundTextView code = (RoundTextView) helper.getView(R.id.code);
        code.setText(item.code);

        ((TextView) helper.getView(R.id.title)).setTextSize(ExamUtil.optTextSize);
        ((TextView) helper.getView(R.id.title)).setTextColor(Color.parseColor(ExamUtil.optTextColor));
        ExamUtil.initQuestionOptLabelHtml(activity, item.name,
                (TextView) helper.getView(R.id.title), (LinearLayout) helper.getView(R.id.imgs));

        // Selected rows get an optColor badge with white text and other rows the inverse; rows are
        // matched to the selection by option code.
        if (selectIds.contains(item.code)) {
            code.getDelegate().setBackgroundColor(optColor);
            code.setTextColor(Color.WHITE);
        } else {
            code.getDelegate().setBackgroundColor(Color.WHITE);
            code.setTextColor(optColor);
        }
    }

    /**
     * Joins codes in selection order: [C, A] becomes ",C,A", then "C,A" once the leading comma is
     * removed. An empty selection gives "".
     */
    public String getSelectIds() {
        StringBuilder ss = new StringBuilder("");
        for (String id : selectIds) {
            ss.append("," + id);
        }
        if (ss.length() > 0) {
            ss.deleteCharAt(0);
        }
        return ss.toString();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TestOption item = getData().get(position);
        String code = item.code;
        // Single mode replaces the whole selection with the tapped code. Otherwise a tap toggles
        // that code, and newly added codes go at the end.
        if (singleMode) {
            selectIds.clear();
            selectIds.add(code);
        } else if (selectIds.contains(code)) {
            selectIds.remove(code);
        } else {
            selectIds.add(code);
        }

        if (comCallBack != null) {
            comCallBack.onComBackForResult(true, getSelectIds());
        }
        // All rows are redrawn because, in single mode, the previously selected row also changes
        // colour.
        notifyDataSetChanged();
    }
}
