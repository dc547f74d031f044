/*
 * Shows a bottom-anchored dialog where a student fills in their identity details for a class
 * (name, ID number, unit, nation and an ID photo), then saves them and reports the outcome to a
 * ComCallBack. showDialog stores the class id, flag and tips as fragment arguments, and onCreate
 * reads them back. initView then fetches the saved info through ResumeViewModel and fills the
 * views with data2View. Picking a photo runs selectImg, then the picker callback, then UploadImg,
 * which writes the uploaded URL into the shared editInfo. The ok button checks the fields, copies
 * them into editInfo with view2Data, saves, and closes through finishOk.
 */
package com.ixrerio.modulecommon.resume;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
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

public class CourseStudentInfoEditDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Arguments go into a Bundle so the fragment can rebuild them itself; classId must be
     * non-null, because putLong unboxes it.
     */
    public static void showDialog(FragmentActivity activity, ComCallBack<String> comCallBack, Long classId, String flag, String tips) {
        CourseStudentInfoEditDialog dialog = new CourseStudentInfoEditDialog();
        dialog.setComCallBack(comCallBack);
        Bundle args = new Bundle();
        args.putLong("classId", classId);
        args.putString("flag", flag);
        args.putString("tips", tips);
        args.putInt("gravity", Gravity.BOTTOM);
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "CourseStudentInfoEditDialog");
    }

    /**
     * These values travel as flag and are sent to the server as openWay when fetching and saving;
     * in this file only flag_pay is compared against.
     */
    public static final String flag_certificate = "BEFORE_UPLOAD";
    public static final String flag_certificateApply = "BEFORE_PRINT";
    public static final String flag_pay = "BEFORE_BUY";

    Long classId;
    String tips;
    String flag;
    TextView editTips;
    TextView bigTipTitle;
    TextView littleTipTitle;

    TextView nickName;
    TextView idNumber;
    TextView etUnit;

    TextView nation;
    AppCompatSpinner nationSpinner;
    View nationSpinnerContainer;

    ImageView avatar;

    ResumeViewModel resumeViewModel;
    CourseStudentInfoVo studentInfoVo;
    /**
     * The record being edited, changed in place: the fetch fills it (or makes it empty), the
     * upload callback sets realPhoto, and view2Data copies the typed fields into it before saving.
     */
    CourseStudentInfo editInfo;

    /**
     * Records the picked media whose path was uploaded.
     */
    LocalMedia lastSelect = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getBuildBygetArguments();
        // Without arguments, classId and flag stay null and are sent as such in the request.
        if (arguments != null) {
            classId = arguments.getLong("classId");
            tips = arguments.getString("tips");
            flag = arguments.getString("flag");
        }
        setGravity(Gravity.BOTTOM);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_course_student_info_edit;
    }

    @Override
    protected void initView() {
        bigTipTitle = findViewById(R.id.bigTipTitle);
        littleTipTitle = findViewById(R.id.littleTipTitle);

        nickName = findViewById(R.id.nickname);
        idNumber = findViewById(R.id.idNumber);
        etUnit = findViewById(R.id.etUnit);

        nation = findViewById(R.id.nation);
        editTips = findViewById(R.id.editTips);

        nationSpinner = findViewById(R.id.nationSpinner);
        nationSpinnerContainer = findViewById(R.id.nationSpinnerContainer);

        avatar = findViewById(R.id.avatar);

        //点击事件
        findViewById(R.id.avatarItem).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.ok).setOnClickListener(this);

        //请求数据
        CourseStudentInfo param = new CourseStudentInfo();
        param.classId = classId;
        param.userId = BaseViewModel.getCircleUserID();
        param.openWay = flag;
        getResumeViewModel().getCourseStudentInfo(param).observe(mActivity, new Observer<CourseStudentInfoVo>() {
            @Override
            public void onChanged(CourseStudentInfoVo studentInfodata) {
                studentInfoVo = studentInfodata;

                bigTipTitle.setText(studentInfoVo.bigTipTitle);
                // An empty title hides its view instead of leaving a blank row.
                if (TextUtils.isEmpty(studentInfoVo.bigTipTitle)) {
                    bigTipTitle.setVisibility(View.GONE);
                }

                littleTipTitle.setText(studentInfoVo.littleTipTitle);
                if (TextUtils.isEmpty(studentInfoVo.littleTipTitle)) {
                    littleTipTitle.setVisibility(View.GONE);
                }

                editInfo = studentInfoVo.studentInfo;
                // An empty record stands in when none is saved yet, so later code can read and
                // write its fields without null checks.
                if (editInfo == null) {
                    editInfo = new CourseStudentInfo();
                }
                // editTips is treated as HTML markup, so tags in the server text are rendered
                // rather than shown.
                editTips.setText(Html.fromHtml(studentInfodata.editTips));
                data2View();
            }
        });
        ComUtil.taggleSubmitBtnEnable(mActivity, findViewById(R.id.ok), true);
    }

    /**
     * Builds a new list of 56 names on each call; list positions are spinner positions, and
     * initNationSpinner matches a stored nation against these exact strings.
     */
    public static List<String> getNationList() {
        List<String> list = new ArrayList<>();
        list.add("汉族");
        list.add("壮族");
        list.add("满族");
        list.add("回族");
        list.add("苗族");
        list.add("维吾尔族");
        list.add("土家族");
        list.add("彝族");
        list.add("蒙古族");
        list.add("藏族");
        list.add("布依族");
        list.add("侗族");
        list.add("瑶族");
        list.add("朝鲜族");
        list.add("白族");
        list.add("哈尼族");
        list.add("哈萨克族");
        list.add("黎族");
        list.add("傣族");
        list.add("畲族");
        list.add("傈僳族");
        list.add("仡佬族");
        list.add("东乡族");
        list.add("高山族");
        list.add("拉祜族");
        list.add("水族");
        list.add("佤族");
        list.add("纳西族");
        list.add("羌族");
        list.add("土族");
        list.add("仫佬族");
        list.add("锡伯族");
        list.add("柯尔克孜族");
        list.add("达斡尔族");
        list.add("景颇族");
        list.add("毛南族");
        list.add("撒拉族");
        list.add("布朗族");
        list.add("塔吉克族");
        list.add("阿昌族");
        list.add("普米族");
        list.add("鄂温克族");
        list.add("怒族");
        list.add("京族");
        list.add("基诺族");
        list.add("德昂族");
        list.add("保安族");
        list.add("俄罗斯族");
        list.add("裕固族");
        list.add("乌孜别克族");
        list.add("门巴族");
        list.add("鄂伦春族");
        list.add("独龙族");
        list.add("塔塔尔族");
        list.add("赫哲族");
        list.add("珞巴族");
        return list;
    }

    /**
     * Sends the same request as initView and emits true when the response reports no saved student
     * info, false otherwise; the returned LiveData holds no value until the response arrives.
     */
    public static MutableLiveData<Boolean> needEditInfo(BaseActivity mActivity, Long classId, String flag, ResumeViewModel resumeViewModel) {
        MutableLiveData<Boolean> needEditInfo = new MutableLiveData<>();
        CourseStudentInfo param = new CourseStudentInfo();
        param.classId = classId;
        param.userId = BaseViewModel.getCircleUserID();
        param.openWay = flag;
        // Bound to the caller's activity lifecycle, so the answer arrives only while that activity
        // is active.
        resumeViewModel.getCourseStudentInfo(param).observe(mActivity, new Observer<CourseStudentInfoVo>() {
            @Override
            public void onChanged(CourseStudentInfoVo studentInfoVo) {
                if (studentInfoVo.haveStudentInfo) {//已编辑
                    needEditInfo.setValue(false);
                } else {
                    needEditInfo.setValue(true);
                }
            }
        });
        return needEditInfo;
    }

    void initNationSpinner() {
        List<String> nationList = getNationList();
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(mActivity, R.layout.mxdx_spinner_item, nationList);
        nationSpinner.setAdapter(arrayAdapter);

        //设置默认选项
        if (!TextUtils.isEmpty(editInfo.nation)) {
            // A stored nation that is not in the list gives -1; the spinner then stays on its
            // first entry, and saving will store that entry.
            int defaultNationIndex = nationList.indexOf(editInfo.nation);
            if (defaultNationIndex > -1) {
                nationSpinner.setSelection(defaultNationIndex);
            }
        }
    }

    /**
     * Creates the ViewModel once but re-attaches the activity on every call; mActivity must be a
     * BaseActivity or the cast throws ClassCastException.
     */
    public ResumeViewModel getResumeViewModel() {
        if (resumeViewModel == null) {
            resumeViewModel = new ResumeViewModel();
        }
        resumeViewModel.setActivity((BaseActivity) mActivity);
        return resumeViewModel;
    }

    /**
     * Base64.DEFAULT breaks the output into lines, so both newline characters are removed to give
     * one continuous string, optionally preceded by a PNG data URI header.
     */
    String getBaseStr(byte[] bytes, boolean includePreBase64Str) {
        StringBuilder stringBuilder = new StringBuilder("");
        if (includePreBase64Str) {
            stringBuilder.append("data:image/png;base64,");
        }
        stringBuilder.append(Base64.encodeToString(bytes, Base64.DEFAULT));
        String base64Str = stringBuilder.toString().replaceAll("\n", "").replaceAll("\r", "");
        return base64Str;
    }

    /**
     * Compresses the bitmap to JPEG at quality 100 and encodes it without the data URI header.
     */
    String getBaseStrForBitmap(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bytes = baos.toByteArray();
        return getBaseStr(bytes, false);
    }

    void data2ViewForPhoto() {
        // With no photo URL, the avatar keeps whatever drawable it already shows.
        if (!TextUtils.isEmpty(editInfo.realPhoto)) {
            ComUtil.showImage(mActivity, editInfo.realPhoto, avatar);
        }
    }

    void data2View() {
        nickName.setText(editInfo.realName);
        idNumber.setText(editInfo.idNumber);
        etUnit.setText(editInfo.orgName);
        nation.setText(editInfo.nation);
        data2ViewForPhoto();
        initNationSpinner();
        // In photo-only mode the text fields are disabled and greyed with c_9, and the plain
        // nation text replaces the spinner; otherwise the fields are editable in c_3 and the
        // spinner is shown.
        if (CourseStudentInfoVo.onlyEditPhoto(studentInfoVo, flag)) {
            nickName.setEnabled(false);
            idNumber.setEnabled(false);
            etUnit.setEnabled(false);
            nation.setEnabled(false);

            nickName.setTextColor(mActivity.getResources().getColor(R.color.c_9));
            idNumber.setTextColor(mActivity.getResources().getColor(R.color.c_9));
            etUnit.setTextColor(mActivity.getResources().getColor(R.color.c_9));
            nation.setTextColor(mActivity.getResources().getColor(R.color.c_9));
            nationSpinnerContainer.setVisibility(View.GONE);
            nation.setVisibility(View.VISIBLE);
        } else {
            nickName.setEnabled(true);
            idNumber.setEnabled(true);
            etUnit.setEnabled(true);
            nation.setEnabled(true);

            nickName.setTextColor(mActivity.getResources().getColor(R.color.c_3));
            idNumber.setTextColor(mActivity.getResources().getColor(R.color.c_3));
            etUnit.setTextColor(mActivity.getResources().getColor(R.color.c_3));
            nation.setTextColor(mActivity.getResources().getColor(R.color.c_3));
            nationSpinnerContainer.setVisibility(View.VISIBLE);
            nation.setVisibility(View.GONE);
        }
    }

    void view2Data() {
        // Nation is always read from the spinner, never from the nation TextView, so in photo-only
        // mode the saved value is the spinner position that initNationSpinner chose. The list is
        // never empty, so a selection always exists.
        Object nationSelect = nationSpinner.getSelectedItem();
        editInfo.realName = ComUtil.getText(nickName);
        editInfo.idNumber = ComUtil.getText(idNumber);
        editInfo.orgName = ComUtil.getText(etUnit);
        editInfo.nation = nationSelect.toString();
        // The save carries the same openWay as the fetch.
        editInfo.openWay = flag;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.avatarItem) {
            selectImg();
        } else if (v.getId() == R.id.cancel) {
            finishOk(false);
        } else if (v.getId() == R.id.ok) {
            // The checks run in order: name, ID number, unit, photo. The first empty field shows
            // its own hint as a toast and stops the save.
            if (TextUtils.isEmpty(ComUtil.getText(nickName))) {
                Toast.makeText(getContext(), ComUtil.getHint(nickName), Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(ComUtil.getText(idNumber))) {
                Toast.makeText(getContext(), ComUtil.getHint(idNumber), Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(ComUtil.getText(etUnit))) {
                Toast.makeText(getContext(), ComUtil.getHint(etUnit), Toast.LENGTH_SHORT).show();
                return;
            }
            // This amounts to a null check on the avatar drawable, since instanceof is false for
            // null.
            if (!((avatar.getDrawable() != null)
                    || (avatar.getDrawable() instanceof BitmapDrawable))) {
                //没有图片
                Toast.makeText(getContext(), "请上传证件照", Toast.LENGTH_SHORT).show();
                return;
            }
            BitmapDrawable drawable = (BitmapDrawable) avatar.getDrawable();
            if (drawable == null) {//没有上传照片
                Toast.makeText(getContext(), "请上传证件照", Toast.LENGTH_SHORT).show();
                return;
            }
            // Copying the views into editInfo must come before the save call, or the server would
            // get the values as fetched instead of as typed.
            view2Data();
            // For every flag, the dialog closes with true only when the save response reports
            // haveStudentInfo, and with false otherwise.
            getResumeViewModel().saveCourseStudentInfo(editInfo, classId, true).observe(mActivity, new Observer<CourseStudentInfoVo>() {
                @Override
                public void onChanged(CourseStudentInfoVo studentInfodata) {
                    if (flag_pay.equals(flag)) {
                        if (studentInfodata.haveStudentInfo) {//已编辑
                            finishOk(true);
                        } else {
                            finishOk(false);
                        }
                    } else {
                        if (studentInfodata.haveStudentInfo) {//已编辑
                            finishOk(true);
                        } else {//未编辑
                            finishOk(false);
                        }
                    }
                }
            });
        }
    }

    /**
     * The callback receives the result with null data, and the dialog is dismissed whether or not
     * a callback is set; cancel always reports false.
     */
    void finishOk(Boolean result) {
        if (this.comCallBack != null) {
            if (result) {//已编辑
                this.comCallBack.onComBackForResult(true, null);
            } else {//未编辑
                this.comCallBack.onComBackForResult(false, null);
            }
        }
        this.dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public int getKeyboardMode() {
        // SOFT_INPUT_ADJUST_RESIZE | SOFT_INPUT_STATE_HIDDEN
        return 18;
    }


    /**
     * Opens a single-image picker with cropping; the choice comes back through
     * onResultCallbackListener, not through a return value.
     */
    public void selectImg() {
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        PictureSelectorHelper.getInstance().singleSelectForCrop(
                this.mActivity,
                true,
                3,
                4,
                false,
                this.onResultCallbackListener,
                selectList);
    }

    OnResultCallbackListener<LocalMedia> onResultCallbackListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // A null or empty result, like a cancel, leaves the avatar and editInfo unchanged.
            if (result == null || result.size() == 0) {
                return;
            }
            List<String> listReturn = new ArrayList<>();
            // only the first media with a usable path is uploaded
            for (LocalMedia media : result) {
                String path = PictureSelectorHelper.getPath(media);
                if (!TextUtils.isEmpty(path)) {
                    // lastSelect is set before the upload starts, so it holds this media even if
                    // the upload then fails.
                    lastSelect = media;
                    listReturn.add(path);
                    UploadImg(listReturn.get(0));
                    break;
                }
            }
        }

        @Override
        public void onCancel() {

        }
    };

    //上传图片
    void UploadImg(String filePath) {
        // The upload runs asynchronously, and its listener callbacks are handed to the UI thread
        // with runOnUiThread because they touch views and editInfo.
        UploadTask task = UploadTask.UploadTempTask(filePath, null);

        UploadTaskListener<UploadTask> uploadTaskListener = new UploadTaskListener<UploadTask>() {
            @Override
            public void onSingleTaskStart(UploadTask uploadTask) {
            }

            @Override
            public void onSingleTaskSuccess(UploadTask uploadTask) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The avatar shows the new photo only after this succeeds and
                        // data2ViewForPhoto loads it from the remote URL. Until then, a first-time
                        // user gets the photo toast when tapping ok.
                        editInfo.realPhoto = uploadTask.remoteUrl;
                        data2ViewForPhoto();
                    }
                });
            }

            @Override
            public void onSingleTaskFail(UploadTask uploadTask) {
                // On failure editInfo.realPhoto keeps its earlier value, so any previous photo
                // stays in place.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast("文件上传失败！");
                    }
                });
            }

            @Override
            public void onSingleTaskProgress(UploadTask uploadTask) {
            }

            @Override
            public void onTaskListStart(List<UploadTask> list) {
            }

            @Override
            public void onTaskListFinished(List<UploadTask> list, boolean isUploadSuccess) {

            }
        };
        AliOSSUtil.uploadSingleFile_ASync(task, uploadTaskListener, "");
    }

}
