/*
 * Shows and edits a student's personal record inside a parent MyClassSInfoFragment. When the view
 * is created, initViewModel loads a cached SchoolStatusInfo through EduViewModel, data2View fills
 * the bound views, and toggleEditAble wires the picker rows and text fields. Each pick (date,
 * dictionary list, address, uploaded photo) sends a SchoolStatusInfo holding only the changed
 * fields to updateSchoolInfoField. Its callback then copies the value into the shared
 * schoolStatusInfo, the view and local storage. The back and next buttons send the typed text
 * fields in one update and switch the parent to another tab; every handler depends on
 * initViewModel having run first.
 */
package com.ixrerio.moduleedu.activity.myclass;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ixrerio.modulecommon.SignatureActivity;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.upload.AliOSSUtil;
import com.ixrerio.modulecommon.upload.UploadTask;
import com.ixrerio.modulecommon.upload.UploadTaskListener;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;
import com.ixrerio.moduleedu.R;
import com.ixrerio.moduleedu.bean.SchoolStatusInfo;
import com.ixrerio.moduleedu.databinding.FragmentMyclassSinfoPersionBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyClassSInfo_PInfoFragment extends BaseFragment<FragmentMyclassSinfoPersionBinding> implements View.OnClickListener, View.OnFocusChangeListener {
    /**
     * Obtained from the hosting BaseActivity in initViewModel; every server update and every local
     * save in this fragment goes through it.
     */
    EduViewModel viewModel;
    /**
     * Cached record loaded in initViewModel; the handlers and the data2View methods read and
     * mutate it, so it is the in-memory copy that is written back to local storage after each
     * update.
     */
    SchoolStatusInfo schoolStatusInfo;

    /**
     * Tag passed to SignatureActivity.startPage and later compared in onPageEventBusMsg with the
     * orderNo of a signature event.
     */
    public static final String SignatureActivityCode = "SignatureActivityCode";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myclass_sinfo_persion;
    }

    /**
     * Loading happens here, after super.onViewCreated, so every view write in data2View follows
     * the base fragment's own setup.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModel();
    }

    /**
     * Asks the parent fragment to scroll so the given input is visible; nothing happens when there
     * is no parent or the parent is not a MyClassSInfoFragment.
     */
    void scrollToView(View view) {
        Fragment fragment = getParentFragment();
        if (fragment != null) {
            if (fragment instanceof MyClassSInfoFragment) {
                ((MyClassSInfoFragment) fragment).scrollViewForShowInput(view);
            }
        }
    }

    /**
     * Dispatches by view id, and each branch returns, so at most one branch runs per click. Picker
     * rows open a chooser whose result goes to the server as a one-field SchoolStatusInfo before
     * the local copy changes; back and next validate name and id, then submit the text fields.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.birthdayItem) {
            // Seeds the date picker with the displayed birthday, parsed with the same yyyy-MM-dd
            // pattern used to format it below.
            Date startDate = DateUtil.string2Date(ComUtil.getText(mBinding.birthday), "yyyy-MM-dd");
            ComUtil.datePick(getActivity(), startDate, new ComCallBack<Date>() {
                @Override
                public boolean onComBackForResult(boolean isOk, Date backResult) {
                    // Turns the picked date back into text, e.g. a pick of 5 March 1990 yields
                    // "1990-03-05", matching the pattern parsed above.
                    final String birthday = DateUtil.timeStamp2DateStr(backResult.getTime(), "yyyy-MM-dd");
                    // Only birthday is set, so the update carries just this field; the other
                    // fields keep the defaults of a new object.
                    SchoolStatusInfo updateInfo = new SchoolStatusInfo();
                    updateInfo.birthday = birthday;
                    //修改到服务器
                    viewModel.updateSchoolInfoField(updateInfo, new ComCallBack() {
                        @Override
                        public boolean onComBackForResult(boolean isOk, Object callResult) {
                            //修改到内存
                            schoolStatusInfo.birthday = birthday;
                            //修改信
                            mBinding.birthday.setText(schoolStatusInfo.birthday);
                            //修改到本地
                            viewModel.saveStudentInfo(getActivity(), schoolStatusInfo);
                            return false;
                        }
                    });
                    return false;
                }
            });
            return;
        }


        if (v.getId() == R.id.genderItem) {
            // The current gender is passed as the preselected label; string concatenation turns a
            // null gender into the text "null".
            List<DictData> dictDataList = DictData.getDefaultSexForSelect(false);
            ComUtil.showSingleDictDataPickbyLabel(getActivity(), "选择性别", dictDataList, schoolStatusInfo.gender + "", new ComCallBack<DictData>() {
                @Override
                public boolean onComBackForResult(boolean isOk, DictData backResult) {
                    SchoolStatusInfo updateInfo = new SchoolStatusInfo();
                    // The label, not a code, is sent and later stored, so the server, the cached
                    // record and the gender view all hold the same text.
                    updateInfo.gender = backResult.dictLabel;

                    viewModel.updateSchoolInfoField(updateInfo, new ComCallBack() {
                        @Override
                        public boolean onComBackForResult(boolean isOk, Object callResult) {
                            // backResult is captured from the enclosing picker callback; the
                            // cached record changes only here, after updateSchoolInfoField calls
                            // back.
                            schoolStatusInfo.gender = backResult.dictLabel;
                            mBinding.gender.setText(schoolStatusInfo.gender);
                            viewModel.saveStudentInfo(getActivity(), schoolStatusInfo);

                            return false;
                        }
                    });
                    return false;
                }
            });
            return;
        }

        // Same flow as gender: labels come from getMarriageList and the current marriage value is
        // preselected by label.
        if (v.getId() == R.id.marryItem) {
            List<DictData> dictDataList = DictData.getMarriageList();
            ComUtil.showSingleDictDataPickbyLabel(getActivity(), "是否婚配", dictDataList, schoolStatusInfo.marriage + "", new ComCallBack<DictData>() {
                @Override
                public boolean onComBackForResult(boolean isOk, DictData backResult) {
                    SchoolStatusInfo updateInfo = new SchoolStatusInfo();
                    updateInfo.marriage = backResult.dictLabel;
                    //修改到服务器
                    viewModel.updateSchoolInfoField(updateInfo, new ComCallBack() {
                        @Override
                        public boolean onComBackForResult(boolean isOk, Object callResult) {
                            //修改到内存
                            schoolStatusInfo.marriage = backResult.dictLabel;
                            //修改信
                            mBinding.marry.setText(schoolStatusInfo.marriage);
                            //修改到本地
                            viewModel.saveStudentInfo(getActivity(), schoolStatusInfo);
                            return false;
                        }
                    });
                    return false;
                }
            });
            return;
        }

        // Same flow for political status, using getPoliticalOutlookList and the political field.
        if (v.getId() == R.id.politicalItem) {
            List<DictData> dictDataList = DictData.getPoliticalOutlookList();
            ComUtil.showSingleDictDataPickbyLabel(getActivity(), "政治面貌", dictDataList, schoolStatusInfo.political + "", new ComCallBack<DictData>() {
                @Override
                public boolean onComBackForResult(boolean isOk, DictData backResult) {
                    SchoolStatusInfo updateInfo = new SchoolStatusInfo();
                    updateInfo.political = backResult.dictLabel;
                    //修改到服务器
                    viewModel.updateSchoolInfoField(updateInfo, new ComCallBack() {
                        @Override
                        public boolean onComBackForResult(boolean isOk, Object callResult) {
                            //修改到内存
                            schoolStatusInfo.political = backResult.dictLabel;
                            //修改信
                            mBinding.political.setText(schoolStatusInfo.political);
                            //修改到本地
                            viewModel.saveStudentInfo(getActivity(), schoolStatusInfo);
                            return false;
                        }
                    });
                    return false;
                }
            });
            return;
        }

        // The education choice is kept in beforeDegree, which is both the field sent to the server
        // and the one shown in the education view.
        if (v.getId() == R.id.educationItem) {
            List<DictData> dictDataList = DictData.getEducationList();
            ComUtil.showSingleDictDataPickbyLabel(getActivity(), "学位", dictDataList, schoolStatusInfo.beforeDegree + "", new ComCallBack<DictData>() {
                @Override
                public boolean onComBackForResult(boolean isOk, DictData backResult) {
                    SchoolStatusInfo updateInfo = new SchoolStatusInfo();
                    updateInfo.beforeDegree = backResult.dictLabel;
                    //修改到服务器
                    viewModel.updateSchoolInfoField(updateInfo, new ComCallBack() {
                        @Override
                        public boolean onComBackForResult(boolean isOk, Object callResult) {
                            //修改到内存
                            schoolStatusInfo.beforeDegree = backResult.dictLabel;
                            //修改信
                            mBinding.education.setText(schoolStatusInfo.beforeDegree);
                            //修改到本地
                            viewModel.saveStudentInfo(getActivity(), schoolStatusInfo);
                            return false;
                        }
                    });
                    return false;
                }
            });
            return;
        }

        // Address editing lives in showCityPicker because the picker returns province, city and
        // district together.
        if (v.getId() == R.id.locationAreaItem) {
            showCityPicker();
            return;
        }


        // The argument becomes operate, which marks the photo slot: 0 for the student photo, 1 for
        // the graduation photo.
        if (v.getId() == R.id.selectStudentUploadPhoto) {
            //头像
            selectImg(0);
            return;
        }
        // With operate 1 the upload still runs and the avatar view is refreshed, but only operate
        // 0 sends an update to the server.
        if (v.getId() == R.id.selectGraduatePhoto) {
            selectImg(1);
            return;
        }
        // Name and id must be non-empty; when one is empty, that field's hint is shown as the
        // toast and nothing is sent.
        if (v.getId() == R.id.back) {
            if (TextUtils.isEmpty(ComUtil.getText(mBinding.name))) {
                ToastUtils.showToast(mBinding.name.getHint());
                return;
            }
            if (TextUtils.isEmpty(ComUtil.getText(mBinding.idCard))) {
                ToastUtils.showToast(mBinding.idCard.getHint());
                return;
            }
            //提交
            SchoolStatusInfo info = new SchoolStatusInfo();
            // The name checked for emptiness above is read again here and sent; the id number comes
            // from the cached record, since the field may show the encoded form.
            info.realName = ComUtil.getText(mBinding.name);
            info.idNumber = schoolStatusInfo.idNumber;
            // Phone is read from its view although toggleEditAble disables it, so the displayed
            // value is resent unchanged.
            info.studentPhone = ComUtil.getText(mBinding.phone);
            info.national = ComUtil.getText(mBinding.nation);
            info.locationAddress = ComUtil.getText(mBinding.hometown);

            viewModel.updateSchoolInfoField(info, new ComCallBack() {
                @Override
                public boolean onComBackForResult(boolean isOk, Object callResult) {
                    // Only locationAddress is copied back into the cached record here; the other
                    // submitted fields keep their earlier cached values.
                    schoolStatusInfo.locationAddress = ComUtil.getText(mBinding.hometown);
                    //修改到本地
                    viewModel.saveStudentInfo(getActivity(), schoolStatusInfo);
                    // After the local save, the parent is switched to the tab labelled 院校信息 when
                    // it is a MyClassSInfoFragment.
                    Fragment fragment = getParentFragment();
                    if (fragment != null) {
                        if (fragment instanceof MyClassSInfoFragment) {
                            ((MyClassSInfoFragment) fragment).toFragment("院校信息");
                        }
                    }
                    return false;
                }
            });
            return;
        }
        // Same validation as back, but the request also carries work unit, job and email, and
        // every submitted field is copied into the cached record before moving to the 工作经历 tab.
        if (v.getId() == R.id.next) {
            if (TextUtils.isEmpty(ComUtil.getText(mBinding.name))) {
                ToastUtils.showToast(mBinding.name.getHint());
                return;
            }
            if (TextUtils.isEmpty(ComUtil.getText(mBinding.idCard))) {
                ToastUtils.showToast(mBinding.idCard.getHint());
                return;
            }
            //提交
            SchoolStatusInfo info = new SchoolStatusInfo();
            info.realName = ComUtil.getText(mBinding.name);
            info.idNumber = schoolStatusInfo.idNumber;
            info.studentPhone = ComUtil.getText(mBinding.phone);
            info.national = ComUtil.getText(mBinding.nation);
            info.locationAddress = ComUtil.getText(mBinding.hometown);
            info.workUnit = ComUtil.getText(mBinding.workUnit);
            info.workJob = ComUtil.getText(mBinding.workJob);
            info.email = ComUtil.getText(mBinding.email);

            viewModel.updateSchoolInfoField(info, new ComCallBack() {
                @Override
                public boolean onComBackForResult(boolean isOk, Object callResult) {

                    schoolStatusInfo.realName = ComUtil.getText(mBinding.name);
                    // info.idNumber was taken from schoolStatusInfo above, so this assigns the
                    // same value back.
                    schoolStatusInfo.idNumber = info.idNumber;
                    schoolStatusInfo.studentPhone = ComUtil.getText(mBinding.phone);
                    schoolStatusInfo.national = ComUtil.getText(mBinding.nation);
                    schoolStatusInfo.locationAddress = ComUtil.getText(mBinding.hometown);
                    schoolStatusInfo.workUnit = ComUtil.getText(mBinding.workUnit);
                    schoolStatusInfo.workJob = ComUtil.getText(mBinding.workJob);
                    schoolStatusInfo.email = ComUtil.getText(mBinding.email);
                    //修改到本地
                    viewModel.saveStudentInfo(getActivity(), schoolStatusInfo);
                    Fragment fragment = getParentFragment();
                    if (fragment != null) {
                        if (fragment instanceof MyClassSInfoFragment) {
                            ((MyClassSInfoFragment) fragment).toFragment("工作经历");
                        }
                    }
                    return false;
                }
            });
            return;
        }
    }


    /**
     * Opens an address wheel preselected with the stored province, city and district, or with
     * 河南/郑州/中原区 when any of the three is empty.
     */
    void showCityPicker() {
        String province = "";
        String city = "";
        String district = "";
        try {
            province = schoolStatusInfo.locationProvince;
            city = schoolStatusInfo.locationCity;
            district = schoolStatusInfo.locationDistrict;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // All three levels must be present; a partial address such as a province alone is replaced
        // entirely by the fallback, so the wheels never mix stored and default levels.
        if (TextUtils.isEmpty(schoolStatusInfo.locationProvince) || TextUtils.isEmpty(schoolStatusInfo.locationCity) || TextUtils.isEmpty(schoolStatusInfo.locationDistrict)) {
            province = "河南";
            city = "郑州";
            district = "中原区";
        }

        AddressPicker picker = new AddressPicker(getActivity());
        // The parser reads province, city and county entries by the keys id and name, and descends
        // through child from province to city and from city to county.
        AddressJsonParser parser = new AddressJsonParser.Builder()
                .provinceCodeField("id")
                .provinceNameField("name")
                .provinceChildField("child")
                .cityCodeField("id")
                .cityNameField("name")
                .cityChildField("child")
                .countyCodeField("id")
                .countyNameField("name")
                .build();
        // The address tree is loaded from district.json with the parser above before the default
        // selection is applied.
        picker.setAddressMode("district.json", 0, parser);
        picker.setDefaultValue(province, city, district);
        picker.setOnAddressPickedListener(new OnAddressPickedListener() {
            @Override
            public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                // All three names are sent together, so this picker never sends a partial address.
                SchoolStatusInfo updateInfo = new SchoolStatusInfo();
                updateInfo.locationProvince = province.getName();
                updateInfo.locationCity = city.getName();
                updateInfo.locationDistrict = county.getName();
                //修改到服务器
                viewModel.updateSchoolInfoField(updateInfo, new ComCallBack() {
                    @Override
                    public boolean onComBackForResult(boolean isOk, Object callResult) {
                        //修改到内存
                        schoolStatusInfo.locationProvince = updateInfo.locationProvince;
                        schoolStatusInfo.locationCity = updateInfo.locationCity;
                        schoolStatusInfo.locationDistrict = updateInfo.locationDistrict;
                        //修改到本地
                        viewModel.saveStudentInfo(getActivity(), schoolStatusInfo);
                        //修改信(所在地和户籍)
                        data2View_forAddress();
                        return false;
                    }
                });
            }
        });
        picker.show();
    }

    /**
     * Must run before any click or focus handler, since all of them dereference viewModel and
     * schoolStatusInfo; getDiplomaUserDetail supplies the cached record and data2View renders it.
     */
    public void initViewModel() {
        viewModel = EduViewModel.getInstance((BaseActivity) getActivity());
        schoolStatusInfo = EduViewModel.getDiplomaUserDetail(getActivity());
        data2View();
    }

    /**
     * Sets a fixed edit state: name, id and phone are disabled, greyed with c_9 and lose their
     * icon, the picker rows show their icon and use this fragment as click listener, and the text
     * fields stay enabled and scroll into view on focus.
     */
    private void toggleEditAble(List<String> cantEditFieldList) {
        // A null list is replaced by an empty one.
        if (null == cantEditFieldList) {
            cantEditFieldList = new ArrayList<String>();
        }

        mBinding.name.setEnabled(false);
        mBinding.nameIcon.setVisibility(View.INVISIBLE);
        mBinding.name.setTextColor(getResources().getColor(R.color.c_9));
        mBinding.idCard.setEnabled(false);
        mBinding.idCardIcon.setVisibility(View.INVISIBLE);
        mBinding.idCard.setTextColor(getResources().getColor(R.color.c_9));


        mBinding.phone.setEnabled(false);
        mBinding.phoneIcon.setVisibility(View.INVISIBLE);
        mBinding.phone.setTextColor(getResources().getColor(R.color.c_9));

        mBinding.genderIcon.setVisibility(View.VISIBLE);
        mBinding.genderItem.setOnClickListener(this);

        mBinding.birthdayIcon.setVisibility(View.VISIBLE);
        mBinding.birthdayItem.setOnClickListener(this);

        mBinding.marryIcon.setVisibility(View.VISIBLE);
        mBinding.marryItem.setOnClickListener(this);

        mBinding.politicalIcon.setVisibility(View.VISIBLE);
        mBinding.politicalItem.setOnClickListener(this);

        mBinding.educationIcon.setVisibility(View.VISIBLE);
        mBinding.educationItem.setOnClickListener(this);

        // For the location row the row itself is made visible, while the other picker rows show
        // their icon.
        mBinding.locationAreaItem.setVisibility(View.VISIBLE);
        mBinding.locationAreaItem.setOnClickListener(this);

        mBinding.hometown.setEnabled(true);
        mBinding.hometownIcon.setVisibility(View.INVISIBLE);
        mBinding.hometown.setOnFocusChangeListener(this);


        mBinding.nation.setEnabled(true);
        mBinding.nationIcon.setVisibility(View.INVISIBLE);
        mBinding.nation.setOnFocusChangeListener(this);

        mBinding.workUnit.setEnabled(true);
        mBinding.workUnitIcon.setVisibility(View.INVISIBLE);
        mBinding.workUnit.setOnFocusChangeListener(this);

        mBinding.workJob.setEnabled(true);
        mBinding.workJobIcon.setVisibility(View.INVISIBLE);
        mBinding.workJob.setOnFocusChangeListener(this);

        mBinding.email.setEnabled(true);
        mBinding.emailIcon.setVisibility(View.INVISIBLE);
        mBinding.email.setOnFocusChangeListener(this);

        mBinding.selectStudentUploadPhoto.setOnClickListener(this);

        mBinding.selectGraduatePhoto.setOnClickListener(this);

        // The signature entry has its own listener and starts SignatureActivity with
        // SignatureActivityCode rather than going through onClick.
        mBinding.eSignatureUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SignatureActivity.startPage(getActivity(), SignatureActivityCode);
            }
        });

        mBinding.back.setOnClickListener(this);
        mBinding.next.setOnClickListener(this);

    }

    /**
     * Renders every displayed field from schoolStatusInfo, then refreshes the photo and address
     * views. toggleEditAble runs first, so enabled states and listeners are set before any text is
     * filled.
     */
    void data2View() {

        toggleEditAble(schoolStatusInfo.cantEditFieldList);

        mBinding.name.setText(schoolStatusInfo.realName);


        mBinding.gender.setText(schoolStatusInfo.gender);
        mBinding.birthday.setText(schoolStatusInfo.birthday);
        mBinding.nation.setText(schoolStatusInfo.national);
        // Each dictionary-backed label is written inside its own try block, so a failure in one
        // leaves the remaining fields to be filled.
        try {
            List<DictData> marriageList = DictData.getMarriageList();
            mBinding.marry.setText(schoolStatusInfo.marriage);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            List<DictData> politicalList = DictData.getPoliticalOutlookList();
            mBinding.political.setText(schoolStatusInfo.political);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            List<DictData> educationList = DictData.getEducationList();
            mBinding.education.setText(schoolStatusInfo.beforeDegree);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The encoded id number is shown when present, otherwise the raw one; submissions always
        // send schoolStatusInfo.idNumber, never this view's text.
        if (!TextUtils.isEmpty(schoolStatusInfo.idEncodeNumber)) {
            mBinding.idCard.setText(schoolStatusInfo.idEncodeNumber);
        } else {
            mBinding.idCard.setText(schoolStatusInfo.idNumber);
        }


        mBinding.phone.setText(schoolStatusInfo.studentPhone);
        mBinding.workUnit.setText(schoolStatusInfo.workUnit);
        mBinding.workJob.setText(schoolStatusInfo.workJob);
        mBinding.email.setText(schoolStatusInfo.email);

        data2View_forAvatar();
        data2View_forAddress();


    }

    /**
     * The area view shows province, city and district joined by slashes only when all three are
     * non-empty, e.g. 河南/郑州/中原区; otherwise it is cleared. Hometown is refreshed too, so an address
     * pick also resets that field to the stored locationAddress.
     */
    void data2View_forAddress() {
        if (!TextUtils.isEmpty(schoolStatusInfo.locationProvince)
                && !TextUtils.isEmpty(schoolStatusInfo.locationCity)
                && !TextUtils.isEmpty(schoolStatusInfo.locationDistrict)) {
            mBinding.locationArea.setText(String.format("%s/%s/%s", schoolStatusInfo.locationProvince, schoolStatusInfo.locationCity, schoolStatusInfo.locationDistrict));
        } else {
            mBinding.locationArea.setText("");
        }
        mBinding.hometown.setText(schoolStatusInfo.locationAddress);
    }

    /**
     * showImage is called even for an empty URL; the add marker is visible exactly when
     * studentUploadPhoto is empty, and the tips text is rendered as HTML.
     */
    void data2View_forAvatar() {
        ComUtil.showImage(this, schoolStatusInfo.studentUploadPhoto, mBinding.selectStudentUploadPhoto);
        if (TextUtils.isEmpty(schoolStatusInfo.studentUploadPhoto)) {
            mBinding.selectStudentUploadPhotoAdd.setVisibility(View.VISIBLE);
        } else {
            mBinding.selectStudentUploadPhotoAdd.setVisibility(View.INVISIBLE);
        }

        mBinding.studentUploadPhotoTips.setText(Html.fromHtml(schoolStatusInfo.studentUploadPhotoTips));
    }

    /**
     * Set by selectImg and read when an upload succeeds to choose which record field, if any,
     * receives the new URL.
     */
    int operate;
    /**
     * Passed to the picker as the preselected item when it is set.
     */
    LocalMedia lastSelect = null;
    /**
     * Uploads only the first chosen item; a null or empty result does nothing, and a cancel also
     * does nothing.
     */
    OnResultCallbackListener<LocalMedia> onResultCallbackListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            if (result != null && result.size() != 0) {
                if (result == null || result.size() <= 0) {
                    return;
                }
                UploadImg(PictureSelectorHelper.getPath(result.get(0)));
            }
        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * operate is stored before the picker opens because the chosen image arrives later, through
     * onResultCallbackListener and then UploadImg.
     */
    public void selectImg(int operate) {
        this.operate = operate;
        List<LocalMedia> select = new ArrayList<>();
        if (lastSelect != null) {
            select.add(lastSelect);
        }

        PictureSelectorHelper.getInstance().singleSelectForCrop(getActivity(), true, 3, 4, false,
                onResultCallbackListener, select);
    }

    /**
     * Shows the loading indicator, uploads the file as a temporary task through AliOSSUtil, and on
     * success or failure passes the UI work to doTask, where the indicator is closed.
     */
    void UploadImg(String selectFile) {
        UploadTask uploadTask = UploadTask.UploadTempTask(selectFile, null);
        showLoading();
        AliOSSUtil.uploadSingleFile_ASync(uploadTask, new UploadTaskListener<UploadTask>() {
            @Override
            public void onSingleTaskStart(UploadTask task) {

            }

            @Override
            public void onSingleTaskProgress(UploadTask task) {

            }

            @Override
            public void onSingleTaskSuccess(UploadTask uploadTask) {
                // remoteUrl of the finished task is the URL that operate 0 stores as
                // studentUploadPhoto.
                ComUtil.logd("上传图片", uploadTask.remoteUrl);
                doTask(new Runnable() {
                    @Override
                    public void run() {
                        closeLoading();
                        // The avatar view is refreshed right away below and again inside the
                        // update callback; until that callback changes the record, the first
                        // refresh still shows the old photo.
                        if (operate == 0) {
                            SchoolStatusInfo info = new SchoolStatusInfo();
                            info.studentUploadPhoto = uploadTask.remoteUrl;
                            viewModel.updateSchoolInfoField(info, new ComCallBack() {
                                @Override
                                public boolean onComBackForResult(boolean isOk, Object callResult) {
                                    schoolStatusInfo.studentUploadPhoto = uploadTask.remoteUrl;
                                    //修改到本地
                                    viewModel.saveStudentInfo(getActivity(), schoolStatusInfo);
                                    data2View_forAvatar();
                                    return false;
                                }
                            });
                        }
                        data2View_forAvatar();
                    }
                });

            }

            @Override
            public void onSingleTaskFail(UploadTask task) {
                // A failed upload only closes the indicator and shows a toast; the record and the
                // view stay unchanged.
                doTask(new Runnable() {
                    @Override
                    public void run() {
                        closeLoading();
                        ToastUtils.showToast("文件上传失败！");
                    }
                });
            }

            @Override
            public void onTaskListStart(List<UploadTask> taskList) {

            }

            @Override
            public void onTaskListFinished(List<UploadTask> taskList, boolean isAllSuccess) {

            }
        }, "");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The base fragment handles every message first; signature events are then matched by orderNo
     * against SignatureActivityCode.
     */
    @Override
    public void onPageEventBusMsg(EventBusMessage eventBusMessage) {
        super.onPageEventBusMsg(eventBusMessage);
        if (eventBusMessage.eventType == EventBusMessage.signatureEvent) {
            SignatureActivityCode.equals(eventBusMessage.orderNo);
        }

    }

    /**
     * Registered on the hometown, nation, work unit, work job and email fields; gaining focus
     * scrolls the field into view through the parent, and losing focus does nothing.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            scrollToView(v);
        }
    }
}
