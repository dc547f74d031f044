/*
 * Lists the user's resume attachment files and lets them upload, download, rename and delete them.
 * getInfo loads the file list and the server's maximum count, and the upload area and button are
 * hidden or disabled once the list reaches that maximum. An upload goes from the document picker
 * through onActivityResult to an asynchronous OSS upload, after which the returned remote URL is
 * saved to the server. Each row's menu leads to download and open, rename through
 * EditAttachNameActivity, or delete after a confirmation dialog. Saves and deletes always end in
 * getInfo reloading the list; a rename does so only when the update reports success.
 */
package com.ixrerio.modulejob.act;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.http.DownLoadItem;
import com.ixrerio.modulecommon.http.DownloadListener;
import com.ixrerio.modulecommon.http.DownloadUtils;
import com.ixrerio.modulecommon.resume.ResumeViewModel;
import com.ixrerio.modulecommon.resume.model.ResumeFile;
import com.ixrerio.modulecommon.resume.model.ResumeFileSource;
import com.ixrerio.modulecommon.tbs.TBSUtil;
import com.ixrerio.modulecommon.upload.AliOSSUtil;
import com.ixrerio.modulecommon.upload.UploadTask;
import com.ixrerio.modulecommon.upload.UploadTaskListener;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DialogUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.adapter.ResuemFilesEditListAdapter;
import com.ixrerio.modulejob.databinding.ActivityResumeAttachsBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ResumeAttachsActivity extends BaseActivity<ActivityResumeAttachsBinding, ResumeViewModel>
        implements View.OnClickListener {
    private static final int RQCode_ReName = 102;
    /**
     * Created at the end of onCreate; used only by downLoadItem.
     */
    DownloadUtils downloadUtils;
    @Override
    protected Class<ResumeViewModel> setVClass() {
        return ResumeViewModel.class;
    }

    ResuemFilesEditListAdapter resuemFilesEditListAdapter;
    /**
     * Upper bound on attachments; 6 until the first getInfo result replaces it with the server's
     * maxCount.
     */
    int maxCount = 6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_attachs);
        initView();
        initListener();
        getInfo();
        downloadUtils = new DownloadUtils(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    void getInfo() {
        // Each call observes a newly returned LiveData with the activity as owner; it runs on
        // create, on pull-to-refresh, after each save or delete, and after a successful rename.
        viewModel.getResumeFiles().observe(this, new Observer<ResumeFileSource>() {
            @Override
            public void onChanged(ResumeFileSource resumeFileSource) {
                // Ends the refresh indicator whatever triggered this load.
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                // A null list becomes an empty one, so the size checks and setList below work on
                // zero files.
                if (resumeFileSource.resumeFiles == null) {
                    resumeFileSource.resumeFiles = new ArrayList<>();
                }
                maxCount = resumeFileSource.maxCount;
                // With maxCount 6, for example, five files keep the upload area visible and six
                // hide it.
                if (resumeFileSource.resumeFiles.size() < resumeFileSource.maxCount) {
                    mBinding.uploadContainer.setVisibility(View.VISIBLE);
                } else {
                    mBinding.uploadContainer.setVisibility(View.GONE);
                }
                resuemFilesEditListAdapter.setList(resumeFileSource.resumeFiles);
                resuemFilesEditListAdapter.setEmptyView(ComUtil.getEmptyView(ResumeAttachsActivity.this, "暂无相关数据"));
                /**
                 * 每次取到结果，要判断下，上传按钮是否可用
                 */
                if (resuemFilesEditListAdapter.getData() != null && resuemFilesEditListAdapter.getData().size() >= maxCount) {
                    ComUtil.taggleSubmitBtnEnable(ResumeAttachsActivity.this, mBinding.upload, false);
                } else {
                    ComUtil.taggleSubmitBtnEnable(ResumeAttachsActivity.this, mBinding.upload, true);
                }
            }
        });
    }

    private void initView() {
        setTitle("简历附件");
    }

    private void initListener() {
        mBinding.upload.setOnClickListener(this);
        // Load-more is turned off, so only pull-to-refresh triggers a reload through getInfo.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {


            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getInfo();
            }
        });
        resuemFilesEditListAdapter = new ResuemFilesEditListAdapter(new ArrayList<>());
        // Only taps on a row's menu child open the popup, bound to that row's position.
        resuemFilesEditListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.menu) {
                    showMenu(position, view);
                }
            }
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager
                .VERTICAL, false));
        mBinding.recyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(this,
                true, false));
        mBinding.recyclerView.setAdapter(resuemFilesEditListAdapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.upload) {
            /**
             * 数量限制判断
             */
            if (resuemFilesEditListAdapter.getData() != null && resuemFilesEditListAdapter.getData().size() >= maxCount) {
                return;
            }
            // Opens a document picker; the chosen file comes back through onActivityResult with
            // TBSUtil.REQUEST_SELECT_FILE.
            TBSUtil.selectDocumentFileManager(this);
        } else if (v.getId() == R.id.download) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for a selected file starts an upload. Cancelled or other results are
        // ignored.
        if (resultCode == RESULT_OK && requestCode == TBSUtil.REQUEST_SELECT_FILE) {

            // The picked file's Uri goes straight to the upload.
            Uri fileUri = data.getData();
            uploadFile(fileUri);
        }

    }

    void uploadFile(Uri uri) {
        // The loading view stays up until the upload reports success or failure.
        showLoading();
        // Of the listener's callbacks, only success and failure act, and each posts its UI work
        // through runOnUiThread.
        AliOSSUtil.uploadSingleFile_ASync(uri, new UploadTaskListener<UploadTask>() {
            @Override
            public void onSingleTaskSuccess(UploadTask task) {
                closeLoading();
                ComUtil.logd("上传图片", task.remoteUrl);
                ResumeAttachsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The remote URL from the upload becomes the attachment's fileUrl and,
                        // through its last path segment, its name.
                        gotoSaveAttach(task.remoteUrl);
                    }
                });

            }

            @Override
            public void onSingleTaskStart(UploadTask task) {

            }

            @Override
            public void onSingleTaskProgress(UploadTask task) {

            }

            @Override
            public void onSingleTaskFail(UploadTask task) {
                closeLoading();
                ResumeAttachsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast("文件上传失败！");
                    }
                });
            }

            @Override
            public void onTaskListStart(List<UploadTask> list) {

            }

            @Override
            public void onTaskListFinished(List<UploadTask> list, boolean result) {

            }
        }, "");
    }

    /**
     * 向服务器提交附件信息
     */
    void gotoSaveAttach(String remoteUrl) {
        ResumeFile resumeFile = new ResumeFile();

        String[] urlInfo = remoteUrl.replace("//", "/").split("/");
        resumeFile.fileName = urlInfo[urlInfo.length - 1];
        resumeFile.fileUrl = remoteUrl;
        // The list reloads on any result from the save, true or false.
        viewModel.addResumeFile(resumeFile).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                getInfo();
            }
        });
    }


    /**
     * Each of the popup's three actions dismisses it first, then works on the row at positon as
     * read from the adapter at tap time.
     */
    void showMenu(int positon, View menuView) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_file_menu, null);
        PopupWindow popupWindow = DialogUtils.showDrop(contentView, menuView);
        contentView.findViewById(R.id.download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                downLoadItem(resuemFilesEditListAdapter.getItem(positon));
            }
        });
        contentView.findViewById(R.id.rename).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                rename(positon, menuView);
            }
        });
        contentView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                toDelAttach(resuemFilesEditListAdapter.getItem(positon));
            }
        });
    }

    ResumeFile tempFile;

    void downLoadItem(ResumeFile resumeFile) {
        // Rows without a URL are ignored.
        if (resumeFile == null || TextUtils.isEmpty(resumeFile.fileUrl)) {
            return;
        }
        tempFile = resumeFile;
        // The file name is the text after the last "/": "x/y/a.pdf" gives "a.pdf", and a URL with
        // no "/" is used whole, because lastIndexOf returns -1.
        String name = resumeFile.fileUrl.substring(resumeFile.fileUrl.lastIndexOf("/") + 1);
        // The listener shows loading on start and, on finish, opens the downloaded file by its
        // local Uri and MIME type; failure shows a toast.
        downloadUtils.selectFilePath2Download(resumeFile.fileUrl,
                name, new DownloadListener() {
                    @Override
                    public void onStart(DownLoadItem task) {
                        showLoading();
                    }

                    @Override
                    public void onFinish(DownLoadItem task) {
                        closeLoading();
                        ResumeAttachsActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                /**
                                 * 针对文件后缀名的不同，显示处理方式.....
                                 */
                                TBSUtil.openFile(ResumeAttachsActivity.this,task.localFileUri,task.mimeType);
                            }
                        });
                    }

                    @Override
                    public void onProgress(DownLoadItem task, int progress) {

                    }

                    @Override
                    public void onFail(DownLoadItem task, String reason) {
                        closeLoading();
                        ResumeAttachsActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showToast("下载失败！");
                            }
                        });
                    }
                });
    }

    /**
     * Row being renamed; kept in a field because the new name arrives later, through the LiveData
     * returned by EditAttachNameActivity.startPage.
     */
    ResumeFile tempResumeFile;

    void rename(int i, View view) {
        tempResumeFile = resuemFilesEditListAdapter.getItem(i);
        EditAttachNameActivity.startPage(this, tempResumeFile.fileName).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                updateResumeFile(s);
            }
        });
    }

    void updateResumeFile(String s) {
        // An empty name leaves the file unchanged and sends nothing.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        // The new name is set on the row's own object before the update is sent; the list reloads
        // only when the update reports true.
        tempResumeFile.fileName = s;
        viewModel.updateResumeFile(tempResumeFile).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    getInfo();
                }
            }
        });

    }

    /**
     * 用户点击删除操作了
     * 二次确认
     */
    void toDelAttach(ResumeFile resumeFile) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_attach_del, null);
        ComUtil.taggleSubmitBtnEnable(this, (TextView) contentView.findViewById(R.id.dismiss), true, false);
        ComUtil.taggleSubmitBtnEnable(this, (TextView) contentView.findViewById(R.id.ok), true, true);

        // Bottom-anchored confirmation; deletion starts only from the ok button, and both buttons
        // dismiss the dialog first.
        BaseDialogFragment comDialog = BaseDialogFragment.showViewDialog(this, contentView, Gravity.BOTTOM);
        contentView.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comDialog.dismiss();
                gotoDelAttach(resumeFile);
            }
        });
        contentView.findViewById(R.id.dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comDialog.dismiss();
            }
        });
    }

    void gotoDelAttach(ResumeFile resumeFile) {
        // As with saving, any result reloads the list.
        viewModel.delResumeFile(resumeFile).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                getInfo();
            }
        });
    }

}
