/*
 * Shows a bill detail screen with three pages, each a BalanceBillsListFragment whose inputType
 * argument equals its position 0, 1 or 2. Swiping is turned off, so pages change only through the
 * three labels, whose clicks go to onSelection. onSelection recolors the labels and moves the
 * ViewPager2. The page-change callback then calls onSelection again, and the current-item check
 * there stops the repeat.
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
import com.ixrerio.moduletrain.databinding.ActivityBillDetailBinding;
import com.ixrerio.moduletrain.fragment.BalanceBillsListFragment;

public class MyBillDetailActivity extends BaseActivity<ActivityBillDetailBinding, TrainClassViewModel> implements View.OnClickListener {

    @Override
    protected Class<TrainClassViewModel> setVClass() {
        return TrainClassViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_detail);
        initView();
        initListener();
    }

    private void initView() {
        setTitle("账单明细");
    }

    FragmentStateAdapter fragmentStateAdapter;
    /**
     * Orange marks the selected label, and the other labels use textColor, black.
     */
    int selectedTextColor = Color.parseColor("#FF7200");
    int textColor = Color.parseColor("#000000");
    private void initListener() {
        // ViewPager2 builds fragments on demand. getItemCount limits positions to 0 to 2, and each
        // position creates a new fragment carrying its own inputType in the arguments Bundle.
        fragmentStateAdapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (position == 0){
                    BalanceBillsListFragment fragment = new BalanceBillsListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("inputType", 0);
                    fragment.setArguments(bundle);
                    return fragment;
                }else if (1 == position){
                    BalanceBillsListFragment fragment = new BalanceBillsListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("inputType", 1);
                    fragment.setArguments(bundle);
                    return fragment;
                }else if (2 == position){
                    BalanceBillsListFragment fragment = new BalanceBillsListFragment();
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
        // With swiping disabled, the page changes only when a label is tapped.
        mBinding.viewpager.setUserInputEnabled(false);
        // Keeps the label colors in step with the pager on every page change, including changes
        // made by setCurrentItem.
        mBinding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                onSelection(position);
            }
        });
        mBinding.all.setOnClickListener(this);
        mBinding.input.setOnClickListener(this);
        mBinding.outPut.setOnClickListener(this);
        // Highlights the first label at start, since the pager opens on page 0 and setCurrentItem
        // is skipped.
        onSelection(0);
    }

    /**
     * Resets all three labels to black, then highlights the one for the position. Example: tapping
     * input calls onSelection(1), which sets page 1. The callback then calls onSelection(1) again,
     * and because the current item is already 1, no further setCurrentItem happens.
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
