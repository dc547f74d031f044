/*
 * Screen for posting a comment on a service: startPage opens it through ARouter with a
 * ServiceGoodBaseInfo and returns a LiveData that gets an empty string after the comment is sent.
 * The user picks labels, sets a star rating, types up to 120 characters and adds images. Tapping
 * the submit button first uploads the images; then, on the UI thread, submit builds a
 * DRServiceCommentP from the service, the user, the selections and the image URLs and sends it
 * through DarenViewModel.addServiceComment. The returned LiveData is static, so every startPage
 * call replaces it.
 */
package cn.dalritor.moduledaren;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.dalritor.moduledaren.adapter.DRLabelSelectListAdapter;
import cn.dalritor.moduledaren.databinding.ActivityDrsCommentEditBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.daren.CommentRight;
import com.ixrerio.modulecommon.daren.DRLabel;
import com.ixrerio.modulecommon.daren.DRServiceCommentP;
import com.ixrerio.modulecommon.daren.DarenViewModel;
import com.ixrerio.modulecommon.daren.ServiceGoodBaseInfo;
import com.ixrerio.modulecommon.upload.UploadTask;
import com.ixrerio.modulecommon.upload.UploadTaskImageAdapter;
import com.ixrerio.modulecommon.upload.UploadTaskListener;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.util.List;

import per.wsj.library.AndRatingBar;

/**
 * The route path must match the one built in startPage, or navigation finds no target.
 */
