/*
 * Shows an income detail screen with three non-swipeable pages, each a
 * BalanceShareBenefitListFragment whose inputType argument equals its position. onSelection
 * highlights the label for a position in orange and moves the ViewPager2. The page-change callback
 * calls onSelection again on every page change, and the current-item check ends the repeat.
 * onClick maps the three label ids to positions 0 to 2.
 */
package com.ixrerio.moduletrain.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.train.TrainClassViewModel;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.databinding.ActivitySharebenefitDetailBinding;
import com.ixrerio.moduletrain.fragment.BalanceShareBenefitListFragment;

public class ShareBenefitDetailActivity extends BaseActivity<ActivitySharebenefitDetailBinding, TrainClassViewModel> implements View.OnClickListener {

    @Override
    protected Class<TrainClassViewModel> setVClass() {
        return TrainClassViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sharebenefit_detail);
        initView();
        initListener();
    }

    private void initView() {
        setTitle("收益明细");
    }

    FragmentStateAdapter fragmentStateAdapter;
    /**
     * Orange for the selected label and black for the others, reapplied by onSelection.
     */
    int selectedTextColor = Color.parseColor("#FF7200");
    int textColor = Color.parseColor("#000000");
    private void initListener() {
        // ViewPager2 asks only for positions 0 to 2, as getItemCount returns 3. Each position gets
        // a new fragment carrying inputType equal to that position.
        fragmentStateAdapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (position == 0){
                    BalanceShareBenefitListFragment fragment = new BalanceShareBenefitListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("inputType", 0);
                    fragment.setArguments(bundle);
                    return fragment;
                }else if (1 == position){
                    BalanceShareBenefitListFragment fragment = new BalanceShareBenefitListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("inputType", 1);
                    fragment.setArguments(bundle);
                    return fragment;
                }else if (2 == position){
                    BalanceShareBenefitListFragment fragment = new BalanceShareBenefitListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("inputType", 2);
                    fragment.setArguments(bundle);
                    return fragment;
                }
                return null;
            }



            @Override
            public int getItemCount() {
                return 3;
            }
        };
        mBinding.viewpager.setAdapter(fragmentStateAdapter);
        // With swiping off, only setCurrentItem changes the page.
        mBinding.viewpager.setUserInputEnabled(false);
        // Every page change, including those made by setCurrentItem, runs onSelection again to
        // recolor the labels.
        mBinding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                onSelection(position);
            }
        });
        // Applies the first label's highlight at start. The pager is already on page 0, so no page
        // change is made.
        onSelection(0);
    }

    /**
     * All three labels turn black first, so exactly one is orange for positions 0 to 2. Example:
     * onSelection(2) colors outPut and calls setCurrentItem(2). When the callback then calls
     * onSelection(2), the current item is already 2, so it stops there.
     */
    public void onSelection(int position){
        mBinding.all.setTextColor(textColor);
        mBinding.input.setTextColor(textColor);
        mBinding.outPut.setTextColor(textColor);
        if (position == 0){
            mBinding.all.setTextColor(selectedTextColor);
        }else if (position == 1){
            mBinding.input.setTextColor(selectedTextColor);
        }else if (position == 2){
            mBinding.outPut.setTextColor(selectedTextColor);
        }
        if (mBinding.viewpager.getCurrentItem() != position){
            mBinding.viewpager.setCurrentItem(position);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.all){

            onSelection(0);
        }else if (v.getId() == R.id.input){
            onSelection(1);
        }else if (v.getId() == R.id.outPut){
            onSelection(2);
        }
    }
}
