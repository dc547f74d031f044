/*
 * Shows a list of company referral code strings and copies any tapped code to the clipboard.
 * Callers open it through startPage, which puts the codes into the Intent under the "data" key.
 * onCreate reads that list back before initView builds the adapter from it. The codes are laid out
 * in rows that wrap onto new lines.
 */
package com.talrolio.modulespread;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.talrolio.modulespread.adapter.CompanyCodeAdapter;
import com.talrolio.modulespread.databinding.ActivitySpreadCompanyCodeBinding;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.spread.SpreadViewModel;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.ArrayList;
import java.util.List;

public class SpreadCompanyCodeActivity extends BaseActivity<ActivitySpreadCompanyCodeBinding, SpreadViewModel> {
    ArrayList<String> codes;
    CompanyCodeAdapter companyCodeAdapter;

    /**
     * putStringArrayListExtra accepts only an ArrayList, so the incoming List is copied into one
     * first; a null list would throw at addAll.
     */
    public static void startPage(BaseActivity activity, List<String> codes){
        ArrayList<String> codesCopySub = new ArrayList<>();
        codesCopySub.addAll(codes);
        Intent intent = new Intent(activity, SpreadCompanyCodeActivity.class);
        intent.putStringArrayListExtra("data", codesCopySub);
        activity.startActivity(intent);
    }

    @Override
    protected Class setVClass() {
        return SpreadViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The codes must be read before initView, because the adapter is built from this field; it
        // is null if the activity was started without the "data" extra.
        codes = getIntent().getStringArrayListExtra("data");
        setContentView(R.layout.activity_spread_company_code);
        initView();
    }

    void initNav(){
        setTitle("企业推荐码");
    }

    void initView(){
        initNav();
        companyCodeAdapter = new CompanyCodeAdapter(codes);
        // A row-direction Flexbox manager puts codes side by side and wraps to a new line when the
        // row width runs out.
        mBinding.recyclerView.setLayoutManager(new FlexboxLayoutManager(this, FlexDirection.ROW));
        mBinding.recyclerView.setAdapter(companyCodeAdapter);
        companyCodeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The code at the tapped position is copied as plain text.
                String item = companyCodeAdapter.getItem(position);
                ComUtil.copyTextClipboard(SpreadCompanyCodeActivity.this, item);
            }
        });
    }

}
