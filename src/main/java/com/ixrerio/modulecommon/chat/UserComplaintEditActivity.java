/*
 * Lets the user write a report or feedback about an item identified by aboutId. startPage routes
 * here with the id, the ComplaintTypeEnum name and optional prefilled text. onCreate reads those
 * extras and asks UserViewModel for the type labels; once they arrive it builds the type list, the
 * text box with its counter, and the image grid with the submit button. Submitting first uploads
 * the picked images, then, only if all of them succeeded, posts a UserComplaint with the chosen
 * type, the text and the comma-joined URLs, and closes the page when the view model answers.
 */
package com.ixrerio.modulecommon.chat;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.databinding.ActivityUserComplaintBinding;
import com.ixrerio.modulecommon.model.ComplaintTypeEnum;
import com.ixrerio.modulecommon.model.UserComplaint;
import com.ixrerio.modulecommon.upload.UploadTask;
import com.ixrerio.modulecommon.upload.UploadTaskImageAdapter;
import com.ixrerio.modulecommon.upload.UploadTaskListener;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.util.List;

/**
 * 举报和意见反馈的编辑页面
 */

@Route(path = "/common/UserComplaintEditActivity")
public class UserComplaintEditActivity extends BaseActivity<ActivityUserComplaintBinding, UserViewModel> implements View.OnClickListener {
    Long aboutId = null;//内容的id

    String typeEnum;//ComplaintTypeEnum 的名称
    Handler handler;
    int maxLength = 200;
    UploadTaskImageAdapter uploadTaskImageAdapter;

    UserComplaintTypeListAdapter userComplaintTypeListAdapter;

    @Override
    protected Class<UserViewModel> setVClass() {
        return UserViewModel.class;
    }

    /**
     * complaintTypeEnum must be non-null because its name() is taken; that name travels as the
     * "type" extra, which getReportLabel and the submitted reportPage read.
     */
    public static void startPage(Long aboutId, ComplaintTypeEnum complaintTypeEnum,String input) {
        ARouter.getInstance().build("/common/UserComplaintEditActivity")
                .withLong("aboutId", aboutId)
                .withString("type", complaintTypeEnum.name())
                .withString("input", input)
                .navigation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_complaint);
        getData();
        aboutId = getIntent().getLongExtra("aboutId", 0L);
        typeEnum = getIntent().getStringExtra("type");
        if (aboutId == null) {
            finish();
            return;
        }

