/*
 * Shows a centred dialog that asks the user to fill in resume information, and reports the outcome
 * through a ComCallBack at most once. showDialog packs the options into the arguments Bundle,
 * onCreate reads them back into cancelBtnEnable, and initView sets the cancel button's visibility
 * and wires both buttons. Pressing ok reports true and clears the callback before dismissing.
 * Every other way the dialog goes away is reported as false from onDetach.
 */
package com.ixrerio.moduletrain.func;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.moduletrain.R;

public class CollectResumeInfoDialog extends BaseDialogFragment implements View.OnClickListener {



    /**
     * 显示信息收集弹窗
     *
     * @param cancelBtnEnable 1 时显示取消按钮
     * @param comCallBack     确认时回调 true，未确认关闭时回调 false
     */
    public static void showDialog(FragmentActivity activity, ComCallBack<String> comCallBack, int cancelBtnEnable) {
        CollectResumeInfoDialog dialog = new CollectResumeInfoDialog();
        dialog.setComCallBack(comCallBack);
        Bundle bundle = new Bundle();
        // The options travel in the arguments Bundle rather than in fields, so onCreate can read
        // them back from getBuildBygetArguments.
        bundle.putInt("cancelBtnEnable", cancelBtnEnable);
        bundle.putInt("gravity", Gravity.CENTER);
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), "CollectResumeInfoDialog");
    }

    /**
     * A value of 1 shows the cancel button and any other value hides it. It is read from the
     * arguments with a default of 1.
     */
    private int cancelBtnEnable;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arg = getBuildBygetArguments();
        // If there are no arguments the field keeps its default of 0, so the cancel button is
        // hidden.
        if (arg != null) {
            cancelBtnEnable = arg.getInt("cancelBtnEnable", 1);//是否展示取消按钮
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_require_resumeinfo;
    }

    @Override
    protected void initView() {
        if(cancelBtnEnable==1){
            findViewById(R.id.cancel).setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE still keeps the button's space in the layout, so the ok button does not
            // shift.
            findViewById(R.id.cancel).setVisibility(View.INVISIBLE);
        }
        findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(comCallBack!=null){
                    comCallBack.onComBackForResult(true,null);
                }
                // Clearing the callback before dismiss stops onDetach from also reporting false,
                // so a confirm yields a single true.
                comCallBack =null;
                dismiss();
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is left in place, so onDetach delivers false.
                dismiss();
            }
        });
    }
    @Override
    public void onDetach() {
        if(comCallBack!=null){
            comCallBack.onComBackForResult(false,null);
        }
        super.onDetach();
    }

    @Override
    public void onClick(View v) {
    }


}
