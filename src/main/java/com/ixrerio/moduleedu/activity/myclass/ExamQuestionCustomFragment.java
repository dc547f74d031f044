/*
 * Collects a free-form answer that is either typed text or a single uploaded picture, both kept in
 * the question's studentAnswer. Picking a picture runs through the selector callback into
 * UploadImg. On success the answer becomes the remote URL. fitImage switches the view between text
 * mode and image mode depending on whether that answer is an image URI, keeping the URL in the
 * image view's tag. getAnswerIdsForCustom reads the answer back from whichever mode is visible.
 */
package com.ixrerio.moduleedu.activity.myclass;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.upload.AliOSSUtil;
import com.ixrerio.modulecommon.upload.UploadTask;
import com.ixrerio.modulecommon.upload.UploadTaskListener;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;
import com.ixrerio.moduleedu.R;
import com.ixrerio.moduleedu.bean.QuestionVo;
import com.ixrerio.moduleedu.databinding.FragmentChooseCustomBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExamQuestionCustomFragment extends BaseFragment<FragmentChooseCustomBinding> {

    public static final String FIL_IN = "___";
    /**
     * Remembered so the selector opens with the last chosen picture preselected.
     */
    LocalMedia lastSelect = null;
    QuestionVo curItem;
    UserViewModel userViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choose_custom;
    }

    public static ExamQuestionCustomFragment newFragment(QuestionVo hwItem) {
        ExamQuestionCustomFragment result = new ExamQuestionCustomFragment();
        Bundle bundle = new Bundle();
        ComUtil.saveDataToArgsWithOutParcelable(bundle, "data", hwItem);
        result.setArguments(bundle);
        return result;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        curItem = ComUtil.getDataFromArgsOutParcelable(getBuildBygetArguments(), "data", QuestionVo.class);
        initView();
    }

    public void initView() {
        mBinding.toSelectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComUtil.hideSoftKeyboard(getActivity(), v);
                selectImg();
            }
        });
        mBinding.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComUtil.hideSoftKeyboard(getActivity(), v);
                // The tag holds the URL of the displayed image. With no tag, the tap opens the
                // selector instead of the preview.
                String uri = (String) mBinding.img.getTag(R.id.ext_tag);
                if (TextUtils.isEmpty(uri)) {
                    selectImg();
                    return;
                }
                List<String> results = new ArrayList<>();
                results.add(uri);
                PictureSelectorHelper.getInstance().previewImgsByList(getActivity(), results, 0);
            }
        });
        mBinding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After fitImage shows an image, the text box has been cleared to "", so this
                // usually sets the answer to "". fitImage then returns to text mode and drops the
                // image.
                curItem.studentAnswer = ComUtil.getText(mBinding.text);
                fitImage();
            }
        });

        fitImage();
    }

    public void selectImg() {
        List<LocalMedia> selList = new ArrayList<>();
        if (lastSelect != null) {
            selList.add(lastSelect);
        }
        PictureSelectorHelper.getInstance().singleImgSelect(getActivity(), onResultCallbackListener, selList);
    }

    /**
     * Only the first result with a non-empty path is remembered and uploaded; entries without a
     * path are skipped. An empty or null result does nothing.
     */
    OnResultCallbackListener<LocalMedia> onResultCallbackListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            if (result == null || result.size() == 0) {
                return;
            }
            List<String> files = new ArrayList<>();
            // only the first picture with a usable path is uploaded
            for (LocalMedia localMedia : result) {
                String oneFile = PictureSelectorHelper.getPath(localMedia);
                if (TextUtils.isEmpty(oneFile)) {
                    continue;
                }
                lastSelect = localMedia;
                files.add(oneFile);
                UploadImg(oneFile);
                break;
            }
        }

        @Override
        public void onCancel() {
        }
    };

    /**
     * Loading is shown before the asynchronous upload and closed in both the success and failure
     * callbacks. The activity-scoped UserViewModel is looked up only on the first upload.
     */
    void UploadImg(String filePath) {
        UploadTask uploadTask = UploadTask.UploadTempTask(filePath, null);
        showLoading();
        if (userViewModel == null) {
            userViewModel = new ViewModelProvider(getActivity()).get(UserViewModel.class);
        }
        AliOSSUtil.uploadSingleFile_ASync(uploadTask, new UploadTaskListener<UploadTask>() {
            @Override
            public void onTaskListStart(List<UploadTask> uploadTasks) {

            }

            @Override
            public void onTaskListFinished(List<UploadTask> uploadTasks, boolean allUploadSuccess) {

            }

            @Override
            public void onSingleTaskStart(UploadTask uploadTask) {

            }

            @Override
            public void onSingleTaskProgress(UploadTask uploadTask) {

            }

            // UI updates are wrapped in doTask, and only when the fragment still has an activity.
            @Override
            public void onSingleTaskSuccess(UploadTask uploadTask) {
                ComUtil.logd("线程控制", "图片上传线程结束", filePath, uploadTask.remoteUrl);
                Map<String, Object> body = new HashMap<>();
                body.put("headImgUrl", uploadTask.remoteUrl);
                if (getActivity() != null) {
                    doTask(new Runnable() {
                        @Override
                        public void run() {
                            closeLoading();
                            // The answer becomes the remote URL, so fitImage switches to image
                            // mode and shows it.
                            curItem.studentAnswer = uploadTask.remoteUrl;
                            fitImage();
                        }
                    });
                }

            }

            @Override
            public void onSingleTaskFail(UploadTask uploadTask) {
                doTask(new Runnable() {
                    @Override
                    public void run() {
                        closeLoading();
                        ToastUtils.showToast("文件上传失败！");
                    }
                });
            }
        }, "");
    }


    /**
     * An answer such as an image URL puts the view in image mode: the text is cleared, and the URL
     * is tagged and loaded. Any other string is shown as text, and the tag and bitmap are cleared.
     */
    void fitImage() {
        String tag = curItem.studentAnswer;
        if (ComUtil.isImgUri(tag)) {
            mBinding.text.setText("");
            mBinding.imgContainer.setVisibility(View.VISIBLE);
            mBinding.img.setTag(R.id.ext_tag, tag);
            ComUtil.showImage(this, tag, mBinding.img);
        } else {
            mBinding.text.setText(tag);
            mBinding.imgContainer.setVisibility(View.GONE);
            mBinding.img.setTag(R.id.ext_tag, null);
            mBinding.img.setImageBitmap(null);
        }
    }

    /**
     * Visibility of the image container decides the source. In image mode the answer is the tagged
     * URL, otherwise the current typed text. The value is also written back into the question.
     */
    public String getAnswerIdsForCustom() {

        if (mBinding.imgContainer.getVisibility() == View.VISIBLE) {
            curItem.studentAnswer = (String) mBinding.img.getTag(R.id.ext_tag);
        } else {
            curItem.studentAnswer = ComUtil.getText(mBinding.text);
        }
        return curItem.studentAnswer;
    }
}
