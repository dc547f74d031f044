/*
 * Hosts a screen with a header plate in xxtbContainer and a child area in fragmentContainer that
 * shows one of two child pages, starting with the "院校信息" page. toFragment switches between the two
 * pages by string key, and the school page calls it on this parent to move on to "个人信息".
 * scrollViewForShowInput scrolls the nested scroll view so that a given view is brought up to
 * about mid-screen.
 */
package com.ixrerio.moduleedu.activity.myclass;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.collect.DeviceUtils;
import com.ixrerio.moduleedu.R;
import com.ixrerio.moduleedu.databinding.FragmentMyclassSinfoBinding;

public class MyClassSInfoFragment extends BaseFragment<FragmentMyclassSinfoBinding> implements
        View.OnClickListener, Observer {
    /**
     * Each child page is created on first use and kept in its field, so switching back reuses the
     * same instance rather than building a new one.
     */
    MyClassSInfo_SInfoFragment myClassSInfoSInfoFragment;
    MyClassSInfo_PInfoFragment myClassSinofPInfoFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myclass_sinfo;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header plate is set up with the title "学籍填报" and a listener whose body is empty.
        MyEduCInfoFragment.initPlate(mBinding.xxtbContainer, "学籍填报", false, "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }
                , "");
        // The first page is shown as soon as the view exists, so the child container is never left
        // blank.
        toFragment("院校信息");

    }


    @Override
    public void onClick(View v) {
    }

    /**
     * Only the keys "院校信息" and "个人信息" do anything; any other string begins a transaction but never
     * commits it, so the shown page stays as it is.
     */
    public void toFragment(String backResult) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();

        if ("院校信息".equals(backResult)) {
            if (myClassSInfoSInfoFragment == null) {
                myClassSInfoSInfoFragment = new MyClassSInfo_SInfoFragment();
                fragmentTransaction.replace(R.id.fragmentContainer, myClassSInfoSInfoFragment);
            } else {
                fragmentTransaction.replace(R.id.fragmentContainer, myClassSInfoSInfoFragment);
            }

            // In the same transaction the other page is removed as well, so only the requested
            // page stays attached.
            if (myClassSinofPInfoFragment != null) {
                fragmentTransaction.remove(myClassSinofPInfoFragment);
            }

            fragmentTransaction.commit();
        } else if ("个人信息".equals(backResult)) {
            if (myClassSinofPInfoFragment == null) {
                myClassSinofPInfoFragment = new MyClassSInfo_PInfoFragment();
                fragmentTransaction.replace(R.id.fragmentContainer, myClassSinofPInfoFragment);
            } else {
                fragmentTransaction.replace(R.id.fragmentContainer, myClassSinofPInfoFragment);
            }
            if (myClassSInfoSInfoFragment != null) {
                fragmentTransaction.remove(myClassSInfoSInfoFragment);
            }
            fragmentTransaction.commit();

        }
    }

    @Override
    public void onChanged(Object o) {
    }

    /**
     * 滑动界面到指定输入框（可见区域）
     *
     * @param mView
     */
    public void scrollViewForShowInput(View mView) {
        // Scrolls only when the view's top is in the lower half of the screen, e.g. with a screen
        // height of 2000 and eleY 1400, 600 < 1000, so it scrolls by 400; with eleY 800, 1200 is
        // not below 1000, so nothing moves.
        int location[] = new int[2];
        mView.getLocationInWindow(location);
        int eleX = location[0];
        int eleY = location[1];
        int height = DeviceUtils.getScreenHeight(getActivity());//获取屏幕高度
        if ((height - eleY) < (height / 2)) {
            int distance = eleY - (height / 2);
            mBinding.nestedScrollView.smoothScrollBy(0, distance);
        }
    }

}
