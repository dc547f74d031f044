/*
 * Creates or edits the current user's shop. startPage requires location permission, routes to this
 * page with a clone of the given shop, and returns a new static LiveData that is set to true after
 * a successful save. onCreate reads the parcel, and then getShopInfo swaps in the shop from
 * getMyShopInfo and fills the form. The logo and back images are picked, uploaded through
 * AliOSSUtil, and their remote URLs are stored on drShop. saveShop copies the form into drShop,
 * adds the location, checks the required fields in order, and saves. It then checks real-name auth
 * before the page closes.
 */
package cn.dalritor.moduledaren;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.dalritor.moduledaren.databinding.ActivityDarenShopBrushBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.camera.IDAuthActivity;
import com.ixrerio.modulecommon.common.AppLocationInfo;
import com.ixrerio.modulecommon.common.PermissionCheckUtil;
import com.ixrerio.modulecommon.common.map.LocationAndMapUtil;
import com.ixrerio.modulecommon.daren.DRShop;
import com.ixrerio.modulecommon.daren.DarenViewModel;
import com.ixrerio.modulecommon.model.AbleRealAuth;
import com.ixrerio.modulecommon.upload.AliOSSUtil;
import com.ixrerio.modulecommon.upload.UploadTask;
import com.ixrerio.modulecommon.upload.UploadTaskListener;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;

import java.util.ArrayList;
import java.util.List;

public class DarenShopBrushActivity extends BaseActivity<ActivityDarenShopBrushBinding, DarenViewModel> implements View.OnClickListener {
    /**
     * This field is static and replaced on every startPage call, so only the LiveData returned to
     * the latest caller receives the save signal.
     */
    public static MutableLiveData<Boolean> isChanged;

    /**
     * The shop being edited. The form is copied into it only at save time, while uploads write
     * their URLs into it straight away.
     */
    DRShop drShop;

    /**
     * drShop must be non-null, because it is cloned on every path that navigates. The LiveData is
     * returned at once, before the page opens or permission is settled.
     */
    public static MutableLiveData<Boolean> startPage(BaseActivity activity, DRShop drShop){
        isChanged = new MutableLiveData<>();

        // With permission already granted the page opens directly. Otherwise a confirm dialog
        // offers to request it: a grant opens the page, and a denial sends the user to the
        // permission settings.
        if(LocationAndMapUtil.isLocationGranted(activity)) {
            ARouter.getInstance().build("/daren/DRShopBrush_activity")
                    .withParcelable("data", drShop.clone()).navigation();
        }else{
            //未成功获取定位权限
            activity.showConfirmDialog("开启定位权限，才能开店", true, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean isConfirmDialog, String cancelOrPositiveDo) {
                    if(isConfirmDialog){
                        //去开启权限
                        try {
                            // A failure while showing or closing the loading indicator is printed
                            // and ignored, so the permission request still goes ahead.
                            activity.showLoading();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        PermissionCheckUtil.checkLocation2CallTips(activity, new ComCallBack<String>() {
                            @Override
                            public boolean onComBackForResult(boolean granted, String cancelOrPositiveDo) {
                                try {
                                    activity.closeLoading();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if(granted){
                                    ARouter.getInstance().build("/daren/DRShopBrush_activity")
                                            .withParcelable("data", drShop.clone()).navigation();
                                }else{
                                    PermissionCheckUtil.gotoPermissionSettings(activity, "定位权限");
                                }
                                return false;
                            }
                        });
                    }


                    return false;
                }
            }, "确定", "取消");
        }


        return isChanged;
    }

    @Override
    protected Class setVClass() {
        return DarenViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_daren_shop_brush);

        // A missing extra falls back to an empty DRShop, so drShop is never null after this point.
        drShop = getIntent().getParcelableExtra("data");
        if(drShop == null){
            drShop = new DRShop();
        }
        drShop = drShop.clone();

        initView();
        mBinding.idAuth.setOnClickListener(this);
        initImgsView();

