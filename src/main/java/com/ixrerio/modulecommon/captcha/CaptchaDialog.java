/*
 * Shows a puzzle captcha in a centred dialog and reports the result through a CaptchaCall.
 * showDialog serialises the CaptchaData to JSON in the fragment arguments, and onCreate parses it
 * back. The callbacks are held only as fields. initView then sizes the dialog, picks a server step
 * list or a random built-in background, and wires the captcha listener. Passing, reaching the
 * failure limit and tapping close each dismiss the dialog before the callback runs. The static
 * size helpers derive the dialog width and height from the smaller screen side.
 */
package com.ixrerio.modulecommon.captcha;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.callezo.captcha.Captcha;
import com.callezo.captcha.CaptchaData;
import com.callezo.captcha.MyCaptchaStrategy;
import com.callezo.captcha.PictureVertifyView;
import com.callezo.captcha.Utils;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.util.GsonUtils;


public class CaptchaDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Parsed in onCreate from the JSON argument. It stays null when the fragment has no arguments.
     */
    CaptchaData captchaData;

    /**
     * Only the captcha data goes into the arguments bundle. Both callbacks are set directly on the
     * instance and are not kept in the bundle.
     */
    public static void showDialog(FragmentActivity editActivity, ComCallBack<String> comCallBack
            , CaptchaData captchaData, CaptchaCall captchaCall) {
        CaptchaDialog dialog = new CaptchaDialog();
        dialog.setComCallBack(comCallBack);
        dialog.setCaptchaCall(captchaCall);
        Bundle bundle = new Bundle();
        bundle.putString("captchaData", GsonUtils.javaObject2String(captchaData));
        bundle.putInt("gravity", Gravity.CENTER);
        dialog.setArguments(bundle);

        dialog.show(editActivity.getSupportFragmentManager(), "CaptchaDialog");
    }

    /**
     * Fallback backgrounds, used only when the data carries no step list.
     */
    int[] backId = {
            R.drawable.captch_1,
            R.drawable.captch_2,
            R.drawable.captch_3,
            R.drawable.captch_4,
            R.drawable.captch_cat,
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle buildBygetArguments = getBuildBygetArguments();
        if(buildBygetArguments != null){
            captchaData = GsonUtils.parseObject(buildBygetArguments.getString("captchaData"), CaptchaData.class);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_captcha;
    }

    @Override
    protected void initView() {
        // A dialog recreated by the system gets its arguments back but not its callback, so
        // without both it closes at once instead of running a captcha with no listener.
        if (captchaData == null || captchaCall == null) {
            dismiss();
            return;
        }
        fixLayoutParams();
        initListener();
    }

    void fixLayoutParams() {
        View viewById = findViewById(R.id.dialogContent);
        ViewGroup.LayoutParams layoutParams = viewById.getLayoutParams();
        // Width is the smaller screen side minus dp_32. For example, on a 1080x2340 screen with
        // dp_32 = 96px, the width is 984.
        layoutParams.width = getWidth(getActivity());
        viewById.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View view) {

    }

    CaptchaCall captchaCall;

    public void setCaptchaCall(CaptchaCall captchaCall) {
        this.captchaCall = captchaCall;
    }

    Captcha captcha;

    private void initListener() {
        // Math.random() is below 1, so this gives 0 to 4. The clamp keeps the index inside the
        // five-entry backId array regardless.
        int nextInt = (int) (5 * Math.random());
        if (nextInt == 5) {
            nextInt = 4;
        }
        // points is a static list on PictureVertifyView, shared by every instance, so it is
        // cleared before each new captcha.
        PictureVertifyView.points.clear();

        captcha = (Captcha) findViewById(R.id.captCha);
        captcha.setMaxFailedCount(captchaData.failCount);
        // The refresh button is hidden. onFailed still triggers it through performClick, which
        // runs its listener whatever its visibility.
        captcha.getRefreshView().setVisibility(View.GONE);
        if (captchaData == null || captchaData.list == null || captchaData.list.size() == 0) {
            captcha.setBitmap(backId[nextInt]);
        } else {
            captcha.setStepList(captchaData.list);
        }
        captcha.setCaptchaStrategy(new MyCaptchaStrategy(mActivity, captcha));
        captcha.setCaptchaListener(new Captcha.CaptchaListener() {
            @Override
            public String onAccess(long time) {
                // Dismisses before reporting success. The returned text carries the elapsed time
                // in milliseconds.
                CaptchaDialog.this.dismiss();
                captchaCall.ok();
                return "验证通过,耗时" + time + "毫秒";
            }

            @Override
            public String onFailed(int failedCount) {
                // After a failed attempt, the puzzle is reset by clicking the refresh view.
                captcha.findViewById(R.id.refresh).performClick();
                return "验证失败,已失败" + failedCount + "次";
            }

            @Override
            public String onMaxFailed() {
                CaptchaDialog.this.dismiss();
                // operateType 0 means the failure limit was reached. The close button reports 1.
                captchaCall.fail(0);
                return "验证失败,账号已封锁";
            }
        });


        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CaptchaDialog.this.dismiss();
                captchaCall.fail(1);
            }
        });
    }

    @Override
    public void dismiss() {


        super.dismiss();
    }

    /**
     * 默认尺寸
     */
    public static int getWidth(Context context) {
        return Math.min(Utils.getSWidth(context), Utils.getSHeight(context)) - (int) context.getResources().getDimension(R.dimen.dp_32);
    }

    public static int getBlockSize(Context context) {
        return (int) (context.getResources().getDimension(R.dimen.dp_80));
    }

    public static int getHeight(Context context) {
        // Three quarters of getWidth; for example, a width of 984 gives 738.
        return (int) (getWidth(context) * 0.75f);
    }
}
