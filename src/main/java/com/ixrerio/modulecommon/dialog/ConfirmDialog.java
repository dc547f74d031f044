/*
 * Shows a message with OK and optional cancel buttons, and reports the choice through comCallBack.
 * showDialog puts the message, the labels, the single-button flag and both cancel flags into the
 * arguments; onCreate reads them back after the base class has taken the shared keys. initView
 * sizes the scroll area by message length, then fitLabel sets the texts, hides cancel in
 * single-button mode and points both buttons at onClick. onClick reports true for OK and false for
 * cancel, then dismisses.
 */
package com.ixrerio.modulecommon.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.callezo.captcha.Utils;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ComCallBack;

public class ConfirmDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Kept in step with the shown text by updateMessage.
     */
    public CharSequence message;
    /**
     * True hides the cancel button; when the "onlyOk" key is missing it defaults to true.
     */
    private boolean singleok;
    /**
     * Empty or null labels fall back to fixed texts in fitLabel.
     */
    private String okLabel;
    private String cancelLabel;

    TextView messageTv;
    NestedScrollView messageContainer;

    /**
     *
     * @param activity 认为是必须的参数 activity//FragmentActivity//AppCompatActivity
     */
    public static ConfirmDialog showDialog(FragmentActivity activity, ComCallBack<String> comCallBack, CharSequence message,
                                           boolean singleok, String okLable, String cancleLable, boolean cancelEnable, boolean canclecOnTouchOutside){


        ConfirmDialog dialogFragment=new ConfirmDialog();
        // Any exception while building or showing is swallowed, so the caller always gets the
        // instance even if it was never added.
        try {
            dialogFragment.setComCallBack(comCallBack);
            Bundle buildBundle=new Bundle();
            buildBundle.putCharSequence("msg",message);
            // "cancelEnable" and "canceledOnTouchOutside" are read by BaseDialogFragment.onCreate;
            // "msg", "onlyOk" and the two label keys are read by this class's onCreate.
            buildBundle.putBoolean("cancelEnable",cancelEnable);
            buildBundle.putBoolean("canceledOnTouchOutside",canclecOnTouchOutside);

            buildBundle.putBoolean("onlyOk",singleok);
            buildBundle.putString("okLabelStr",okLable);
            buildBundle.putString("cancelLabelStr",cancleLable);
            dialogFragment.setArguments(buildBundle);
            // After the host saved its state, the dialog is added allowing state loss so it is still shown.
            if(activity.getSupportFragmentManager().isStateSaved()){
                activity.getSupportFragmentManager().beginTransaction().add(dialogFragment, "ConfirmDialog").commitAllowingStateLoss();
            }else{
                dialogFragment.show(activity.getSupportFragmentManager(), "ConfirmDialog");
            }
        }catch (Exception e){

        }
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle buildBygetArguments=getBuildBygetArguments();
        if(buildBygetArguments!=null){
            message = buildBygetArguments.getCharSequence("msg");
            singleok=buildBygetArguments.getBoolean("onlyOk",true);
            okLabel=buildBygetArguments.getString("okLabelStr","");
            cancelLabel=buildBygetArguments.getString("cancelLabelStr","");
        }
        // Runs after the base onCreate has read "gravity", so this dialog is always centred
        // whatever the arguments say.
        setGravity(Gravity.CENTER);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_confirm;
    }

    @Override
    protected void initView() {
        messageTv=(TextView)findViewById(R.id.tv_message);
        messageContainer=(NestedScrollView)findViewById(R.id.messageContainer);

        /**
         * 设置内容详情动态高度
         */
        if(!TextUtils.isEmpty(message)&&message.length()>150){

            // Messages longer than 150 characters get a fixed 300dp scroll area; for example, a
            // 200-character message scrolls inside 300dp, while an 80-character one wraps its
            // height.
            ViewGroup.LayoutParams params = messageContainer.getLayoutParams();
            params.height= Utils.dp2px(getContext(), 300);
            messageContainer.setLayoutParams(params);
        }else{
            ViewGroup.LayoutParams params = messageContainer.getLayoutParams();
            params.height= ViewGroup.LayoutParams.WRAP_CONTENT;
            messageContainer.setLayoutParams(params);
        }
        if(messageTv!=null){

            messageTv.setText(message);
        }
        fitLabel();
    }

    /**
     * Safe to call before the view exists: the field is always updated, and the TextView only once
     * initView has found it.
     */
    public void updateMessage(CharSequence message){
        this.message=message;
        if(messageTv!=null){
            messageTv.setText(message);
        }
    }
    void fitLabel(){
        if(messageTv!=null){
            messageTv.setText(message);
            if(singleok){
                findViewById(R.id.cancel).setVisibility(View.GONE);

            }else{
                findViewById(R.id.cancel).setVisibility(View.VISIBLE);

            }
            // For example, a null or "" cancelLabel shows 取消, while "No" shows as given; the OK
            // label follows the same rule.
            if(TextUtils.isEmpty(cancelLabel)){

                ((TextView)findViewById(R.id.cancel)).setText("取消");
            }else{
                ((TextView)findViewById(R.id.cancel)).setText(cancelLabel);

            }
            if(TextUtils.isEmpty(okLabel)){
                ((TextView)findViewById(R.id.ok)).setText("确认");

            }else{
                ((TextView)findViewById(R.id.ok)).setText(okLabel);

            }
            // The buttons get handlers only inside the messageTv check, so a layout without
            // tv_message leaves them without click handling.
            findViewById(R.id.cancel).setOnClickListener(this);
            findViewById(R.id.ok).setOnClickListener(this);
        }
    }
    @Override
    public void dismiss() {

        super.dismiss();
    }

    @Override
    public void onClick(View v) {

        int id=v.getId();
        // Both results pass a null value; dismiss() then hides the keyboard through the base
        // class. Dismissing by back press or an outside tap never calls the callback.
        if(id== R.id.ok){
            if(comCallBack!=null){
                comCallBack.onComBackForResult(true,null);
            }
            dismiss();
        }else if(id== R.id.cancel){
            if(comCallBack!=null){
                comCallBack.onComBackForResult(false,null);
            }
            dismiss();

        }
    }
}
