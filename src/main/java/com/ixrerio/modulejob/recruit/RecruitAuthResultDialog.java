/*
 * Shows the result of a recruiter company verification as a dialog. showDialog stores the info in
 * the fragment arguments, and onCreate restores it into authInfo. initView then fills the title
 * and message from auditStatus and makes the ok button dismiss the dialog.
 */
package com.ixrerio.modulejob.recruit;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.callezo.captcha.Utils;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.job.RecruitAuthStatusEnum;
import com.ixrerio.modulecommon.job.RecruitCompanyAuthInfo;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulejob.R;

public class RecruitAuthResultDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Returns without showing anything when the info is null or its id is null or 0. The info
     * travels in the arguments bundle, so it is restored again if the fragment is recreated.
     */
    public static void showDialog(FragmentActivity fragmentActivity, RecruitCompanyAuthInfo authInfo){
        if(authInfo == null || authInfo.id == null || authInfo.id == 0) return;
        RecruitAuthResultDialog dialog = new RecruitAuthResultDialog();
        Bundle bundle = new Bundle();
        ComUtil.saveDataToArgsWithOutParcelable(bundle, "authInfo", authInfo);
        dialog.setArguments(bundle);
        dialog.show(fragmentActivity.getSupportFragmentManager(), "RecruitAuthResultDialog");
    }

    RecruitCompanyAuthInfo authInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getBuildBygetArguments();
        if (arguments != null) {
            authInfo = ComUtil.getDataFromArgsOutParcelable(arguments, "authInfo",RecruitCompanyAuthInfo.class);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_recruit_auth_result;
    }

    @Override
    protected void initView() {
        initListener();
    }

    void initListener() {
        TextView statusTitle = (TextView) findViewById(R.id.statusTitle);
        TextView statusLabel = (TextView) findViewById(R.id.statusLabel);
        // NOT_AUTH shows the pending-review text. NOT_PASS shows auditReason, parsed as HTML.
        // Every other status, including an unknown code, falls through to the success text.
        if (authInfo.auditStatus == RecruitAuthStatusEnum.NOT_AUTH.code) {
            statusTitle.setText("提交成功，等待管理员审核");
            statusLabel.setText("预计1~3个工作日审核完毕");
        }else if (authInfo.auditStatus == RecruitAuthStatusEnum.NOT_PASS.code) {
            statusTitle.setText("抱歉，您的认证审核未通过");
            statusLabel.setText(Html.fromHtml(authInfo.auditReason));
        }else {
            statusTitle.setText("恭喜您，您的认证审核成功！");
            statusLabel.setText("快去发布职位让更多人看到吧");
        }
        View ok = findViewById(R.id.ok);
        ok.setOnClickListener(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ok) {
            dismiss();
        }
    }

    /**
     * Screen width from Utils.getSWidth minus the dp_32 dimension, converted to pixels and
     * truncated to int.
     */
    public static int getWidth(Context context) {
        return Utils.getSWidth(context) - (int)context.getResources().getDimension(R.dimen.dp_32);
    }

    public static int getBlockSize(Context context) {
        // The dp_80 dimension in pixels, truncated to int.
        return (int)context.getResources().getDimension(R.dimen.dp_80);
    }

    public static int getHeight(Context context) {
        // Three quarters of getWidth, truncated. For example, a width of 1000 px gives 750.
        return (int)(getWidth(context) * 0.75f);
    }

}
