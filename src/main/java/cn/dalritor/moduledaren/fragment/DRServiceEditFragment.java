/*
 * Lets a shop owner fill in, check and publish or save one service listing, kept in a single
 * ServiceGoodBaseInfo that comes from the arguments or saved state. The form is filled once the
 * shop info arrives. Until then onClick ignores every tap, so the view model and shop info are in
 * place before any picker runs. Each dialog, picker and text field writes its choice into that
 * shared object. Submitting runs in a fixed order: collectTextAndCheck, a real-name check, image
 * upload, then editService or saveServiceGood. A new service whose result status is WAIT opens
 * another page, and a matching event-bus reply then triggers openService.
 */
package cn.dalritor.moduledaren.fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.moduledaren.DRServiceEditActivity;
import cn.dalritor.moduledaren.DarenShopSettingsActivity;
import cn.dalritor.moduledaren.R;
import cn.dalritor.moduledaren.Set3ClassifyActivity;
import cn.dalritor.moduledaren.databinding.FragmentDrServiceEditBinding;
import cn.dalritor.moduledaren.dialog.DRLabelSelectDialog;
import cn.dalritor.moduledaren.dialog.FormSelectDialog;
import cn.dalritor.moduledaren.dialog.ShopHonorSelectDialog;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.camera.IDAuthActivity;
import com.ixrerio.modulecommon.daren.AbleStoreStatusEnum;
import com.ixrerio.modulecommon.daren.DRLabel;
import com.ixrerio.modulecommon.daren.DRShop;
import com.ixrerio.modulecommon.daren.DarenGoodShopActivity;
import com.ixrerio.modulecommon.daren.DarenViewModel;
import com.ixrerio.modulecommon.daren.MyDRLabel;
import com.ixrerio.modulecommon.daren.ServiceClassify;
import com.ixrerio.modulecommon.daren.ServiceGoodBaseInfo;
import com.ixrerio.modulecommon.daren.ShopHonor;
import com.ixrerio.modulecommon.eventbus.CallBind;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.model.AbleRealAuth;
import com.ixrerio.modulecommon.model.AddOrderResult;
import com.ixrerio.modulecommon.upload.UploadTask;
import com.ixrerio.modulecommon.upload.UploadTaskImageAdapter;
import com.ixrerio.modulecommon.upload.UploadTaskListener;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.util.List;
import java.util.Objects;

public class DRServiceEditFragment extends BaseFragment<FragmentDrServiceEditBinding> implements View.OnClickListener {
    /**
     * Set lazily in getShopInfo on the first resume. Code that uses it runs only after the shop
     * info has arrived, so it is set by then.
     */
    DarenViewModel viewModel;
    /**
     * The same constant feeds both the hint text and the LengthFilter, so the two stay in step.
     */
    private static final int fwbzMaxLength = 1000;

    /**
     * The one object being edited; initView, the pickers, collectTextAndCheck and submit all read
     * or write it, and clearData replaces it.
     */
    ServiceGoodBaseInfo serviceGoodBaseInfo;
    /**
     * Comes only from the arguments. When it is empty, getShopInfo returns before observing,
     * shopInfo stays null, and every click is ignored.
     */
    String shopId;
    DRShop shopInfo;

    UploadTaskImageAdapter uploadTaskImageAdapter;
    /**
     * Label and honor lists, cached after their first load so later taps reuse them instead of
     * observing again.
     */
    List<MyDRLabel> myAspectKeys = null;
    List<ShopHonor> shopHonors = null;

