/*
 * Bottom dialog for replying to a service comment. showDialog hands the reply object and the focus
 * view straight to the instance. initView shows the replied-to nickname as the hint, then focuses
 * the input and opens the keyboard after a delay. Send refuses empty text, writes the text into
 * the reply, and posts it through addServiceComment. Any result passes the same reply to the
 * callback and dismisses. onDismiss hides the keyboard after a delay.
 */
package cn.dalritor.moduledaren.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import cn.dalritor.moduledaren.R;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.daren.DRServiceCommentP;
import com.ixrerio.modulecommon.daren.DarenViewModel;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;

public class ReplyDialog extends BaseDialogFragment implements View.OnClickListener {

    EditText input;
    /**
     * The caller's object. submitReply overwrites its commentText, so the caller sees the text
     * too.
     */
    private DRServiceCommentP reply;
    private View focusView;
    public static void showDialog(FragmentActivity activity, ComCallBack<DRServiceCommentP> comCallBack,DRServiceCommentP reply,View focusView) {
        ReplyDialog dialog = new ReplyDialog();
        dialog.setComCallBack(comCallBack);
        Bundle bundle = new Bundle();
        dialog.setReply(reply);
        dialog.setFocusView(focusView);
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), ReplyDialog.class.getSimpleName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBuildBygetArguments();
        setGravity(Gravity.BOTTOM);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_reply;
    }

    @Override
    protected void initView() {
        // Recreated by the system (rotation, process restore), the dialog has neither the reply
        // nor the callback, so it closes.
        if (reply == null) {
            dismissAllowingStateLoss();
            return;
        }
        input = findViewById(R.id.input);
        input.setHint("回复 @"+reply.replayNickName);
        findViewById(R.id.send).setOnClickListener(this);
        // The 500 ms delay lets the dialog window appear before focus is requested and the
        // keyboard opened.
        input.postDelayed(new Runnable() {
            @Override
            public void run() {
                input.requestFocus();
                input.requestFocusFromTouch();
                ComUtil.openSoftKeyboard(getActivity(),input);
            }
        },500);
    }

    /**
     * Returns the send button from this dialog's layout, not the stored focusView. onDismiss uses
     * it as the anchor for hiding the keyboard.
     */
    public View getTheFocusView(){
        return findViewById(R.id.send);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        View theFocusView = getTheFocusView();
        // Hiding is posted 500 ms later on the send button, so it runs after dismissal has
        // started.
        theFocusView.postDelayed(new Runnable() {
            @Override
            public void run() {
                ComUtil.hideSoftKeyboard(mActivity,theFocusView);
            }
        },500);
        super.onDismiss(dialog);
    }

    public void setReply(DRServiceCommentP reply) {
        this.reply = reply;
    }
    public void setFocusView(View focusView) {
        this.focusView = focusView;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.send) {
            // Empty input stops here with a toast, before reply is touched.
            if(TextUtils.isEmpty(ComUtil.getText(input))){
                ToastUtils.showToast("请输入回复内容！");
                return;
            }
            submitReply();
            return;
        }
    }

    void submitReply(){
        reply.commentText = ComUtil.getText(input);
        DarenViewModel darenViewModel = DarenViewModel.getInstance((BaseActivity) getActivity());
        // Observed with the activity as owner. Any emitted value counts as success, and the
        // callback receives the reply now carrying the typed text.
        darenViewModel.addServiceComment(reply).observe(mActivity, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                comCallBack.onComBackForResult(true,reply);
                dismiss();
            }
        });
    }

}
