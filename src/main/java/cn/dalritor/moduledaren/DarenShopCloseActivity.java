/*
 * Closes a shop after the user types an exact confirmation phrase. startPage creates a new static
 * isChanged and routes with "shopId". onClick accepts only input equal to "店面注销". closeShop sends
 * a DRShop carrying just the id to closeShopInfo; on the response it sets isChanged to true and
 * finishes.
 */
package cn.dalritor.moduledaren;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.dalritor.moduledaren.databinding.ActivityDarenShopCloseBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.daren.DRShop;
import com.ixrerio.modulecommon.daren.DarenViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;

public class DarenShopCloseActivity extends BaseActivity<ActivityDarenShopCloseBinding, DarenViewModel> implements View.OnClickListener {
    /**
     * This field is static and replaced on every startPage call, so only the most recent caller's
     * LiveData is signalled.
     */
    public static MutableLiveData<Boolean> isChanged;

    String shopId;

    public static MutableLiveData<Boolean> startPage(String shopId){
        isChanged = new MutableLiveData<>();
        ARouter.getInstance().build("/daren/DRShopClose_activity").withString("shopId",shopId).navigation();
        return isChanged;
    }

    @Override
    protected Class setVClass() {
        return DarenViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_daren_shop_close);
        shopId = getIntent().getStringExtra("shopId");
        initView();
    }



    void initView(){
        setTitle("店面注销");

        ComUtil.taggleSubmitBtnEnable(this, mBinding.submit, true);
        mBinding.submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.submit){
            // The comparison is an exact string match; any other input only shows the toast.
            if(!"店面注销".equals(ComUtil.getText(mBinding.input))){
                ToastUtils.showToast("只能输入\"店面注销\"");
                return;
            }
            closeShop();
        }
    }

    void closeShop(){
        DRShop drShop = new DRShop();
        // Long.parseLong throws NumberFormatException if shopId is null or not numeric. Only the
        // id is set on the shop that is sent.
        drShop.setId(Long.parseLong(shopId));
        viewModel.closeShopInfo(drShop).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if(isChanged != null){
                    isChanged.setValue(true);
                }
                finish();
            }
        });
    }
}
