/*
 * Shows a company list grouped by pinyin, lets the user filter it by name, and hands the tapped
 * company back to the caller. A caller gets a LiveData from startPage, and tapping a company row
 * sets its value and closes the screen. Searches go through the view model, and handleData turns
 * each result into header and company rows. The unfiltered rows are cached so that clearing the
 * input restores them without a new request.
 */
package com.talrolio.modulespread;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talrolio.modulespread.adapter.CompanyContactAdapter;
import com.talrolio.modulespread.databinding.ActivityCompanyContactBookBinding;
import com.ixrerio.modulecommon.adapter.ComDataHolder;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.spread.CompanyUnit;
import com.ixrerio.modulecommon.spread.SpreadViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.view.SideIndexBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Company通讯录
 *
 */
public class CompanyContactBookActivity extends BaseActivity<ActivityCompanyContactBookBinding, SpreadViewModel> {
    /**
     * Shared by the caller and the open screen: startPage replaces it on every launch and the item
     * click writes into the current instance, so a caller holding an older LiveData gets nothing.
     */
    private static MutableLiveData<CompanyUnit>  selectResult;

    @Override
    protected Class setVClass() {
        return SpreadViewModel.class;
    }

    /**
     * 启动页面
     */
    public static MutableLiveData<CompanyUnit> startPage(BaseActivity from) {
        selectResult = new MutableLiveData<>();
        Intent intent = new Intent(from, CompanyContactBookActivity.class);
        // CLEAR_TOP closes any screens above an existing instance of this screen on the back
        // stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        from.startActivity(intent);
        return selectResult;
    }

    CompanyContactAdapter companyContactAdapter;
    TextView input;
    /**
     * Rows from the last unfiltered search, null until one arrives; getSearchCompany reuses them
     * when the input is empty.
     */
    List<ComDataHolder> allCompany;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_contact_book);
        initView();
    }

    void initNav() {
        setTitle("公司列表");
    }
    void initView() {
        initNav();
        companyContactAdapter = new CompanyContactAdapter(new ArrayList<>());
        mBinding.cpCityRecyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.cpCityRecyclerview.setAdapter(companyContactAdapter);
        companyContactAdapter.setEmptyView(ComUtil.getEmptyView(this,"暂无相关数据"));
        companyContactAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ComDataHolder comDataHolder = companyContactAdapter.getItem(position);
                // Type 0 rows are pinyin headers and are ignored; only type 1 company rows can be
                // chosen.
                if (comDataHolder.getItemType() == 1) {
                    selectResult.setValue((CompanyUnit)comDataHolder.data);
                    finish();
                }
            }
        });

        mBinding.cpSideIndexBar.setOnlyPinyin(true);
        mBinding.cpSideIndexBar.setOverlayTextView(mBinding.cpOverlay).
                setOnIndexChangedListener(new SideIndexBar.OnIndexTouchedChangedListener() {
            @Override
            public void onIndexChanged(String pingyin, int position) {
                scroll2Pingyin(pingyin);
            }
        });
        input = findViewById(R.id.input);
        // Every text change reruns the search, so the list filters as the user types.
        ComUtil.observeTextView(input, new ComCallBack<TextView>() {
            @Override
            public boolean onComBackForResult(boolean b, TextView m) {
                getSearchCompany();
                return false;
            }
        });
        findViewById(R.id.toSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button rejects an empty query, though typing into the field still searches
                // on each change.
                if(TextUtils.isEmpty(ComUtil.getText(input))) {
                    ToastUtils.showToast("请输入搜索的名字");
                    return;
                }
                ComUtil.hideSoftKeyboard(CompanyContactBookActivity.this, v);
               getSearchCompany();
            }
        });
    }

    /**
     * Scrolls to the first row whose company pinyin matches, which is the group header because
     * handleData puts it first. Example: rows [A header, A company, B header, B company] with
     * pinyin "B" give position 2. With no match it scrolls to the last row, and any exception is
     * printed and ignored.
     */
    void scroll2Pingyin(String pingyin){
        try {
            for (int i = 0; i < companyContactAdapter.getData().size(); i++) {
                ComDataHolder company = companyContactAdapter.getData().get(i);

                if (((CompanyUnit)company.data).pingyin.equals(pingyin)) {
                    mBinding.cpCityRecyclerview.smoothScrollToPosition(i);
                    return;
                }
            }

            mBinding.cpCityRecyclerview.smoothScrollToPosition(companyContactAdapter.getData().size() - 1);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    void getSearchCompany() {
        // With empty input and a cached list, the cache is shown and no request is made; with no
        // cache it falls through and queries with a CompanyUnit whose name is unset.
        if(TextUtils.isEmpty(ComUtil.getText(input))){
            if (allCompany != null && allCompany.size() > 0) {
                companyContactAdapter.setList(allCompany);
                return;
            }
        }
        CompanyUnit s = new CompanyUnit();
        if (!TextUtils.isEmpty(ComUtil.getText(input))) {
            s.name = ComUtil.getText(input);
        }
        // Each call subscribes to the LiveData returned for this query, tied to this activity's
        // lifecycle.
        viewModel.searchCompanyContact(s).observe(this, new Observer<List<CompanyUnit>>() {
            @Override
            public void onChanged(List<CompanyUnit> ss) {
                handleData(ss);
            }
        });
    }

    /**
     * Builds one header row (type 0) the first time a pinyin value appears, then one company row
     * (type 1) per company. Example: [A1 "A", A2 "A", B1 "B"] become [A1/0, A1/1, A2/1, B1/0,
     * B1/1]. Groups stay together only if the input is sorted by pinyin, since each value gets one
     * header at its first occurrence.
     */
    void handleData(List<CompanyUnit> ss) {
        List<ComDataHolder> companyModels = new ArrayList<>();
        List<String> added = new ArrayList<>();
        for (CompanyUnit company :  ss) {

            // one title row (type 0) per pinyin group, then the item row (type 1)
            if (!added.contains(company.pingyin)) {
                if (added.contains(company.pingyin)) {
                    continue;
                } else {
                    added.add(company.pingyin);
                    companyModels.add(new ComDataHolder(company, 0));
                }
            }
            companyModels.add(new ComDataHolder(company, 1));
        }
        // Only an unfiltered result is cached; filtered results are shown but not kept.
        if(TextUtils.isEmpty(ComUtil.getText(input))){
            allCompany = companyModels;
            companyContactAdapter.setList(companyModels);
        }else{
            companyContactAdapter.setList(companyModels);
        }
    }
}
