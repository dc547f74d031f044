/*
 * Lets a student fill in or correct a class enrolment profile: real name, ID number, nation and an
 * ID photo. The page is opened through ARouter with a class ID, an open flag and a tip. On
 * creation it asks ResumeViewModel for the stored info and copies the reply into editInfo and the
 * views. Picking a photo crops it, uploads it, and writes the remote URL into editInfo. Pressing
 * OK validates the form, copies the views back into editInfo, saves it, and closes the page once
 * the save reply arrives.
 */
package com.ixrerio.modulecommon.resume;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.databinding.ActivityCourseStudentInfoEditBinding;
import com.ixrerio.modulecommon.resume.model.CourseStudentInfo;
import com.ixrerio.modulecommon.resume.model.CourseStudentInfoVo;
import com.ixrerio.modulecommon.upload.AliOSSUtil;
import com.ixrerio.modulecommon.upload.UploadTask;
import com.ixrerio.modulecommon.upload.UploadTaskListener;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * This path must match the string that startPage builds, or navigation will not find the page.
 */
@Route(path = "/common/CourseStudentInfoEditActivity")
public class CourseStudentInfoEditActivity extends BaseActivity<ActivityCourseStudentInfoEditBinding, ResumeViewModel> implements View.OnClickListener {


    /**
     * The request code passed to navigation, so the caller can tell this page's result apart in
     * onActivityResult.
     */
    public static final int  QRCode_BaseInfo =0X65;

    TextView editTips ;

