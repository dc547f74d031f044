/*
 * Shows a full-width bottom-sheet dialog with three linked wheels fed by a
 * SalarySelectDataProvider. The constructor picks the initial pay type, onInit swaps the shared
 * DialogConfig style for style 0 and onDismiss puts the saved one back, and initData styles the
 * header and wheels before applying the start and end defaults.
 */
package com.ixrerio.modulecommon.basedata;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;

import com.github.gzuliyujiang.dialog.DialogConfig;
import com.github.gzuliyujiang.wheelpicker.LinkagePicker;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.util.DictData;

public class SalarySelectPicker extends LinkagePicker{
    /**
     * Global dialog style saved in onInit and restored in onDismiss, so other dialogs are not left
     * with style 0.
     */
    private int lastDialogStyle;

    SalarySelectDataProvider salarySelectDataProvider;

    DictData selectType;
    DictData startValue;
    DictData endValue;

    public SalarySelectPicker(Activity activity, SalarySelectDataProvider salarySelectDataProvider, DictData selectType, DictData startValue, DictData endValue) {
        super(activity, R.style.DialogTheme_Sheet);
        this.salarySelectDataProvider = salarySelectDataProvider;
        // A type not found in the provider's first list falls back to the first entry; an empty
        // type list makes get(0) throw.
        this.selectType = salarySelectDataProvider.provideFirstData().indexOf(selectType)<0?(DictData) salarySelectDataProvider.provideFirstData().get(0):selectType;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        lastDialogStyle = DialogConfig.getDialogStyle();
        DialogConfig.setDialogStyle(0);
        setWidth(activity.getResources().getDisplayMetrics().widthPixels);
        setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        DialogConfig.setDialogStyle(lastDialogStyle);
    }

    @Override
    protected void initData() {
        super.initData();
        setBackgroundColor(Color.WHITE);
        cancelView.setText("取消");
        cancelView.setTextSize(16);
        cancelView.setTextColor(0xFF333333);
        okView.setTextColor(0xFF333333);
        okView.setText("确定");
        okView.setTextSize(16);
        titleView.setTextColor(0xFF333333);
        titleView.setText("");
        titleView.setTextSize(16);
        // Wheels are filled from the provider here, before the defaults are applied at the end of
        // this method.
        wheelLayout.setData(salarySelectDataProvider);
        wheelLayout.setAtmosphericEnabled(true);
        wheelLayout.setVisibleItemCount(7);
        wheelLayout.setCyclicEnabled(false);
        wheelLayout.setIndicatorEnabled(true);
        wheelLayout.setIndicatorColor(0xFFDDDDDD);
        // Indicator line is one density-independent pixel, for example 3 px at density 3.0.
        wheelLayout.setIndicatorSize((int) (contentView.getResources().getDisplayMetrics().density * 1));
        wheelLayout.setTextColor(0xFF999999);
        wheelLayout.setSelectedTextColor(0xFF333333);
        wheelLayout.setCurtainEnabled(false);
        wheelLayout.setCurvedEnabled(false);
        if(selectType==null){
            return;
        }
        setDefaultValue(selectType,startValue,endValue);
    }
}
