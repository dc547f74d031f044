/*
 * Lets the user write a review of one lecturer passed in as JSON. onCreate parses the "lecturer"
 * extra and fills in the avatar, name and honor. The introduction is laid out as expandable text
 * whose width comes from getTextViewWidth. Submitting sends a TrainTeacherComment through the view
 * model and leaves the page once the result arrives.
 */
package com.ixrerio.moduletrain.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.textspan.NewFitTextSpanUtil;
import com.ixrerio.modulecommon.util.textspan.SpanTextExpandSet;
import com.ixrerio.modulecommon.util.textspan.TextViewSpanSet;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.databinding.ActivityLecturerCommentBinding;
import com.ixrerio.moduletrain.model.LecturerDTO;
import com.ixrerio.moduletrain.model.TrainTeacherComment;
import com.ixrerio.moduletrain.viewmodel.TrainCourseInfoViewModel;

// 评论讲师
public class LecturerCommentActivity extends BaseActivity<ActivityLecturerCommentBinding, TrainCourseInfoViewModel> implements View.OnClickListener {

    LecturerDTO lecturer = null;
    /**
     * Only set as a side effect of getTextViewWidth; it stays 0 until that method first runs.
     */
    int textExpandBtnColor;
    int textViewWidth;
    @Override
    protected Class<TrainCourseInfoViewModel> setVClass() {
        return TrainCourseInfoViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lecturer_comment);
        initView();
    }


    /**
     * Computes the width once, as display width minus dp_91, and caches both it and the expand
     * button color. A result of 0 counts as "not yet computed", so it would be worked out again on
     * every call.
     */
    public int getTextViewWidth() {
        if (textViewWidth == 0) {
            textExpandBtnColor = getResources().getColor(R.color.c_9);
            textViewWidth = (int) (ComUtil.getDisplayW(this) - getResources().getDimension(R.dimen.dp_91));
        }
        return textViewWidth;
    }

    private void initView() {
        setTitle("评价讲师");
        findViewById(R.id.submit).setOnClickListener(this);

        // Every later read of lecturer depends on this parse, including the teacherId used when
        // submitting.
        lecturer = GsonUtils.parseObject(getIntent().getStringExtra("lecturer"), LecturerDTO.class);
        ImageView logo = findViewById(R.id.avatar);
        ComUtil.showImgCircle(this, lecturer.teacherRealPhoto, logo);

        TextView textView = findViewById(R.id.name);
        textView.setText(lecturer.teacherRealName);

        TextView honorView = findViewById(R.id.honor);
        honorView.setText(lecturer.teacherHonor);

        TextView intro = findViewById(R.id.intro);
        int colorBlue = getResources().getColor(com.ixrerio.modulecommon.R.color.button_enble);
        // Java evaluates arguments left to right, so getTextViewWidth() runs before the two
        // textExpandBtnColor arguments and they get the loaded color, not 0.
        SpanTextExpandSet spanTextExpandSet = new SpanTextExpandSet(3, false, getTextViewWidth(), textExpandBtnColor, textExpandBtnColor, true);
        NewFitTextSpanUtil.fitTextView(this, new TextViewSpanSet(intro, this.getLogKey(), lecturer.teacherIntroduce, null, spanTextExpandSet, null));


        ComUtil.taggleSubmitBtnEnable(this, mBinding.submit,true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit) {
            // Only a completely empty field is refused; whitespace-only text is sent as it is.
            if ( TextUtils.isEmpty(mBinding.input.getText())) {
                ToastUtils.showToast("请输入评价内容！");
                return;
            }
            TrainTeacherComment teacherComment = new TrainTeacherComment();
            teacherComment.reviewContent = mBinding.input.getText().toString();
            // The reviewer is the current circle user from BaseViewModel; the reviewed teacher is
            // the lecturer's userId.
            teacherComment.userId = BaseViewModel.getCircleUserID();
            teacherComment.teacherId = lecturer.userId;
            viewModel.addTeacherComment(teacherComment).observe(this, new Observer<TrainTeacherComment>() {
                @Override
                public void onChanged(TrainTeacherComment trainTeacherComment) {
                    mBinding.container.requestFocus();
                    ComUtil.hideSoftKeyboard(LecturerCommentActivity.this, mBinding.input);
                    mBinding.input.setText("");
                    onBackPressed();
                }
            });
        }
    }
}
