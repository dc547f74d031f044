/*
 * Lets the user edit a resume's basic information, one row per field. `showFragment` passes the
 * resume object, a mode string and the field options in as arguments, which `onCreate` reads.
 * `initView` removes the phone and province rows, binds the rest to a RecyclerView and sends each
 * tap, by the option's value, to a picker (photo crop and upload, gender, dates, job status, city)
 * or to a routed text-edit screen whose reply returns through `onActivityResult`. Every path
 * writes into the shared `editInfo` and then calls `data2View`, which copies the fields back into
 * the rows. The host finds the fragment with `getFragment` and reads the result with
 * `tryCollectionData`.
 */
package com.ixrerio.modulecommon.resume;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.ixrerio.modulecommon.resume.model.ResumeBaseInfo;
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

public class ResumeBaseInfoEditFragment extends BaseFragment<FragmentResumeBaseinfoBinding> implements View.OnClickListener {
    /**
     * Serves as both the transaction tag in `showFragment` and the lookup key in `getFragment`, so
     * the two must stay the same string.
     */
    public static final String tag = "基本信息";

    /**
     * Uses `replace`, so any fragment already in the container is removed. `commit` only schedules
     * the transaction, so a `getFragment` call made straight after may not yet find the new
     * instance.
     */
    public static void showFragment(FragmentManager fragmentManager, int container, String flag
            , ResumeBaseInfo editInfo
            , ArrayList<ResumeInfoOpt> resumeInfoOpts) {
        ResumeBaseInfoEditFragment fragment = new ResumeBaseInfoEditFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mode", flag);
        bundle.putParcelableArrayList("resumeInfoOpts", resumeInfoOpts);
        bundle.putParcelable("data", editInfo);
        fragment.setArguments(bundle);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(container, fragment, tag);
        transaction.commit();
    }


