/*
 * Shows one on/off switch for personalised recommendations and keeps its image in step with the
 * status the view model returns. onCreate first draws the local default, then asks the view model
 * with null and redraws when the result arrives. A tap turns the switch on directly, or turns it
 * off after a confirmation dialog; both go through the same view-model request.
 */
package com.ixrerio.modulemain.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulemain.R;
import com.ixrerio.modulemain.databinding.ActivityRecommendSettingsBinding;

public class RecommendSettingsActivity extends BaseActivity<ActivityRecommendSettingsBinding, UserViewModel>
        implements View.OnClickListener {

    public static void startPage(Activity ac){
        ac.startActivity(new Intent(ac, RecommendSettingsActivity.class));
    }
    @Override
    protected Class<UserViewModel> setVClass() {
        return UserViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_settings);
        initView();
        // Draws the default "on" state at once, so the switch shows something while the first
        // request is pending.
        toggleSwitchStatus(recommendSwitchStatus);
        setRecommendSwitchStatus(null);
    }

    void setRecommendSwitchStatus(Integer switchStatus){
        // The loading indicator closes only inside the observer, so it stays up until the view
        // model delivers a value.
        showLoading();
        viewModel.newRecommendSwitchStatus(switchStatus)
                .observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer integer) {
                        closeLoading();
                        toggleSwitchStatus(integer);
                    }
                });
    }

    /**
     * 1 means on; 0, null and any other value are drawn and treated as off.
     */
    Integer recommendSwitchStatus = 1;//推荐开关状态



    void toggleSwitchStatus(Integer switchStatus){
        // The field takes whatever value the view model delivers, including null, so the next tap
        // acts on the state just drawn.
        recommendSwitchStatus = switchStatus;
        if(switchStatus !=null && switchStatus ==1){
            mBinding.recommendSwitchStatus.setImageResource(R.drawable.checkbtn_on_green1);
        }else{
            mBinding.recommendSwitchStatus.setImageResource(R.drawable.checkbtn_off_green1);
        }
    }

    private void initView() {
        setTitle("个性化设置");
        mBinding.recommendSwitchStatus.setOnClickListener(this);
    }

    @Override
    public void onClick(View v){
        int id = v.getId();
        if(id==R.id.recommendSwitchStatus){
            // Example: status 1 shows the confirm dialog, and only a confirming result sends 0;
            // status 0 or null sends 1 with no dialog.
            if(recommendSwitchStatus !=null && recommendSwitchStatus ==1){
                showConfirmDialog("是否确定关闭个性化职位推荐？", false, new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean success, String object) {
                        if(success){
                            setRecommendSwitchStatus(0);
                        }
                        return false;
                    }
                },"确定","取消");
            }else{
                setRecommendSwitchStatus(1);
            }
            return;
        }
    }



}
