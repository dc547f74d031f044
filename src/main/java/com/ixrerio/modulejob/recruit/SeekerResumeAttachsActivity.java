/*
 * Shows the resume attachments for the userId intent extra, loaded by getInfo from
 * ResumeViewModel. The list reloads on pull-to-refresh and after each add, rename or delete
 * result. Each row's menu offers only a download, which lets DownloadUtils pick a save path and
 * then opens the saved file through TBSUtil. A file picked with REQUEST_SELECT_FILE is uploaded
 * through AliOSSUtil, then registered with addResumeFile under the last path segment of its remote
 * URL. Renaming keeps its target in tempResumeFile until the new name arrives, and deleting goes
 * through a bottom confirm dialog first.
 */
package com.ixrerio.modulejob.recruit;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.TaskResult;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.http.DownLoadItem;
import com.ixrerio.modulecommon.http.DownloadListener;
import com.ixrerio.modulecommon.http.DownloadUtils;
import com.ixrerio.modulecommon.resume.ResumeCheckAndTaskActivity;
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
import com.ixrerio.modulejob.act.EditAttachNameActivity;
import com.ixrerio.modulejob.adapter.ResuemFilesEditListAdapter;
import com.ixrerio.modulejob.databinding.ActivityResumeAttachsBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SeekerResumeAttachsActivity extends BaseActivity<ActivityResumeAttachsBinding, ResumeViewModel> implements View.OnClickListener {
    private static final int RQCode_ReName = 102;
    Long userId;
    ResuemFilesEditListAdapter resuemFilesEditListAdapter;
    /**
     * Holds the row being renamed between rename and updateResumeFile, because the new name
     * arrives later through an observer.
     */
    ResumeFile tempResumeFile;
    DownloadUtils downloadUtils;

    public static void startPage(BaseActivity activity) {
        // The resume check runs first, and the screen opens only on TaskResult.OK; Fail and any
        // other result leave the caller where it is.
        ResumeCheckAndTaskActivity.jobResumeCheckOrStartPage(activity, true, true).observe(activity, new Observer<TaskResult>() {
            @Override
            public void onChanged(TaskResult taskResult) {
                if (taskResult == TaskResult.Fail) {

                } else {
                    if (taskResult == TaskResult.OK) {
                        Intent intent = new Intent(activity, SeekerResumeAttachsActivity.class);
                        activity.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    protected Class<ResumeViewModel> setVClass() {
        return ResumeViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_attachs);
        // Falls back to 0L when the caller sets no "userId" extra.
        userId = getIntent().getLongExtra("userId", 0L);
        initView();
        initListener();
        getInfo();
        // Created at the end of onCreate; it is only used from menu clicks, which come after
        // onCreate returns.
        downloadUtils = new DownloadUtils(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    void getInfo() {
        viewModel.getSeekerResumeFile(userId).observe(this, new Observer<ResumeFileSource>() {
            @Override
            public void onChanged(ResumeFileSource resumeFileSource) {
                // Both finish calls run on every result, so the spinner stops whether the load
                // came from onCreate or from a pull-to-refresh.
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                // A null list becomes empty so that the size check and setList below do not fail,
                // and the empty view can show.
                if (resumeFileSource.resumeFiles == null) {
                    resumeFileSource.resumeFiles = new ArrayList<>();
                }
                // With 2 files and maxCount 3, the upload area shows; at 3 files it is hidden.
                if (resumeFileSource.resumeFiles.size() < resumeFileSource.maxCount) {
                    mBinding.uploadContainer.setVisibility(View.VISIBLE);
                } else {
                    mBinding.uploadContainer.setVisibility(View.GONE);
                }
                resuemFilesEditListAdapter.setList(resumeFileSource.resumeFiles);
                resuemFilesEditListAdapter.setEmptyView(ComUtil.getEmptyView(SeekerResumeAttachsActivity.this, "暂无相关数据"));
            }
        });
    }

    private void initView() {
        setTitle("简历附件");
        // Only the upload button is hidden here; the surrounding container's visibility is still
        // set by getInfo.
        mBinding.upload.setVisibility(View.GONE);
    }

    private void initListener() {
        // Load-more is off and onLoadMore is empty, so only a refresh reloads the list.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getInfo();
            }
        });

        resuemFilesEditListAdapter = new ResuemFilesEditListAdapter(new ArrayList<>());
        resuemFilesEditListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the row's menu child is handled; other child clicks are ignored.
                if (view.getId() == R.id.menu) {
                    showMenu(position, view);
                }
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.recyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(this, true, false));
        mBinding.recyclerView.setAdapter(resuemFilesEditListAdapter);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.upload) {
        } else if (id == R.id.download) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns here, before data is read.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Only a selected file (REQUEST_SELECT_FILE) starts an upload.
        if (requestCode == TBSUtil.REQUEST_SELECT_FILE) {
            Uri file = data.getData();
            uploadFile(file);
        }
    }

    void uploadFile(Uri file) {
        // The loading indicator is closed in either the success or the fail callback.
        showLoading();
        AliOSSUtil.uploadSingleFile_ASync(file, new UploadTaskListener<UploadTask>() {
            @Override
            public void onSingleTaskStart(UploadTask task) {
            }

            @Override
            public void onSingleTaskProgress(UploadTask task) {
            }

            @Override
            public void onSingleTaskSuccess(UploadTask task) {
                closeLoading();
                ComUtil.logd("上传图片", task.remoteUrl);
                // gotoSaveAttach is posted to the UI thread because it calls LiveData.observe,
                // which must run on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        gotoSaveAttach(task.remoteUrl);
                    }
                });
            }

            @Override
            public void onSingleTaskFail(UploadTask task) {
                runOnUiThread(() -> {
                    closeLoading();
                    ToastUtils.showToast("文件上传失败！");
                });
            }

            @Override
            public void onTaskListStart(List<UploadTask> tasks) {
            }

            @Override
            public void onTaskListFinished(List<UploadTask> tasks, boolean isSuccess) {
            }
        }, "");
    }

    void gotoSaveAttach(String url) {
        ResumeFile resumeFile = new ResumeFile();
        String[] pathParts = url.replace("//", "/").split("/");
        resumeFile.fileName = pathParts[pathParts.length - 1];
        resumeFile.fileUrl = url;
        // The list reloads whatever Boolean comes back.
        viewModel.addResumeFile(resumeFile).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                getInfo();
            }
        });
    }

    void showMenu(int positon, View view) {
        View viewDelMenu = LayoutInflater.from(this).inflate(R.layout.layout_file_menu, null);
        // Rename and delete are hidden, which leaves download as the only menu action.
        viewDelMenu.findViewById(R.id.rename).setVisibility(View.GONE);
        viewDelMenu.findViewById(R.id.delete).setVisibility(View.GONE);
        PopupWindow popupWindow = DialogUtils.showDrop(viewDelMenu, view);
        viewDelMenu.findViewById(R.id.download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The item is looked up by position when the download is tapped, not when the menu
                // opens.
                ResumeFile resumeFile = resuemFilesEditListAdapter.getItem(positon);
                //下载简历附件

                downLoadItem(resumeFile);
            }
        });
    }

    ResumeFile tempFile;

    void downLoadItem(ResumeFile resumeFile) {
        // A null file or an empty URL returns without starting anything.
        if (resumeFile == null || TextUtils.isEmpty(resumeFile.fileUrl)) {
            return;
        }
        tempFile = resumeFile;
        // Takes the text after the last '/'; for ".../a/cv.pdf" that is "cv.pdf". A URL with no
        // '/' gives index -1 + 1 = 0, so the whole URL is used.
        String fName = resumeFile.fileUrl.substring(resumeFile.fileUrl.lastIndexOf("/") + 1);
        //选择保存的文件路径
        downloadUtils.selectFilePath2Download(resumeFile.fileUrl, fName, new DownloadListener() {
            @Override
            public void onStart(DownLoadItem downLoadItem) {
                showLoading();
                return;
            }

            @Override
            public void onProgress(DownLoadItem downLoadItem, int progress) {

            }

            @Override
            public void onFinish(DownLoadItem downLoadItem) {
                // closeLoading runs on the callback's thread, while opening the file is posted to
                // the UI thread.
                closeLoading();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TBSUtil.openFile(SeekerResumeAttachsActivity.this, downLoadItem.localFileUri, downLoadItem.mimeType);
                    }
                });

            }


            @Override
            public void onFail(DownLoadItem downLoadItem, String errorInfo) {
                closeLoading();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast("下载失败！");
                    }
                });

            }
        });
        return;
    }

    void rename(int positon, View view) {
        tempResumeFile = resuemFilesEditListAdapter.getItem(positon);
        // startPage returns LiveData that later delivers the edited name, which is handed to
        // updateResumeFile.
        EditAttachNameActivity.startPage(this, tempResumeFile.fileName).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String newName) {
                updateResumeFile(newName);
            }
        });

    }

    void updateResumeFile(String newName) {
        // A null or empty name, such as after the edit screen returns nothing, leaves the file
        // unchanged.
        if (TextUtils.isEmpty(newName)) {
            return;
        }
        // This changes the adapter's own item before the server answers. The list reloads only
        // when the update reports true.
        tempResumeFile.fileName = newName;
        viewModel.updateResumeFile(tempResumeFile).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    getInfo();
                }
            }
        });
    }

    void toDelAttach(ResumeFile resumeFile) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_attach_del, null);
        ComUtil.taggleSubmitBtnEnable(this, (TextView) view.findViewById(R.id.dismiss), true, false);
        ComUtil.taggleSubmitBtnEnable(this, (TextView) view.findViewById(R.id.ok), true, true);
        // The dialog opens at the bottom. "ok" dismisses it and then deletes, while "dismiss" only
        // closes it.
        BaseDialogFragment comDialog = BaseDialogFragment.showViewDialog(this, view, Gravity.BOTTOM);
        view.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comDialog.dismiss();
                gotoDelAttach(resumeFile);
            }
        });
        view.findViewById(R.id.dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comDialog.dismiss();
            }
        });

    }

    void gotoDelAttach(ResumeFile resumeFile) {
        // The list reloads whatever Boolean the delete returns.
        viewModel.delResumeFile(resumeFile).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                getInfo();
            }
        });
    }
}