    /**
     * The shop id is put only when it is non-empty, so getString later returns null for an empty
     * id. The service object is stored even when null, and onViewCreated then replaces it with an
     * empty one.
     */
    public static DRServiceEditFragment newInstance(String shopId, ServiceGoodBaseInfo serviceGoodBaseInfo) {

        Bundle args = new Bundle();
        DRServiceEditFragment fragment = new DRServiceEditFragment();
        if (!TextUtils.isEmpty(shopId)) {
            args.putString("shopId", shopId);
        }
        args.putParcelable("data", serviceGoodBaseInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dr_service_edit;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the argument copy is read here; a saved-state copy, if any, overrides it in
        // onViewCreated.
        shopId = getBuildBygetArguments().getString("shopId");
        serviceGoodBaseInfo = getBuildBygetArguments().getParcelable("data");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stored under the same "data" key as the argument so onViewCreated can restore the picks
        // made so far.
        outState.putParcelable("data", serviceGoodBaseInfo);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Saved state takes priority over the argument copy. The null fallback means later code
        // can read fields of serviceGoodBaseInfo without a null check.
        if (savedInstanceState != null) {
            serviceGoodBaseInfo = savedInstanceState.getParcelable("data");
        }
        if (serviceGoodBaseInfo == null) {
            serviceGoodBaseInfo = new ServiceGoodBaseInfo();
        }

        // initView must run before initViewForData, because it creates the image adapter that
        // initViewForData fills.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the store status is checked again when the user comes back, for
        // example from the settings page.
        getShopInfo();
    }

    void getShopInfo() {
        if (viewModel == null) {
            viewModel = DarenViewModel.getInstance((BaseActivity) getActivity());
        }
        if (TextUtils.isEmpty(shopId)) {
            return;
        }
        // The observer is tied to the activity's lifecycle, not the fragment view's.
        viewModel.getMyShopInfo().observe(getActivity(), new Observer<DRShop>() {
            @Override
            public void onChanged(DRShop drShop) {
                // Only the first shop-info value fills the form; later values just replace
                // shopInfo, so text the user has already typed is not overwritten. The status
                // check runs on every value.
                if (shopInfo == null) {
                    shopInfo = drShop;
                    initViewForData();
                } else {
                    shopInfo = drShop;
                }
                checkShopInfo();
            }
        });
    }

    void checkShopInfo() {
        // Only the holiday and THINK statuses block editing; any other status returns without a
        // dialog.
        if (!AbleStoreStatusEnum.STORE_STATUS_HOLIDAY.name().equals(shopInfo.getStoreStatus()) &&
                !AbleStoreStatusEnum.STORE_STATUS_THINK.name().equals(shopInfo.getStoreStatus())) {
            return;
        }
        showTipInfo();
    }

    void showTipInfo() {
        // Confirming opens the shop settings page; cancelling finishes the host activity. The
        // callback returns false in both cases.
        showConfirmDialog("当前店铺状态" + DRShop.getStatusInfo(shopInfo) + "，不可以发布或编辑服务", false, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String s) {
                if (isOk) {
                    DarenShopSettingsActivity.startPage();
                } else {
                    try {
                        getActivity().finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }
        }, false, false, "去设置", "取消");
    }

    /**
     * Copies the name, price, on-call price and description from the text fields into the object,
     * then checks required fields in a fixed order. It shows a toast for the first field that
     * fails and returns false. A price that will not parse clears the field and becomes null. For
     * example, "12.5" gives 12.5f, while "abc" throws, is cleared, and then fails the price check
     * below.
     */
    public boolean collectTextAndCheck() {
        serviceGoodBaseInfo.serviceName = ComUtil.getText(mBinding.name);
        try {
            if (TextUtils.isEmpty(ComUtil.getText(mBinding.servicePrice))) {
                serviceGoodBaseInfo.servicePrice = null;
            } else {
                serviceGoodBaseInfo.servicePrice = Float.parseFloat(ComUtil.getText(mBinding.servicePrice));
            }
        } catch (Exception e) {
            mBinding.servicePrice.setText("");
            serviceGoodBaseInfo.servicePrice = null;
            e.printStackTrace();
        }
        try {
            // The on-call price is kept only when isOnCallPriceAble accepts the object (called
            // here with null views). Otherwise it is forced to null, so a value typed before
            // switching service type is dropped.
            if (ServiceGoodBaseInfo.isOnCallPriceAble(serviceGoodBaseInfo, null, null, null)) {
                if (TextUtils.isEmpty(ComUtil.getText(mBinding.onCallPrice))) {
                    serviceGoodBaseInfo.onCallPrice = null;
                } else {
                    serviceGoodBaseInfo.onCallPrice = Float.parseFloat(ComUtil.getText(mBinding.onCallPrice));
                }
            } else {
                serviceGoodBaseInfo.onCallPrice = null;
            }
        } catch (Exception e) {
            mBinding.onCallPrice.setText("");
            serviceGoodBaseInfo.onCallPrice = null;
            e.printStackTrace();
        }

        serviceGoodBaseInfo.serviceStandard = ComUtil.getText(mBinding.fwbz);

        if (TextUtils.isEmpty(serviceGoodBaseInfo.serviceName)) {
            ToastUtils.showToast("服务名称不能为空！");
            return false;
        }

        // A classification at any one of the three levels is enough to pass.
        if (serviceGoodBaseInfo.serviceClassFirstId == null && serviceGoodBaseInfo.serviceClassSecondId == null && serviceGoodBaseInfo.serviceClassThirdId == null) {
            ToastUtils.showToast("请选择分类！");
            return false;
        }

        // Zero is allowed; only null or a negative price is rejected.
        if (serviceGoodBaseInfo.servicePrice == null || serviceGoodBaseInfo.servicePrice < 0) {
            ToastUtils.showToast("服务价格不能为空！");
            return false;
        }

        // This usually passes without the city picker, because initViewForData copies the shop's
        // area into serviceAddress when it is empty.
        if (TextUtils.isEmpty(serviceGoodBaseInfo.serviceAddress)) {
            ToastUtils.showToast("服务城市不能为空！");
            return false;
        }

        if (TextUtils.isEmpty(serviceGoodBaseInfo.serviceType)) {
            ToastUtils.showToast("请选择是否上门！");
            return false;
        }

        // The on-call price must pass ComUtil.priceOk only when the service type makes it
        // applicable.
        if (ServiceGoodBaseInfo.isOnCallPriceAble(serviceGoodBaseInfo, null, null, null)) {
            if (!ComUtil.priceOk(serviceGoodBaseInfo.onCallPrice)) {
                ToastUtils.showToast("上门服务费/同城上门费不能为空！");
                return false;
            }
        }
        if (TextUtils.isEmpty(serviceGoodBaseInfo.serviceStandard)) {
            ToastUtils.showToast("服务简介不能为空！");
            return false;
        }

        if (TextUtils.isEmpty(serviceGoodBaseInfo.useLabel)) {
            ToastUtils.showToast("服务承诺标签不能为空！");
            return false;
        }

        // The adapter's data list must hold two or more entries for the form to pass.
        if (uploadTaskImageAdapter.getData().size() < 2) {
            ToastUtils.showToast("至少选择一个图片");
            return false;
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    void initView() {
        // With fwbzMaxLength at 1000, the hint shows the number 1000.
        mBinding.fwbz.setHint(String.format("请输入服务简介，不超过%d字", fwbzMaxLength));
        mBinding.fwbz.setFilters(new InputFilter[]{new InputFilter.LengthFilter(fwbzMaxLength)});
        mBinding.cityContainer.setOnClickListener(this);
        mBinding.classifiesContainer.setOnClickListener(this);
        mBinding.keyContainer.setOnClickListener(this);
        mBinding.formContainer.setOnClickListener(this);
        mBinding.honorContainer.setOnClickListener(this);
        // Every container shares this fragment as its listener; onClick tells them apart by view
        // id.
        mBinding.submit.setOnClickListener(this);

        ComUtil.taggleSubmitBtnEnable(getActivity(), mBinding.submit, true);
        initImgsView();
    }

    /**
     * Pushes the object's values into the views. It runs after the first shop info, after a
     * successful edit and from clearData. The button reads "save" when the id passes numIdOk and
     * "publish" otherwise.
     */
    void initViewForData() {
        if (ComUtil.numIdOk(serviceGoodBaseInfo.id)) {
            mBinding.submit.setText("保存");
        } else {
            mBinding.submit.setText("发布");
        }
        if (TextUtils.isEmpty(serviceGoodBaseInfo.serviceName)) {
            mBinding.name.setText("");
        } else {
            mBinding.name.setText(serviceGoodBaseInfo.serviceName);
        }
        // Shows the deepest level that has text, third before second before first.
        if (!TextUtils.isEmpty(serviceGoodBaseInfo.serviceClassThirdText)) {
            mBinding.classifies.setText(serviceGoodBaseInfo.serviceClassThirdText);
        } else if (!TextUtils.isEmpty(serviceGoodBaseInfo.serviceClassSecondText)) {
            mBinding.classifies.setText(serviceGoodBaseInfo.serviceClassSecondText);
        } else if (!TextUtils.isEmpty(serviceGoodBaseInfo.serviceClassFirstText)) {
            mBinding.classifies.setText(serviceGoodBaseInfo.serviceClassFirstText);
        } else {
            mBinding.classifies.setText("");
        }
        if (serviceGoodBaseInfo.servicePrice == null) {
            mBinding.servicePrice.setText("");
        } else {
            // Float concatenation gives text such as "12.0" for a whole price of 12.
            mBinding.servicePrice.setText("" + serviceGoodBaseInfo.servicePrice);
        }

        // The same check collectTextAndCheck uses, here given the form and on-call views, decides
        // whether the on-call price row is shown.
        if (ServiceGoodBaseInfo.isOnCallPriceAble(serviceGoodBaseInfo, mBinding.form, mBinding.onCallPrice, mBinding.onCallPriceLabel)) {
            mBinding.onCallPriceContainer.setVisibility(View.VISIBLE);
        } else {
            mBinding.onCallPriceContainer.setVisibility(View.GONE);
        }

        // Images are loaded from the object's xCover value.
        uploadTaskImageAdapter.initWithUrls(serviceGoodBaseInfo.xCover);

        if (TextUtils.isEmpty(serviceGoodBaseInfo.serviceStandard)) {
            mBinding.fwbz.setText("");
        } else {
            mBinding.fwbz.setText(serviceGoodBaseInfo.serviceStandard);
        }

        mBinding.keys.setText(ServiceGoodBaseInfo.getUseLabelText(serviceGoodBaseInfo));
        if (TextUtils.isEmpty(serviceGoodBaseInfo.useHonor)) {
            mBinding.honorLabel.setText("");
        } else {
            mBinding.honorLabel.setText(serviceGoodBaseInfo.useHonor);
        }
        // An empty address defaults to the shop's area. The default is written into the object,
        // not only the view, so it is the value that gets submitted.
        if (TextUtils.isEmpty(serviceGoodBaseInfo.serviceAddress)) {
            serviceGoodBaseInfo.serviceAddress = shopInfo.getxAddress_Area();
        }
        mBinding.city.setText(serviceGoodBaseInfo.serviceAddress);
    }


    void initImgsView() {
        // Created once per view. Drag support is attached and the list is laid out as a
        // three-column vertical grid.
        uploadTaskImageAdapter = UploadTaskImageAdapter.newInstance(getActivity(), null, 3, false, 1, 1);
        uploadTaskImageAdapter.initDrag(mBinding.imgsRecyclerView);
        mBinding.imgsRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false));
        mBinding.imgsRecyclerView.setAdapter(uploadTaskImageAdapter);
    }

    /**
     * Called from onClick after the keyboard-hide delay and dispatched by view id.
     */
    void runClick(int id) {
        if (id == R.id.keyContainer) {
            // The first tap loads the labels and pre-marks the ones already chosen. Later taps
            // pass the cached list as it is, without marking it again.
            if (myAspectKeys == null) {
                viewModel.getMyAspectKeyList().observe(getActivity(), new Observer<List<MyDRLabel>>() {
                    @Override
                    public void onChanged(List<MyDRLabel> drLabels) {
                        myAspectKeys = drLabels;
                        if (drLabels != null) {
                            List<DRLabel> useLabels = ServiceGoodBaseInfo.getUseLabelItems(serviceGoodBaseInfo);
                            for (MyDRLabel label : drLabels) {
                                // Pre-marks labels whose id is one of the labels stored in
                                // useLabel, so the dialog opens with them selected.
                                for (DRLabel useLabel : useLabels) {
                                    if (Objects.equals(useLabel.id, label.id)) {
                                        label.selected = true;
                                    }
                                }
                            }
                        }
                        // A non-null result, even an empty one, replaces useLabel with its JSON
                        // form and refreshes the label text. A null result leaves the current
                        // selection unchanged.
                        DRLabelSelectDialog.showDialog(getActivity(), new ComCallBack<List<DRLabel>>() {
                            @Override
                            public boolean onComBackForResult(boolean isOK, List<DRLabel> selDRLabels) {
                                if (selDRLabels != null) {
                                    serviceGoodBaseInfo.useLabel = GsonUtils.javaObject2String(selDRLabels);
                                    mBinding.keys.setText(ServiceGoodBaseInfo.getUseLabelText(serviceGoodBaseInfo));
                                }
                                return false;
                            }
                        }, drLabels, false);
                    }
                });
            } else {
                DRLabelSelectDialog.showDialog(getActivity(), new ComCallBack<List<DRLabel>>() {
                    @Override
                    public boolean onComBackForResult(boolean isOK, List<DRLabel> selDRLabels) {
                        if (selDRLabels != null) {
                            serviceGoodBaseInfo.useLabel = GsonUtils.javaObject2String(selDRLabels);
                            mBinding.keys.setText(ServiceGoodBaseInfo.getUseLabelText(serviceGoodBaseInfo));
                        }
                        return false;
                    }
                }, myAspectKeys, false);
            }
        } else if (id == R.id.formContainer) {
            //是否上门
            List<DictData> forms = DarenViewModel.getAllForms();
            // Only the first entry whose dictValue equals the whole serviceType string is marked.
            // A comma-joined value made from two picks matches no single entry.
            for (DictData data : forms) {
                if (data.dictValue.equals(serviceGoodBaseInfo.serviceType)) {
                    data.selected = true;
                    break;
                }
            }
            FormSelectDialog.showDialog(getActivity(), new ComCallBack<List<DictData>>() {
                @Override
                public boolean onComBackForResult(boolean isOK, List<DictData> resList) {
                    // A null or empty result leaves serviceType unchanged. Picks are joined with
                    // commas, so values "a" and "b" become "a,b". The on-call row visibility is
                    // then re-evaluated.
                    if (resList != null && resList.size() > 0) {
                        serviceGoodBaseInfo.serviceType = TextUtils.join(",", DictData.getValues(resList));
                        if (ServiceGoodBaseInfo.isOnCallPriceAble(serviceGoodBaseInfo, mBinding.form, mBinding.onCallPrice, mBinding.onCallPriceLabel)) {
                            mBinding.onCallPriceContainer.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.onCallPriceContainer.setVisibility(View.GONE);
                        }
                    }
                    return false;
                }
            }, forms, true);
        } else if (id == R.id.honorContainer) {
            //荣誉
            if (shopHonors == null) {
                // The first load stores the list and shows the dialog. showSelectHonor handles a
                // null or empty list, so the toast also appears on that path.
                viewModel.getShopHonors().observe(getActivity(), new Observer<List<ShopHonor>>() {
                    @Override
                    public void onChanged(List<ShopHonor> shopHonors) {
                        DRServiceEditFragment.this.shopHonors = shopHonors;
                        showSelectHonor();
                    }
                });
            } else {
                if (shopHonors.size() == 0) {
                    ToastUtils.showToast("暂无荣誉！");
                } else {
                    showSelectHonor();
                }
            }
        } else if (id == R.id.cityContainer) {
            //城市
            showCityPicker();
        } else if (id == R.id.classifiesContainer) {
            //分类
            try {
                // The current third-level id is passed as a string, or as an empty string when
                // none is set.
                String currentThirdLeaf = "";
                if (serviceGoodBaseInfo.serviceClassThirdId != null) {
                    currentThirdLeaf = serviceGoodBaseInfo.serviceClassThirdId + "";
                }
                Set3ClassifyActivity.startPage(getActivity(), currentThirdLeaf,
                        DRShop.isCompanyUnit(shopInfo.getStoreType())).observe(getActivity(), new Observer<List<ServiceClassify>>() {
                    @Override
                    public void onChanged(List<ServiceClassify> serviceClassifyList) {
                        // Only the first returned classification is used. Its level decides which
                        // id/text pair is written, deeper levels are cleared, and higher levels
                        // keep their values.
                        if (serviceClassifyList != null && serviceClassifyList.size() > 0) {
                            ServiceClassify serviceClassify = serviceClassifyList.get(0);
                            if ("1".equals(serviceClassify.getClassLevel())) {
                                serviceGoodBaseInfo.serviceClassFirstId = Long.parseLong(serviceClassify.getId());
                                serviceGoodBaseInfo.serviceClassFirstText = serviceClassify.getClassText();
                                serviceGoodBaseInfo.serviceClassSecondId = null;
                                serviceGoodBaseInfo.serviceClassSecondText = null;
                                serviceGoodBaseInfo.serviceClassThirdId = null;
                                serviceGoodBaseInfo.serviceClassThirdText = null;
                            } else if ("2".equals(serviceClassify.getClassLevel())) {
                                serviceGoodBaseInfo.serviceClassSecondId = Long.parseLong(serviceClassify.getId());
                                serviceGoodBaseInfo.serviceClassSecondText = serviceClassify.getClassText();
                                serviceGoodBaseInfo.serviceClassThirdId = null;
                                serviceGoodBaseInfo.serviceClassThirdText = null;
                            } else if ("3".equals(serviceClassify.getClassLevel())) {
                                serviceGoodBaseInfo.serviceClassThirdId = Long.parseLong(serviceClassify.getId());
                                serviceGoodBaseInfo.serviceClassThirdText = serviceClassify.getClassText();
                            }
                            // The label shows the picked item's text whatever its level.
                            mBinding.classifies.setText(serviceClassify.getClassText());
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.submit) {
            // Submitting starts with checkAuthInfo, which validates the form before anything else.
            checkAuthInfo();
        }
    }

    @Override
    public void onClick(View v) {
        // The id is read now so the delayed runnable does not need the view again.
        int id = v.getId();
        // Until shop info has loaded, every tap is ignored.
        if (shopInfo == null) {
            return;
        }
        ComUtil.hideSoftKeyboard(getActivity(), v);
        // Waits 300 ms after hiding the soft keyboard before acting on the tap.
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                runClick(id);
            }
        }, 300);
    }

    void showGotoAuth() {
        // Confirming opens the ID authentication page; either choice only dismisses the dialog
        // otherwise.
        showConfirmDialog("您需要进行实名认证", true, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOK, String s) {
                if (isOK) {
                    IDAuthActivity.startPage(getActivity());
                }
                return false;
            }
        }, false, false, "确定", "取消");
    }

    /**
     * The loading indicator shown here is closed on the auth-failure branch. On success it stays
     * open until an upload failure or a submit result closes it.
     */
    void checkAuthInfo() {
        if (collectTextAndCheck()) {
            showLoading();
            UserViewModel.getInstance().getIDAspect(false).observe(this, new Observer<AbleRealAuth>() {
                @Override
                public void onChanged(AbleRealAuth userAuthInfo) {
                    if (AbleRealAuth.isOk(userAuthInfo)) {
                        uploadData();
                    } else {
                        closeLoading();
                        showGotoAuth();
                    }
                }
            });
        }
    }

    /**
     * Built on the first open only. The default province, city and county are applied only then,
     * and later opens reuse the same picker.
     */
    AddressPicker picker;

    void showCityPicker() {

        String province;
        String city;
        String county;
        try {
            // Expects "province-city-county". An address with fewer than three parts, or a null
            // address, throws and falls back to a fixed default. For example, "A-B-C" gives
            // province A, city B and county C.
            String[] all = serviceGoodBaseInfo.serviceAddress.split("-");
            province = all[0];
            city = all[1];
            county = all[2];
        } catch (Exception e) {
            e.printStackTrace();
            province = "河南";
            city = "郑州";
            county = "中原区";
        }

        if (picker == null) {
            picker = new AddressPicker(getActivity());
            // Address data is read from district.json. The "name" field serves as both code and
            // name at each level, and children sit under "child".
            picker.setAddressMode("district.json", 0, new AddressJsonParser.Builder()
                    .provinceCodeField("name").provinceNameField("name").provinceChildField("child")
                    .cityCodeField("name").cityNameField("name").cityChildField("child")
                    .countyCodeField("name").countyNameField("name").build());
            picker.setDefaultValue(province, city, county);
            picker.setOnAddressPickedListener(new OnAddressPickedListener() {
                @Override
                public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                    // Joined with "-" in the same format the split above expects, so reopening the
                    // picker can parse it.
                    String resultAddress = province.getName() + "-" + city.getName() + "-" + county.getName();
                    serviceGoodBaseInfo.serviceAddress = resultAddress;
                    mBinding.city.setText(serviceGoodBaseInfo.serviceAddress);
                }
            });
        }
        picker.show();
    }

