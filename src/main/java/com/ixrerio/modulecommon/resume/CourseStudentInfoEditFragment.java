/*
 * Shows a student's basic-information fields as a list of rows, lets the user edit each row, and
 * hands the edited CourseStudentInfo back to the host. showFragment stores the mode, the row
 * options and the record in the arguments, and onCreate reads them back. After the view is
 * created, initView builds the list, drops the phone and province rows and sends each row click to
 * the editor that matches the row's value key. That editor is an image upload, a dictionary
 * picker, a date picker, an address picker or an external text-edit activity. Every editor writes
 * into editInfo and then calls data2View, which copies editInfo back into the rows and refreshes
 * the adapter. The host finds the fragment with getFragment and reads the result with
 * tryCollectionData.
 */
package com.ixrerio.modulecommon.resume;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.databinding.FragmentResumeBaseinfoBinding;
import com.ixrerio.modulecommon.resume.model.CourseStudentInfo;
import com.ixrerio.modulecommon.resume.model.ResumeInfoOpt;
import com.ixrerio.modulecommon.upload.AliOSSUtil;
import com.ixrerio.modulecommon.upload.UploadTask;
import com.ixrerio.modulecommon.upload.UploadTaskListener;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * The generic binding type makes mBinding match the layout that getLayoutId returns, so initView
 * can reach recyclerView directly.
 */
public class CourseStudentInfoEditFragment extends BaseFragment<FragmentResumeBaseinfoBinding> implements View.OnClickListener {

    /**
     * Only this mode value changes behaviour: initView passes true to the adapter when modeFlag
     * equals it.
     */
    public static String Resume_CLASS_INFO = "班级简历模式";
    public static String Resume_commom_INFO = "通用简历模式";

    /**
     * The same string is used as the transaction tag in showFragment and as the lookup key in
     * getFragment, so getFragment only finds fragments added through showFragment.
     */
    public static final String tag = "基本信息";
    // 活动响应flag常数
    public static final int editInfo_flag = 1;
    
    /**
     * Each entry's value string is the key that picks both the click handler in initView and the
     * editInfo field filled in data2View and onActivityResult.
     */
    ArrayList<ResumeInfoOpt> resumeInfoOpts;

    CourseStudentInfoAdapter studentInfoAdapter;

    /**
     * This is the single record that every editor writes into and that tryCollectionData returns
     * when it is complete.
     */
    CourseStudentInfo editInfo;


    /**
     * Falls back to Resume_commom_INFO in onCreate when no "mode" argument was given.
     */
    String modeFlag;


    /**
     * Replaces whatever fragment currently sits in framelayoutId. commit only schedules the
     * transaction, so a getFragment call made straight afterwards may not see the new fragment
     * until the transaction has run.
     */
    public static void showFragment(FragmentManager fm,int framelayoutId, String mode, CourseStudentInfo studentInfo, ArrayList<ResumeInfoOpt> resumeInfoOpts) {
        CourseStudentInfoEditFragment fragment = new CourseStudentInfoEditFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mode", mode);
        bundle.putParcelableArrayList("resumeInfoOpts", resumeInfoOpts);
        bundle.putParcelable("data", studentInfo);
        fragment.setArguments(bundle);
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(framelayoutId,fragment,tag);
        ft.commit();
    }

