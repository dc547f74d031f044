/*
 * A bottom-anchored dialog fragment that collects missing profile fields before a feature may go
 * on. checkNearFateUserInfo runs checkUserInfoOk on the cached user data and then either calls the
 * caller back at once or opens the dialog through showDialog, which passes the gravity and the
 * check mode in its arguments. On each resume the dialog reloads the cached UserInfo, binds it to
 * the views and hides every row whose field already passes. Row clicks open pickers, editor
 * activities or the image selector, and their results go through updateUserInfo. That method saves
 * the change on the server, copies it into userData and writes the local cache; Submit then
 * re-validates and, on success, dismisses the dialog and reports true to the caller.
 */
package com.ixrerio.modulecommon.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.OnKeyboardListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.SetInterestActivity;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.basedata.SetMajorActivity;
import com.ixrerio.modulecommon.basedata.SetSchoolActivity;
import com.ixrerio.modulecommon.model.Industry;
import com.ixrerio.modulecommon.model.Label;
import com.ixrerio.modulecommon.model.Major;
import com.ixrerio.modulecommon.model.Post;
import com.ixrerio.modulecommon.model.School;
import com.ixrerio.modulecommon.test.UserTestPActivity;
import com.ixrerio.modulecommon.tim.AddFriendAllowType;
import com.ixrerio.modulecommon.upload.AliOSSUtil;
import com.ixrerio.modulecommon.upload.UploadTask;
import com.ixrerio.modulecommon.upload.UploadTaskListener;
import com.ixrerio.modulecommon.user.EditNicknameActivity;
import com.ixrerio.modulecommon.user.TextFilterMode;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.user.UserInfoCheckMode;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.BtnStyle;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;
import com.ixrerio.modulecommon.viewmodel.BaseDataViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//完善信息弹窗
public class EditUserInfoDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Request codes that come back in the "requestCode" extra of an activity result;
     * onActivityResult sends 201 to parsePostList and 202 to parseIndustryList.
     */
    private static final int RQCode_Post = 201;
    private static final int RQCode_Industry = 202;

    /**
     * Created lazily by getUserViewModel; read it through that method rather than directly.
     */
    UserViewModel userViewModel;
    /**
     * Registered in onCreate and handed to EditNicknameActivity.startPageForResult; its callback
     * routes results to onActivityResult using the request code stored in the result intent.
     */
    ActivityResultLauncher activityResultLauncher;

    /**
     * Row views looked up again by initViewForData on every onResume, so they hold the current
     * layout's views only after the first resume.
     */
    ImageView avatar;
    ImageView timMsgSetImg;
    TextView gender;
    TextView nickname;
    TextView nation;
    TextView remark;
    TextView birthday;
    TextView career;
    TextView edu;
    TextView school;
    TextView timAllowTypeTxt;
    TextView interestInfo;

    /**
     * These three are looked up once: initTargetDesc and initSubmit test them for null so that the
     * filter, the text observer and the click listener are attached a single time.
     */
    TextView targetDesc;
    TextView inputCount;
    TextView submit;
    /**
     * Cached by fitContentHeight; no other code here reads it.
     */
    View nestedScrollView;

    TextView weight, height, salary;

    /**
     * Salary display pattern filled by initSalary; for example salaryBegin 3 and salaryEnd 5 give
     * "3~5万".
     */
    String salaryFormat = "%d~%d万";

    /**
     * Stays null until the first initERIR call, and that null test is what keeps the spannable
     * text and click listener from being built again on later resumes.
     */
    TextView erirTest = null;

    /**
     * Entry point for callers: validates the cached user data without toasts. When the data is
     * incomplete it shows the dialog, and the callback is left for the dialog's Submit to fire;
     * when it passes, the callback gets (true, null) at once.
     */
    static public void checkNearFateUserInfo(FragmentActivity activity, ComCallBack<String> comCallBack,UserInfoCheckMode checkMode) {
        UserInfo userData = BaseViewModel.getUserData();
        //看看本地完整性
        boolean datasOk = checkUserInfoOk(userData, checkMode, false);
        //本地不完整
        if (!datasOk) {
            showDialog(activity, comCallBack, checkMode);
        } else {
            //如果小校友信息检验通过，则直接返回
            comCallBack.onComBackForResult(true, null);
            return;
        }
    }

    //显示一个窗口
    static public EditUserInfoDialog showDialog(FragmentActivity instance, ComCallBack<String> comCallBack,UserInfoCheckMode checkMode) {
        // The callback is stored on the instance, while only gravity and the check mode name go
        // into the argument Bundle.
        EditUserInfoDialog dialog = new EditUserInfoDialog();
        dialog.setComCallBack(comCallBack);

        //传递参数
        Bundle bundle = new Bundle();
        bundle.putInt("gravity", Gravity.BOTTOM);
        // Stored as the enum name; onCreate turns it back into a UserInfoCheckMode with
        // getItemByName.
        bundle.putString("checkMode",checkMode.name());
        dialog.setArguments(bundle);
        // Shown with the tag "EditUserInfoDialog" on the activity's support fragment manager.
        dialog.show(instance.getSupportFragmentManager(), "EditUserInfoDialog");
        return dialog;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.layout_edit_user_info;
    }

    @Override
    public OnKeyboardListener getOnKeyboardListener() {
        // Only logs the keyboard height; the layout itself reacts through the soft input mode
        // below.
        return new OnKeyboardListener() {
            @Override
            public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                ComUtil.logd("输入软键盘高度",keyboardHeight);
            }
        };
    }

    @Override
    public int getKeyboardMode() {
        // Resizes the window for the keyboard and keeps the keyboard hidden when the dialog opens,
        // so the target description field does not pop it up by itself.
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate because AndroidX requires result launchers to be registered
        // before the fragment is started. The StartActivityForResult contract carries no request
        // code, so the launched page must put a "requestCode" extra in its result. A missing extra
        // gives -1, which matches no case in onActivityResult.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            // This callback is called when the Activity you are starting exits.
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    // Results that are not RESULT_OK, or that carry no intent, are dropped here
                    // and never reach onActivityResult.
                    if (data == null) {
                        return;
                    }
                    int requestCode = data.getIntExtra("requestCode", -1);
                    EditUserInfoDialog.this.onActivityResult(requestCode, result.getResultCode(), result.getData());
                }
            }
        });
        // If there are no arguments checkMode stays null, and checkUserInfoOk treats null as a
        // pass.
        if (getBuildBygetArguments() != null) {
            checkMode = UserInfoCheckMode.getItemByName(getBuildBygetArguments().getString("checkMode"));
        }
        // Loaded here and reloaded in onResume, so edits saved by other pages are picked up when
        // the dialog returns to the foreground.
        userData = BaseViewModel.getUserData();
    }

    /**
     * Chooses which rules checkUserInfoOk applies and which rows checkHideOrShow forces hidden.
     */
    UserInfoCheckMode checkMode;

    /**
     * Working copy of the profile. updateUserInfo changes it only after the server accepts a
     * change, then persists it with saveloginInfo.
     */
    UserInfo userData;

    /**
     * Only caches the scroll view reference; nothing is resized here.
     */
    void fitContentHeight() {
        if (nestedScrollView == null) {
            nestedScrollView = findViewById(R.id.nestedScrollView);
        }
    }

    //初始化视图 展示数据
    void initViewForData() {
        fitContentHeight();
        //展示数据
        avatar = findViewById(R.id.avatar);
        timMsgSetImg = findViewById(R.id.tim_msg_set_img);
        gender = findViewById(R.id.gender);
        nickname = findViewById(R.id.nickname);
        nation = findViewById(R.id.nation);
        remark = findViewById(R.id.remark);
        birthday = findViewById(R.id.birthday);
        career = findViewById(R.id.career);
        salary = findViewById(R.id.salary);
        weight = findViewById(R.id.weight);
        height = findViewById(R.id.height);
        edu = findViewById(R.id.edu);
        school = findViewById(R.id.school);
        timAllowTypeTxt = findViewById(R.id.tim_allow_type_txt);

        interestInfo = findViewById(R.id.interestInfo);
        checkHideOrShow();
        try {
            ComUtil.showImgCircle(getContext(), userData.avatar, avatar);
            gender.setText(userData.sex);
            nickname.setText(userData.nickName);
            nation.setText(userData.nation);
            remark.setText(userData.signature);
            try {
                // Keeps only the date part of a birthday. For "1998-05-20 00:00:00" the space is
                // at index 10, giving "1998-05-20"; an ISO value with "T" at index 10 gives the
                // same. With neither separator the full string is shown.
                if (!TextUtils.isEmpty(userData.birthday)) {
                    int length = userData.birthday.indexOf(" ");
                    if (length < 0) {
                        length = userData.birthday.indexOf("T");
                    }
                    if (length > 0) {
                        String birthdayStr = userData.birthday.substring(0, length);
                        birthday.setText(birthdayStr);
                    } else {
                        birthday.setText(userData.birthday);
                    }
                }
            } catch (Exception e) {
                birthday.setText(userData.birthday);
            }

            // The image tag mirrors the setting: tag 1 means timMessageSet is 1 and shows the
            // "off" image. onClick toggles on the tag, not on userData.
            if (userData.timMessageSet != null && 1 == userData.timMessageSet) {
                timMsgSetImg.setTag(1);
                timMsgSetImg.setImageResource(R.drawable.checkbtn_off_green1);
            } else {
                timMsgSetImg.setTag(null);
                timMsgSetImg.setImageResource(R.drawable.checkbtn_on_green1);
            }
            initAllowType();

            // The school name arrives asynchronously through initSchool's observer, so the row may
            // fill in after the rest.
            initSchool();
            career.setText(userData.career);

            initEduItem();

            initHeight();

            initWeight();

            initSalary();

            initERIR();

            initTargetDesc();

            // Binds the submit button the first time and re-applies its style each time.
            initSubmit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Attached outside the try so the rows stay clickable even if binding threw.
        findViewById(R.id.avatarItem).setOnClickListener(this);
        findViewById(R.id.nicknameItem).setOnClickListener(this);
        findViewById(R.id.genderItem).setOnClickListener(this);
        findViewById(R.id.qrcodeItem).setOnClickListener(this);

        findViewById(R.id.remarkItem).setOnClickListener(this);
        findViewById(R.id.tim_msg_set).setOnClickListener(this);
        findViewById(R.id.tim_allow_type).setOnClickListener(this);

        findViewById(R.id.schoolItem).setOnClickListener(this);

        timMsgSetImg.setOnClickListener(this);
        findViewById(R.id.careerItem).setOnClickListener(this);

        findViewById(R.id.nationItem).setOnClickListener(this);

        findViewById(R.id.birthdayItem).setOnClickListener(this);

        findViewById(R.id.eduItem).setOnClickListener(this);

        findViewById(R.id.heightItem).setOnClickListener(this);

        findViewById(R.id.weightItem).setOnClickListener(this);

        findViewById(R.id.salaryItem).setOnClickListener(this);
    }

    /**
     * Shared by the LengthFilter on targetDesc and the "n/200" counter text.
     */
    static final int maxLength = 200;//最大输入字符

    /**
     * Applies the rules in a fixed order and returns false at the first one that fails, so at most
     * one toast is shown per call. Every mode except NONE or null needs a nickname, an avatar and
     * a sex. BaseInfo stops there. CampusNearFate adds height, weight, birthday, education, salary
     * and target description. Any other mode adds school and signature.
     */
    public static boolean checkUserInfoOk(UserInfo userData,UserInfoCheckMode checkMode,boolean showToast) {

        // A null mode passes even though userData is not inspected at all.
        if(UserInfoCheckMode.NONE == checkMode || checkMode==null)return true;

        if (TextUtils.isEmpty(userData.nickName)) {
            if(showToast){
                ToastUtils.showToast("请填写您的昵称");
            }
            return false;
        }
        if (TextUtils.isEmpty(userData.avatar)) {
            if(showToast){
                ToastUtils.showToast("请选择您的头像");
            }
            return false;
        }
        // Sex must equal one of these two exact strings; null, empty or any other value fails.
        if (!"男".equals(userData.sex) &&
                !"女".equals(userData.sex)) {
           if(showToast){
               ToastUtils.showToast("请选择您的性别");
           }
            return false;
        }
        if(UserInfoCheckMode.BaseInfo == checkMode){
            return true;
        }

        // This block returns on its own, so school and signature are not required in
        // CampusNearFate mode; checkHideOrShow hides those rows for the same mode.
        if (UserInfoCheckMode.CampusNearFate == checkMode) {
            if (!RangeHeightDialog.isEnable(userData.height)) {
                if(showToast) {
                    ToastUtils.showToast("请选择您的身高");
                }
                return false;
            }
            if (!RangeWeightDialog.isEnable(userData.weight)) {
                if(showToast) {
                    ToastUtils.showToast("请选择您的体重");
                }
                return false;
            }
            // The birthday must parse with the "yyyy-MM-dd" pattern. A parse exception is caught
            // and leaves birthday null, which counts as missing.
            Date birthday = null;
            try {
                birthday = DateUtil.string2Date(userData.birthday, "yyyy-MM-dd");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (birthday == null) {
                if(showToast) {
                    ToastUtils.showToast("请选择您的生日");
                }
                return false;
            }
            if (TextUtils.isEmpty(userData.edu)) {
                if(showToast) {
                    ToastUtils.showToast("请选择您的学历");
                }
                return false;
            }
            if (!RangeSalaryDialog.isEnable(userData.salaryBegin, userData.salaryEnd)) {
                if(showToast) {
                    ToastUtils.showToast("请选择您的月收入");
                }
                return false;
            }

            if (TextUtils.isEmpty(userData.nearFateTargetDesc)) {
                if(showToast) {
                    ToastUtils.showToast("请填写您心仪Ta的标准");
                }
                return false;
            }

            return true;
        }

        // A null or non-positive schoolId means no school is chosen; for example 0 fails.
        if (userData.schoolId == null || userData.schoolId < 1) {
            if(showToast) {
                ToastUtils.showToast("请选择您的毕业院校");
            }
            return false;
        }
        if (TextUtils.isEmpty(userData.signature)) {
            if(showToast) {
                ToastUtils.showToast("请填写您的个性签名");
            }
            return false;
        }
        return true;
    }

    /**
     * Shows a row only while its field is missing or invalid, mostly with the same tests as
     * checkUserInfoOk, so the dialog lists only the gaps. Career and the test prompt are also
     * shown when empty, although checkUserInfoOk does not require them.
     */
    void checkHideOrShow() {
        if (TextUtils.isEmpty(userData.avatar)) {
            findViewById(R.id.avatarItem).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.avatarItem).setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(userData.nickName)) {
            findViewById(R.id.nicknameItem).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.nicknameItem).setVisibility(View.GONE);
        }

        if (!"男".equals(userData.sex) &&
                !"女".equals(userData.sex)) {
            findViewById(R.id.genderItem).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.genderItem).setVisibility(View.GONE);
        }

        if(!RangeHeightDialog.isEnable(userData.height)){
            findViewById(R.id.heightItem).setVisibility(View.VISIBLE);
        }else{
            findViewById(R.id.heightItem).setVisibility(View.GONE);
        }

        if(!RangeWeightDialog.isEnable(userData.weight)){
            findViewById(R.id.weightItem).setVisibility(View.VISIBLE);
        }else{
            findViewById(R.id.weightItem).setVisibility(View.GONE);
        }

        Date birthday = null;
        try {
            birthday = DateUtil.string2Date(userData.birthday, "yyyy-MM-dd");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (birthday == null) {
            findViewById(R.id.birthdayItem).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.birthdayItem).setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(userData.edu)) {
            findViewById(R.id.eduItem).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.eduItem).setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(userData.career)) {
            findViewById(R.id.careerItem).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.careerItem).setVisibility(View.GONE);
        }

        if (userData.schoolId == null || userData.schoolId < 1) {
            findViewById(R.id.schoolItem).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.schoolItem).setVisibility(View.GONE);
        }

        if (!RangeSalaryDialog.isEnable(userData.salaryBegin, userData.salaryEnd)) {
            findViewById(R.id.salaryItem).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.salaryItem).setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(userData.signature)) {
            findViewById(R.id.remarkItem).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.remarkItem).setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(userData.nearFateTargetDesc)) {
            findViewById(R.id.targetDescItem).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.targetDescItem).setVisibility(View.GONE);
        }

        // The test prompt row appears while personality is empty; it is a prompt only, since no
        // validation rule reads personality.
        if (TextUtils.isEmpty(userData.personality)) {
            findViewById(R.id.erirTest).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.erirTest).setVisibility(View.GONE);
        }

        // Runs last so that, in CampusNearFate mode, it overrides the visibility chosen above for
        // these three rows.
        if (UserInfoCheckMode.CampusNearFate == checkMode) {
            findViewById(R.id.careerItem).setVisibility(View.GONE);
            findViewById(R.id.schoolItem).setVisibility(View.GONE);
            findViewById(R.id.remarkItem).setVisibility(View.GONE);
        }
    }

    /**
     * Appends the unit to the stored number, for example 170 becomes "170CM"; null shows blank.
     */
    void initHeight() {
        if (userData.height != null) {
            height.setText(userData.height + "CM");
        } else {
            height.setText("");
        }
    }

    void initWeight() {
        if (userData.weight != null) {
            weight.setText(userData.weight + "KG");
        } else {
            weight.setText("");
        }
    }

    /**
     * Both ends are required; if either is null the row shows blank instead of a half-filled
     * range.
     */
    void initSalary() {
        if (userData.salaryBegin != null && userData.salaryEnd != null) {
            salary.setText(String.format(salaryFormat, userData.salaryBegin, userData.salaryEnd));
        } else {
            salary.setText("");
        }
    }

    /**
     * One-time setup. The first occurrence of the quoted test token in the message is coloured
     * with the theme colour, from its index to index plus its length. SPAN_EXCLUSIVE_INCLUSIVE
     * means text inserted at the end of the token would take the colour too.
     */
    void initERIR() {
        if (erirTest == null) {
            erirTest = findViewById(R.id.erirTest);
            int mainColor = getContext().getResources().getColor(R.color.button_enble);
            String message = String.format("您还没有参加%s测试，更靠谱缘分呦~", "E人I人");
            SpannableStringBuilder builder = new SpannableStringBuilder(message);
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            ForegroundColorSpan redSpan = new ForegroundColorSpan(mainColor);
            builder.setSpan(redSpan, message.indexOf("E人I人"),
                    message.indexOf("E人I人") + "E人I人".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            erirTest.setText(builder);
            erirTest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Started from the host activity, not through activityResultLauncher. The row
                    // hides on a later resume once the cached personality is no longer empty.
                    UserTestPActivity.startTestForResult(getActivity());
                }
            });
        }
    }

    /**
     * One-time setup: caps input at maxLength characters and, on each text change, refreshes the
     * counter and the submit style. The stored description is set only after the observer is
     * attached.
     */
    void initTargetDesc() {
        if (targetDesc == null) {
            targetDesc = findViewById(R.id.targetDesc);
            targetDesc.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            inputCount = findViewById(R.id.inputCount);
            ComUtil.observeTextView(targetDesc, new ComCallBack<TextView>() {
                @Override
                public boolean onComBackForResult(boolean isOk, TextView backResult) {
                    String text = ComUtil.getText(targetDesc);
                    // For example 35 typed characters show "35/200".
                    inputCount.setText(text.length() + "/" + maxLength);
                    initSubmit();
                    return false;
                }
            });
            targetDesc.setText(userData.nearFateTargetDesc);
        }
    }

    /**
     * Re-applies the button style on every call. It is called after typing and after each
     * successful save.
     */
    void initSubmit() {
        if (submit == null) {
            submit = findViewById(R.id.submit);
            submit.setOnClickListener(this);
        }
        ComUtil.taggleBtnEnable(submit, new BtnStyle(0, 0, getActivity().getResources().getColor(R.color.c_F6A099), Color.WHITE, true));
    }

    //检测是否为空
    UserInfo checkAndCollectData(boolean showError) {
        UserInfo temp = GsonUtils.parseObject(GsonUtils.javaObject2String(userData), UserInfo.class);
        temp.nearFateTargetDesc = ComUtil.getText(targetDesc);
        if (checkUserInfoOk(temp, checkMode, showError)) {
            return temp;
        }
        return null;
    }

    /**
     * Re-reads the cache and rebuilds the views each time the dialog comes back from a picker,
     * editor or other page, which is how edits made elsewhere show up here.
     */
    @Override
    public void onResume() {
        super.onResume();
        userData = BaseViewModel.getUserData();
        initViewForData();
        initInterestItem();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.avatarItem) {
            selectImg();
        } else if (v.getId() == R.id.nicknameItem) {//设置昵称
            // The null guard makes sure a text value exists before ComUtil.getText passes the
            // current nickname to the editor as its starting value. Request code 101 matches the
            // case in onActivityResult that reads the "nickName" extra.
            if (nickname.getText() == null) {
                nickname.setText("");
            }
            EditNicknameActivity.startPageForResult(getActivity(),
                    "设置昵称",
                    ComUtil.getText(nickname),
                    "请输入昵称",
                    "",
                    12,
                    1,
                    false,false,false,
                    TextFilterMode.NickName,
                    101, activityResultLauncher);
        } else if (v.getId() == R.id.nationItem) {//民族
            if (nation.getText() == null) {
                nation.setText("");
            }
            // Reuses the nickname editor page for nation with request code 104; onActivityResult
            // reads the value from the same "nickName" extra.
            EditNicknameActivity.startPageForResult(getActivity(),
                    "设置民族",
                    ComUtil.getText(nation),
                    "请输入民族",
                    "",
                    12,
                    1,
                    false,false,false,
                    TextFilterMode.NONE,
                    104, activityResultLauncher);
        } else if (v.getId() == R.id.genderItem) {//性别
            if (gender.getText() == null) {
                gender.setText("");
            }
            // The picked dictValue is passed to UserInfo.tryFitDefaultValue, and the map it
            // returns is sent unchanged to updateUserInfo.
            List<DictData> dataList = DictData.getDefaultSexForSelect(false);
            ComUtil.showSingleDictDataPick(getActivity(), "选择性别",
                    dataList, userData.sex + "",
                    new ComCallBack<DictData>() {
                        @Override
                        public boolean onComBackForResult(boolean isOk, DictData backResult) {
                            HashMap<String, Object> params = UserInfo.tryFitDefaultValue(getActivity(),userData,backResult.dictValue);
                            updateUserInfo(params, true, null);
                            return false;
                        }
                    });
        } else if (v.getId() == R.id.birthdayItem) {

            // Seeds the picker with the displayed birthday; empty text leaves the default date
            // null.
            Date defaultDate = null;
            if (!TextUtils.isEmpty(birthday.getText())) {
                defaultDate = DateUtil.string2Date(birthday.getText().toString(), "yyyy-MM-dd");
            }
            ComUtil.datePick(getActivity(), defaultDate, 0, -1,
                    new ComCallBack<Date>() {
                        @Override
                        public boolean onComBackForResult(boolean isOk, Date backResult) {
                            // Formatted with the same "yyyy-MM-dd" pattern that checkUserInfoOk
                            // and checkHideOrShow parse, so a picked date passes the birthday
                            // rule.
                            String dateStr = DateUtil.timeStamp2DateStr(backResult.getTime(), "yyyy-MM-dd");
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("birthday", dateStr);
                            updateUserInfo(params, true, null);
                            return false;
                        }
                    });
        } else if (v.getId() == R.id.qrcodeItem) {
            //打开二维码界面
            ARouter.getInstance()
                    .build("/common/qrcard_activity")
                    .navigation();
        } else if (v.getId() == R.id.remarkItem) {//设置签名
            if (remark.getText() == null) {
                remark.setText("");
            }
            // Signature editor with request code 102; the result is read from the "nickName" extra
            // in onActivityResult.
            EditNicknameActivity.startPageForResult(getActivity(),
                    "设置签名",
                    ComUtil.getText(remark),
                    "请输入签名",
                    "",
                    50,
                    8,
                    false,false,false,
                    TextFilterMode.NONE,
                    102, activityResultLauncher);
        } else if (v.getId() == R.id.tim_allow_type) {//允许加好友设置
        } else if (v.getId() == R.id.tim_msg_set_img) {
            // The image and tag flip at once, before the server replies; the request then goes
            // through doTask. A null tag switches to 1, and tag 1 switches back to 0.
            if (timMsgSetImg.getTag() == null) {
                timMsgSetImg.setTag(1);
                timMsgSetImg.setImageResource(R.drawable.checkbtn_off_green1);

                HashMap<String, Object> params = new HashMap<>();
                params.put("timMessageSet", 1);
                doTask(new Runnable() {
                    @Override
                    public void run() {
                        updateUserInfo(params, true, null);
                    }
                });
            } else {
                timMsgSetImg.setTag(null);
                timMsgSetImg.setImageResource(R.drawable.checkbtn_on_green1);
                HashMap<String, Object> params = new HashMap<>();
                params.put("timMessageSet", 0);
                doTask(new Runnable() {
                    @Override
                    public void run() {
                        updateUserInfo(params, true, null);
                    }
                });
            }
        } else if (v.getId() == R.id.school) {//选择学校
            // The picked School id is a string and is parsed to Long, which updateUserInfo casts
            // back to Long. A parse failure is caught and nothing is sent.
            SetSchoolActivity.startSelect(getActivity(), new ComCallBack<School>() {
                @Override
                public boolean onComBackForResult(boolean isOk, School backResult) {
                    if (backResult != null) {
                        try {
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("id", UserViewModel.getCircleUserID());
                            params.put("schoolId", Long.parseLong(backResult.id));
                            updateUserInfo(params, true, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    return false;
                }
            });
        } else if (v.getId() == R.id.careerItem) {//职业
            // Career is saved as the chosen Major's name.
            SetMajorActivity.startSelect(getActivity(), new ComCallBack<Major>() {
                @Override
                public boolean onComBackForResult(boolean isOk, Major backResult) {
                    if (backResult != null) {
                        try {
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("career", backResult.name);
                            updateUserInfo(params, true, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    return false;
                }
            });
        } else if (v.getId() == R.id.eduItem) {//选择学历
            // userData.edu holds the dictionary label, but the picker selects by value, so the
            // label is mapped to its value first. With no match the raw label is passed as the
            // selection. The chosen label, not the value, is sent back to the server.
            List<DictData> dataList = getEduListForUser();
            String dictEnglish = userData.edu;
            for (DictData item : dataList) {
                if (item.dictLabel.equals(dictEnglish)) {
                    dictEnglish = item.dictValue;
                    break;
                }
            }
            ComUtil.showSingleDictDataPick(getActivity(), "选择学历",
                    dataList, dictEnglish,
                    new ComCallBack<DictData>() {
                        @Override
                        public boolean onComBackForResult(boolean isOk, DictData backResult) {
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("edu", backResult.dictLabel);
                            updateUserInfo(params, true, null);
                            return false;
                        }
                    });
        } else if (v.getId() == R.id.industry) {//选择行业
        } else if (v.getId() == R.id.interest) {//选择兴趣
            // The interest page is opened without a result; onResume rebuilds the interest text
            // through initInterestItem afterwards.
            SetInterestActivity.startPage(getActivity(), null, null);
        } else if (v.getId() == R.id.heightItem) {
            // An invalid or missing height is replaced for the picker's start value by
            // UserInfo.heightNan when sex is "男" and by UserInfo.heightNv otherwise.
            Integer height = userData.height;
            if (!RangeHeightDialog.isEnable(height)) {
                if ("男".equals(userData.sex)) {
                    height = UserInfo.heightNan;
                } else {
                    height = UserInfo.heightNv;
                }
            }
            RangeHeightDialog.showDialog(getActivity(), new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean isOk, String backResult) {
                    if (backResult != null) {
                        try {
                            // The picker returns the height as a string; a parse failure is caught
                            // and nothing is sent.
                            Integer height = Integer.parseInt(backResult);
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("id", UserViewModel.getCircleUserID());
                            params.put("height", height);
                            updateUserInfo(params, true, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return false;
                }
            }, height);
        } else if (v.getId() == R.id.weightItem) {

            // An invalid or missing weight starts the picker at 60 when sex is "男" and at 55
            // otherwise.
            Integer weight = userData.weight;
            if (!RangeWeightDialog.isEnable(weight)) {
                if ("男".equals(userData.sex)) {
                    weight = 60;
                } else {
                    weight = 55;
                }
            }
            RangeWeightDialog.showDialog(getActivity(), new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean isOk, String backResult) {
                    if (backResult != null) {
                        try {
                            Integer weight = Integer.parseInt(backResult);
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("id", UserViewModel.getCircleUserID());
                            params.put("weight", weight);
                            updateUserInfo(params, true, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return false;
                }
            }, weight);
        } else if (v.getId() == R.id.salaryItem) {
            RangeSalaryDialog.showDialog(getActivity(), new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean isOk, String backResult) {
                    if (backResult != null) {
                        try {
                            // The picker result is "begin,end"; for example "3,5" sends
                            // salaryBegin 3 and salaryEnd 5. A missing second part or a non-number
                            // throws, the exception is caught, and nothing is sent.
                            Integer salaryBegin = Integer.parseInt(backResult.split(",")[0]);
                            Integer salaryEnd = Integer.parseInt(backResult.split(",")[1]);
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("id", UserViewModel.getCircleUserID());
                            params.put("salaryBegin", salaryBegin);
                            params.put("salaryEnd", salaryEnd);
                            updateUserInfo(params, true, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return false;
                }
            }, userData.salaryBegin, userData.salaryEnd);
        } else if (v.getId() == R.id.schoolItem) {
            SetSchoolActivity.startSelect(getActivity(), new ComCallBack<School>() {
                @Override
                public boolean onComBackForResult(boolean isOk, School backResult) {
                    if (backResult != null) {
                        try {
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("id", UserViewModel.getCircleUserID());
                            params.put("schoolId", Long.parseLong(backResult.id));
                            updateUserInfo(params, true, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return false;
                }
            });
        } else if (v.getId() == R.id.submit) {
            // An empty description stops here with the same toast the full check would give,
            // before the keyboard is hidden.
            if (ComUtil.textViewEmpty(targetDesc)) {
                ToastUtils.showToast("请填写您心仪Ta的标准");
                return;
            }
            ComUtil.hideSoftKeyboard(getActivity(), v);
            // Full validation with toasts on a copy that holds the typed description.
            UserInfo params = checkAndCollectData(true);
            if (params != null) {
                // Only id and the description are sent, since every other field was already saved
                // by its own picker.
                HashMap<String, Object> tempParams = new HashMap<>();
                tempParams.put("id", UserViewModel.getCircleUserID());
                tempParams.put("nearFateTargetDesc", params.nearFateTargetDesc);

                //正式提交
                updateUserInfo(tempParams, true, new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean isOk, String backResult) {
                        // Runs only after the server accepted the update. The dialog is dismissed
                        // before the caller is told (true, null).
                        dismiss();
                        if (comCallBack != null) {
                            comCallBack.onComBackForResult(true, null);
                        }
                        return false;
                    }
                });
            }
        }
    }

    /**
     * Reads the "education_level" dictionary from the application context; the same list maps
     * labels to values in the education branch.
     */
    List<DictData> getEduListForUser() {
        List<DictData> dataList = DictData.getDictList(ApplicationProxy.getSelfApplication(), "education_level", true);
        return dataList;
    }

    void initEduItem() {
        edu.setText(userData.edu);
    }

    /**
     * Wraps labelIds in commas so only whole ids match. For example "3,12" becomes ",3,12,": child
     * id 12 finds ",12,", while id 1 looks for ",1," and does not match. A null labelIds becomes
     * ",null," and matches nothing. Any exception blanks the text.
     */
    void initInterestItem() {
        try {
            List<Label> allLabel = SetInterestActivity.getdata(getActivity());
            String myLabels = "," + userData.labelIds + ",";
            List<String> myLabelName = new ArrayList<>();
            for (Label parentLabel : allLabel) {
                if (parentLabel.childLabels != null) {
                    for (Label childLabel : parentLabel.childLabels) {
                        if (myLabels.contains("," + childLabel.id + ",")) {
                            myLabelName.add(childLabel.name);
                        }
                    }
                }
            }
            interestInfo.setText(String.join(",", myLabelName));
        } catch (Exception e) {
            e.printStackTrace();
            interestInfo.setText("");
        }
    }

    /**
     * Fetches the shared UserViewModel instance on first use and keeps it.
     */
    public UserViewModel getUserViewModel() {
        if (userViewModel == null) {
            userViewModel = UserViewModel.getInstance();
        }
        return userViewModel;
    }

    //网络请求 更新用户信息 同时更新本地用户信息
    private void updateUserInfo(HashMap<String, Object> params, boolean loading, ComCallBack<String> finishCallBack) {
        if (params == null || params.size() == 0) return;
        getUserViewModel().editUserInfo(params, loading).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // On failure userData and the cache are left as they were and finishCallBack is
                // not called, so a failed submit leaves the dialog open.
                if (!aBoolean) return;
                if (params.get("avatar") != null) {
                    userData.avatar = (String) params.get("avatar");
                    ComUtil.showImgCircle(getActivity(), userData.avatar, avatar);
                }
                if (params.get("sex") != null) {
                    userData.sex = (String) params.get("sex");
                    gender.setText(userData.sex);
                }
                if (params.get("career") != null) {
                    userData.career = (String) params.get("career");
                    career.setText(userData.career);
                }
                if (params.get("edu") != null) {
                    userData.edu = (String) params.get("edu");
                    initEduItem();
                }

                if (params.get("nickName") != null) {
                    userData.nickName = (String) params.get("nickName");
                    nickname.setText(userData.nickName);
                }

                if (params.get("nation") != null) {
                    userData.nation = (String) params.get("nation");
                    nation.setText(userData.nation);
                }
                if (params.get("birthday") != null) {
                    userData.birthday = (String) params.get("birthday");
                    birthday.setText(userData.birthday);
                }
                if (params.get("signature") != null) {
                    userData.signature = (String) params.get("signature");
                    remark.setText(userData.signature);
                }
                if (params.get("timMessageSet") != null) {
                    // No view refresh here, because the toggle in onClick already switched the
                    // image.
                    userData.timMessageSet = (Integer) params.get("timMessageSet");
                }
                if (params.get("schoolId") != null) {
                    userData.schoolId = (Long) params.get("schoolId");
                    initSchool();
                }
                // Expects the allow-type value as a String and parses it to an int; a non-numeric
                // value would throw inside this observer.
                if (params.get("timAllowType") != null) {
                    String value = (String) params.get("timAllowType");
                    userData.timAllowType = Integer.parseInt(value);
                }
                if (params.get("height") != null) {
                    userData.height = (Integer) params.get("height");
                    initHeight();
                }

                if (params.get("weight") != null) {
                    userData.weight = (Integer) params.get("weight");
                    initWeight();
                }

                // Both salary keys must be present together; one alone is ignored.
                if (params.get("salaryBegin") != null && params.get("salaryEnd") != null) {
                    userData.salaryBegin = (Integer) params.get("salaryBegin");
                    userData.salaryEnd = (Integer) params.get("salaryEnd");
                    initSalary();
                }

                // No view refresh, since the description field already shows the text that was
                // sent.
                if (params.get("nearFateTargetDesc") != null) {
                    userData.nearFateTargetDesc = (String) params.get("nearFateTargetDesc");
                }
                // Persists the merged data so that later getUserData calls, including
                // checkNearFateUserInfo and the next onResume, see the change.
                BaseViewModel.saveloginInfo(userData);
                initSubmit();
                if (finishCallBack != null) {
                    finishCallBack.onComBackForResult(true, null);
                }
            }
        });
    }

    /**
     * Looks up the school name by id through a new BaseDataViewModel on each call. The id is
     * concatenated into a string, so a null schoolId is sent as "null". The observer writes the
     * name into the school row.
     */
    void initSchool() {
        BaseDataViewModel viewModel = new BaseDataViewModel();
        viewModel.getSchoolById(userData.schoolId + "").observe(this,
                new Observer<School>() {
                    @Override
                    public void onChanged(School data) {
                        school.setText(data.name);
                    }
                });
    }

    void initAllowType() {
        new ArrayList<String>().add("" + BaseViewModel.getCircleUserID());
    }

    /**
     * Opens the image selector for a single picture with cropping; the result comes back through
     * onResultCallbackListener.
     */
    public void selectImg() {
        //头像选择
        ArrayList<LocalMedia> selectListFile = new ArrayList<>();
        PictureSelectorHelper.getInstance().singleSelectForCrop(getActivity(), true, 1, 1, true,
                onResultCallbackListener, selectListFile);
    }

    /**
     * Remembers the media item whose path was sent to UploadImg.
     */
    LocalMedia lastSelect = null;
    /**
     * Uploads only the first picked item that has a non-empty path, and ignores the rest. A null
     * or empty result does nothing, and a cancel does nothing either.
     */
    OnResultCallbackListener<LocalMedia> onResultCallbackListener = new OnResultCallbackListener<LocalMedia>() {

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            if (result != null && result.size() != 0) {
                List<String> pathList = new ArrayList<String>();
                // upload the first item that has a usable path
                for (LocalMedia media : result) {
                    String url = PictureSelectorHelper.getPath(media);
                    if (!TextUtils.isEmpty(url)) {
                        lastSelect = media;
                        pathList.add(url);
                        UploadImg(pathList.get(0));
                        break;
                    }
                }
            }
        }

        @Override
        public void onCancel() {

        }
    };


    /**
     * Handles codes routed from the launcher callback; non-OK results are ignored. Each if (true)
     * block gives its case its own scope so a params variable can be declared in every case.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //resultCode 是返回码，标识返回结果是否成功，requestCode 请求码，对应于Activity请求是传参
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Nickname editor result, read from the "nickName" extra.
                case 101://昵称修改
                    if (true) {
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("nickName", data.getStringExtra("nickName"));
                        updateUserInfo(params, true, null);
                    }
                    break;
                case 104://民族修改
                    if (true) {
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("nation", data.getStringExtra("nickName"));
                        updateUserInfo(params, true, null);
                    }
                    break;
                // Sex result, read from the "gender" extra.
                case 100:
                    if (true) {
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("sex", data.getStringExtra("gender"));
                        updateUserInfo(params, true, null);
                    }
                    break;
                case 102://签名修改
                    if (true) {
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("signature", data.getStringExtra("nickName"));
                        updateUserInfo(params, true, null);
                    }
                    break;
                // The allow-type label is mapped to its value, and only a non-empty label leads to
                // an update.
                case 103:
                    if (true) {
                        String allowTypeStr = data.getStringExtra("allowTypeLabel");
                        if (!TextUtils.isEmpty(allowTypeStr)) {
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("timAllowType", AddFriendAllowType.getValueByLabel(allowTypeStr));
                            updateUserInfo(params, true, null);
                        }
                    }
                    break;
                // Both codes share one case and then branch on requestCode to pick the parser;
                // each parser reads the "result" parcelable list.
                case RQCode_Post:
                case RQCode_Industry:
                    if (requestCode == RQCode_Post) {
                        parsePostList(data.getParcelableArrayListExtra("result"));
                    } else if (requestCode == RQCode_Industry) {
                        parseIndustryList(data.getParcelableArrayListExtra("result"));
                    }
                    break;
            }
        }
    }


    /**
     * Left empty; view setup happens in initViewForData on each resume.
     */
    @Override
    protected void initView() {

    }

    @Override
    public void setListener() {
    }

    /**
     * Joins the selected ids and names into comma-separated strings; for example ids 4 and 9 named
     * A and B give id "4,9" and name "A,B". Each item adds a leading comma that deleteCharAt(0)
     * removes, which works because the list is non-empty here. Null or empty input returns an
     * empty map.
     */
    Map<String, String> parseIndustryList(ArrayList<Industry> selectedData) {
        if (selectedData != null && selectedData.size() != 0) {
            Map<String, String> map = new HashMap<>();
            StringBuilder idBuilder = new StringBuilder();
            StringBuilder nameBuilder = new StringBuilder();
            for (Industry item : selectedData) {
                idBuilder.append("," + item.id);
                nameBuilder.append("," + item.name);
            }
            idBuilder = idBuilder.deleteCharAt(0);
            nameBuilder = nameBuilder.deleteCharAt(0);
            map.put("id", idBuilder.toString());
            map.put("name", nameBuilder.toString());
            return map;
        }
        return new HashMap<String, String>();
    }

    /**
     * Same joining as parseIndustryList, applied to Post items: the leading comma is stripped, and
     * a null or empty list gives an empty map.
     */
    Map<String, String> parsePostList(ArrayList<Post> selectedData) {
        if (selectedData != null && selectedData.size() != 0) {
            Map<String, String> map = new HashMap<>();
            StringBuilder idBuilder = new StringBuilder();
            StringBuilder nameBuilder = new StringBuilder();
            for (Post item : selectedData) {
                idBuilder.append("," + item.id);
                nameBuilder.append("," + item.name);
            }
            idBuilder = idBuilder.deleteCharAt(0);
            nameBuilder = nameBuilder.deleteCharAt(0);
            map.put("id", idBuilder.toString());
            map.put("name", nameBuilder.toString());
            return map;
        }
        return new HashMap<String, String>();
    }

    //图片上传
    void UploadImg(String filePath) {
        UploadTask uploadTask = UploadTask.UploadTempTask(filePath, null);
        ((BaseActivity) getActivity()).showLoading();
        AliOSSUtil.uploadSingleFile_ASync(uploadTask, new UploadTaskListener<UploadTask>() {
            @Override
            public void onSingleTaskProgress(UploadTask task) {

            }

            @Override
            public void onSingleTaskStart(UploadTask task) {

            }

            @Override
            public void onTaskListStart(List<UploadTask> fullTasks) {

            }

            @Override
            public void onTaskListFinished(List<UploadTask> fullTasks, boolean allSuccess) {
            }

            @Override
            public void onSingleTaskSuccess(UploadTask task) {
                ComUtil.logd("线程控制", "图片上传线程结束" + filePath);
                ComUtil.logd("上传图片", task.remoteUrl);
                HashMap<String, Object> params = new HashMap<>();
                params.put("avatar", task.remoteUrl);
                // The avatar update is run through doTask rather than called directly from the
                // upload listener.
                doTask(new Runnable() {
                    @Override
                    public void run() {
                        updateUserInfo(params, true, null);
                    }
                });
            }

            @Override
            public void onSingleTaskFail(UploadTask task) {
                // The loading view is closed here on failure; on success no close call is made in
                // this listener.
                doTask(new Runnable() {
                    @Override
                    public void run() {
                        ((BaseActivity) getActivity()).closeLoading();
                        ToastUtils.showToast("文件上传失败！");
                    }
                });
            }
        }, "");
    }

}