    void showSelectHonor() {
        // Only the first honor of the returned list is used, and its honorText is stored as the
        // honor label.
        if (shopHonors == null || shopHonors.size() == 0) {
            ToastUtils.showToast("暂时没有店铺荣誉,继续努力吧");
        } else {
            ShopHonorSelectDialog.showDialog(getActivity(), new ComCallBack<List<ShopHonor>>() {
                @Override
                public boolean onComBackForResult(boolean isOK, List<ShopHonor> list) {
                    if (list != null && list.size() > 0) {
                        serviceGoodBaseInfo.useHonor = list.get(0).honorText;
                        mBinding.honorLabel.setText(serviceGoodBaseInfo.useHonor);
                    }
                    return false;
                }
            }, shopHonors, true);
        }
    }

    void uploadData() {
        // The per-task callbacks do nothing; only the whole-list finish decides what happens next.
        uploadTaskImageAdapter.startUpload(getActivity(), new UploadTaskListener<UploadTask>() {
            @Override
            public void onSingleTaskStart(UploadTask uploadTask) {
            }

            @Override
            public void onSingleTaskSuccess(UploadTask uploadTask) {
            }

            @Override
            public void onSingleTaskFail(UploadTask uploadTask) {
            }

            @Override
            public void onSingleTaskProgress(UploadTask uploadTask) {
            }

            @Override
            public void onTaskListStart(List<UploadTask> taskList) {
            }

            @Override
            public void onTaskListFinished(List<UploadTask> res, boolean hasUploadFail) {
                doTask(new Runnable() {
                    @Override
                    public void run() {
                        // If any upload fails, a toast is shown, loading closes and nothing is
                        // submitted.
                        if (hasUploadFail) {
                            ToastUtils.showToast("文件上传失败！");
                            closeLoading();
                        } else {
                            // The first URL becomes the main photo and the rest are comma-joined.
                            // For example, [u1, u2, u3] gives main u1 and other "u2,u3". remove(0)
                            // acts on the list getUrls returned.
                            List<String> result = uploadTaskImageAdapter.getUrls();
                            if (result == null || result.size() == 0) {
                                serviceGoodBaseInfo.servicePhotoMain = "";
                                serviceGoodBaseInfo.servicePhotoOther = "";
                            } else {
                                serviceGoodBaseInfo.servicePhotoMain = result.get(0);
                                if (result.size() > 1) {
                                    result.remove(0);
                                    serviceGoodBaseInfo.servicePhotoOther = TextUtils.join(",", result);
                                } else {
                                    serviceGoodBaseInfo.servicePhotoOther = "";
                                }
                            }
                            submit();
                        }
                    }
                });
            }
        });
    }

