/*
 * Collects a comment or reply text in a bottom dialog and hands it back through a ComCallBack.
 * gotoComment shows the dialog only after the login check and the circle permission check in
 * LimiteNoticeDialog pass. showDialog passes the hint through the fragment arguments, and onCreate
 * reads it back. initView wires the submit button and calls toReplay, which focuses the input and
 * raises the soft keyboard after a short delay. Submitting closes the dialog, and so does hiding
 * the keyboard after it was shown; only a non-empty submit reaches the callback.
 */
package com.ixrerio.modulecommon.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.dalritor.circlearticle.model.Article;
import cn.dalritor.circlearticle.model.ArticleComment;

import com.gyf.immersionbar.OnKeyboardListener;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.NoFastClickUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduletrain.model.TrainComment;

import java.util.ArrayList;
import java.util.List;

public class GotoCommentDialog extends BaseDialogFragment {
    private static final String defaultHint = "请输入评论";
    TextView submit;
    TextView input;
    View inputContainer;

    /**
     * Last keyboard state seen by the keyboard listener. It starts false, so a first report of a
     * hidden keyboard does not close the dialog; only a change from shown to hidden does.
     */
    boolean isPopup = false;
    /**
     * 可选的回复按钮显示位置
     */
    List<Integer> tops = new ArrayList<>();

    /**
     * Returns null and shows nothing in two cases: the user is not logged in, in which case the
     * login page opens instead, or the circle feature is blocked. Otherwise it returns the dialog
     * it has shown, so callers must handle a null result.
     */
    public static GotoCommentDialog gotoComment(FragmentActivity fragmentActivity, String hint, ComCallBack<String> comCallBack) {
        if (!UserViewModel.islogin()) {
            LoginProxyDialog.startLoginPageDefault(fragmentActivity);
            return null;
        }
        // The callback given here does nothing. checkCircleLimit calls it at once with the outcome
        // and, when the feature is blocked, also hands it to the notice dialog, so only the
        // returned boolean decides whether the comment dialog opens.
        if (!LimiteNoticeDialog.checkCircleLimit(fragmentActivity, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String backResult) {
                return false;
            }
        })) {
            return null;
        }
        return showDialog(fragmentActivity, comCallBack, hint);
    }

    /**
     * Returns the reply prefix followed by the comment author's nickname when a comment is given,
     * otherwise the default hint.
     */
    public static String getHint(Article data, ArticleComment comment) {
        String hint;
        if (comment != null) {
            hint = "回复：" + comment.nickName;
        } else {
            hint = defaultHint;
        }
        return hint;
    }

    /**
     * Same rule as the other overload, applied to a training comment.
     */
    public static String getHint(TrainComment comment) {
        String hint;
        if (comment != null) {
            hint = "回复：" + comment.nickName;
        } else {
            hint = defaultHint;
        }
        return hint;
    }

    /**
     * The hint is passed in the arguments bundle rather than a field so that onCreate can read it,
     * and the framework keeps arguments when it recreates the fragment.
     */
    private static GotoCommentDialog showDialog(FragmentActivity fragmentActivity, ComCallBack<String> comCallBack, String hint) {
        GotoCommentDialog mAlertDialogFragment = new GotoCommentDialog();
        mAlertDialogFragment.setComCallBack(comCallBack);
        Bundle args = new Bundle();
        args.putString("hint", hint);
        mAlertDialogFragment.setArguments(args);
        mAlertDialogFragment.show(fragmentActivity.getSupportFragmentManager(), "GotoCommentDialog");
        return mAlertDialogFragment;
    }


    String hint;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getBuildBygetArguments();
        if (args != null) {
            hint = args.getString("hint");
        }
        // A missing argument and an empty hint both fall back to the default hint.
        if (TextUtils.isEmpty(hint)) {
            hint = defaultHint;
        }
        setGravity(Gravity.BOTTOM);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_goto_comment;
    }

    @Override
    protected void initView() {
        submit = findViewById(R.id.submit);
        ComUtil.taggleSubmitBtnEnable(getContext(), submit, true);
        input = findViewById(R.id.input);
        inputContainer = findViewById(R.id.dialogContent);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a tap that NoFastClickUtils reports as a repeated click.
                if (NoFastClickUtils.isDoubleClick(null)) {
                    return;
                }
                if (ComUtil.textViewEmpty(input)) {
                    ToastUtils.showToast("请输入内容！");
                    return;
                }
                // Hides the keyboard and dismisses the dialog before the callback receives the
                // entered text with isOk true.
                onReplyEnd();
                if (comCallBack != null) {
                    comCallBack.onComBackForResult(true, ComUtil.getText(input));
                }
            }
        });

        toReplay();
    }

    @Override
    public OnKeyboardListener getOnKeyboardListener() {
        return new OnKeyboardListener() {
            @Override
            public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                // Dismisses only on a change from shown to hidden. The stored state is updated
                // afterwards, so the next report is compared with this one.
                if (GotoCommentDialog.this.isPopup && !isPopup) {
                    //之前弹出软键盘，现在收回
                    dismiss();
                }
                GotoCommentDialog.this.isPopup = isPopup;
            }
        };
    }

    /**
     * Returns the screen y coordinate of the dialog content container; getLocationOnScreen fills
     * the array as [x, y], so index 1 is the top edge.
     */
    public int getCurrentTop() {
        int[] location = new int[2];
        inputContainer.getLocationOnScreen(location);
        ComUtil.logd("软键盘显示区域", location[0] + "," + location[1]);
        return location[1];
    }

    void toReplay() {
        input.setHint(hint);
        // Focus and the keyboard request are posted to run 200 ms later on the input's message
        // queue, not directly inside initView.
        input.postDelayed(new Runnable() {
            @Override
            public void run() {
                input.requestFocus();
                input.requestFocusFromTouch();
                // 弹出软键盘
                ComUtil.openSoftKeyboard(mActivity, input);
            }
        }, 200);

    }

    /**
     * 回复结束
     */
    public void onReplyEnd() {
        // 收回软键盘
        ComUtil.hideSoftKeyboard(mActivity, input);
        dismiss();
    }
}
