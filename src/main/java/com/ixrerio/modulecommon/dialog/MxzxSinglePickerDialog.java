/*
 * Shows a bottom single-column wheel of DictData items and reports the item at the wheel's current
 * position when ok is pressed. showSingleWheelDialog stores the list in the arguments through
 * ComUtil helpers that do not require DictData to be Parcelable. onCreate reads the list back
 * along with the title and the preselected dictValue. initView fills the wheel and moves it to the
 * preselected item when one matches, and the dismiss button closes without calling back.
 */
package com.ixrerio.modulecommon.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DictData;

import java.util.ArrayList;
import java.util.List;

public class MxzxSinglePickerDialog extends BaseDialogFragment implements View.OnClickListener {
    List<DictData> selectList = new ArrayList<>();
    WheelView wheelView;
    String selectedId;
    String title;

    public static void showSingleWheelDialog(FragmentActivity fragmentActivity, String title, List<DictData> selectList, String selectedId, ComCallBack<DictData> callBack) {
        // With no items or no callback, nothing is shown at all.
        if (selectList == null || selectList.size() == 0) {
            return;
        }
        if (callBack == null) {
            return;
        }
        if (selectedId == null) {
            // A null selectedId becomes an empty string, so the stored argument and the comparison
            // in getDefaultSelectId never use null.
            selectedId = "";
        }
        MxzxSinglePickerDialog singleWheel = new MxzxSinglePickerDialog();
        singleWheel.setComCallBack(callBack);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("selectedId", selectedId);
        bundle.putBoolean("pickDialog", true);
        bundle.putInt("gravity", Gravity.BOTTOM);
        ComUtil.saveDataToArgsWithOutParcelable(bundle, "selectList", selectList);
        singleWheel.setArguments(bundle);
        singleWheel.show(fragmentActivity.getSupportFragmentManager(), "LoginOutRememberDialog");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectedId = getBuildBygetArguments().getString("selectedId");
        title = getBuildBygetArguments().getString("title");
        selectList = ComUtil.getListFromArgsOutParcelable(getBuildBygetArguments(), "selectList", DictData.class);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_picker_single;
    }

    /**
     * A linear scan returns the index of the first item whose dictValue equals selectedId, or -1
     * if none does: for the values "1", "2", "3" and selectedId "2" it returns 1.
     */
    public int getDefaultSelectId() {
        for (int i = 0; i < selectList.size(); i++) {
            DictData thirdpartItem = selectList.get(i);
            if (thirdpartItem.dictValue.equals(selectedId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void initView() {
        super.initView();
        wheelView = findViewById(R.id.wheelView);
        wheelView.setData(selectList);
        int defaultSelect = getDefaultSelectId();
        // With no match, the wheel keeps its own default position.
        if (defaultSelect > -1) {
            wheelView.setDefaultPosition(defaultSelect);
        }
        ((TextView) findViewById(R.id.title)).setText(title);
        findViewById(R.id.dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast holds because the wheel was filled only with selectList's DictData
                // items.
                DictData dictData = (DictData) wheelView.getCurrentItem();
                if (comCallBack != null) {
                    comCallBack.onComBackForResult(true, dictData);
                }
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
