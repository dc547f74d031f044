/*
 * Renders one paper setting as a card and handles its submissions. The setting arrives through the
 * arguments or later through setPaperSetting, is held in a LiveData, and each change rebuilds the
 * card through initViewForData. The card takes one of three layouts chosen by settingType: a list
 * of check links, a title form, or a file upload form with an optional template download. File
 * picking and template downloads are delegated to the parent EduBYSJFragment; a picked file comes
 * back through onSelectFile, passes a rename dialog, is uploaded by AliOSSUtil, and its remote URL
 * or a typed title is posted by uploadData. After a post the parent refreshes its list, and
 * changed data flows back into this card through setPaperSetting.
 */
package com.ixrerio.moduleedu.activity.myclass;

import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.common.PageSkipUtil;
import com.ixrerio.modulecommon.common.TextLabel;
import com.ixrerio.modulecommon.job.RenameDialog;
import com.ixrerio.modulecommon.upload.AliOSSUtil;
import com.ixrerio.modulecommon.upload.UploadTask;
import com.ixrerio.modulecommon.upload.UploadTaskListener;
import com.ixrerio.modulecommon.user.MxClassMainInfo;
import com.ixrerio.modulecommon.user.PaperSetting;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.FileTool;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduleedu.R;
import com.ixrerio.moduleedu.databinding.FragmentEduBysjItemBinding;
import com.ixrerio.moduleedu.databinding.LayoutEduBysjBysjBinding;
import com.ixrerio.moduleedu.databinding.LayoutEduBysjCcrkBinding;
import com.ixrerio.moduleedu.databinding.LayoutEduBysjMtbgBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EduBysjItemFragment extends BaseFragment<FragmentEduBysjItemBinding> implements View.OnClickListener {
    /**
     * The setting currently shown; only the LiveData observer assigns it, so it stays null until
     * the first onChanged.
     */
    PaperSetting paperSetting;
    MxClassMainInfo mxClassMainInfo;

    /**
     * Both objects go into the arguments under "data" and "mxClassMainInfo", which onCreate reads
     * back.
     */
    public static EduBysjItemFragment newInstance(PaperSetting paperSetting, MxClassMainInfo mxClassMainInfo) {
        EduBysjItemFragment fragment = new EduBysjItemFragment();
        Bundle bundle = new Bundle();
        ComUtil.saveDataToArgsWithOutParcelable(bundle, "data", paperSetting);
        ComUtil.saveDataToArgsWithOutParcelable(bundle, "mxClassMainInfo", mxClassMainInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edu_bysj_item;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mxClassMainInfo = ComUtil.getDataFromArgsOutParcelable(getBuildBygetArguments(), "mxClassMainInfo", MxClassMainInfo.class);
        // The value is set before any view exists; the observer added in initRootView still
        // receives it because LiveData delivers the current value to a newly active observer.
        dataMutableLiveData.setValue(ComUtil.getDataFromArgsOutParcelable(getBuildBygetArguments(), "data", PaperSetting.class));
    }

    /**
     * Lives with the fragment instance, so after the view is recreated the current setting is
     * delivered again to the new view's observer.
     */
    MutableLiveData<PaperSetting> dataMutableLiveData = new MutableLiveData<>();

    public void setPaperSetting(PaperSetting newData) {
        if (newData == null) {
            return;
        }
        // Compares by Gson JSON, so content equal to what is held is ignored and the card is not
        // rebuilt; when nothing is held yet the new value is always set.
        if (newData != null && dataMutableLiveData != null && dataMutableLiveData.getValue() != null &&
                GsonUtils.javaObject2String(newData).equals(GsonUtils.javaObject2String(dataMutableLiveData.getValue())))
            return;

        ComUtil.logd("刷新数据");
        dataMutableLiveData.setValue(newData);
    }

    @Override
    public void initRootView(Bundle savedInstanceState) {
        super.initRootView(savedInstanceState);
        // Tied to the view lifecycle, so updates made while no view exists are shown once a view
        // observes again.
        dataMutableLiveData.observe(getViewLifecycleOwner(), new Observer<PaperSetting>() {
            @Override
            public void onChanged(PaperSetting data) {
                paperSetting = data;
                initViewForData();
            }
        });
    }

    void initViewForData() {
        // The header shows the setting's label, its task date range and its label image.
        MyEduCInfoFragment.initPlate(mBinding.container, paperSetting.settingTypeLabel
                , false, PaperSetting.getTaskDateRange(paperSetting), null, paperSetting.settingTypeLabelImg);
        // "CHECK_ENTRY" selects the check list, "PAPER_TITLE" the title form, and any other type
        // the upload form; each sub-layout is inflated and attached to the container only once and
        // then refilled on later updates.
        if (paperSetting.settingType.equals("CHECK_ENTRY")) {
            //查重入口
            if (ccrkBinding == null)
                ccrkBinding = LayoutEduBysjCcrkBinding.inflate(getLayoutInflater(), mBinding.container, true);
            initViewForCCRK();
        } else if (paperSetting.settingType.equals("PAPER_TITLE")) {
            //名称保存
            if (mtbgBinding == null)
                mtbgBinding = LayoutEduBysjMtbgBinding.inflate(getLayoutInflater(), mBinding.container, true);
            initViewForMTBG();
        } else {
            //毕业论文
            if (bysjPlate == null)
                bysjPlate = LayoutEduBysjBysjBinding.inflate(getLayoutInflater(), mBinding.container, true);
            initViewForBYSJ();

        }
    }

    LayoutEduBysjCcrkBinding ccrkBinding;

    void initViewForCCRK() {

        RecyclerView ccrkPlate = ccrkBinding.ccrkPlate;
        // A new adapter is built on every data change from checkEntryList; a click opens the
        // browser at the clicked entry's recheckUrl.
        CCRKListAdapter adapter = new CCRKListAdapter();
        adapter.setList(paperSetting.checkEntryList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                PageSkipUtil.startBrowser(getActivity(), paperSetting.checkEntryList.get(position).recheckUrl);
            }
        });
        ccrkPlate.setAdapter(adapter);
        ccrkPlate.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This method runs on every data change, so the count check stops the divider decoration
        // from being added more than once.
        if (ccrkPlate.getItemDecorationCount() == 0)
            ccrkPlate.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(getActivity(), false, false));
    }

    LayoutEduBysjMtbgBinding mtbgBinding;

    void initViewForMTBG() {
        MyEduCInfoFragment.initSubPlateTitle(mtbgBinding.demandContainer, String.format("%s要求", paperSetting.settingTypeLabel),
                "", false, null);
        // The requirement text is rendered as HTML.
        mtbgBinding.demand.setText(Html.fromHtml(paperSetting.paperDemand));

        MyEduCInfoFragment.initSubPlateTitle(mtbgBinding.formContainer, String.format("%s", paperSetting.settingTypeLabel),
                PaperSetting.getTaskDateRange(paperSetting), false, null);

        mtbgBinding.input.setText(paperSetting.paperTitle);
        mtbgBinding.input.setHint(paperSetting.paperTitleHint);
        // INVISIBLE rather than GONE keeps the button's space in the layout when submitting is not
        // allowed.
        if (PaperSetting.isBtnEnable(paperSetting)) {
            mtbgBinding.inputSubmit.setVisibility(View.VISIBLE);
            mtbgBinding.inputSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty title shows the setting's hint as a toast instead of submitting.
                    if (ComUtil.textViewEmpty(mtbgBinding.input)) {
                        ToastUtils.showToast(paperSetting.paperTitleHint);
                        return;
                    }
                    // Passing an empty upload content means uploadData sends only paperTitle.
                    uploadData("", ComUtil.getText(mtbgBinding.input));
                }
            });
        } else {
            mtbgBinding.inputSubmit.setVisibility(View.INVISIBLE);
        }
        TextLabel paperStatusLabel = PaperSetting.getPaperStatusLabel(paperSetting);
        mtbgBinding.applyStatus.setText(Html.fromHtml(paperStatusLabel.label));
        mtbgBinding.applyStatus.setTextColor(paperStatusLabel.textColor);
        // The status line is hidden whenever the computed label is empty.
        if (TextUtils.isEmpty(paperStatusLabel.label)) {
            mtbgBinding.applyStatus.setVisibility(View.GONE);
        } else {
            mtbgBinding.applyStatus.setVisibility(View.VISIBLE);
        }
    }

    LayoutEduBysjBysjBinding bysjPlate;

    void initViewForBYSJ() {
        if (!TextUtils.isEmpty(paperSetting.paperTemplate)) {
            bysjPlate.templateContainer.setVisibility(View.VISIBLE);
            MyEduCInfoFragment.initSubPlateTitle(bysjPlate.templateContainer, String.format("%s模板", paperSetting.settingTypeLabel),
                    "", false, null);
            bysjPlate.templateFileName.setText(PaperSetting.getTemplateFileNameLabel(paperSetting));
            bysjPlate.templateDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener reads the paperSetting field when clicked, so the template is
                    // checked again against the latest data before the parent downloads it.
                    if (!TextUtils.isEmpty(paperSetting.paperTemplate) && getParentFragment() != null && getParentFragment() instanceof EduBYSJFragment) {
                        ((EduBYSJFragment) getParentFragment()).downLoadItem(paperSetting.paperTemplate);
                    }
                }
            });
        } else {
            bysjPlate.templateContainer.setVisibility(View.GONE);
        }
        MyEduCInfoFragment.initSubPlateTitle(bysjPlate.demandContainer, String.format("%s要求", paperSetting.settingTypeLabel),
                "", false, null);
        bysjPlate.demand.setText(Html.fromHtml(paperSetting.paperDemand));

        MyEduCInfoFragment.initSubPlateTitle(bysjPlate.formContainer, String.format("%s", paperSetting.settingTypeLabel),
                PaperSetting.getTaskDateRange(paperSetting), false, null);


        // With nothing uploaded yet the empty form is shown; otherwise the uploaded file name and
        // its status are shown. Both forms start picking through the parent, whose
        // onActivityResult later calls onSelectFile here.
        if (TextUtils.isEmpty(paperSetting.paperUploadContent)) {
            bysjPlate.formNoEmpty.setVisibility(View.GONE);
            bysjPlate.formEmpty.setVisibility(View.VISIBLE);
            bysjPlate.fileUpload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getParentFragment() != null && getParentFragment() instanceof EduBYSJFragment) {
                        ((EduBYSJFragment) getParentFragment()).gotoSelectFile(paperSetting);
                    }
                }
            });
        } else {
            bysjPlate.formEmpty.setVisibility(View.GONE);
            bysjPlate.formNoEmpty.setVisibility(View.VISIBLE);
            bysjPlate.fileUpload1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getParentFragment() != null && getParentFragment() instanceof EduBYSJFragment) {
                        ((EduBYSJFragment) getParentFragment()).gotoSelectFile(paperSetting);
                    }
                }
            });

            // The displayed name is derived from the uploaded content's URL.
            String fileNameByUrl = ComUtil.getFileNameByUrl(paperSetting.paperUploadContent);
            bysjPlate.uploadFileName.setText(fileNameByUrl);
            TextLabel paperStatusLabel = PaperSetting.getPaperStatusLabel(paperSetting);
            bysjPlate.applyStatus.setText(Html.fromHtml(paperStatusLabel.label));
            bysjPlate.applyStatus.setTextColor(paperStatusLabel.textColor);
            if (TextUtils.isEmpty(paperStatusLabel.label)) {
                bysjPlate.applyStatus.setVisibility(View.GONE);
            } else {
                bysjPlate.applyStatus.setVisibility(View.VISIBLE);
            }
        }
    }

    public void onSelectFile(Uri uri, String fileName) {
        // The MIME type comes from the file name's extension; when none is found a toast is shown
        // and the flow stops before the rename dialog.
        String mimeTypeStr = FileTool.getMimeTypeStr(fileName);
        if (TextUtils.isEmpty(mimeTypeStr)) {
            ToastUtils.showToast("文件扩展名为空!");
            return;
        }
        // The dialog gets the setting's file name tips and the MIME type, and the name it returns
        // in data is used for the upload.
        RenameDialog.showDialog(getActivity(), new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean success, String data) {
                uploadFile(uri, data);
                return false;
            }
        }, PaperSetting.fileNameTips(paperSetting), mimeTypeStr);
    }

    void uploadFile(Uri uri, String fileName) {
        showLoading();
        // Only a single file is uploaded, so the per-task callbacks decide the outcome and the
        // list callbacks do nothing.
        AliOSSUtil.uploadSingleFile_ASync(uri, new UploadTaskListener<UploadTask>() {
            @Override
            public void onTaskListStart(@NonNull List<UploadTask> task) {

            }

            @Override
            public void onTaskListFinished(@NonNull List<UploadTask> task, boolean isAllSuccess) {
            }

            @Override
            public void onSingleTaskStart(@NonNull UploadTask task) {

            }

            @Override
            public void onSingleTaskProgress(@NonNull UploadTask task) {

            }

            @Override
            public void onSingleTaskFail(@NonNull UploadTask task) {
                doTask(new Runnable() {
                    @Override
                    public void run() {
                        closeLoading();
                        ToastUtils.showToast("文件上传失败！");
                    }
                });
            }

            @Override
            public void onSingleTaskSuccess(@NonNull UploadTask task) {
                closeLoading();
                // On success the stored remote URL is sent with an empty title, so the post
                // carries only paperUploadContent.
                doTask(new Runnable() {
                    @Override
                    public void run() {
                        uploadData(task.remoteUrl, "");
                    }
                });
            }
        }, fileName);
    }

    /**
     * id takes studentScoreId and settingId the setting's own id; the two optional fields are
     * added only when non-empty, so each caller sends exactly one of them.
     */
    void uploadData(String paperUploadContent, String paperTitle) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", paperSetting.studentScoreId);
        map.put("courseDictId", paperSetting.courseDictId);
        map.put("courseWithTeachingId", paperSetting.courseWithTeachingId);
        map.put("settingType", paperSetting.settingType);
        map.put("settingId", paperSetting.id);
        if (!TextUtils.isEmpty(paperUploadContent))
            map.put("paperUploadContent", paperUploadContent);
        if (!TextUtils.isEmpty(paperTitle))
            map.put("paperTitle", paperTitle);

        // Observed with the fragment itself rather than its view; any result, whatever its value,
        // triggers refreshData.
        EduViewModel.getInstance((BaseActivity) getActivity()).uploadClassPracticeUrl(map).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                refreshData();
            }
        });
    }

    /**
     * The parent's refresh refetches the list and, when it changed, pushes the new setting back
     * through setPaperSetting, which rebuilds this card.
     */
    void refreshData() {
        if (getParentFragment() != null && getParentFragment() instanceof EduBYSJFragment) {
            ((EduBYSJFragment) getParentFragment()).refresh();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}
