/*
 * Fragment that only inflates fragment_dr_square through BaseFragment and has an empty click
 * handler, holding no state or behavior of its own.
 */
package cn.dalritor.moduledaren.fragment;

import android.view.View;

import cn.dalritor.moduledaren.R;
import cn.dalritor.moduledaren.databinding.FragmentDrSquareBinding;

import com.ixrerio.modulecommon.base.BaseFragment;

public class DRSquareFragment extends BaseFragment<FragmentDrSquareBinding> implements View.OnClickListener {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dr_square;
    }
    @Override
    public void onClick(View v) {

    }
}
