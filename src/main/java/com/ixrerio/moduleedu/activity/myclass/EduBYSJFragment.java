/*
 * Shows a class's list of paper settings by hosting one child item fragment per setting, and
 * serves those children for file picking and downloads. The class info travels as JSON in the
 * arguments and is read back in onCreateView. initRootView either fetches the list through refresh
 * or rebuilds from the list already held. refresh queries the view model and hands changed results
 * to initView, which adds missing children tagged by setting id or pushes new data into existing
 * ones. A child's upload request goes through gotoSelectFile, which records the setting in
 * tempData; onActivityResult checks the picked file and forwards it to the child whose tag matches
 * that setting.
 */
package com.ixrerio.moduleedu.activity.myclass;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.http.DownLoadItem;
import com.ixrerio.modulecommon.http.DownloadListener;
import com.ixrerio.modulecommon.http.DownloadUtils;
import com.ixrerio.modulecommon.tbs.TBSUtil;
import com.ixrerio.modulecommon.user.MxClassMainInfo;
import com.ixrerio.modulecommon.user.PaperSetting;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.FileTool;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduleedu.R;
import com.ixrerio.moduleedu.databinding.FragmentEduBysjBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EduBYSJFragment extends BaseFragment<FragmentEduBysjBinding> {
    /**
     * Read from the "classInfo" argument; refresh needs its schoolId, majorId and grade, and
     * initView passes it to every new child.
     */
    MxClassMainInfo mxClassMainInfo;
    /**
     * Last accepted list, null until the first non-null result arrives; it lives on the fragment
     * instance, so a recreated view reuses it instead of refetching.
     */
    List<PaperSetting> paperSettings;
    /**
     * The setting whose upload opened the file picker; it is saved under "tempData" so
     * onActivityResult can still find the right child after the fragment is recreated.
     */
    PaperSetting tempData;

    /**
     * Stores the class info as a Gson string under "classInfo", the same key onCreateView reads it
     * back from.
     */
    public static EduBYSJFragment newInstance(MxClassMainInfo mxClassInfo) {
        EduBYSJFragment fragment = new EduBYSJFragment();
        Bundle bundle = new Bundle();
        bundle.putString("classInfo", GsonUtils.javaObject2String(mxClassInfo));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edu_bysj;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            mxClassMainInfo = ComUtil.getDataFromArgsOutParcelable(getArguments(), "classInfo", MxClassMainInfo.class);
            // savedInstanceState is null on first creation, so tempData starts empty then and is
            // only restored after a recreation.
            tempData = ComUtil.getDataFromArgsOutParcelable(savedInstanceState, "tempData", PaperSetting.class);
        }
        viewModel = EduViewModel.getInstance((BaseActivity) getActivity());
        // Created before the view exists so downLoadItem works for any child click.
        downloadUtils = new DownloadUtils(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initRootView(Bundle savedInstanceState) {
        super.initRootView(savedInstanceState);
        if (paperSettings == null) {
            refresh();
        } else {
            initView();
        }
    }

    @Override
    public void refresh() {
        Map<String, Object> map = new HashMap<>();
        map.put("schoolId", mxClassMainInfo.schoolId);
        map.put("majorId", mxClassMainInfo.majorId);
        map.put("grade", mxClassMainInfo.grade);
        // The query combines the class's school, major and grade with the current user's diploma
        // level.
        map.put("level", EduViewModel.getDiplomaUserDetail(getActivity()).level);
        // Observed with the view lifecycle owner so the observer goes away with the view; each
        // refresh call registers another observer on the returned LiveData.
        viewModel.getStudentPaperList(map).observe(getViewLifecycleOwner(), new Observer<List<PaperSetting>>() {
            @Override
            public void onChanged(List<PaperSetting> result) {
                if (result == null) {
                    return;
                }
                //判断刷新内容是否一致
                if (paperSettings != null && GsonUtils.javaObject2String(result).equals(GsonUtils.javaObject2String(paperSettings))) {
                    return;
                }
                paperSettings = result;
                initView();
            }
        });

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only tempData is saved; paperSettings is not, so a fully recreated fragment fetches the
        // list again.
        ComUtil.saveDataToArgsWithOutParcelable(outState, "tempData", tempData);
    }

    private void initView() {
        // All child additions for one list go into a single transaction committed at the end.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < paperSettings.size(); i++) {
            PaperSetting setting = paperSettings.get(i);
            // Children are looked up by the setting id as a string tag, e.g. id 7 gives tag "7";
            // an existing child gets the new data through setPaperSetting, which itself skips
            // unchanged data.
            EduBysjItemFragment fragment = getFragment(setting);
            if (fragment == null)
                transaction.add(R.id.container, EduBysjItemFragment.newInstance(setting, mxClassMainInfo), "" + setting.id);
            else {
                fragment.setPaperSetting(setting);
                ComUtil.logd("上下文已包含目标Fragment");
            }
        }
        transaction.commit();
    }

    EduBysjItemFragment getFragment(PaperSetting target) {
        return (EduBysjItemFragment) getChildFragmentManager().findFragmentByTag("" + target.id);
    }


    /**
     * The picker is launched from this fragment, so the result arrives in this fragment's
     * onActivityResult, not in the child's.
     */
    public void gotoSelectFile(PaperSetting paperSetting) {
        tempData = paperSetting;
        TBSUtil.selectDocumentFileManager(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == TBSUtil.REQUEST_SELECT_FILE) {
            Uri uri = data.getData();
            // Expects exactly two entries, the file name at index 0 and its size as a decimal
            // string at index 1, which is parsed and checked against EduBYSJActivity.bigFileLine.
            List<String> fileNameAndSize = FileTool.getFileNameAndSize(uri);
            if (fileNameAndSize == null || fileNameAndSize.size() != 2) {
                ToastUtils.showToast("获取文件名称和大小失败");
                return;
            }
            if (Long.parseLong(fileNameAndSize.get(1)) > EduBYSJActivity.bigFileLine) {
                ToastUtils.showToast("文件不能大于50m");
                return;
            }
            String fileName = fileNameAndSize.get(0);
            try {
                // Any exception thrown while finding the child by tempData's tag or during its
                // handling is printed and swallowed.
                getFragment(tempData).onSelectFile(uri, fileName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    DownloadUtils downloadUtils;

    public void downLoadItem(String attachUrl) {
        if (TextUtils.isEmpty(attachUrl)) {
            return;
        }
        // Takes the text after the last slash, e.g. "a/b/tmpl.docx" gives "tmpl.docx"; with no
        // slash lastIndexOf returns -1, so the whole string is used.
        String fileName = attachUrl.substring(attachUrl.lastIndexOf("/") + 1);
        downloadUtils.selectFilePath2Download(attachUrl, fileName, new DownloadListener() {

            @Override
            public void onStart(DownLoadItem downLoadItem) {
                showLoading();
            }

            @Override
            public void onProgress(DownLoadItem downLoadItem, int pro) {

            }

            @Override
            public void onFinish(DownLoadItem downLoadItem) {
                closeLoading();
                // closeLoading runs in the callback directly, while the toast and opening the file
                // are posted to the UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast("下载成功");
                        TBSUtil.openFile(getActivity(), downLoadItem.localFileUri, downLoadItem.mimeType);
                    }
                });
            }

            @Override
            public void onFail(DownLoadItem downLoadItem, String reason) {
                closeLoading();
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast("下载失败！");
                    }
                });
            }
        });
    }

    EduViewModel viewModel;
}
