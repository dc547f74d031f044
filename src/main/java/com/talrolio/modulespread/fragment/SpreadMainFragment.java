/*
 * Main spread screen. Users without an agent see an HTML message in a WebView; when haveAgent is
 * set, a panel shows agent details, a QR code, a progress line, up to three invite codes and bills
 * awaiting agreement. onViewCreated sets up the WebView and the recharge click, then
 * getSpreadMainInfo reads SpreadMainInfo and data2View fills the screen; the code and bill lists
 * are built only in the haveAgent branch. Tapping recharge_select opens a contact picker whose
 * LiveData result fills the recharge company fields. Confirming a bill reports the withdrawal
 * through the view model and marks the row agreed locally.
 */
package com.talrolio.modulespread.fragment;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talrolio.modulespread.CompanyContactBookActivity;
import com.talrolio.modulespread.R;
import com.talrolio.modulespread.SpreadCompanyCodeActivity;
import com.talrolio.modulespread.adapter.CalculateBillAdapter;
import com.talrolio.modulespread.adapter.CompanyCodeAdapter1;
import com.talrolio.modulespread.databinding.FragmentSpreadMainBinding;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.spread.CalculatingBillDetailVo;
import com.ixrerio.modulecommon.spread.CompanyUnit;
import com.ixrerio.modulecommon.spread.SpreadMainInfo;
import com.ixrerio.modulecommon.spread.SpreadViewModel;
import com.ixrerio.modulecommon.util.BodyHtmlStyle;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;
import com.ixrerio.modulecommon.util.textspan.NewFitTextSpanUtil;
import com.ixrerio.modulecommon.util.textspan.TextSpanItem;
import com.ixrerio.modulecommon.util.textspan.TextSpanItemType;
import com.ixrerio.modulecommon.util.textspan.TextViewSpanSet;

import java.util.ArrayList;
import java.util.List;

public class SpreadMainFragment extends BaseFragment<FragmentSpreadMainBinding> implements View.OnClickListener {

    SpreadViewModel viewModel;
    SpreadMainInfo spreadMainInfo;

    public static SpreadMainFragment newInstance() {
        return new SpreadMainFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_spread_main;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();

        getSpreadMainInfo();
    }

