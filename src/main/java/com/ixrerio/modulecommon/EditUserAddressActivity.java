/*
 * Screen for creating or editing a delivery address, working on a copy of the MallAddress passed
 * in the intent's "data" extra. onCreate prepares that copy, initView fills the form and sets the
 * nav state, and initListener wires the taps, which onClick routes to the default toggle, the
 * region picker or submit. The region is held only as province, city and area ids, which the
 * picker writes and parseDistrict turns into a label. Name, phone and detail stay in the text
 * fields until collect copies them at submit. Save and delete go through UserViewModel and close
 * the screen once their LiveData emits.
 */
package com.ixrerio.modulecommon;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.databinding.ActivityEditUserAddressBinding;
import com.ixrerio.modulecommon.dialog.ConfirmDialog;
import com.ixrerio.modulecommon.model.CityDistrct;
import com.ixrerio.modulecommon.model.MallAddress;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;

public class EditUserAddressActivity extends BaseActivity<ActivityEditUserAddressBinding, UserViewModel> implements View.OnClickListener {

    Handler searchHandler = null;

    @Override
    protected Class<UserViewModel> setVClass() {
        return UserViewModel.class;
    }


    /**
     * Working copy edited by the form; an id below 1 marks an address not yet saved, which hides
     * delete and selects the add path on submit.
     */
    MallAddress mallAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user_address);

        mallAddress = getIntent().getParcelableExtra("data");
        // Cloning keeps edits off the caller's parcelled object; when no extra was passed, the
        // clone call on null throws, is caught, and the field stays null for the check below.
        try {
            mallAddress = mallAddress.clone();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mallAddress == null) {
            // A new address starts marked as default.
            mallAddress = new MallAddress();
            mallAddress.isDefault = 1;
        }
        initView();
        initListener();
    }

    void initNav() {
        setTitle("地址编辑");
    }

    private void initView() {
        initNav();

        // Nav action deletes after confirmation; the screen finishes whenever the remove call's
        // LiveData emits, whatever its value.
        initNaveSave("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog = showConfirmDialog("确定要删除该收货地址么？", false, new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean res, String result) {
                        if (res) {
                            viewModel.removeUserAddress(mallAddress).observe(EditUserAddressActivity.this, new Observer<Boolean>() {
                                @Override
                                public void onChanged(Boolean aBoolean) {
                                    finish();
                                }
                            });
                        }
                        return false;
                    }
                }, "", "");
            }
        }, true, getResources().getColor(R.color.c_6), new ColorDrawable(Color.TRANSPARENT));
        // Unsaved addresses hide the delete action (INVISIBLE keeps its space) and get the add
        // title, replacing the one set in initNav.
        if (mallAddress.id < 1) {
            getNavSave().setVisibility(View.INVISIBLE);
            setTitle("添加收货地址");
        } else {
            getNavSave().setVisibility(View.VISIBLE);
            setTitle("编辑收货地址");
        }

        ComUtil.taggleSubmitBtnEnable(this, mBinding.submit, true);
        mBinding.submit.setOnClickListener(this);

        //填充数据
        mBinding.buyerName.setText(mallAddress.buyerName);
        mBinding.buyerPhone.setText(mallAddress.buyerMobile);
        mBinding.detail.setText(mallAddress.addressDetail);
        // Region and default marker are drawn from the model rather than from inputs, so they show
        // the copied values on open.
        parseDistrict();
        toggleDefault();
    }

    private void initListener() {
        mBinding.isDefault.setOnClickListener(this);
        mBinding.buyerArea.setOnClickListener(this);
    }

    /**
     * Shows the checked image only when isDefault is exactly 1; any other value shows unchecked.
     */
    void toggleDefault() {
        if (mallAddress.isDefault == 1) {
            mBinding.isDefault.setImageResource(R.drawable.checkbtn_on_green1);
        } else {
            mBinding.isDefault.setImageResource(R.drawable.checkbtn_off_green1);
        }
    }

    void parseDistrict() {
        // Builds the region label from the three ids via CityDistrct.
        String cityStr = CityDistrct.parseDistrict(mallAddress.provinceId, mallAddress.cityId, mallAddress.areaId);
        mBinding.buyerArea.setText(cityStr);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.isDefault) {
            // Any value other than 1 flips to 1, so 0 becomes 1 and 1 becomes 0.
            if (mallAddress.isDefault == 1) {
                mallAddress.isDefault = 0;
            } else {
                mallAddress.isDefault = 1;
            }
            toggleDefault();
        } else if (v.getId() == R.id.buyerArea) {
            showCityPicker();
        } else if (v.getId() == R.id.submit) {
            updateUserInfo();
        }
    }

    private void updateUserInfo() {
        // Text fields are copied first because the model holds stale values until submit. Checks
        // run in form order and stop at the first failure with a toast; the region is checked by
        // provinceId only.
        collect();
        if (TextUtils.isEmpty(mallAddress.buyerName)) {
            ToastUtils.showToast("请输入收货人！");
            return;
        }
        if (TextUtils.isEmpty(mallAddress.buyerMobile)) {
            ToastUtils.showToast("请输入收货联系方式！");
            return;
        }
        if (TextUtils.isEmpty(mallAddress.addressDetail)) {
            ToastUtils.showToast("请输入收货详情地址！");
            return;
        }
        if (mallAddress.provinceId < 1) {
            ToastUtils.showToast("请选择省市区！");
            return;
        }
        // Both branches return RESULT_OK with the original intent and close once the request's
        // LiveData emits.
        if (mallAddress.id > 0) {
            //更新地址
            viewModel.editUserAddress(mallAddress).observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    setResult(Activity.RESULT_OK, getIntent());
                    finish();
                }
            });
        } else {
            //添加新的地址
            viewModel.addUserAddress(mallAddress).observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    setResult(Activity.RESULT_OK, getIntent());
                    finish();
                }
            });
        }
    }

    void showCityPicker() {
        String provinceName;
        String cityName;
        String areaName;
        // Looks up names for the current ids to preselect the picker, searching each level in its
        // parent's child list; any failure, such as an unset id, falls back to fixed default
        // names.
        try {
            CityDistrct province = CityDistrct.decodeDistrict(null, mallAddress.provinceId);
            CityDistrct city = CityDistrct.decodeDistrict(province.getList(), mallAddress.cityId);
            CityDistrct area = CityDistrct.decodeDistrict(city.getList(), mallAddress.areaId);
            provinceName = province.getName();
            cityName = city.getName();
            areaName = area.getName();
        } catch (Exception e) {
            e.printStackTrace();
            provinceName = "河南";
            cityName = "郑州";
            areaName = "中原区";
        }
        AddressPicker picker = new AddressPicker(this);
        // Reads district.json in mode 0, mapping the id, name and child keys at each level, so the
        // codes handed back are the JSON ids.
        picker.setAddressMode("district.json", 0, new AddressJsonParser.Builder()
                .provinceCodeField("id")
                .provinceNameField("name")
                .provinceChildField("child")
                .cityCodeField("id")
                .cityNameField("name")
                .cityChildField("child")
                .countyCodeField("id")
                .countyNameField("name")
                .build());

        picker.setDefaultValue(provinceName, cityName, areaName);
        picker.setOnAddressPickedListener(new OnAddressPickedListener() {
            @Override
            public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                // Codes are parsed back to numbers and stored as the new ids, then the label is
                // rebuilt from them; a non-numeric code would throw from parseLong.
                mallAddress.provinceId = Long.parseLong(province.getCode());
                mallAddress.cityId = Long.parseLong(city.getCode());
                mallAddress.areaId = Long.parseLong(county.getCode());
                parseDistrict();
            }
        });
        picker.show();
    }

    void collect() {
        // Copies the current text of the three inputs into the model; updateUserInfo calls this
        // before validating.
        mallAddress.buyerName = ComUtil.getText(mBinding.buyerName);
        mallAddress.buyerMobile = ComUtil.getText(mBinding.buyerPhone);
        mallAddress.addressDetail = ComUtil.getText(mBinding.detail);
    }

    ConfirmDialog confirmDialog;

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard for the focused view when leaving the screen.
        ComUtil.hideSoftKeyboard(this, getCurrentFocus());
    }

    @Override
    protected void onDestroy() {
        if (searchHandler != null) {
            searchHandler.removeMessages(0);
            searchHandler = null;
        }
        super.onDestroy();
    }
}
