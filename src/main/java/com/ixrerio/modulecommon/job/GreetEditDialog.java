/*
 * Bottom-sheet dialog for editing one greeting phrase and its default flag. showDialog puts the
 * greeting and a length limit into the arguments. onCreate reads them back, and initView binds the
 * input, a live "n/max" counter and the submit state. Tapping the default icon flips
 * data.isDefault and redraws the icon. Submit writes the typed text back into the same JobGreet
 * and hands it to the ComCallBack before closing.
 */
package com.ixrerio.modulecommon.job;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;

/**
 * 编辑招呼语 可设置是否为默认
 */
public class GreetEditDialog extends BaseDialogFragment implements View.OnClickListener {
    JobGreet data;
    TextView submit, input, count;
    ImageView isDefault;
    /**
     * Falls back to 30 in onCreate when the argument is missing.
     */
    int maxCount;

    public static void showDialog(
            FragmentActivity activity,
            ComCallBack<JobGreet> comCallBack, JobGreet data, int maxCount) {
        GreetEditDialog dialog = new GreetEditDialog();
        dialog.setComCallBack(comCallBack);
        Bundle bundle = new Bundle();
        bundle.putInt("gravity", Gravity.BOTTOM);
        // Stored and read back under the key "data" with the JobGreet class, so the two sides must
        // agree.
        ComUtil.saveDataToArgsWithOutParcelable(bundle, "data", data);
        bundle.putInt("maxCount", maxCount);
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), "GreetEditDialog");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getBuildBygetArguments();
        if (bundle != null) {
            data = ComUtil.getDataFromArgsOutParcelable(bundle, "data", JobGreet.class);
            maxCount = bundle.getInt("maxCount",30);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_edit_greet;
    }

    @Override
    protected void initView() {
        submit = findViewById(R.id.submit);

        input = findViewById(R.id.input);
        count = findViewById(R.id.count);
        // With maxCount 30 this starts as "0/30", and typing 12 characters updates it to "12/30".
        count.setText("0/"+maxCount);
        // The LengthFilter stops typing at maxCount characters, so the counter cannot pass the
        // limit.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCount)});
        isDefault=findViewById(R.id.isDefault);
        findViewById(R.id.isDefault).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
        findViewById(R.id.dismiss).setOnClickListener(this);
        ComUtil.observeTextView(input, new ComCallBack<TextView>() {
            @Override
            public boolean onComBackForResult(boolean isOk, TextView backResult) {
                // The submit button is enabled only while the field holds text.
                count.setText(ComUtil.getText(input).length()+"/"+maxCount);
                if (TextUtils.isEmpty(ComUtil.getText(input))) {
                    ComUtil.taggleSubmitBtnEnable(getActivity(), submit, false);
                } else {
                    ComUtil.taggleSubmitBtnEnable(getActivity(), submit, true);
                }
                return false;
            }
        });

        // Called only after the counter observer is attached, so the observer is already in place
        // when the existing greeting fills the field. data must not be null here.
        input.setText(data.text);
        initDefaultView();
    }
    void toggleDefualt(){
        // Only 1 counts as on: 1 becomes 0, and any other value, such as 0 or 2, becomes 1.
        if(data.isDefault==1){
            data.isDefault=0;
        }else {
            data.isDefault=1;
        }
        initDefaultView();
    }
    void initDefaultView(){
        // Runs after isDefault is found in initView, since it sets that view's image.
        if(data.isDefault==1){
            isDefault.setImageResource(R.drawable.checkbtn_on_green1);
        }else {
            isDefault.setImageResource(R.drawable.checkbtn_off_green1);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.dismiss){
            dismiss();
        }else if(v.getId() == R.id.isDefault){
            toggleDefualt();
        }else if(v.getId() == R.id.submit){
            // An empty field shows the input's hint as a toast and keeps the dialog open.
            if(ComUtil.textViewEmpty(input)){
                ToastUtils.showToast(input.getHint());
                return;
            }
            ComUtil.hideSoftKeyboard(getActivity(), v);
            // The typed text is written into the same JobGreet that goes to the callback, along
            // with any default change.
            data.text=ComUtil.getText(input);
            if(comCallBack!=null){
                comCallBack.onComBackForResult(true,data);
            }
            dismiss();
        }
    }
}
