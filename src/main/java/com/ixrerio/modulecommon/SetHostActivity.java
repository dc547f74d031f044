/*
 * Lets a user overwrite the two server base addresses kept in MMKV under "HOST" and "CircleHOST".
 * initListener fills both fields with preset values. The ok button saves what was typed, and reset
 * writes fixed defaults. Both buttons then end the process with System.exit, so the saved values
 * only take effect after a manual restart.
 */
package com.ixrerio.modulecommon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.databinding.ActivitySethomeBinding;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.modulecommon.util.ToastUtils;

/**
 * 设置服务器域名的activity
 */
public class SetHostActivity extends BaseActivity<ActivitySethomeBinding, BaseViewModel> implements View.OnClickListener {

    @Override
    protected Class<BaseViewModel> setVClass() {
        return BaseViewModel.class;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sethome);
        initView();
        initListener();
    }

    private void initView() {
        setTitle("设置域名");

    }

    public void initListener() {
        mBinding.ok.setOnClickListener(this);
        mBinding.reset.setOnClickListener(this);
        // These preset values only fill the fields; nothing is saved until ok is tapped. The
        // second field's value differs from the one reset writes.
        mBinding.input1.setText("https://gateway.app.example/");
        mBinding.input2.setText("http://203.0.113.10:5840/api/");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ok) {
            // Saves the text exactly as typed, with no check, and it may be empty.
            MMKVUtils.putString(this, "HOST", mBinding.input1.getText().toString());
            MMKVUtils.putString(this, "CircleHOST", mBinding.input2.getText().toString());
            ToastUtils.showToast("设置成功，需要自己重启");
            // Ends the whole process right after the writes, so no code after this line runs.
            System.exit(0);
        } else if (v.getId() == R.id.reset) {
            // Writes fixed defaults and ignores whatever is in the fields.
            MMKVUtils.putString(this, "HOST", "https://gateway.app.example/");
            MMKVUtils.putString(this, "CircleHOST", "http://cloud.app.example/api/");
            ToastUtils.showToast("设置成功，需要自己重启");
            System.exit(0);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only passes the call to the superclass; this screen starts nothing that returns a
        // result.
        super.onActivityResult(requestCode, resultCode, data);

    }


}