    void submit() {
        // The store id is parsed from the shopId argument, and the shopkeeper id comes from
        // BaseViewModel.
        serviceGoodBaseInfo.storeId = Long.parseLong(this.shopId);
        serviceGoodBaseInfo.shopkeeperId = BaseViewModel.getCircleUserID();
        // An id that passes numIdOk means an existing service, which goes through editService;
        // otherwise saveServiceGood creates one.
        if (ComUtil.numIdOk(serviceGoodBaseInfo.id)) {
            viewModel.editService(serviceGoodBaseInfo, false).observe(getActivity(), new Observer<String>() {
                @Override
                public void onChanged(String orderNo) {
                    // After an edit the views are refreshed and the change event is posted. The
                    // page goes back only when hosted in DRServiceEditActivity.
                    closeLoading();
                    initViewForData();
                    onServiceChangeSuccess();
                    if (getActivity() != null && getActivity() instanceof DRServiceEditActivity) {
                        getActivity().onBackPressed();
                    }
                }
            });
        } else {
            viewModel.saveServiceGood(serviceGoodBaseInfo, false).observe(getActivity(), new Observer<AddOrderResult>() {
                @Override
                public void onChanged(AddOrderResult addOrderResult) {
                    closeLoading();
                    // clearData keeps the returned service id, which toOpenService later opens and
                    // which makes the button show "save". A WAIT status opens another page with
                    // the callback from getCallFunc; any other status goes back.
                    clearData(addOrderResult.ableServiceId);
                    onServiceChangeSuccess();
                    if ("WAIT".equals(addOrderResult.orderStatus)) {
                        DarenGoodShopActivity.startPage(getActivity(), "达能开放服务", "31", getCallFunc(), ModuleEnum.ABLE);
                    } else {
                        if (getActivity() != null) {
                            getActivity().onBackPressed();
                        }
                    }
                }
            });
        }
    }

