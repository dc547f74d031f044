/*
 * Renders company cards from RecruitersQuick items, with convert handing each row to setText.
 * setText builds a summary line from insured headcount, registered capital and creation date, and
 * prefixes the business scope with a label. It also turns the comma-separated major and profession
 * strings into pipe-separated text. Taps on phoneBtn are reported as child clicks.
 */
package com.ixrerio.modulejob.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.job.RecruitersQuick;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.modulejob.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class JobQuickPostListAdapter extends BaseQuickAdapter<RecruitersQuick, BaseViewHolder> {
    public JobQuickPostListAdapter(List<RecruitersQuick> mList) {
        super(R.layout.item_quick_post_list, mList);
        addChildClickViewIds(R.id.phoneBtn);
    }
    @Override
    protected void convert(BaseViewHolder helper, RecruitersQuick item) {
        setText(helper, item);
    }
    private void setText(BaseViewHolder helper, RecruitersQuick item) {
        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.status, item.getStatus());
        TextView companySize = helper.getView(R.id.companySize);
        // companySize and bigClassify use GONE when empty so they take no space; their text is set
        // further down.
        if (TextUtils.isEmpty(item.getCompanySize())) {
            companySize.setVisibility(View.GONE);
        } else {
            companySize.setVisibility(View.VISIBLE);
        }
        TextView bigClassify = helper.getView(R.id.bigClassify);
        if (TextUtils.isEmpty(item.getBigClassify())) {
            bigClassify.setVisibility(View.GONE);
        } else {
            bigClassify.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.companySize, item.getCompanySize());
        Long number = item.getInsuredCount();
        // A null count or one under 10 gives the fixed "10人以下" label, and 25 gives "25人"; this
        // part is never empty, so it always leads the summary.
        String number_s = "10人以下";
        if (Objects.nonNull(number)){
            if(number >= 10){
                number_s = number.toString() + "人";
            }

        }
        BigDecimal registerMoney = item.getRegisterMoney();
        String money_s = "";
        if (Objects.nonNull(registerMoney)){
            // Example: 100.00 strips to 1E+2 and prints as "100", giving "100万人民币"; a null capital
            // leaves this part out.
            money_s = formatBigDecimal(item.getRegisterMoney()) + "万人民币";
        }
        // The creation date formatted as yyyy-MM-dd; an empty result drops this part from the
        // summary.
        String year = DateUtil.date2str(item.getCompanyCreateTime(), "yyyy-MM-dd");
        String bizRange_s = "经营范围：";
        if (TextUtils.isEmpty(item.getBizRange())){
            // An empty scope still shows the label, followed by "空".
            bizRange_s += "空";
        }else{
            bizRange_s += item.getBizRange();
        }
        List<String> rets = new ArrayList<>();
        if (!TextUtils.isEmpty(number_s)) {
            rets.add(number_s);
        }
        if (!TextUtils.isEmpty(money_s)) {
            rets.add(money_s);
        }
        if (!TextUtils.isEmpty(year)) {
            rets.add(year);
        }
        // Example: 25 insured, a capital of 100.50 and an empty date give "25人 | 100.5万人民币".
        String info = String.join(" | ", rets);
        helper.setText(R.id.simpleInfo, info);
        helper.setText(R.id.bizRange, bizRange_s);
        if (Objects.nonNull(item.getNeedMajor())){
            // Every comma becomes " | ", so "Math,Physics" shows "Math | Physics"; a null value
            // sets empty text so a recycled row is cleared.
            String mayNeedMajor = item.getNeedMajor().replaceAll(",", " | ");
            helper.setText(R.id.mayNeedMajor, mayNeedMajor);
        } else {
            helper.setText(R.id.mayNeedMajor, "");
        }
        if (Objects.nonNull(item.getNeedProfession())){
            String mayNeedJob = item.getNeedProfession().replaceAll(",", " | ");
            helper.setText(R.id.mayNeedJob, mayNeedJob);
        } else {
            helper.setText(R.id.mayNeedJob, "");
        }
        helper.setText(R.id.registerPlace, item.getRegisterPlace());
        helper.setText(R.id.bigClassify, item.getBigClassify());

    }

    public String formatBigDecimal(BigDecimal number) {
        if (number == null) return "";
        // stripTrailingZeros followed by toPlainString drops trailing zeros without exponent
        // notation, so 12.30 becomes "12.3"; null gives an empty string.
        return number.stripTrailingZeros().toPlainString();
    }
    /**
     * A callback shape that carries the row holder, the tapped child view and the row's
     * RecruitersQuick item.
     */
    public interface OnItemChildClickListener {
        void onItemChildClick(
                BaseViewHolder helper,
                View view,
                RecruitersQuick item
        );
    }
}
