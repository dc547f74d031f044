/*
 * Shows the signed-in user's profile from userData and lets the user edit it one field at a time,
 * through a text-entry page, pickers, range dialogs and an avatar picker with upload. Every edit
 * ends in updateUserInfo, which sends a map of changed keys to the view model. When the LiveData
 * reports true, it copies each present key back into userData, redraws the matching view and saves
 * userData with BaseViewModel.saveloginInfo. Text-page results come back through
 * activityResultLauncher and are told apart by a requestCode extra in the returned Intent. The
 * avatar path runs selectImg, then the picker callback, then UploadImg, then updateUserInfo with
 * the remote URL.
 */
package com.ixrerio.modulecommon.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.SetInterestActivity;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.basedata.SetMajorActivity;
import com.ixrerio.modulecommon.basedata.SetSchoolActivity;
import com.ixrerio.modulecommon.databinding.ActivityEditUserInfoBinding;
import com.ixrerio.modulecommon.dialog.RangeHeightDialog;
import com.ixrerio.modulecommon.dialog.RangeSalaryDialog;
import com.ixrerio.modulecommon.dialog.RangeWeightDialog;
import com.ixrerio.modulecommon.model.Industry;
import com.ixrerio.modulecommon.model.Label;
import com.ixrerio.modulecommon.model.Major;
import com.ixrerio.modulecommon.model.Post;
import com.ixrerio.modulecommon.model.School;
import com.ixrerio.modulecommon.tim.AddFriendAllowType;
import com.ixrerio.modulecommon.upload.AliOSSUtil;
import com.ixrerio.modulecommon.upload.UploadTask;
import com.ixrerio.modulecommon.upload.UploadTaskListener;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;
import com.ixrerio.modulecommon.viewmodel.BaseDataViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人信息页
 */
public class EditUserInfoActivity extends BaseActivity<ActivityEditUserInfoBinding, UserViewModel> implements View.OnClickListener {
    /**
     * Compared against the requestCode value in a result: 201 takes the post-list branch and 202
     * the industry-list branch, in both onActivityResult overloads.
     */
    private static final int RQCode_Industry = 202;
    private static final int RQCode_Post = 201;

    /**
     * Registered in onCreate because result launchers must be registered before the activity
     * starts. It is handed to EditNicknameActivity so those results reach
     * onActivityResult(ActivityResult).
     */
    ActivityResultLauncher<Intent> activityResultLauncher;