@Route(path="/daren/DRSCommentEdit_activity")
public class DRSCommentEditActivity extends BaseActivity<ActivityDrsCommentEditBinding, DarenViewModel> implements View.OnClickListener{
    @Override
    protected Class<DarenViewModel> setVClass() {
        return DarenViewModel.class;
    }
    private static MutableLiveData<String> callBack;
    public static MutableLiveData<String> startPage(ServiceGoodBaseInfo data) {
        callBack = new MutableLiveData<>();
        ARouter.getInstance().build("/daren/DRSCommentEdit_activity").withParcelable("data", data)
                .navigation();
        return callBack;
    }
    ServiceGoodBaseInfo serviceGood;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drs_comment_edit);
        try {
            // Reads the parcelable stored by startPage under "data"; if reading throws, the
            // exception is printed and serviceGood stays null.
            serviceGood = getIntent().getParcelableExtra("data");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A fresh CommentRight is passed, so its labels are used only if already set; otherwise
        // initLabelSelectView falls back to DarenViewModel.getAspectKeyList().
        initView(new CommentRight());
    }

    void initView(CommentRight commentRight){

        setTitle("发布评论");
        ComUtil.taggleSubmitBtnEnable(this, mBinding.toComment, true);

        // The LengthFilter caps input at maxContentLength, so the counter cannot pass the limit;
        // for 37 typed characters it shows 37/120.
        mBinding.introduce.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxContentLength)});
        mBinding.introduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String content = ComUtil.getText(mBinding.introduce);
                mBinding.inputCount.setText(content.length() +"/"+ maxContentLength);
            }
        });

        mBinding.inputCount.setText("0/"+maxContentLength);

        initLabelSelectView(commentRight);
        initImgsView();

        mBinding.scoreRating.setOnRatingChangeListener(new AndRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(AndRatingBar simpleRatingBar, float rating, boolean fromUser) {
                initStars(rating);
            }
        });
    }
    UploadTaskImageAdapter uploadTaskImageAdapter;
    void initImgsView(){
        uploadTaskImageAdapter = UploadTaskImageAdapter.newInstance(this, null, 3, false, 1, 1);
        uploadTaskImageAdapter.initDrag(mBinding.imgRecyclerView);
        mBinding.imgRecyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mBinding.imgRecyclerView.setAdapter(uploadTaskImageAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Used for the length filter, the counter text and its initial value; the filter reads it once
     * in initView, so a later change does not move the cap.
     */
    int maxContentLength = 120;
    DRLabelSelectListAdapter labelSelectListAdapter;
    void initLabelSelectView(CommentRight commentRight){
        List<DRLabel> aspectKeyList = commentRight.labels;
        if(aspectKeyList==null) aspectKeyList = DarenViewModel.getAspectKeyList();
        // The item callback does nothing and returns false; the selection is read later through
        // getSelectValues in submit.
        labelSelectListAdapter = new DRLabelSelectListAdapter(aspectKeyList, false, true, new ComCallBack<DRLabel>() {
            @Override
            public boolean onComBackForResult(boolean isOK, DRLabel data) {
                return false;
            }
        });


        mBinding.aspectRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.aspectRecyclerView.setAdapter(labelSelectListAdapter);
    }

    @Override
    public void onClick(View view) {
        // Only the toComment button is handled; repeated taps caught by isFastClick(1000) show a
        // toast instead of starting another upload.
        if(view.getId()==R.id.toComment){
            if(isFastClick(1000)){
                ToastUtils.showToast("点击过于频繁");
                return;
            }
            uploadImg();
        }
    }

    /**
     * Strict greater-than thresholds put a whole value in the lower band: 4.0 gets the text for
     * the above-3 band, 4.5 the top one, and 1.0 or less the lowest.
     */
    void initStars(float star){

        if (star > 4) {
            mBinding.starDesc.setText("超赞");
        } else  if (star > 3) {
            mBinding.starDesc.setText("满意");
        } else  if (star > 2) {
            mBinding.starDesc.setText("一般");
        } else  if (star > 1) {
            mBinding.starDesc.setText("差");
        } else {
            mBinding.starDesc.setText("非常差");
        }
    }

    void uploadImg(){
        uploadTaskImageAdapter.startUpload(this, new UploadTaskListener<UploadTask>() {
            @Override
            public void onTaskListStart(List<UploadTask> uploadTaskList) {

            }

            @Override
            public void onSingleTaskStart(UploadTask uploadTask) {
            }

            @Override
            public void onSingleTaskProgress(UploadTask uploadTask) {
            }

            @Override
            public void onSingleTaskFail(UploadTask uploadTask) {
            }

            @Override
            public void onSingleTaskSuccess(UploadTask uploadTask) {
            }

            @Override
            public void onTaskListFinished(List<UploadTask> uploadTaskList, boolean hasFail) {
                // Moves to the UI thread before showing a toast or calling submit, which reads
                // views and sets LiveData.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // One failed upload stops the whole comment, so nothing is submitted with
                        // a partial image set.
                        if(hasFail){
                            ToastUtils.showToast("文件上传失败！");
                            closeLoading();
                            return;
                        }
                        submit();

                    }
                });
            }
        });

    }

    void submit(){

        ComUtil.hideSoftKeyboard(this, mBinding.toComment);
        DRServiceCommentP parm = new DRServiceCommentP();
        parm.userId = BaseViewModel.getCircleUserID();
        parm.nickName = userData.nickName;
        parm.parentId = 0L;

        parm.serviceId = serviceGood.id;
        parm.serviceName = serviceGood.serviceName;
        parm.storeId = serviceGood.storeId;
        parm.shopkeeperId = serviceGood.shopkeeperId;

        // Selected labels and uploaded URLs are joined with commas, so labels a and b become
        // "a,b"; an empty selection gives an empty string, which the check below rejects.
        parm.useLabel = TextUtils.join(",", labelSelectListAdapter.getSelectValues());
        parm.commentScore = mBinding.scoreRating.getRating();
        parm.commentPhoto = TextUtils.join(",", uploadTaskImageAdapter.getUrls());
        parm.commentText = ComUtil.getText(mBinding.introduce);
        // These checks run only after the images have uploaded, because submit is reached from the
        // upload callback.
        if(TextUtils.isEmpty(parm.useLabel)){
            ToastUtils.showToast("选择评论类型！");
            return;
        }
        if(TextUtils.isEmpty(parm.commentText)){
            ToastUtils.showToast("写评论");
            return;
        }
        // Observed with this activity as owner; when the LiveData emits, the startPage caller gets
        // an empty string and the screen closes.
        viewModel.addServiceComment(parm).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if(callBack!=null) callBack.setValue("");
                finish();
            }
        });
    }
}