    private void initView() {
        ComUtil.webViewSet(mBinding.webView);

        mBinding.rechargeSelect.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.recharge_select) {
            // Observed against the fragment's own lifecycle; each click registers a new observer
            // on the LiveData that startPage returns.
            CompanyContactBookActivity.startPage((BaseActivity) getActivity()).observe(this, new Observer<CompanyUnit>() {
                @Override
                public void onChanged(CompanyUnit companyUnit) {
                    mBinding.rechargeCompanyName.setText(companyUnit.name);
                    mBinding.rechargeCompanyPhone.setText(companyUnit.phone);
                }
            });
        }
    }

    void getSpreadMainInfo() {
        // Created lazily so repeated calls reuse one instance; reportWithdrawal depends on it, and
        // bills are bound only after this point.
        if (viewModel == null) {
            viewModel = new SpreadViewModel();
        }

        spreadMainInfo = SpreadMainInfo.getInfo(getActivity());

        data2View();
    }

    void data2View() {
        // The HTML is loaded even in the haveAgent branch, where the WebView is then hidden.
        fitHtmlData(mBinding.webView, spreadMainInfo.notAgentMessage);

        if (spreadMainInfo.haveAgent) {
            mBinding.webView.setVisibility(View.GONE);
            mBinding.container.setVisibility(View.VISIBLE);

            mBinding.agentName.setText("从商：" + spreadMainInfo.agentNickName);
            mBinding.agentPhone.setText("TEL：" + spreadMainInfo.agentUserName);

            ComUtil.showImage(this, spreadMainInfo.resumeQRCode, mBinding.qrcodePerson);
            mBinding.qrcodePerson.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PictureSelectorHelper.getInstance().previewImgsByList(getActivity(), spreadMainInfo.resumeQRCode, 0);
                }
            });

            // A missing count defaults to 10, and the default is written back into spreadMainInfo.
            if (spreadMainInfo.needPerfectResumeCount == null)
                spreadMainInfo.needPerfectResumeCount = 10;

            int count = spreadMainInfo.needPerfectResumeCount;
            String countStr = "" + count;

            // Example: a count of 3 formats to "还差 3人\n可推荐一家企业"; countStr is also passed as the
            // match text for the span, so those digits are drawn in #e4ad40.
            String text = "还差 %s人\n可推荐一家企业";

            text = String.format(text, countStr);

            List<TextSpanItem> listSpans = new ArrayList<>();

            listSpans.add(new TextSpanItem(TextSpanItemType.CommonMatch.name(), countStr, 0,
                    false, null, true, Color.parseColor("#e4ad40"),
                    1, null));

            NewFitTextSpanUtil.fitTextView(getContext(), new TextViewSpanSet(mBinding.transformInfo, getLogKey(),
                    text, listSpans, null, null));

            initCompanyCodes();
            initBillList();
        } else {
            mBinding.webView.setVisibility(View.VISIBLE);
            mBinding.container.setVisibility(View.GONE);
        }
    }

    CompanyCodeAdapter1 companyCodeAdapter1;

    private void initCompanyCodesList(List<String> list) {
        // With at least one code, a "更多》" entry is appended; a tap on any entry opens the full
        // code page. This list is modified here, which is why the caller passes a copy.
        if (list.size() > 0)
            list.add("更多》");

        companyCodeAdapter1 = new CompanyCodeAdapter1(list);
        companyCodeAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SpreadCompanyCodeActivity.startPage((BaseActivity) getActivity(), spreadMainInfo.canUseInviteCodeList);
            }
        });

        mBinding.companyCodes.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mBinding.companyCodes.setAdapter(companyCodeAdapter1);
    }

    void initCompanyCodes() {
        List<String> list = new ArrayList<String>();
        // The size check comes after each add, so the loop stops once the third code is copied.
        if (spreadMainInfo.canUseInviteCodeList != null) {
            for (String s : spreadMainInfo.canUseInviteCodeList) {
                list.add(s);
                if (list.size() >= 3)
                    break;
            }
        }
        initCompanyCodesList(new ArrayList<String>(list));

        // The adapter gets its own copy, so "更多》" stays out of this list and codes ["A","B"] are
        // shown as "A,B".
        mBinding.codes.setText(android.text.TextUtils.join(",", list));
        // With codes, "more" and "copy" are underlined and clickable; otherwise INVISIBLE hides
        // them but keeps their space in the layout.
        if (list.size() > 0) {
            // setFlags replaces every paint flag with the underline alone, so anti-aliasing is
            // turned back on in the next line.
            mBinding.codeMore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            mBinding.codeMore.getPaint().setAntiAlias(true);//抗锯齿

            mBinding.copy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            mBinding.copy.getPaint().setAntiAlias(true);//抗锯齿

            mBinding.codeMore.setVisibility(View.VISIBLE);
            mBinding.copy.setVisibility(View.VISIBLE);

            mBinding.codeMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SpreadCompanyCodeActivity.startPage((BaseActivity) getActivity(), spreadMainInfo.canUseInviteCodeList);
                }
            });

            mBinding.copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //复制1
                    String ss = TextUtils.join(" ", spreadMainInfo.canUseInviteCodeList);
                    ComUtil.copyTextClipboard(getContext(), ss);
                }
            });

        } else {
            mBinding.codeMore.setVisibility(View.INVISIBLE);
            mBinding.copy.setVisibility(View.INVISIBLE);
        }
    }

    CalculateBillAdapter adapter;

    private void initBillList() {
        // The adapter is given waitAgreeCalDetailList directly, and its empty view has blank text.
        adapter = new CalculateBillAdapter(spreadMainInfo.waitAgreeCalDetailList);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the withdrawalOk child report a withdrawal; position is passed so
                // just that row is redrawn.
                if (view.getId() == R.id.withdrawalOk) {
                    reportWithdrawal((CalculatingBillDetailVo) adapter.getItem(position), position);
                }
            }
        });
        adapter.setEmptyView(ComUtil.getEmptyView(getActivity(), ""));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(adapter);
    }

    void reportWithdrawal(CalculatingBillDetailVo billDetailVo, int position) {
        // On any reply, the item object's status is set to "DETAIL_AGREE" and only its row is
        // refreshed; the reply string itself is not inspected.
        viewModel.reportWithdrawal(billDetailVo.id).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                billDetailVo.billStatus = "DETAIL_AGREE";
                adapter.notifyItemChanged(position);
            }
        });
    }

    public void fitHtmlData(WebView webView, String htmldata) {
        // Posting defers the load to the WebView's message queue; the HTML first goes through
        // BodyHtmlStyle.handleHtmlStr, and the fixed base URL is what relative links resolve
        // against.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadDataWithBaseURL("https://gateway.example/", BodyHtmlStyle.handleHtmlStr(htmldata, null),
                        "text/html", "UTF-8", null);
            }
        });
    }
}