    @Override
    protected Class<UserViewModel> setVClass() {
        return UserViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Forwards to the overload taking ActivityResult, so every launcher result
                        // goes through one dispatch on the requestCode extra.
                        EditUserInfoActivity.this.onActivityResult(result);
                    }
                });
        // The layout is set first; views are filled and listeners attached only after that.
        setContentView(R.layout.activity_edit_user_info);
        initView();
        initListener();
    }

    void initNav(){
        // The nav save button is hidden because each field is saved as soon as it is edited.
        getNavSave().setVisibility(View.INVISIBLE);
        setTitle("个人信息");
    }

    private void initView() {
        initNav();
        // The outer catch keeps one bad field from crashing the page, but an exception here skips
        // every field set after it.
        try {
            ComUtil.showImgCircle(this, userData.avatar, mBinding.avatar);
            mBinding.gender.setText(userData.sex);
            mBinding.nickname.setText(userData.nickName);
            mBinding.nation.setText(userData.nation);
            mBinding.remark.setText(userData.signature);
            try {
                // Keeps only the date part. With "1990-05-01 00:00:00" the space at index 10 gives
                // "1990-05-01". With no space, a "T" separator is cut the same way. If neither is
                // found, or it is at index 0, the raw string is shown.
                if (!TextUtils.isEmpty(userData.birthday)) {
                    int i = userData.birthday.indexOf(" ");
                    if (i < 0) {
                        i = userData.birthday.indexOf("T");
                    }
                    if (i > 0) {
                        String temp = userData.birthday.substring(0, i);
                        mBinding.birthday.setText(temp);
                    } else {
                        mBinding.birthday.setText(userData.birthday);
                    }
                }
            } catch (Exception ex) {
                mBinding.birthday.setText(userData.birthday);
            }
            // Tag 1 means timMessageSet is 1. onClick reads this tag, not userData, to decide
            // which value to send next.
            if (userData.timMessageSet != null && 1 == userData.timMessageSet) {
                mBinding.timMsgSetImg.setTag(1);
                mBinding.timMsgSetImg.setImageResource(R.drawable.checkbtn_off_green1);
            } else {
                mBinding.timMsgSetImg.setTag(null);
                mBinding.timMsgSetImg.setImageResource(R.drawable.checkbtn_on_green1);
            }
            initAllowType();
            initSchool();
            mBinding.career.setText(userData.career);
            initEduItem();
            initHeight();
            initWeight();
            initSalary();
        }catch (Exception ex){ex.printStackTrace();}

    }

    void initHeight(){
        if(userData.height != null){
            // A value of 175 is shown as "175CM". A null height clears the field, so no stale text
            // stays after a reload.
            mBinding.height.setText(userData.height + "CM");
        }else{
            mBinding.height.setText("");
        }
    }

    void initWeight(){
        if(userData.weight != null){
            // Same pattern as height with a KG suffix, e.g. 60 becomes "60KG".
            mBinding.weight.setText(userData.weight + "KG");
        }else{
            mBinding.weight.setText("");
        }
    }
    /**
     * Filled with salaryBegin and salaryEnd, e.g. 10 and 20 give "10~20万".
     */
    String salaryFormat = "%d~%d万";
    void initSalary(){
        // Both ends are needed; if either is null the field is cleared rather than half shown.
        if(userData.salaryBegin != null && userData.salaryEnd != null){
            mBinding.salary.setText(String.format(salaryFormat, userData.salaryBegin, userData.salaryEnd));
        }else{
            mBinding.salary.setText("");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so labels saved on SetInterestActivity show up after returning to
        // this page.
        initInterestItem();
    }


    public void initListener() {
        mBinding.avatarItem.setOnClickListener(this);
        mBinding.nicknameItem.setOnClickListener(this);
        mBinding.genderItem.setOnClickListener(this);
        mBinding.qrcodeItem.setOnClickListener(this);
        mBinding.toRemark.setOnClickListener(this);
        mBinding.timAllowType.setOnClickListener(this);
        mBinding.timMsgSetImg.setOnClickListener(this);
        mBinding.careerItem.setOnClickListener(this);
        mBinding.nationItem.setOnClickListener(this);
        mBinding.birthdayItem.setOnClickListener(this);
        mBinding.eduItem.setOnClickListener(this);

        mBinding.heightItem.setOnClickListener(this);
        mBinding.weightItem.setOnClickListener(this);
        mBinding.salaryItem.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Each branch either opens an editor whose result arrives later in onActivityResult, or
        // shows a picker whose callback builds a small map for updateUserInfo. No branch writes
        // userData directly.
        if (v.getId() == R.id.avatarItem) {//头像
            selectImg();
        } else if (v.getId() == R.id.nicknameItem) {//昵称
            // A null text is replaced by an empty string before the current value is read as the
            // editor's starting text.
            if (mBinding.nickname.getText() == null) {
                mBinding.nickname.setText("");
            }
            // Code 101 is later matched against the requestCode extra of the returned Intent,
            // where the text becomes the nickName key.
            EditNicknameActivity.startPageForResult(this,
                    "设置昵称", ComUtil.getText(mBinding.nickname), "请输入昵称", "",
                    12, 1, false, false, false,
                    TextFilterMode.NickName,
                    101, activityResultLauncher);
        }else if (v.getId() == R.id.nationItem) {//民族
            if (mBinding.nation.getText() == null) {
                mBinding.nation.setText("");
            }
            // Reuses the nickname editor without the nickname filter. Code 104 maps the returned
            // text to the nation key.
            EditNicknameActivity.startPageForResult(this,
                    "设置民族", ComUtil.getText(mBinding.nation), "请输入民族", "",
                    12, 1, false, false, false,
                    TextFilterMode.NONE,
                    104, activityResultLauncher);
        }else if (v.getId() == R.id.genderItem) {//性别
            if (mBinding.gender.getText() == null) {
                mBinding.gender.setText("");
            }
            ComUtil.showSingleDictDataPick(this, "选择性别", DictData.getDefaultSexForSelect(false),
                    "" + userData.sex, new ComCallBack<DictData>() {
                        @Override
                        public boolean onComBackForResult(boolean isSuccess, DictData backResult) {
                            // The update map is built by UserInfo.tryFitDefaultValue from userData
                            // and the picked dictValue, not assembled here.
                            HashMap<String, Object> params = UserInfo.tryFitDefaultValue(EditUserInfoActivity.this, userData, backResult.dictValue);
                            updateUserInfo(params, true);
                            return false;
                        }
                    });
        }else if (v.getId() == R.id.birthdayItem) {
            // The shown birthday is parsed as yyyy-MM-dd to preset the picker; an empty field
            // passes null. The picked date is formatted back to yyyy-MM-dd, the same form initView
            // trims the stored value to.
            ComUtil.datePick(this, !TextUtils.isEmpty(mBinding.birthday.getText()) ? DateUtil.string2Date(mBinding.birthday.getText().toString(), "yyyy-MM-dd") : null, 0, -1, new ComCallBack<Date>() {
                @Override
                public boolean onComBackForResult(boolean isSuccess, Date backResult) {
                    String birthday = DateUtil.timeStamp2DateStr(backResult.getTime(), "yyyy-MM-dd");
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("birthday", birthday);
                    updateUserInfo(params, true);
                    return false;
                }
            });
        }else if (v.getId() == R.id.qrcodeItem) {//二维码
            ARouter.getInstance().build("/common/qrcard_activity").navigation();
        }else if(v.getId() == R.id.toRemark){//修改签名
            if (mBinding.remark.getText() == null) {
                mBinding.remark.setText("");
            }
            // Code 102 maps the returned text to the signature key.
            EditNicknameActivity.startPageForResult(this,
                    "设置签名", ComUtil.getText(mBinding.remark), "请输入签名", "",
                    50, 8, false, false, false,
                    TextFilterMode.NONE,
                    102, activityResultLauncher);
        }
        else if(v.getId() == R.id.tim_allow_type){
            //不处理
        }else if(v.getId() == R.id.tim_msg_set_img){//消息设置
            // No tag means the current value is 0, so a click sends 1, and a tag of 1 sends 0. The
            // tag and image switch at once, before updateUserInfo's result arrives.
            if(mBinding.timMsgSetImg.getTag() == null){
                mBinding.timMsgSetImg.setTag(1);
                mBinding.timMsgSetImg.setImageResource(R.drawable.checkbtn_off_green1);
                HashMap<String, Object> params = new HashMap<>();
                params.put("timMessageSet", 1);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateUserInfo(params, true);
                    }
                });
                return;
            }else{
                mBinding.timMsgSetImg.setTag(null);
                mBinding.timMsgSetImg.setImageResource(R.drawable.checkbtn_on_green1);
                HashMap<String, Object> params = new HashMap<>();
                params.put("timMessageSet", 0);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateUserInfo(params, true);
                    }
                });
                return;
            }

        }else if(v.getId() == R.id.school){
            // The school id arrives as a string and is parsed to Long, because updateUserInfo
            // casts schoolId to Long when copying it back. A non-numeric id throws and is only
            // logged, so nothing is sent.
            SetSchoolActivity.startSelect(this, new ComCallBack<School>() {
                @Override
                public boolean onComBackForResult(boolean isOk, School backResult){
                    if(backResult != null) {
                        try {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("id", UserViewModel.getCircleUserID());
                            map.put("schoolId", Long.parseLong(backResult.id));
                            updateUserInfo(map, true);
                        }catch (Exception ex){ex.printStackTrace();}
                    }
                    return false;
                }
            });
        }else if(v.getId() == R.id.careerItem){
            // Only the major's name is kept, stored under the career key.
            SetMajorActivity.startSelect(this, new ComCallBack<Major>() {
                @Override
                public boolean onComBackForResult(boolean isOk, Major backResult){
                    if(backResult != null) {
                        try {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("career", backResult.name);
                            updateUserInfo(map, true);
                        }catch (Exception ex){ex.printStackTrace();}
                    }
                    return false;
                }
            });
        }else if(v.getId() == R.id.eduItem){
            // userData.edu holds a label while the picker preselects by value, so the label is
            // looked up to find its dictValue. If no label matches, the raw stored text is passed
            // as the selection.
            List<DictData> dictDataList = getEduListForUser();
            String selectValue = userData.edu;
            for (DictData dictData: dictDataList) {
                if(dictData.dictLabel.equals(userData.edu)){
                    selectValue = dictData.dictValue;
                    break;
                }
            }
            ComUtil.showSingleDictDataPick(this, "选择学历", dictDataList,
                    selectValue, new ComCallBack<DictData>() {
                        @Override
                        public boolean onComBackForResult(boolean isSuccess, DictData backResult) {
                            HashMap<String, Object> params = new HashMap<>();
                            // The label, not the value, is saved, which keeps edu in the form
                            // initEduItem shows directly.
                            params.put("edu", backResult.dictLabel);
                            updateUserInfo(params, true);
                            return false;
                        }
                    });
        }else if(v.getId() == R.id.industry){
            //不处理
        }else if(v.getId() == R.id.interest){
            SetInterestActivity.startPage(this, null, null);
        }
        else if(v.getId() == R.id.heightItem){
            // If the dialog does not accept the stored height, the start value becomes
            // UserInfo.heightNan when sex is "男" and UserInfo.heightNv otherwise.
            Integer height = userData.height;
            if(!RangeHeightDialog.isEnable(height)){
                if("男".equals(userData.sex))
                    height = UserInfo.heightNan;
                else
                    height = UserInfo.heightNv;
            }
            RangeHeightDialog.showDialog(this, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean isOk, String backResult) {
                    if(backResult != null){
                        try {
                            // The dialog returns the height as text. It is parsed to Integer to
                            // match the cast in updateUserInfo; a parse failure is logged and
                            // nothing is saved.
                            Integer height = Integer.parseInt(backResult);
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("id", UserViewModel.getCircleUserID());
                            params.put("height",height);
                            updateUserInfo(params, true);
                        }catch (Exception ex){ex.printStackTrace();};
                    }
                    return false;
                }
            }, height);
        }
        else if(v.getId() == R.id.weightItem){
            // Same fallback as height, with fixed start values of 60 for "男" and 55 otherwise.
            Integer weight = userData.weight;
            if(!RangeWeightDialog.isEnable(weight)){
                if("男".equals(userData.sex))
                    weight = 60;
                else
                    weight = 55;
            }
            RangeWeightDialog.showDialog(this, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean isOk, String backResult) {
                    if(backResult != null){
                        try {
                            Integer weight = Integer.parseInt(backResult);
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("id", UserViewModel.getCircleUserID());
                            params.put("weight",weight);
                            updateUserInfo(params, true);
                        }catch (Exception ex){ex.printStackTrace();};
                    }
                    return false;
                }
            }, weight);
        }
        else if(v.getId() == R.id.salaryItem){
            RangeSalaryDialog.showDialog(this, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean isOk, String backResult) {
                    if(backResult != null){
                        try {
                            // The dialog returns "begin,end", e.g. "10,20" gives 10 and 20. A
                            // missing second part or a non-number throws and is only logged, so
                            // neither end is saved.
                            Integer salaryBegin = Integer.parseInt(backResult.split(",")[0]);
                            Integer salaryEnd =  Integer.parseInt(backResult.split(",")[1]);
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("id", UserViewModel.getCircleUserID());
                            params.put("salaryBegin",salaryBegin);
                            params.put("salaryEnd",salaryEnd);
                            updateUserInfo(params, true);
                        }catch (Exception ex){ex.printStackTrace();};
                    }
                    return false;
                }
            }, userData.salaryBegin, userData.salaryEnd);
        }
    }

    List<DictData> getEduListForUser(){
        // Picker options come from the education_level dictionary.
        List<DictData> dicDataList = DictData.getDictList(ApplicationProxy.getSelfApplication(), "education_level", true);
        return dicDataList;
    }

    void initEduItem(){
        mBinding.edu.setText(userData.edu);
    }

    void initInterestItem(){
        try {
            List<Label> list = SetInterestActivity.getdata(EditUserInfoActivity.this);
            // labelIds is wrapped in commas so matching is by whole id. With "3,15" the text
            // ",3,15," contains ",15," but not ",1,", so label 1 is not picked up by mistake. A
            // null labelIds becomes ",null," and matches nothing.
            String ids = "," + userData.labelIds + ",";
            List<String> nameList = new ArrayList<>();
            // Only child labels are checked; a top-level label id in labelIds adds no name.
            for (Label t : list) {
                if(t.childLabels != null)
                    for (Label c: t.childLabels) {
                        if(ids.contains("," + c.id + ",")){
                            nameList.add(c.name);
                        }
                    }
            }
            mBinding.interestInfo.setText(String.join(",", nameList));
        }catch (Exception ex){ex.printStackTrace();
            // Any exception, such as missing label data, leaves the field empty instead of showing
            // partial names.
            mBinding.interestInfo.setText("");
        }
    }


    private void updateUserInfo(HashMap<String, Object> params, boolean isShowLoading) {
        // A null or empty map returns without any request.
        if (params == null || params.size() == 0) return;
        // The observer is tied to this activity, so its callback stops once the activity is
        // destroyed. Keys absent or null in params leave their fields alone, so one map can carry
        // one field or several.
        viewModel.editUserInfo(params, isShowLoading).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // On false, userData and the views stay as they were. Only a true result applies
                // the sent values locally.
                if (aBoolean) {
                    if(params.get("avatar") != null){
                        userData.avatar = (String) params.get("avatar");
                        ComUtil.showImgCircle(EditUserInfoActivity.this, userData.avatar, mBinding.avatar);
                    }
                    if(params.get("sex") != null){
                        userData.sex = (String) params.get("sex");
                        mBinding.gender.setText(userData.sex);
                    }
                    if(params.get("career") != null){
                        userData.career = (String) params.get("career");
                        mBinding.career.setText(userData.career);
                    }
                    if(params.get("edu") != null){
                        userData.edu = (String) params.get("edu");
                        initEduItem();
                    }
                    if(params.get("nickName") != null){
                        userData.nickName = (String) params.get("nickName");
                        mBinding.nickname.setText(userData.nickName);
                    }
                    if(params.get("nation") != null){
                        userData.nation = (String) params.get("nation");
                        mBinding.nation.setText(userData.nation);
                    }
                    if(params.get("birthday") != null){
                        userData.birthday = (String) params.get("birthday");
                        mBinding.birthday.setText(userData.birthday);
                    }
                    if(params.get("signature") != null){
                        userData.signature = (String) params.get("signature");
                        mBinding.remark.setText(userData.signature);
                    }
                    if(params.get("timMessageSet") != null){
                        // No view refresh here, because onClick already switched the image and
                        // tag.
                        userData.timMessageSet = (Integer) params.get("timMessageSet");
                    }
                    if(params.get("schoolId") != null){
                        userData.schoolId = (Long) params.get("schoolId");
                        initSchool();
                    }
                    if(params.get("timAllowType") != null){
                        String temp = (String) params.get("timAllowType");
                        // The cast expects the 103 branch of onActivityResult to have put in a
                        // String holding a number, which is then parsed to Integer.
                        userData.timAllowType = Integer.parseInt(temp);
                    }
                    if(params.get("height") != null){
                        userData.height = (Integer) params.get("height");
                        initHeight();
                    }
                    if(params.get("weight") != null){
                        userData.weight = (Integer) params.get("weight");
                        initWeight();
                    }
                    // Both salary ends must be present before either is applied, matching the rule
                    // in initSalary.
                    if(params.get("salaryBegin") != null && params.get("salaryEnd") != null){
                        userData.salaryBegin = (Integer) params.get("salaryBegin");
                        userData.salaryEnd = (Integer) params.get("salaryEnd");
                        initSalary();
                    }
                    // Runs after every successful update, even if none of the keys above matched.
                    BaseViewModel.saveloginInfo(userData);
                }
            }
        });
    }

    void initSchool(){
            // userData.schoolId is turned into a string, so a null id is sent as "null". The
            // school name is set whenever the returned LiveData emits.
            BaseDataViewModel baseDataViewModel = new BaseDataViewModel();
            baseDataViewModel.getSchoolById(userData.schoolId + "").observe(this, new Observer<School>() {
                @Override
                public void onChanged(School school) {
                    mBinding.schoolInfo.setText(school.name);
                }
            });
    }

    void initAllowType(){
        List<String> whiteList = new ArrayList<>();
        whiteList.add(BaseViewModel.getCircleUserID() + "");
    }


    /**获取行业*/
    Map<String, String> parseIndustryList(ArrayList<Industry> industryList){
        // A null or empty list returns an empty map; this also keeps deleteCharAt from running on
        // an empty builder.
        if(industryList == null || industryList.size() == 0){
            return new HashMap<>();
        }
        Map<String, String> map = new HashMap<>();
        StringBuilder ids = new StringBuilder();
        StringBuilder names = new StringBuilder();
        // Each entry is appended with a leading comma, and the first comma is removed afterwards.
        // Items (1,"A") and (2,"B") give id "1,2" and name "A,B".
        for (Industry t: industryList) {
            ids.append("," + t.id);
            names.append("," + t.name);
        }
        ids = ids.deleteCharAt(0);
        names = names.deleteCharAt(0);

        map.put("id", ids.toString());
        map.put("name", names.toString());
        return map;
    }
    /**获取职位*/
    Map<String, String> parsePostList(ArrayList<Post> industryList){
        // Same joining as parseIndustryList, applied to Post items: ids under "id" and names under
        // "name".
        if(industryList == null || industryList.size() == 0){
            return new HashMap<>();
        }
        Map<String, String> map = new HashMap<>();
        StringBuilder ids = new StringBuilder();
        StringBuilder names = new StringBuilder();
        for (Post t: industryList) {
            ids.append("," + t.id);
            names.append("," + t.name);
        }
        ids = ids.deleteCharAt(0);
        names = names.deleteCharAt(0);

        map.put("id", ids.toString());
        map.put("name", names.toString());
        return map;
    }

    public void selectImg() {
        ArrayList<LocalMedia> selectedList = new ArrayList<>();
        // Opens the single-image crop picker with an empty preselection list. The picked image is
        // handled by onResultCallbackListener.
        PictureSelectorHelper.getInstance().singleSelectForCrop(this, true, 1, 1,true, onResultCallbackListener, selectedList);
    }

    LocalMedia lastSelect = null;
    OnResultCallbackListener<LocalMedia> onResultCallbackListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // A null or empty result does nothing.
            if (result == null || result.size() == 0) return;
            String ppath = null;
            List<String> selecteds = new ArrayList<>();
            // 只上传第一个有效路径的图片
            for (LocalMedia item : result) {
                ppath = PictureSelectorHelper.getPath(item);
                if (TextUtils.isEmpty(ppath)) continue;
                lastSelect = item;
                selecteds.add(ppath);
                UploadImg(selecteds.get(0));
                break;
            }
        }

        @Override
        public void onCancel() {

        }
    };



    @Override
    public void onActivityResult(ActivityResult result) {
        // Results that are not RESULT_OK, or that carry no data, are ignored. Dispatch uses the
        // requestCode extra inside the returned Intent, defaulting to -1 so an Intent without it
        // matches no branch.
        super.onActivityResult(result);
        int resultCode = result.getResultCode();
        Intent data = result.getData();
        if (resultCode == RESULT_OK && data != null) {
            int requestCode = data.getIntExtra("requestCode", -1);
            if(requestCode == RQCode_Post){
                ArrayList<Post> industryList = data.getParcelableArrayListExtra("result");
                parsePostList(industryList);
            }else if(requestCode == RQCode_Industry){
                ArrayList<Industry> industryList = data.getParcelableArrayListExtra("result");
                parseIndustryList(industryList);
            }else if(requestCode == 101){
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("nickName", data.getStringExtra("nickName"));
                updateUserInfo(hashMap, true);
            }else if(requestCode == 104){
                HashMap<String, Object> hashMap = new HashMap<>();
                // The edit page is read under the nickName extra for every use, so nation and
                // signature read that same key.
                hashMap.put("nation", data.getStringExtra("nickName"));
                updateUserInfo(hashMap, true);
            }else if(requestCode == 102){
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("signature", data.getStringExtra("nickName"));
                updateUserInfo(hashMap, true);
            }else if(requestCode == 103) {
                String text = data.getStringExtra("allowTypeLabel");
                // An empty label is ignored. Otherwise it is converted to a value by
                // AddFriendAllowType before saving.
                if (TextUtils.isEmpty(text)) return;
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("timAllowType", AddFriendAllowType.getValueByLabel(text));
                updateUserInfo(hashMap, true);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the post and industry codes when they arrive through the classic result path,
        // where the request code is the real launch code rather than an extra.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == RQCode_Post) {
                ArrayList<Post> industryList = data.getParcelableArrayListExtra("result");
                parsePostList(industryList);
            } else if (requestCode == RQCode_Industry) {
                ArrayList<Industry> industryList = data.getParcelableArrayListExtra("result");
                parseIndustryList(industryList);
            }
        }
    }


    void UploadImg(String filePath) {
        // The local file is wrapped as an upload task. Loading is shown here, and the failure path
        // closes it explicitly.
        UploadTask task =
                UploadTask.UploadTempTask(filePath, null);
        showLoading();
        AliOSSUtil.uploadSingleFile_ASync(task, new UploadTaskListener<UploadTask>() {
            @Override
            public void onSingleTaskStart(UploadTask task) {
            }

            @Override
            public void onSingleTaskProgress(UploadTask task) {

            }

            @Override
            public void onSingleTaskSuccess(UploadTask task) {
                // The avatar key holding the remote URL is what makes updateUserInfo redraw the
                // circle image and store the new URL in userData.
                HashMap<String, Object> params = new HashMap<>();
                params.put("avatar", task.remoteUrl);
                // runOnUiThread moves the update request and its view changes onto the main
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        EditUserInfoActivity.this.updateUserInfo(params, true);
                    }
                });
            }

            @Override
            public void onSingleTaskFail(UploadTask task) {
                // On failure, loading is closed and a toast is shown; userData and the avatar view
                // stay unchanged.
                runOnUiThread(new Runnable() {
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

}
