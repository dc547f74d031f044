/*
 * Graduation-project screen that shows one EduBysjItemFragment per PaperSetting received through
 * its Intent, together with the class info. A fragment asks for a document through gotoSelectFile.
 * The activity remembers that PaperSetting in tempData, opens the picker, checks the picked file's
 * size in onActivityResult and passes the file back to the matching fragment, found by its id tag.
 * tempData is kept in the saved instance state so the round trip survives the activity being
 * recreated while the picker is open. downLoadItem downloads an attachment and opens it.
 */
package com.ixrerio.moduleedu.activity.myclass;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.http.DownLoadItem;
import com.ixrerio.modulecommon.http.DownloadListener;
import com.ixrerio.modulecommon.http.DownloadUtils;
import com.ixrerio.modulecommon.resume.ResumeViewModel;
import com.ixrerio.modulecommon.tbs.TBSUtil;
import com.ixrerio.modulecommon.user.MxClassMainInfo;
import com.ixrerio.modulecommon.user.PaperSetting;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.FileTool;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduleedu.R;
import com.ixrerio.moduleedu.databinding.ActivityEduBysjBinding;

import java.util.List;

public class EduBYSJActivity extends BaseActivity<ActivityEduBysjBinding, ResumeViewModel> {
    MxClassMainInfo mxClassMainInfo;
    List<PaperSetting> paperSettings;
    /**
     * 100 * 1024 * 1024 = 104857600 bytes; the long literal keeps the product in long arithmetic.
     */
    public static final long bigFileLine = 100L * 1024 * 1024;//允许上传的文件大小上限
    DownloadUtils downloadUtils;

    /**
     * The extra keys must match those read in onCreate, and the data goes through ComUtil's Intent
     * helpers.
     */
    public static void startPage(BaseActivity baseActivity, MxClassMainInfo mxClassMainInfo, List<PaperSetting> data) {
        Intent intent = new Intent(baseActivity, EduBYSJActivity.class);
        ComUtil.saveDataToIntent(intent, "classInfo", mxClassMainInfo);
        ComUtil.saveDataToIntent(intent, "paperSettings", data);
        baseActivity.startActivity(intent);
    }

    @Override
    protected Class<ResumeViewModel> setVClass() {
        return ResumeViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edu_bysj);
        mxClassMainInfo = ComUtil.getDataFromIntent(getIntent(), "classInfo", MxClassMainInfo.class);
        paperSettings = ComUtil.getListFromIntent(getIntent(), "paperSettings", PaperSetting.class);
        // Restores which PaperSetting started a file pick, so onActivityResult can still find its
        // fragment after recreation.
        if (savedInstanceState != null) {
            tempData = ComUtil.getDataFromArgsOutParcelable(savedInstanceState, "tempData", PaperSetting.class);
        }
        // initView runs before downloadUtils is created, so nothing in initView may start a
        // download.
        initView();
        downloadUtils = new DownloadUtils(this);
    }


    /**
     * Set by gotoSelectFile and read in onActivityResult; null until a pick starts.
     */
    PaperSetting tempData;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (tempData != null) {
            ComUtil.saveDataToArgsWithOutParcelable(outState, "tempData", tempData);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Fragments are tagged with their PaperSetting id as a string. After recreation the
     * FragmentManager has already restored them, so existing tags are skipped to avoid adding a
     * second copy.
     */
    private void initView() {
        setTitle("毕业设计");
        LinearLayout container = findViewById(R.id.container);
        container.removeAllViews();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < paperSettings.size(); i++) {
            PaperSetting tempData = paperSettings.get(i);
            if (getSupportFragmentManager().findFragmentByTag("" + tempData.id) != null) {
                continue;
            }
            EduBysjItemFragment fragment = EduBysjItemFragment.newInstance(tempData, mxClassMainInfo);
            transaction.add(R.id.container, fragment, "" + tempData.id);
        }
        // commit is asynchronous, so the fragments appear only after the transaction runs.
        transaction.commit();
    }

    /**
     * Returns null when no fragment carries this id's tag; the caller's catch handles that.
     */
    EduBysjItemFragment getFragment(PaperSetting targetData) {
        return (EduBysjItemFragment) getSupportFragmentManager().findFragmentByTag("" + targetData.id);
    }

    public void gotoSelectFile(PaperSetting targetData) {
        this.tempData = targetData;
        TBSUtil.selectDocumentFileManager(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the document picker is handled; other results and
        // cancellation are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == TBSUtil.REQUEST_SELECT_FILE) {
                final Uri fileUri = data.getData();
                List<String> names = FileTool.getFileNameAndSize(fileUri);
                // FileTool.getFileNameAndSize must return exactly two entries, name first and size
                // second as a decimal string.
                if (names == null || names.size() != 2) {
                    ToastUtils.showToast("获取文件名称和大小失败");
                    return;
                }
                long size = Long.parseLong(names.get(1));
                // The limit check is strict: 104857600 bytes is accepted and 104857601 is
                // rejected.
                if (size > bigFileLine) {
                    ToastUtils.showToast("文件不能大于50m");
                    return;
                }
                String filePath = names.get(0);
                try {
                    // A null tempData or missing fragment throws here and is only printed, so the
                    // pick is dropped without a message.
                    getFragment(tempData).onSelectFile(fileUri, filePath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    public void downLoadItem(String attachUrl) {
        if (TextUtils.isEmpty(attachUrl)) {
            return;
        }
        // The file name is the text after the last slash, so docs/a.pdf gives a.pdf; with no
        // slash, lastIndexOf gives -1 and the whole string is used.
        String fileName = attachUrl.substring(attachUrl.lastIndexOf("/") + 1);
        DownloadListener listener = new DownloadListener() {
            @Override
            public void onStart(DownLoadItem downLoadItem) {
                showLoading();
            }

            @Override
            public void onFinish(DownLoadItem downLoadItem) {
                closeLoading();
                // runOnUiThread runs the toast and the file open at once on the UI thread, or
                // posts them there from any other thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast("下载成功");
                        TBSUtil.openFile(EduBYSJActivity.this, downLoadItem.localFileUri, downLoadItem.mimeType);
                    }
                });
            }


            @Override
            public void onProgress(DownLoadItem downLoadItem, int progress) {

            }

            @Override
            public void onFail(DownLoadItem downLoadItem, final String errorInfo) {
                closeLoading();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast("下载失败！");
                    }
                });
            }
        };

        // The file path choice and the download are handed to DownloadUtils, which reports back
        // through the listener above.
        downloadUtils.selectFilePath2Download(attachUrl, fileName, listener);
    }
}