    /**
     * Returns null both when nothing is registered under tag and when the fragment found under tag
     * is of another class.
     */
    public static CourseStudentInfoEditFragment getFragment(FragmentManager fm){
        Fragment findFragment = fm.findFragmentByTag(tag);
        if(findFragment instanceof CourseStudentInfoEditFragment) {
            return (CourseStudentInfoEditFragment) findFragment;
        } else
            return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_resume_baseinfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the three keys that showFragment wrote into the arguments.
        modeFlag = getBuildBygetArguments().getString("mode",Resume_commom_INFO);
        editInfo = getBuildBygetArguments().getParcelable("data");
        resumeInfoOpts =  getBuildBygetArguments().getParcelableArrayList("resumeInfoOpts");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Returns a new empty CourseStudentInfo rather than null when isComplete fails, and shows a
     * toast. Completeness is checked against resumeInfoOpts, which no longer holds phone or
     * province rows once initView has run.
     */
    public CourseStudentInfo tryCollectionData(){
        if(!CourseStudentInfo.isComplete(editInfo,resumeInfoOpts)) {
            ToastUtils.showToast("基本信息待完善！");
            return new CourseStudentInfo();
        } else
            return editInfo;
    }

    private void initView() {
        //init recyclerView
        if(resumeInfoOpts==null||resumeInfoOpts.size()==0)
        {
            // Uses the default course option set when the caller passed no options or an empty
            // list.
            resumeInfoOpts = ResumeInfoOpt.getDefaultCourseInfoInfoOpts();
        }

        //删掉手机号和省份
        final Iterator<ResumeInfoOpt> resumeInfoOptsIterator = resumeInfoOpts.iterator();
        // Removes through the iterator so that entries can be deleted while walking the list,
        // which a for-each removal would not allow. This happens before the adapter is built, so
        // phone and province rows are never shown.
        while (resumeInfoOptsIterator.hasNext()){
            ResumeInfoOpt item = resumeInfoOptsIterator.next();
            if(item.value.equals("phone"))
                resumeInfoOptsIterator.remove();
            else if(item.value.equals("province"))
                resumeInfoOptsIterator.remove();
        }



        // The adapter receives the same list object, so the click positions below index straight
        // into resumeInfoOpts.
        studentInfoAdapter = new CourseStudentInfoAdapter(resumeInfoOpts,modeFlag.equals(Resume_CLASS_INFO));
        studentInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position comes from the adapter, which is backed by this same list, so it
                // selects the row that was tapped.
                final ResumeInfoOpt resumeInfoOpt = resumeInfoOpts.get(position);
                // Both photo keys open the same image flow, and the uploaded URL always lands in
                // editInfo.realPhoto.
                if("avatar".equals(resumeInfoOpt.value)||"realPhoto".equals(resumeInfoOpt.value)){
                    selectImg();
                }
                else if("gender".equals(resumeInfoOpt.value)){//性别
                    selectGender();
                } else if("birthday".equals(resumeInfoOpt.value)){//生日
                    selectBirthday();
                } else if("beginWork".equals(resumeInfoOpt.value)){//开始工作日期
                    selectWorkingDate();
                } else if("jobstatus".equals(resumeInfoOpt.value)){//求职状态
                    selectJobStatus();
                } else if("city".equals(resumeInfoOpt.value)){//城市
                    showSelectCityPicker();
                }
                else {
                    // Any unmatched key goes to the text-edit activity. onActivityResult only
                    // stores name/realName, phone, email, idNumber, employer and national/nation,
                    // so edits to other keys are discarded.
                    editInput(resumeInfoOpt);
                }
            }
        });

        mBinding.recyclerView.setAdapter(studentInfoAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        //选项下方的分割线
        mBinding.recyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(getActivity(),false,false));
        // Fills the rows from editInfo for the first display.
        data2View();
    }
    
    /**
     * Copies editInfo into each row's inputValue by key and sets its hint, then refreshes the
     * whole list. Empty or null strings become "". jobstatus is concatenated, so a status of 2
     * becomes "2". One try wraps the whole loop, so an exception stops the remaining rows from
     * being filled, but notifyDataSetChanged still runs.
     */
    void data2View(){
        //显示结果
        int colorGray =  Color.parseColor("#999999");
        // This colour is used only for the hint on the avatar and realPhoto rows; every other row
        // uses colorGray.
        int colorRed =  Color.parseColor("#c5d595");
        try {
            for (ResumeInfoOpt resumeInfoOpt : resumeInfoOpts) {
                String resumeInfoOptValue = resumeInfoOpt.value;
                if (resumeInfoOptValue.equals("avatar")) {
                    resumeInfoOpt.inputValue = TextUtils.isEmpty(editInfo.realPhoto) ? "" : editInfo.realPhoto;
                }
                else if (resumeInfoOptValue.equals("realPhoto")) {
                    resumeInfoOpt.inputValue = TextUtils.isEmpty(editInfo.realPhoto) ? "" : editInfo.realPhoto;
                }
                else if (resumeInfoOptValue.equals("name") || resumeInfoOptValue.equals("realName")) {
                    resumeInfoOpt.inputValue = TextUtils.isEmpty(editInfo.realName) ? "" : editInfo.realName;
                } else if (resumeInfoOptValue.equals("gender")) {
                    resumeInfoOpt.inputValue = TextUtils.isEmpty(editInfo.gender) ? "" : editInfo.gender;
                } else if (resumeInfoOptValue.equals("phone")) {
                    resumeInfoOpt.inputValue = TextUtils.isEmpty(editInfo.phone) ? "" : editInfo.phone;
                } else if (resumeInfoOptValue.equals("jobstatus")) {
                    resumeInfoOpt.inputValue = "" + editInfo.jobstatus;
                } else if (resumeInfoOptValue.equals("birthday")) {
                    resumeInfoOpt.inputValue = TextUtils.isEmpty(editInfo.birthday) ? "" : editInfo.birthday;
                } else if (resumeInfoOptValue.equals("email")) {
                    resumeInfoOpt.inputValue = TextUtils.isEmpty(editInfo.email) ? "" : editInfo.email;
                } else if (resumeInfoOptValue.equals("idNumber")) {
                    resumeInfoOpt.inputValue = TextUtils.isEmpty(editInfo.idNumber) ? "" : editInfo.idNumber;
                } else if (resumeInfoOptValue.equals("employer")) {
                    resumeInfoOpt.inputValue = TextUtils.isEmpty(editInfo.employer) ? "" : editInfo.employer;
                } else if (resumeInfoOptValue.equals("beginWork")) {
                    resumeInfoOpt.inputValue = TextUtils.isEmpty(editInfo.beginWork) ? "" : editInfo.beginWork;
                } else if (resumeInfoOptValue.equals("city")) {
                    resumeInfoOpt.inputValue = CourseStudentInfo.getCityLabel(editInfo);
                } else if (resumeInfoOptValue.equals("national")||resumeInfoOptValue.equals("nation")) {
                    resumeInfoOpt.inputValue = TextUtils.isEmpty(editInfo.nation) ? "" : editInfo.nation;
                }
                // Every row gets a "请输入" plus label hint first, and the photo rows then overwrite
                // it with their own fixed text.
                resumeInfoOpt.inputHint = "请输入" + resumeInfoOpt.label;

                if ("avatar".equals(resumeInfoOptValue)||"realPhoto".equals(resumeInfoOptValue)) {
                    resumeInfoOpt.inputHintColor = colorRed;
                    resumeInfoOpt.inputHint = "真实照片更容易提升求职成功率";
                } else
                    resumeInfoOpt.inputHintColor = colorGray;
            }
        }
        catch (Exception e)
        {e.printStackTrace();}
        // The refresh sits outside the try, so the list redraws even when filling the rows failed
        // part way.
        studentInfoAdapter.notifyDataSetChanged();
    }
    
    //选择图片 **********************************************************************************************
    LocalMedia lastSelect = null;
    /**
     * The picker works on a new empty list, and its results arrive through
     * onResultCallbackListener.
     */
    public void selectImg() {
        ArrayList<LocalMedia> arrayList = new ArrayList<>();
        PictureSelectorHelper.getInstance().singleSelectForCrop(getActivity(), true, 3, 4, false,
                onResultCallbackListener, arrayList);
    }

    OnResultCallbackListener<LocalMedia> onResultCallbackListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // Selections that are null or empty are ignored and nothing is uploaded.
            if (result == null || result.size() == 0)
                return;
            List<String> selectedImgPathList = new ArrayList<>();
            // Only the first item with a non-empty path is kept in lastSelect and uploaded; the
            // break stops the loop, so selectedImgPathList never holds more than that one path.
            for (LocalMedia localMedia : result) {
                String img_path = PictureSelectorHelper.getPath(localMedia);
                if (!TextUtils.isEmpty(img_path)) {
                    lastSelect = localMedia;
                    selectedImgPathList.add(img_path);
                    UploadImg(selectedImgPathList.get(0));
                    break;
                }
            }
        }

        @Override
        public void onCancel() {

        }
    };
    
    /**
     * Shows the loading indicator before starting the upload, and both the success and failure
     * callbacks close it. Progress and list callbacks do nothing here.
     */
    void UploadImg(final String imgPath) {
        UploadTask uploadTask = UploadTask.UploadTempTask(imgPath, null);
        showLoading();
        AliOSSUtil.uploadSingleFile_ASync(uploadTask, new UploadTaskListener<UploadTask>() {
            @Override
            public void onTaskListStart(List<UploadTask> tasksList) {
            }

            @Override
            public void onSingleTaskStart(UploadTask uploadTask) {
            }

            @Override
            public void onSingleTaskProgress(UploadTask uploadTask) {
            }

            @Override
            public void onSingleTaskSuccess(final UploadTask uploadTask) {
                doTask(new Runnable() {
                    @Override
                    public void run() {
                        closeLoading();
                            // Stores the remote URL rather than the local path, so data2View shows
                            // the uploaded image for both photo keys.
                            editInfo.realPhoto = uploadTask.remoteUrl;
                            data2View();
                    }
                });
            }

            @Override
            public void onSingleTaskFail(final UploadTask uploadTask) {
                doTask(new Runnable() {
                    @Override
                    public void run() {
                        closeLoading();
                        ToastUtils.showToast("文件上传失败！");
                    }
                });
            }

            @Override
            public void onTaskListFinished(List<UploadTask> tasksList, boolean hasUploadFail) {
            }
        },"");
    }

    //选择性别
    void selectGender(){
        // The picker is preselected with the current gender value, and the chosen dictValue is
        // stored as is.
        List<DictData> dictDataList = DictData.getDefaultSexForSelect(false);

        ComUtil.showSingleDictDataPick(getActivity(), "选择性别", dictDataList, editInfo.gender, new ComCallBack<DictData>() {
            @Override
            public boolean onComBackForResult(boolean okOrCancel, DictData backResult) {
                editInfo.gender = backResult.dictValue;
                data2View();
                return false;
            }
        });
    }

    //选择生日
    void selectBirthday(){
        // date stays null when no birthday is stored. A stored "1995-03-08" is parsed with the
        // same pattern that the callback uses to format the result, so the value round-trips.
        Date date = null;
        if(!TextUtils.isEmpty(editInfo.birthday))
            date = DateUtil.string2Date(editInfo.birthday,"yyyy-MM-dd");
        ComUtil.datePick(getActivity(), date,0, -1, new ComCallBack<Date>() {
            @Override
            public boolean onComBackForResult(boolean okOrCancel, Date backResult) {
                String timeStr = DateUtil.timeStamp2DateStr(backResult.getTime(), "yyyy-MM-dd");
                editInfo.birthday = timeStr;
                data2View();
                return false;
            }
        });
    }
    //选择从业日期
    void selectWorkingDate(){
        // Same flow as selectBirthday but at month precision: a picked date is stored as, for
        // example, "2018-06", and parsed back with "yyyy-MM".
        Date date = null;
        if(!TextUtils.isEmpty(editInfo.beginWork))
            date = DateUtil.string2Date(editInfo.beginWork,"yyyy-MM");
        ComUtil.datePick(getActivity(), date,1, -1, new ComCallBack<Date>() {
            @Override
            public boolean onComBackForResult(boolean okOrCancel, Date backResult) {
                String timeStr = DateUtil.timeStamp2DateStr(backResult.getTime(), "yyyy-MM");
                editInfo.beginWork = timeStr;
                data2View();
                return false;
            }
        });
    }

    //选择求职状态
    void selectJobStatus(){
        // The status options come from the "sys_resume_status" dictionary. The current value is
        // passed as ""+jobstatus so that it can match the string dictValue entries.
        List<DictData> dictDataList = DictData.getDictList(ApplicationProxy.getSelfApplication(),"sys_resume_status",true);
        ComUtil.showSingleDictDataPick(getActivity(), "选择求职状态", dictDataList, ""+editInfo.jobstatus, new ComCallBack<DictData>() {
            @Override
            public boolean onComBackForResult(boolean okOrCancel, final DictData dictData1) {
                // Choosing a label that contains "暂不考虑" needs an extra confirmation; jobstatus
                // changes only if the user confirms. Any other choice is stored at once.
                if(dictData1.dictLabel.contains("暂不考虑")){
                    showConfirmDialog("选择暂不考虑后,简历将进入静默状态,亦不会给招聘方推荐您的简历.确认继续?", false, new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean okOrCancel, String backResult) {
                            if(okOrCancel){
                                // dictValue is parsed as an integer, so a non-numeric value would
                                // throw NumberFormatException here.
                                editInfo.jobstatus = Integer.parseInt(dictData1.dictValue);
                                data2View();
                            }
                            return false;
                        }
                    },"确定","取消");
                }  else {
                    editInfo.jobstatus = Integer.parseInt(dictData1.dictValue);
                    data2View();
                }
                return false;
            }
        });
    }

    /**
     * Sends the row's key as "flag" and uses editInfo_flag as the request code. onActivityResult
     * relies on the activity returning the same "flag" together with the edited text under
     * "nickName". Empty input is allowed only for rows that are not required, and input is capped
     * at 30 characters.
     */
    void editInput(ResumeInfoOpt resumeInfoOpt) {
        ARouter.getInstance().build("/common/editRemark_activity")
                .withString("nickName", resumeInfoOpt.inputValue)
                .withString("flag", resumeInfoOpt.value)
                .withBoolean("enableEmpty", !resumeInfoOpt.isRequired)
                .withString("hint", resumeInfoOpt.inputHint)
                .withInt("maxLength", 30)
                .withString("tips", "")
                .withString("title", "编辑信息").navigation(getActivity(), editInfo_flag);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed edits leave editInfo untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == editInfo_flag) {
            try {
                // A null data intent or a missing flag throws inside the try and is only logged,
                // leaving editInfo unchanged. For example, flag "nation" writes nickName into
                // editInfo.nation.
                String flagStr = data.getStringExtra("flag");

                if (flagStr.equals("name")||flagStr.equals("realName")) {
                    editInfo.realName = data.getStringExtra("nickName");
                } else if (flagStr.equals("phone")) {
                    editInfo.phone = data.getStringExtra("nickName");
                } else if (flagStr.equals("email")) {
                    editInfo.email = data.getStringExtra("nickName");
                } else if (flagStr.equals("idNumber")) {
                    editInfo.idNumber = data.getStringExtra("nickName");
                } else if (flagStr.equals("employer")) {
                    editInfo.employer = data.getStringExtra("nickName");
                } else if (flagStr.equals("national")||flagStr.equals("nation")) {
                    editInfo.nation = data.getStringExtra("nickName");
                }
                // Refreshes after any recognised or unrecognised flag, so the list always redraws
                // after a successful result.
                data2View();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return;
    }




    @Override
    public void onClick(View v) {

    }


    //选择城市 **********************************************************************************************
    void showSelectCityPicker(){
        // editInfo.city is stored as "province-city"; "河南-郑州" splits into province 河南 and city 郑州
        // with an empty county. A null city or a value with fewer than two parts throws and falls
        // back to the fixed default shown below.
        String province,city,county;
        try {
            String[] items = editInfo.city.split("-");
            province = items[0]; city = items[1]; county="";
        } catch (Exception e) {
            e.printStackTrace();
            province="河南"; city="郑州"; county="中原区";
        }
        AddressPicker picker = new AddressPicker(getActivity());
        // Reads addresses from district.json and maps every code field to "name", so
        // setDefaultValue can preselect entries by name.
        picker.setAddressMode("district.json", 1, new AddressJsonParser.Builder()
                .provinceCodeField("name")
                .provinceNameField("name")
                .provinceChildField("child")
                .cityCodeField("name")
                .cityNameField("name").cityChildField("child")
                .countyCodeField("name")
                .countyNameField("name")
                .build());
        picker.setDefaultValue(province, city, county);
        picker.setOnAddressPickedListener(new OnAddressPickedListener() {
            @Override
            public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                // The county is dropped on purpose, and the stored value keeps the "province-city"
                // form that the split above expects.
                editInfo.city = province.getName()+"-"+city.getName();
                data2View();
            }
        });
        picker.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