    /**
     * Returns null both when nothing carries the tag and when the tagged fragment is of another
     * type.
     */
    public static ResumeBaseInfoEditFragment getFragment(FragmentManager fragmentManager) {
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) return null;
        if (fragment instanceof ResumeBaseInfoEditFragment) {
            ResumeBaseInfoEditFragment AddFragment = (ResumeBaseInfoEditFragment) fragment;
            return AddFragment;
        }
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_resume_baseinfo;
    }


    /**
     * Holds the one resume object that every picker, the upload callback and `onActivityResult`
     * write into. `tryCollectionData` returns this same instance.
     */
    ResumeBaseInfo editInfo;
    String modeFlag;
    /**
     * The adapter gets true only when the mode equals this string exactly; any other mode,
     * including the default, counts as the common mode.
     */
    public static String Resume_CLASS_INFO = "班级简历模式";
    public static String Resume_commom_INFO = "通用简历模式";


    /**
     * The request code sent by `editInput` and matched in `onActivityResult`.
     */
    public static final int editInfo_flag = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When no mode was passed, it falls back to the common mode.
        modeFlag = getBuildBygetArguments().getString("mode", Resume_commom_INFO);
        editInfo = getBuildBygetArguments().getParcelable("data");
        // Turning null into an empty string keeps the `split("-")` in `showSelectCityPicker` from
        // failing on null. An empty city gives the array [""], so reading `s[1]` throws and the
        // picker falls back to its default place.
        if (editInfo.city == null) editInfo.city = "";
        if (editInfo.province == null) editInfo.province = "";
        // This may still be null here; `initView` substitutes the default options in that case.
        resumeInfoOpts = getBuildBygetArguments().getParcelableArrayList("resumeInfoOpts");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Checks completeness against the filtered option list, which by then has no phone or province
     * entries. On failure it shows a toast and returns a new empty object rather than null.
     */
    public ResumeBaseInfo tryCollectionData() {
        if (ResumeBaseInfo.isComplete(editInfo, resumeInfoOpts)) {
            return editInfo;
        } else {
            ToastUtils.showToast("基本信息待完善！");
            return new ResumeBaseInfo();
        }
    }

    private void initView() {

        // An empty or missing list is replaced with the default options before filtering, so the
        // adapter always has rows to bind.
        if (resumeInfoOpts == null || resumeInfoOpts.size() == 0) resumeInfoOpts = ResumeInfoOpt.getDefaultResumeInfoOpts();
        // Removing through the iterator avoids a `ConcurrentModificationException`. Each option's
        // value must be non-null, because `equals` is called on it.
        Iterator<ResumeInfoOpt> iterator = resumeInfoOpts.iterator();
        while (iterator.hasNext()) {
            ResumeInfoOpt opt = iterator.next();
            if(opt.value.equals("phone")){
                iterator.remove();//使用迭代器的删除方法删除
            }else if(opt.value.equals("province")){
                iterator.remove();//使用迭代器的删除方法删除
            }
        }

        // The adapter is given this same list, so the position in the click handler indexes
        // `resumeInfoOpts` directly, and any in-place change shows up in the adapter.
        resumeBaseInfoAdapter = new ResumeBaseInfoAdapter(resumeInfoOpts, modeFlag.equals(Resume_CLASS_INFO));
        resumeBaseInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                ResumeInfoOpt resumeInfoOpt = resumeInfoOpts.get(position);
                if ("avatar".equals(resumeInfoOpt.value)) {
                    selectImg();
                } else if ("gender".equals(resumeInfoOpt.value)) {
                    selectGender();
                } else if ("birthday".equals(resumeInfoOpt.value)) {
                    selectBirthday();
                } else if ("beginWork".equals(resumeInfoOpt.value)) {
                    selectWorkingDate();
                } else if ("jobstatus".equals(resumeInfoOpt.value)) {
                    selectJobStatus();
                } else if ("city".equals(resumeInfoOpt.value)) {
                    showSelectCityPicker();
                } else {
                    // Any value with no picker of its own (name, email, idNumber, employer,
                    // national and so on) goes to the free-text editor.
                    editInput(resumeInfoOpt);
                }

            }
        });
        mBinding.recyclerView.setAdapter(resumeBaseInfoAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(getActivity(), false, false));
        data2View();
    }

    /**
     * Rebuilds every row's value, hint and hint color from `editInfo`. It is called after each
     * edit, so rows always mirror the object.
     */
    void data2View() {
        int pescolor = Color.parseColor("#BCBCBC");
        int excolor = Color.parseColor("#c5d595");
        // An exception stops the loop part way, leaving later rows stale, but
        // `notifyDataSetChanged` still runs.
        try {
            for (ResumeInfoOpt r : resumeInfoOpts) {
                String flag = r.value;
                if (flag.equals("avatar")) {//头像
                    r.inputValue = TextUtils.isEmpty(editInfo.avatar) ? "" : editInfo.avatar;
                } else if (flag.equals("name")) {//姓名
                    r.inputValue = TextUtils.isEmpty(editInfo.name) ? "" : editInfo.name;
                } else if (flag.equals("gender")) {//性别
                    r.inputValue = TextUtils.isEmpty(editInfo.gender) ? "" : editInfo.gender;
                } else if (flag.equals("phone")) {//手机号
                    r.inputValue = TextUtils.isEmpty(editInfo.phone) ? "" : editInfo.phone;
                } else if (flag.equals("jobstatus")) {//求职状态
                    // Concatenation turns the number into text, so a `jobstatus` of 2 shows as "2"
                    // and this row is never empty.
                    r.inputValue = "" + editInfo.jobstatus;
                } else if (flag.equals("birthday")) {//出生年月
                    r.inputValue = TextUtils.isEmpty(editInfo.birthday) ? "" : editInfo.birthday;
                } else if (flag.equals("email")) {//电子邮箱
                    r.inputValue = TextUtils.isEmpty(editInfo.email) ? "" : editInfo.email;
                } else if (flag.equals("idNumber")) {//身份证号
                    r.inputValue = TextUtils.isEmpty(editInfo.idNumber) ? "" : editInfo.idNumber;
                } else if (flag.equals("employer")) {//就职方
                    r.inputValue = TextUtils.isEmpty(editInfo.employer) ? "" : editInfo.employer;
                } else if (flag.equals("beginWork")) {//参加工作时间
                    r.inputValue = TextUtils.isEmpty(editInfo.beginWork) ? "" : editInfo.beginWork;
                } else if (flag.equals("city")) {//所在城市
                    r.inputValue = ResumeBaseInfo.getCityLabel(editInfo);
                } else if (flag.equals("national")) { //民族
                    r.inputValue = TextUtils.isEmpty(editInfo.national) ? "" : editInfo.national;
                }
                // Each row gets the hint "请输入" followed by its label, for example "请输入姓名". The
                // avatar row then replaces this with its own hint and color.
                r.inputHint = "请输入" + r.label;
                if ("avatar".equals(flag)) {
                    r.inputHint = "真实照片更容易提升求职成功率";
                    r.inputHintColor = excolor;

                } else {
                    r.inputHintColor = pescolor;

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        resumeBaseInfoAdapter.notifyDataSetChanged();
    }

    //选择头像------------------------
    public void selectImg() {
        // A new empty list is passed each time, so the selector opens with nothing preselected.
        ArrayList<LocalMedia> selectedList = new ArrayList<>();
        PictureSelectorHelper.getInstance().singleSelectForCrop(getActivity(), true, 3, 4, false, onResultCallbackListener, selectedList);
    }


    /**
     * Remembers the chosen media item; the upload itself uses only the path taken from it.
     */
    LocalMedia lastSelect = null;
    OnResultCallbackListener<LocalMedia> onResultCallbackListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            if (result != null && result.size() != 0) {
                List<String> ossPaths = new ArrayList<>();
                // Uploads the first item whose path is non-empty, and `break` makes sure only that
                // one is sent, so `ossPaths` never holds more than one entry.
                for (LocalMedia media : result) {
                    String path = PictureSelectorHelper.getPath(media);
                    if (!TextUtils.isEmpty(path)) {
                        lastSelect = media;
                        ossPaths.add(path);
                        UploadImg(ossPaths.get(0));
                        break;
                    }
                }
            }
        }

        @Override
        public void onCancel() {
        }
    };

    ResumeBaseInfoAdapter resumeBaseInfoAdapter;


    /**
     * The loading indicator is shown before the async upload, and both the success and failure
     * callbacks close it. A failed upload leaves the previous avatar in place.
     */
    void UploadImg(String imgPath) {
        UploadTask uploadTask = UploadTask.UploadTempTask(imgPath, null);
        showLoading();
        AliOSSUtil.uploadSingleFile_ASync(uploadTask, new UploadTaskListener<UploadTask>() {

            @Override
            public void onSingleTaskStart(UploadTask data) {

            }

            @Override
            public void onSingleTaskProgress(UploadTask data) {

            }

            @Override
            public void onSingleTaskSuccess(UploadTask data) {
                doTask(new Runnable() {
                    @Override
                    public void run() {
                        closeLoading();
                        // Stores the remote URL, not the local path, so the saved resume points at
                        // the uploaded file.
                        editInfo.avatar = data.remoteUrl;
                        data2View();
                    }
                });
            }

            @Override
            public void onSingleTaskFail(UploadTask data) {
                doTask(new Runnable() {
                    @Override
                    public void run() {
                        closeLoading();
                        ToastUtils.showToast("文件上传失败！");
                    }
                });
            }

            @Override
            public void onTaskListStart(List<UploadTask> data) {

            }

            @Override
            public void onTaskListFinished(List<UploadTask> data, boolean success) {

            }
        }, "");

    }

    void selectGender() {
        // The current gender is passed in so the picker can open on it; the chosen item's
        // `dictValue` replaces it.
        List<DictData> data = DictData.getDefaultSexForSelect(false);
        ComUtil.showSingleDictDataPick(getActivity(), "选择性别", data, editInfo.gender, new ComCallBack<DictData>() {
            @Override
            public boolean onComBackForResult(boolean success, DictData clickItem) {
                editInfo.gender = clickItem.dictValue;
                data2View();
                return false;
            }
        });
    }

    void selectBirthday() {
        Date currentDate = null;
        // With no stored birthday, `currentDate` stays null.
        if (!TextUtils.isEmpty(editInfo.birthday)) {
            currentDate = DateUtil.string2Date(editInfo.birthday,"yyyy-MM-dd");
        }
        ComUtil.datePick(getActivity(), currentDate, 0, -1, new ComCallBack<Date>() {
            @Override
            public boolean onComBackForResult(boolean success, Date clickItem) {
                // Parsing and writing both use `yyyy-MM-dd`, so a stored value can be read back
                // into the picker the next time it opens.
                String dateStr = DateUtil.timeStamp2DateStr(clickItem.getTime(), "yyyy-MM-dd");
                editInfo.birthday = dateStr;
                data2View();
                return false;
            }
        });
    }

    void selectWorkingDate() {
        Date currentDate = null;
        // The work start date is kept as `yyyy-MM`, so the day from the picker is dropped. The
        // parse format must match, or reopening the picker loses the stored value.
        if (!TextUtils.isEmpty(editInfo.beginWork)) {
            currentDate = DateUtil.string2Date(editInfo.beginWork,"yyyy-MM");
        }
        ComUtil.datePick(getActivity(), currentDate, 1, -1, new ComCallBack<Date>() {
            @Override
            public boolean onComBackForResult(boolean success, Date clickItem) {
                String dateStr = DateUtil.timeStamp2DateStr(clickItem.getTime(), "yyyy-MM");
                editInfo.beginWork = dateStr;
                data2View();
                return false;
            }
        });
    }

    void selectJobStatus() {

        // Job-status choices come from the dictionary keyed "sys_resume_status".
        List<DictData> preferencedata = DictData.getDictList(ApplicationProxy.getSelfApplication(), "sys_resume_status", true);

        ComUtil.showSingleDictDataPick(getActivity(), "选择求职状态", preferencedata, editInfo.jobstatus + "", new ComCallBack<DictData>() {
            @Override
            public boolean onComBackForResult(boolean success, DictData clickItem) {

                String str = clickItem.dictLabel;
                // A label containing "暂不考虑" needs confirmation first; `jobstatus` changes only if
                // the user confirms. Other labels are applied at once.
                if (str.contains("暂不考虑")) {
                    showConfirmDialog("选择暂不考虑后,简历将进入静默状态,亦不会给招聘方推荐您的简历.确认继续?", false, new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean isOK, String backResult) {
                            if (isOK) {
                                // `dictValue` must be an integer string, or `parseInt` throws a
                                // `NumberFormatException`.
                                editInfo.jobstatus = Integer.parseInt(clickItem.dictValue);
                                data2View();
                            }
                            return false;
                        }
                    }, "确定", "取消");

                } else {
                    editInfo.jobstatus = Integer.parseInt(clickItem.dictValue);
                    data2View();
                }

                return false;
            }
        });
    }

    /**
     * Sends the field key as "flag" so the reply can be matched to a field. Empty input is allowed
     * only for optional fields, and text is limited to 30 characters. The request starts from the
     * activity, so its result reaches this fragment only if the host activity passes it on.
     */
    void editInput(ResumeInfoOpt resumeInfoOpt) {
        ARouter.getInstance().build("/common/editRemark_activity")
                .withString("nickName", resumeInfoOpt.inputValue)
                .withString("flag", resumeInfoOpt.value)
                .withBoolean("enableEmpty", !resumeInfoOpt.isRequired)
                .withString("hint", resumeInfoOpt.inputHint)
                .withInt("maxLength", 30)
                .withString("tips", "")
                .withString("title", "编辑信息")
                .navigation(getActivity(), ResumeBaseInfoEditFragment.editInfo_flag);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed edits are ignored, leaving `editInfo` unchanged.
        if (resultCode != Activity.RESULT_OK) return;

        if (requestCode == ResumeBaseInfoEditFragment.editInfo_flag) {

            try {
                // The edited text comes back under "nickName" whatever the field. A flag with no
                // matching branch changes nothing but still refreshes the rows.
                String flag = data.getStringExtra("flag");
                if (flag.equals("name")) {
                    editInfo.name = data.getStringExtra("nickName");
                } else if (flag.equals("phone")) {
                    editInfo.phone = data.getStringExtra("nickName");
                } else if (flag.equals("email")) {
                    editInfo.email = data.getStringExtra("nickName");
                } else if (flag.equals("idNumber")) {
                    editInfo.idNumber = data.getStringExtra("nickName");
                } else if (flag.equals("employer")) {
                    editInfo.employer = data.getStringExtra("nickName");
                } else if (flag.equals("national")) {
                    editInfo.national = data.getStringExtra("nickName");
                }


                data2View();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    void showSelectCityPicker() {
        String province;
        String city;
        String distric;
        try {
            // The city is stored as "province-city". For example, "河南-郑州" splits into "河南" and
            // "郑州" to preselect the wheels. A value without a dash has no `s[1]`, so the catch
            // branch supplies the fixed default instead.
            String[] s = editInfo.city.split("-");
            province = s[0];
            city = s[1];
            distric = "";
        } catch (Exception e) {
            e.printStackTrace();
            province = "河南";
            city = "郑州";
            distric = "中原区";
        }
        AddressPicker picker = new AddressPicker(getActivity());
        // Every code field is mapped to "name", so entries in the JSON are identified by their
        // display names, matching the names saved in `editInfo.city`.
        AddressJsonParser parser = new AddressJsonParser.Builder()
                .provinceCodeField("name")
                .provinceNameField("name")
                .provinceChildField("child")
                .cityCodeField("name")
                .cityNameField("name")
                .cityChildField("child")
                .countyCodeField("name")
                .countyNameField("name")
                .build();

        // mode 1: province and city only
        picker.setAddressMode("district.json", 1, parser);

        picker.setDefaultValue(province, city, distric);

        picker.setOnAddressPickedListener(new OnAddressPickedListener() {
            @Override
            public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {

                // Writes back in the same "province-city" form that the split above expects; the
                // county is not kept.
                editInfo.city = province.getName() + "-" + city.getName();

                data2View();
            }


        });
        picker.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The one option list shared by the adapter, the click handler, `data2View` and
     * `tryCollectionData`. It is changed in place and never replaced after `initView`.
     */
    ArrayList<ResumeInfoOpt> resumeInfoOpts;
}
