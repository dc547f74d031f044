/*
 * Shows a bottom dialog with a two-thumb RangeSeekBar over ages 16 to 60 in steps of 1. showDialog
 * replaces a null or out-of-range start with 16 and end with 60. onCreate reads them back from the
 * arguments, and initView places the thumbs. OK passes both thumbs rounded as "start,end", such as
 * "18,30"; cancel closes without calling back.
 */
package com.ixrerio.modulecommon.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jaygoo.widget.RangeSeekBar;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ComCallBack;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 用户选择年龄范围
 */
public class RangeAgeDialog extends BaseDialogFragment implements View.OnClickListener {
    RangeSeekBar ageSeekBar;
    private int start;
    private int end;
    public static final int ageRange_min=16;
    public static final int ageRange_max=60;

    public static void showDialog(FragmentActivity activity, ComCallBack<String> comCallBack, Integer start,Integer end) {
         if(!isEnable(start)){
             start=ageRange_min;
         }
         if(!isEnable(end)){
             end=ageRange_max;
         }
        RangeAgeDialog rangeAgeDialog=new RangeAgeDialog();
        rangeAgeDialog.setComCallBack(comCallBack);
        Bundle bundle=new Bundle();
        bundle.putInt("start",start);
        bundle.putInt("end",end);
        bundle.putInt("end",end);
        rangeAgeDialog.setArguments(bundle);
        rangeAgeDialog.show(activity.getSupportFragmentManager(), "RangeAgeDialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getBuildBygetArguments();
        if (bundle != null) {
            int s = bundle.getInt("start",ageRange_min);
            int e= bundle.getInt("end",ageRange_max);
            // Clamps again for arguments set elsewhere; this checks only the start's lower bound
            // and the end's upper bound.
            start=s<ageRange_min?ageRange_min:s;
            end=e>ageRange_max?ageRange_max:e;
        }
        setGravity(Gravity.BOTTOM);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_age_range;
    }

    @Override
    protected void initView() {
        ageSeekBar = findViewById(R.id.ageSeekBar);
        ageSeekBar.setRange(ageRange_min,ageRange_max,1);
        ageSeekBar.setProgress(start,end);
        ageSeekBar.setIndicatorTextDecimalFormat("0");
        this.findViewById(R.id.cancel).setOnClickListener(this);
        this.findViewById(R.id.ok).setOnClickListener(this);
    }


    /**
     * Null counts as invalid. Both limits are inclusive, so 16 and 60 pass.
     */
    public static boolean isEnable(Integer age) {
        if(age==null){
            return false;
        }
        return age >= ageRange_min && age <= ageRange_max;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ok) {
            if (comCallBack != null) {
                // The thumb progress is fractional, and HALF_UP at scale 0 rounds it: 24.5 becomes
                // 25 and 24.4 becomes 24.
                BigDecimal leftBig = new BigDecimal(ageSeekBar.getLeftSeekBar().getProgress());
                BigDecimal rightBig = new BigDecimal(ageSeekBar.getRightSeekBar().getProgress());
                comCallBack.onComBackForResult(true,leftBig.setScale(0, RoundingMode.HALF_UP).intValue()+","+rightBig.setScale(0, RoundingMode.HALF_UP).intValue());
            }
            this.dismiss();
        } else if (id == R.id.cancel) {
            this.dismiss();
        }
    }
}
