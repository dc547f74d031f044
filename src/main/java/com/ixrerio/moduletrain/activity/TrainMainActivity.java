/*
 * Hosts the training main screen by placing a TrainMainFragment in its container view, with
 * TrainClassViewModel as its view model type.
 */
package com.ixrerio.moduletrain.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.train.TrainClassViewModel;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.databinding.ActivityTrainMainBinding;
import com.ixrerio.moduletrain.fragment.TrainMainFragment;

public class TrainMainActivity extends BaseActivity<ActivityTrainMainBinding, TrainClassViewModel> {
    @Override
    protected Class<TrainClassViewModel> setVClass() {
        return TrainClassViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_main);


        // The fragment is only added on first creation; after recreation the FragmentManager
        // restores the existing TrainMainFragment with its saved state.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Fragment trainMainFragment = TrainMainFragment.newInstance(false);
            // replace removes any fragment already in the container, and the "TrainMainFragment"
            // tag lets the fragment be found later with findFragmentByTag.
            fragmentTransaction.replace(R.id.container, trainMainFragment, "TrainMainFragment");
            // commit schedules the transaction rather than running it at once, so the fragment is
            // attached after onCreate returns.
            fragmentTransaction.commit();
        }
    }
}