        // The views are built only inside this observer, so until the type list arrives the submit
        // button has no listener; each emission runs the three init calls again.
        viewModel.userComplaintTypeList(typeEnum).observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {

                initTypeView(strings);
                initView();
                initListener();

            }
        });
        // Any touch on the outer layout hides the keyboard; returning false leaves the touch
        // unconsumed, so normal handling continues.
        mBinding.complaintLayout.setOnTouchListener((v, event) -> {
            ComUtil.hideSoftKeyboard(UserComplaintEditActivity.this, mBinding.content);
            return false;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    void getData() {
    }


    /**
     * Picks the wording from the type: the APP type means feedback and any other type means
     * report. The type extra must be present, or equals throws.
     */
    String getReportLabel() {
        if (typeEnum.equals(ComplaintTypeEnum.APP.name())) {
            return "意见反馈";
        }
        return "举报";
    }

    void initLabel() {
        setTitle(getReportLabel());
        mBinding.complaintTypeLabel.setText(getReportLabel() + "类型");
    }

    void initNav() {
        initLabel();
    }

    private void initView() {
        initNav();

        // The callback rewrites the counter from the current text, e.g. 37 characters show
        // "37/200".
        handler = ComUtil.observeTextView(mBinding.content, new ComCallBack<TextView>() {
            @Override
            public boolean onComBackForResult(boolean isOk, TextView backResult) {
                String s = ComUtil.getText(mBinding.content);
                mBinding.count.setText(s.length() + "/" + maxLength);
                return false;
            }
        });
        mBinding.content.setHint(String.format("感谢您对%s社区的支持，请详细描述问题", "" + ComUtil.getAppName(this)));
        //设置最大输入个数
        mBinding.content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // Prefilled text is applied after the length filter is installed, so input longer than
        // maxLength is cut to 200 characters.
        String input = getIntent().getStringExtra("input");
        if (!TextUtils.isEmpty(input)) {
            mBinding.content.setText(input);
        }
    }

    void initTypeView(List<String> strings) {
        userComplaintTypeListAdapter = new UserComplaintTypeListAdapter(strings);
        mBinding.typeRecyclerView.setAdapter(userComplaintTypeListAdapter);
        mBinding.typeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.typeRecyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(this, false, false));
    }

    private void initListener() {
        // The adapter holds the picked images, their upload and the resulting URLs; the grid shows
        // three of them per row.
        uploadTaskImageAdapter = UploadTaskImageAdapter.newInstance(this, null, 3, false, 1, 1);
        uploadTaskImageAdapter.initDrag(mBinding.recyclerView);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(uploadTaskImageAdapter);

        ComUtil.taggleSubmitBtnEnable(this, mBinding.submit, true);
        mBinding.submit.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Empty text is rejected before any upload starts; the type selection is checked only
        // later, in addArticleComplain.
        if (id == R.id.submit) {
            if (TextUtils.isEmpty(ComUtil.getText(mBinding.content))) {
                ToastUtils.showToast("请输入详细描述");
                return;
            }
            submit();
        }
    }

    @Override
    public boolean dialogCover() {
        return true;
    }

    //先上传图片，再提交举报
    public void submit() {
        // Only the whole-list finish callback acts; the per-task callbacks are left empty.
        uploadTaskImageAdapter.startUpload(this, new UploadTaskListener<UploadTask>() {
            @Override
            public void onTaskListStart(List<UploadTask> task) {

            }

            @Override
            public void onSingleTaskStart(UploadTask task) {

            }

            @Override
            public void onSingleTaskSuccess(UploadTask task) {

            }

            @Override
            public void onSingleTaskFail(UploadTask task) {

            }

            @Override
            public void onSingleTaskProgress(UploadTask task) {

            }

            @Override
            public void onTaskListFinished(List<UploadTask> task, boolean hasUploadFail) {
                // The result is handled through runOnUiThread, so the toast and the view reads run
                // on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // If any upload failed, the complaint is not sent and the loading state is
                        // closed, leaving the page open for another try.
                        if (hasUploadFail) {
                            ToastUtils.showToast("文件上传失败！");
                            closeLoading();
                            return;
                        }

                        addArticleComplain();
                    }
                });
            }
        });
    }


    void addArticleComplain() {
        UserComplaint userComplaint = new UserComplaint();
        userComplaint.aboutId = aboutId;
        userComplaint.reportPage = typeEnum;
        userComplaint.userId = UserViewModel.getCircleUserID();
        // getSelect is null until a type row is tapped; that fails the empty check below and stops
        // the submit after the images were already uploaded.
        userComplaint.reportType = userComplaintTypeListAdapter.getSelect();
        if (TextUtils.isEmpty(userComplaint.reportType)) {
            ToastUtils.showToast("请选择" + ComUtil.getText(mBinding.complaintTypeLabel));
            closeLoading();
            return;
        }
        userComplaint.reportContent = mBinding.content.getText().toString();
        // URLs are joined without spaces, e.g. two images give "url1,url2".
        userComplaint.reportImageUrl = TextUtils.join(",", uploadTaskImageAdapter.getUrls());
        // The page closes on the first result, whatever its value.
        viewModel.userComplaint(userComplaint).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Pending what-0 messages on the text-watch handler are dropped, so no counter update
        // reaches a destroyed view.
        if (handler != null) {
            handler.removeMessages(0);
        }
        handler = null;
        super.onDestroy();
    }


}
