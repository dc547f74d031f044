/*
 * Opens a player screen backed by the education view model. onCreate applies a status-bar
 * configuration before setting the layout. It then runs initPlayer, which calls startAutoPlay and
 * attaches a click listener to the move view.
 */
package com.ixrerio.modulemain.test;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.StatusBarAndNavTitleBarConfig;
import com.ixrerio.moduleedu.activity.myclass.EduViewModel;
import com.ixrerio.modulemain.R;
import com.ixrerio.modulemain.databinding.ActivityPlayer2Binding;

public class Player2Activity extends BaseActivity<ActivityPlayer2Binding, EduViewModel> {

    /**
     * The calling activity serves both as the intent's context and as the starter, so no extras
     * are passed.
     */
    public static void startPage(Activity ac){
        ac.startActivity(new Intent(ac, Player2Activity.class));
    }
    @Override
    protected Class<EduViewModel> setVClass() {
        return EduViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renewStatusBar(new StatusBarAndNavTitleBarConfig(true, false, 0, 2));
        setContentView(R.layout.activity_player2);
        initPlayer();
    }

    private void initPlayer(){
        initPlayerView();
    }

    private void initPlayerView(){
        startAutoPlay();
        mBinding.move.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    long startNetRxBytes = 0;
    long startTime = 0;
    void startAutoPlay(){



    }


}