    /**
     * Replaces the edited object with an empty one holding only the id, converted to a string,
     * then refreshes the views from it.
     */
    public void clearData(Long ableServiceId) {
        serviceGoodBaseInfo = new ServiceGoodBaseInfo();
        serviceGoodBaseInfo.id = ableServiceId + "";
        initViewForData();
    }

    CallBind getCallFunc() {
        // A new CallBind is built on every call, so onPageEventBusMsg matches replies through
        // CallBind.equals, not by identity.
        return new CallBind(CallBind.BuyAbleServiceGoodSuccess, "服务编辑开放服务");
    }

    @Override
    public void onPageEventBusMsg(EventBusMessage message) {
        // Only event type 20 carrying a CallBind equal to getCallFunc() triggers opening the
        // service.
        if (message.eventType == 20) {
            CallBind callBind = message.callBind;
            if (callBind != null && (getCallFunc().equals(callBind))) {
                //开放服务
                toOpenService(true);
            }
        }
    }


    /**
     * firstOpen only controls the log line. The service opened is the one whose id clearData
     * stored after saving.
     */
    void toOpenService(boolean firstOpen) {
        try {
            if (firstOpen) {
                ComUtil.logd("支付成功后回调", "尝试开放服务!");
            }
            viewModel.openService(serviceGoodBaseInfo.id).observe(this, new Observer<AddOrderResult>() {
                @Override
                public void onChanged(AddOrderResult addOrderResult) {
                    try {
                        // On a result the change event is posted and the page goes back.
                        // Exceptions from either step are caught and printed.
                        onServiceChangeSuccess();
                        if (getActivity() != null) {
                            getActivity().onBackPressed();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Posts darenServiceEvent after every successful edit, save or open.
     */
    void onServiceChangeSuccess(){
        EventBusMessage.postNewEventMsg(EventBusMessage.darenServiceEvent);
    }
}