    AppCompatSpinner nationSpinner;
    View nationSpinnerContainer;
    TextView bigTipTitle;
    TextView littleTipTitle;
    ImageView avatar;
    TextView nickName;
    TextView idNumber;
    TextView nation;
    Long classId;
    String tips;
    String flag;
    ResumeViewModel resumeViewModel;
    /**
     * The model being edited. It is replaced when the load reply arrives, so it stays null until
     * then. Methods that read it, such as data2View and view2Data, assume the load has finished.
     */
    CourseStudentInfo editInfo ;
    CourseStudentInfoVo studentInfoVo;
    @Override
    protected Class<ResumeViewModel> setVClass() {
        return ResumeViewModel.class;
    }
    /**
     * Intent keys "classId", "flag" and "tips" must match the ones read in onCreate.
     */
    public static void startPage(Activity mContext, Long classId, String openFlag, String tip) {
        ARouter.getInstance().build("/common/CourseStudentInfoEditActivity")
                .withLong("classId", classId)
                .withString("flag",openFlag).withString("tips", tip)
                .navigation(mContext, QRCode_BaseInfo);

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_student_info_edit);
        // If no class ID was passed, classId falls back to 0.
        classId = getIntent().getLongExtra("classId", 0L);
        tips = getIntent().getStringExtra("tips");
        flag = getIntent().getStringExtra("flag");
        initView();

    }
    void initNav() {
        setTitle("编辑信息");
    }
    private void initView() {

        initNav();
        bigTipTitle = findViewById(R.id.bigTipTitle);

        littleTipTitle = findViewById(R.id.littleTipTitle);

        nickName =findViewById(R.id.nickname);
        idNumber =findViewById(R.id.idNumber);
        nation =findViewById(R.id.nation);
        editTips =findViewById(R.id.editTips);

        nationSpinner = findViewById(R.id.nationSpinner);
        nationSpinnerContainer = findViewById(R.id.nationSpinnerContainer);
        avatar = findViewById(R.id.avatar);

        findViewById(R.id.avatarItem).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.ok).setOnClickListener(this);

        // The load request is keyed by class, the current user ID and the open flag. The same flag
        // later goes into editInfo.openWay when saving.
        final CourseStudentInfo info =new CourseStudentInfo();
        info.classId = classId;
        info.userId = BaseViewModel.getCircleUserID();
        info.openWay = flag;
        // Each delivered value re-runs the whole binding. The observer is tied to this activity's
        // lifecycle, so it stops when the page is destroyed.
        getResumeViewModel().getCourseStudentInfo(info).observe(this, new Observer<CourseStudentInfoVo>() {
            @Override
            public void onChanged(CourseStudentInfoVo studentInfodata) {

                studentInfoVo = studentInfodata;
                bigTipTitle.setText(studentInfoVo.bigTipTitle);
                // The tip titles are hidden only when empty. Nothing makes them visible again, so
                // they depend on starting out visible in the layout.
                if(TextUtils.isEmpty(studentInfoVo.bigTipTitle)){
                    bigTipTitle.setVisibility(View.GONE);
                }
                littleTipTitle.setText(studentInfoVo.littleTipTitle);
                if(TextUtils.isEmpty(studentInfoVo.littleTipTitle)){
                    littleTipTitle.setVisibility(View.GONE);
                }
                editInfo =studentInfoVo.studentInfo;
                // A reply with no stored student info starts from an empty model, so a first-time
                // entry still has an object to fill in and save.
                if(editInfo==null){
                    editInfo =new CourseStudentInfo();
                }
                editTips.setText(Html.fromHtml(studentInfodata.editTips));
                data2View();
            }
        });
        //默认状态
        ComUtil.taggleSubmitBtnEnable(this, (TextView) findViewById(R.id.ok), true);

    }
    /**
     * The model is created on first use and then reused, so the load and the save go through one
     * instance.
     */
    public ResumeViewModel getResumeViewModel() {
        if (resumeViewModel == null) {
            resumeViewModel = new ResumeViewModel();
        }
        return resumeViewModel;
    }

    /**
     * 字节数组转换为base64字符
     *
     * @param bytes
     * @param showPrefix
     * @return
     */
    String getBaseStr(byte[] bytes, boolean showPrefix) {
        String file = "";
        StringBuilder sb = new StringBuilder(file);
        if (showPrefix) {
            sb.append("data:image/png;base64,");
        }
        sb.append(Base64.encodeToString(bytes, Base64.DEFAULT));
        return sb.toString().replaceAll("\n", "").replaceAll("\r", "");
    }


    /**
     * The bitmap is compressed as JPEG at quality 100 and encoded without the data-URL prefix.
     */
    String getBaseStrForBitmap(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] imageBytes = baos.toByteArray();

        String encodedImage = getBaseStr(imageBytes, false);
        return encodedImage;
    }



    /**
     * An empty realPhoto leaves the image view as it is rather than clearing it.
     */
    void data2ViewForPhoto() {
        if (!TextUtils.isEmpty(editInfo.realPhoto)) {
            ComUtil.showImage(this,editInfo.realPhoto, avatar);
        }
    }

    /**
     * CourseStudentInfoVo.onlyEditPhoto picks the mode from the reply and the flag. In photo-only
     * mode the three text fields are disabled and greyed (c_9), and the nation is shown as plain
     * text. Otherwise they are editable in c_3, and the spinner replaces the plain nation text.
     */
    void data2View() {
            nickName.setText(editInfo.realName);
            idNumber.setText( editInfo.idNumber);
            nation.setText(  editInfo.nation);

        data2ViewForPhoto();

        initNationSpinner();
        if(CourseStudentInfoVo.onlyEditPhoto(studentInfoVo,flag)){
            nickName.setEnabled(false);
            idNumber.setEnabled(false);
            nation.setEnabled(false);
            nickName.setTextColor(getResources().getColor(R.color.c_9));
            idNumber.setTextColor(getResources().getColor(R.color.c_9));
            nation.setTextColor(getResources().getColor(R.color.c_9));
            nationSpinnerContainer.setVisibility(View.GONE);
            nation.setVisibility(View.VISIBLE);
        }else {
            nickName.setEnabled(true);
            idNumber.setEnabled(true);
            nation.setEnabled(true);
            nickName.setTextColor(getResources().getColor(R.color.c_3));
            idNumber.setTextColor(getResources().getColor(R.color.c_3));
            nation.setTextColor(getResources().getColor(R.color.c_3));
            nationSpinnerContainer.setVisibility(View.VISIBLE);
            nation.setVisibility(View.GONE);
        }
    }
    /**
     * The stored nation is preselected only if it appears exactly in the list. Otherwise the
     * spinner keeps its default selection, which view2Data will then save as the nation.
     */
    void initNationSpinner(){
        List<String> nationList=CourseStudentInfoEditDialog.getNationList();
        ArrayAdapter<String> arrAdapter = new ArrayAdapter<>(this,R.layout.mxdx_spinner_item,nationList);
        nationSpinner.setAdapter(arrAdapter);
        if(!TextUtils.isEmpty(editInfo.nation)){
            int postion = nationList.indexOf(editInfo.nation);
            if(postion>-1){
                nationSpinner.setSelection(postion);
            }
        }
    }
    /**
     * The nation always comes from the spinner, even when the spinner is hidden in photo-only
     * mode. realPhoto is not set here, because the upload callback has already written it.
     */
    void view2Data() {
        Object nationObj = nationSpinner.getSelectedItem();

        editInfo.realName =   ComUtil.getText(nickName);
        editInfo.idNumber =   ComUtil.getText(idNumber);
        editInfo.nation =    nationObj.toString();
        editInfo.openWay = flag;
        BitmapDrawable bDrawable =(BitmapDrawable)avatar.getDrawable();
    }
    @Override
    public void onClick(View v) {
        // Each button returns right after handling, so only one branch runs per click.
        if (v.getId() == R.id.avatarItem) {
            selectImg();
            return;
        }
        if (v.getId() == R.id.cancel) {
            finishOk(false);
            return;
        }
        if (v.getId() == R.id.ok) {
            // Checks run in this order: name, ID number, photo. An empty field shows its own hint
            // text as the toast message.
            if (TextUtils.isEmpty(  ComUtil.getText(nickName) )) {
                Toast.makeText(this, ComUtil.getHint(nickName), Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty( ComUtil.getText(idNumber) )) {
                Toast.makeText(this, ComUtil.getHint(idNumber), Toast.LENGTH_SHORT).show();
                return;
            }
            // Saving needs a photo currently shown in the avatar view. Without one, the user is
            // asked to upload an ID photo.
            if (avatar.getDrawable() ==null&&(!(avatar.getDrawable() instanceof BitmapDrawable))) {
                Toast.makeText(this, "请上传证件照", Toast.LENGTH_SHORT).show();
                return;
            }
            BitmapDrawable btpDrawable =(BitmapDrawable)avatar.getDrawable();
            if (btpDrawable ==null) {
                Toast.makeText(this, "请上传证件照", Toast.LENGTH_SHORT).show();
                return;
            }

            // The form is copied into editInfo just before saving, so the request carries what is
            // on screen.
            view2Data();
            getResumeViewModel().saveCourseStudentInfo(editInfo, classId,true).observe(this, new Observer<CourseStudentInfoVo>() {
                @Override
                public void onChanged(CourseStudentInfoVo studentInfo) {
                    // The page closes after every save reply. The flag passed to finishOk comes
                    // from whether the reply reports stored student info.
                    if( "BEFORE_BUY".equals(flag)) {
                        if(studentInfo.haveStudentInfo){
                            finishOk(true);
                        }else {
                            finishOk(false);
                        }
                    } else {
                        if(studentInfo.haveStudentInfo){
                            finishOk(true);
                        }else {
                            finishOk(false);
                        }
                    }
                }
            });
        }
    }

    /**
     * Closes the page. Both the cancel button and the save reply lead here.
     */
    void finishOk(Boolean successInput){
        finish();
    }

    /**
     * Holds the media item whose path was last sent for upload.
     */
    LocalMedia lastSelect = null;
    public void selectImg() {
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        // Opens the picker for a single image cropped to a 3:4 ratio. Results arrive in
        // onResultCallbackListener.
        PictureSelectorHelper.getInstance().singleSelectForCrop(this, true, 3, 4,false, onResultCallbackListener, selectList);
    }
    OnResultCallbackListener<LocalMedia> onResultCallbackListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> selectList) {
            // A null or empty selection does nothing, so the current photo and realPhoto stay as
            // they are.
            if (selectList ==null||selectList.size() ==0){
                return;
            }
            List<String> urls = new ArrayList<>();
            // Upload the first selected item that has a usable path
            for (LocalMedia media : selectList) {
                // Items with an empty path are skipped. The loop breaks after the first upload, so
                // urls never holds more than one entry.
                String path = PictureSelectorHelper.getPath(media);
                if (!TextUtils.isEmpty(path)) {
                    lastSelect = media;
                    urls.add(path);
                    UploadImg(urls.get(0));
                    break;
                }
            }

        }

        @Override
        public void onCancel() {

        }
    };



    /**
     * 异步上传单个文件
     *
     * @param filePath
     */
    void UploadImg(String filePath) {
        // The upload runs asynchronously. Both result callbacks post to the UI thread, so editInfo
        // and the avatar view are only changed there, whichever thread the listener runs on.
        UploadTask task = UploadTask.UploadTempTask(filePath, null);

        AliOSSUtil.uploadSingleFile_ASync(task, new UploadTaskListener<UploadTask>() {
            @Override
            public void onTaskListStart(List<UploadTask> task) {
            }

            @Override
            public void onSingleTaskStart(UploadTask task) {
            }

            @Override
            public void onSingleTaskProgress(UploadTask task) {
            }

            @Override
            public void onSingleTaskSuccess(UploadTask task) {
                CourseStudentInfoEditActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Storing the remote URL means a later save sends the uploaded address,
                        // not the local file path. The avatar is then redrawn from that URL.
                        editInfo.realPhoto = task.remoteUrl;
                        data2ViewForPhoto();
                    }
                });
            }

            @Override
            public void onSingleTaskFail(UploadTask task) {
                CourseStudentInfoEditActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure, realPhoto keeps its previous value, and so does the
                        // displayed photo.
                        ToastUtils.showToast("文件上传失败！");
                    }
                });
            }

            @Override
            public void onTaskListFinished(List<UploadTask> task, boolean hasUploadFail) {

            }
        },"");
    }



}