        // Each emission from getMyShopInfo replaces drShop entirely, so values from the intent
        // parcel, including image URLs, are overwritten, and the form is filled again.
        getShopInfo();
    }

    void getShopInfo(){
        viewModel.getMyShopInfo().observe(this, new Observer<DRShop>() {
            @Override
            public void onChanged(DRShop drShop) {
                DarenShopBrushActivity.this.drShop = drShop;
                initViewForData();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Redraws both images from the URLs now held on drShop. It is called after loading data and
     * after each upload.
     */
    void initImageViewForData() {
        ComUtil.showImage(this, drShop.getStorePhotoMain(), mBinding.logoImageView);
        ComUtil.showImage(this, drShop.getStorePhotoBack(), mBinding.backImageView);
    }

    void initImgsView(){
        mBinding.logoImageView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The logo goes through the crop-capable selector, while the back image below uses
                // plain single selection.
                PictureSelectorHelper.getInstance().singleSelectForCrop(DarenShopBrushActivity.this,
                        true,
                        1,
                        1,
                        false,
                        new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first result with a non-empty path is uploaded. Entries with
                        // empty paths are skipped, and the loop breaks after one upload.
                        if(result == null || result.size() == 0) return;

                        List<String> pathList = new ArrayList<>();
                        for(LocalMedia media : result){
                            String filePath = PictureSelectorHelper.getPath(media);
                            if(TextUtils.isEmpty(filePath)) continue;
                            pathList.add(filePath);
                            UploadImg(filePath, mBinding.logoImageView);
                            break;
                        }
                    }
                    @Override
                    public void onCancel() {}
                }, new ArrayList<LocalMedia>());
            }
        });

        mBinding.backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelectorHelper.getInstance().singleImgSelect(DarenShopBrushActivity.this, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if(result == null || result.size() == 0) return;

                        List<String> pathList = new ArrayList<>();
                        for(LocalMedia media : result){
                            String filePath = PictureSelectorHelper.getPath(media);
                            if(TextUtils.isEmpty(filePath)) continue;
                            pathList.add(filePath);
                            UploadImg(filePath, mBinding.backImageView);
                            break;
                        }
                    }
                    @Override
                    public void onCancel() {}
                }, new ArrayList<LocalMedia>());
            }
        });
    }

    /**
     * Shows the loading indicator and uploads asynchronously. The identity of the ImageView passed
     * in decides which photo field receives the remote URL. Success and failure close the loading
     * indicator.
     */
    void UploadImg(String filepath, ImageView imageView){
        UploadTask uploadTask = UploadTask.UploadTempTask(filepath, null);
        showLoading();
        AliOSSUtil.uploadSingleFile_ASync(uploadTask, new UploadTaskListener<UploadTask>() {
            @Override
            public void onTaskListStart(List<UploadTask> taskList) {

            }

            @Override
            public void onSingleTaskStart(UploadTask task) {

            }

            @Override
            public void onSingleTaskProgress(UploadTask task) {

            }

            @Override
            public void onSingleTaskSuccess(UploadTask task) {
                // Any ImageView other than backImageView is treated as the logo.
                if(imageView == mBinding.backImageView) {
                    drShop.setStorePhotoBack(task.remoteUrl);
                }else{
                    drShop.setStorePhotoMain(task.remoteUrl);
                }
                // UI work is posted with runOnUiThread so that it runs on the main thread,
                // whatever thread the upload callback arrives on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        closeLoading();
                        initImageViewForData();
                    }
                });
            }

            @Override
            public void onSingleTaskFail(UploadTask task) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        closeLoading();
                        ToastUtils.showToast("文件上传失败！");
                    }
                });
            }

            @Override
            public void onTaskListFinished(List<UploadTask> taskList, boolean success) {

            }
        }, "");
    }

    void initView(){
        setTitle("店面装修");
        mBinding.addressArea.setOnClickListener(this);
        ComUtil.taggleSubmitBtnEnable(this, mBinding.kdSubmit, true);
        mBinding.kdSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. The id_auth branch is also reached from checkAuthInfo through
        // performClick.
        if(v.getId() == R.id.kd_submit) {
            saveShop();
        }else if(v.getId() == R.id.address_area){
            showCityPicker();
        }else if(v.getId() == R.id.id_auth){
            IDAuthActivity.startPage(this);
        }
    }


    void showCityPicker() {
        String[] defaultProvinceCityDistrict;
        try {
            // The address text is expected to read "province-city-county". Fewer than three parts
            // throws an index error, which is caught and replaced by the fixed default. Any parts
            // beyond the third are ignored.
            String areaInfo = ComUtil.getText(mBinding.addressArea);
            String[] parts = areaInfo.split("-");
            defaultProvinceCityDistrict = new String[]{parts[0], parts[1], parts[2]};
        }catch (Exception e){
            e.printStackTrace();
            defaultProvinceCityDistrict = new String[]{"河南", "郑州", "中原区"};
        }
        AddressPicker picker = new AddressPicker(this);
        // Every code field is mapped to "name", so entries in district.json are keyed by their
        // names, with children nested under "child".
        picker.setAddressMode("district.json", 0, new AddressJsonParser.Builder()
                .provinceCodeField("name")
                .provinceNameField("name")
                .provinceChildField("child")

                .cityCodeField("name")
                .cityNameField("name")
                .cityChildField("child")

                .countyCodeField("name")
                .countyNameField("name")
                .build());
        picker.setDefaultValue(defaultProvinceCityDistrict[0], defaultProvinceCityDistrict[1], defaultProvinceCityDistrict[2]);
        picker.setOnAddressPickedListener(new OnAddressPickedListener() {
            @Override
            public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                // The pick is written back in the same dash-joined form that the parsing above
                // splits, so reopening the picker preselects the last choice.
                String councilName = province.getName() + "-" + city.getName() + "-" + county.getName();
                mBinding.addressArea.setText(councilName);
            }
        });
        picker.show();
    }

    void initViewForData(){
        // A null or zero id means a new shop. Its phone is prefilled from the user's userName and
        // the button reads as opening the shop; an existing shop gets the save-info label.
        if(drShop.getId() == null || drShop.getId() == 0){
            drShop.setStorePhone(BaseViewModel.getUserData().userName);
            mBinding.kdSubmit.setText("立即开店");
        }else{
            mBinding.kdSubmit.setText("保存信息");
        }

        mBinding.keeperName.setText(drShop.getStoreName());
        mBinding.keeperPhone.setText(drShop.getStorePhone());
        mBinding.notice.setText(drShop.getStoreAnnouncement());
        mBinding.addressArea.setText(drShop.getxAddress_Area());
        mBinding.addressDetail.setText(drShop.getxAddress_other());

        initImageViewForData();
    }

    void saveShop(){
        // All fields are written into drShop before validation, so edits stay on drShop even when
        // a check below fails.
        drShop.setShopkeeperId(BaseViewModel.getCircleUserID());
        drShop.setStoreName(ComUtil.getText(mBinding.keeperName));
        drShop.setStorePhone(ComUtil.getText(mBinding.keeperPhone));
        drShop.setStoreAnnouncement(ComUtil.getText(mBinding.notice));
        drShop.setxAddress_Area(ComUtil.getText(mBinding.addressArea));
        drShop.setxAddress_other(ComUtil.getText(mBinding.addressDetail));

        try {
            // The location is stored as "longitude,latitude"; for example, 113.6 and 34.7 give
            // "113.6,34.7". A null location or a thrown exception leaves the previous locality
            // unchanged.
            AppLocationInfo locationInfo = LocationAndMapUtil.getLocation();
            if(locationInfo != null){
                drShop.setLocality((locationInfo.longitude + "," + locationInfo.latitude));
            }
        } catch (Exception e) { }

        // The checks run in the order name, phone, announcement, area, detail, main photo. The
        // first empty one shows that field's hint as a toast and stops the save. The back photo is
        // not required.
        if(TextUtils.isEmpty(drShop.getStoreName())){
            ToastUtils.showToast(mBinding.keeperName.getHint());
            return;
        }
        if(TextUtils.isEmpty(drShop.getStorePhone())){
            ToastUtils.showToast(mBinding.keeperPhone.getHint());
            return;
        }
        if(TextUtils.isEmpty(drShop.getStoreAnnouncement())){
            ToastUtils.showToast(mBinding.notice.getHint());
            return;
        }
        if(TextUtils.isEmpty(drShop.getxAddress_Area())){
            ToastUtils.showToast(mBinding.addressArea.getHint());
            return;
        }
        if(TextUtils.isEmpty(drShop.getxAddress_other())){
            ToastUtils.showToast(mBinding.addressDetail.getHint());
            return;
        }
        if(TextUtils.isEmpty(drShop.getStorePhotoMain())){
            ToastUtils.showToast("请上传主图(店面LOGO)");
            return;
        }

        // On the save response the caller is signalled first, and then real-name auth is checked
        // before leaving.
        viewModel.saveShopInfo(drShop).observe(this, new Observer<DRShop>() {
            @Override
            public void onChanged(DRShop drShop) {
                if(isChanged != null){
                    isChanged.setValue(true);
                }
                checkAuthInfo();
            }
        });
    }

    void checkAuthInfo(){
        UserViewModel userViewModel = UserViewModel.getInstance();
        // If auth is fine the page finishes. Otherwise a dialog appears: confirming opens the ID
        // auth page through the id_auth click, with this page left open, and cancelling finishes.
        userViewModel.getIDAspect(true).observe(this, new Observer<AbleRealAuth>() {
            @Override
            public void onChanged(AbleRealAuth ableRealAuth) {
                if(AbleRealAuth.isOk(ableRealAuth)){
                    finish();
                }else{
                    showConfirmDialog("请进行开店实名认证！", false, new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean isConfirmDialog, String cancelOrPositiveDo) {
                            if(isConfirmDialog){
                                mBinding.idAuth.performClick();
                            }else{
                                finish();
                            }
                            return false;
                        }
                    }, "","");
                }
            }
        });
    }

}
