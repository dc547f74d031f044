/*
 * Shows a bottom dialog with a RangeSeekBar over heights from 110 to 230, used either for a range
 * or for a single value. The first showDialog passes a start and an end with singleMode false. The
 * second passes one value as both bounds with singleMode true. onCreate clamps the bounds, and
 * initView chooses the bar mode from singleMode and sets the title from the arguments. OK returns
 * one rounded value or "start,end" depending on the bar's mode, and cancel returns null.
 */
package com.ixrerio.modulecommon.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jaygoo.widget.RangeSeekBar;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ComCallBack;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 用户选择身高范围
 */
public class RangeHeightDialog extends BaseDialogFragment implements View.OnClickListener {
    RangeSeekBar ageSeekBar;
    private int start;
    private int end;
    public static final int height_range_min=110;
    public static final int height_range_max=230;

    /**
     * A null or out-of-range start falls back to 110 and a null or out-of-range end to 230, so an
     * invalid bound widens the range on that side.
     */
    public static void showDialog(FragmentActivity activity, ComCallBack<String> comCallBack, Integer start, Integer end) {
        if (!isEnable(start)) {
            start = height_range_min;
        }
        if (!isEnable(end)) {
            end = height_range_max;
        }
        RangeHeightDialog rangeAgeDialog = new RangeHeightDialog();
        rangeAgeDialog.setComCallBack(comCallBack);
        Bundle bundle = new Bundle();
        bundle.putInt("start", start);
        bundle.putInt("end", end);
        bundle.putString("title", "选择合适的身高范围");
        bundle.putBoolean("singleMode", false);
        rangeAgeDialog.setArguments(bundle);
        rangeAgeDialog.show(activity.getSupportFragmentManager(), "RangeHeightDialog");
    }

    public static void showDialog(FragmentActivity activity, ComCallBack<String> comCallBack, int value) {
        // A value outside 110 to 230 becomes 110. The same value is then used as both start and
        // end.
        Integer start = value;
        if (!isEnable(start)) {
            start = height_range_min;
        }
        Integer end = start;


        RangeHeightDialog rangeAgeDialog = new RangeHeightDialog();
        rangeAgeDialog.setComCallBack(comCallBack);
        Bundle bundle = new Bundle();
        bundle.putInt("start", start);
        bundle.putInt("end", end);
        bundle.putString("title", "选择合适的身高");
        bundle.putBoolean("singleMode", true);
        bundle.putInt("gravity", Gravity.BOTTOM);
        rangeAgeDialog.setArguments(bundle);
        rangeAgeDialog.show(activity.getSupportFragmentManager(), "RangeAgeDialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getBuildBygetArguments();
        if (bundle != null) {
            int s = bundle.getInt("start", height_range_min);
            int e = bundle.getInt("end", height_range_max);
            // Clamps only the start's lower bound and the end's upper bound, the same as in the
            // age dialog.
            start = s < height_range_min ? height_range_min : s;
            end = e > height_range_max ? height_range_max : e;
        }
        setGravity(Gravity.BOTTOM);
    }


    public static boolean isEnable(Integer height) {
        if (height == null) {
            return false;
        }
        return height >= height_range_min && height <= height_range_max;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_age_range;
    }

    @Override
    protected void initView() {
        ageSeekBar = findViewById(R.id.ageSeekBar);
        // The pattern's CM suffix makes a thumb at 170 show "170CM".
        ageSeekBar.setIndicatorTextDecimalFormat("0CM");
        ageSeekBar.setRange(height_range_min,height_range_max,1);
        Bundle bundle = getBuildBygetArguments();
        // 1: 单滑块模式, 2: 范围模式
        if (bundle.getBoolean("singleMode", false)) {
            // Mode 1 shows one thumb at start. Mode 2 places both thumbs at start and end.
            ageSeekBar.setSeekBarMode(1);
            ageSeekBar.setProgress(start);
        } else {
            ageSeekBar.setProgress(start, end);
            ageSeekBar.setSeekBarMode(2);
        }
        TextView title = findViewById(R.id.title);
        title.setText(getBuildBygetArguments().getString("title", "选择合适的数值"));
        this.findViewById(R.id.cancel).setOnClickListener(this);
        this.findViewById(R.id.ok).setOnClickListener(this);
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
                // Branches on the bar's actual mode, not on the argument, so single mode returns
                // text like "170" and range mode text like "160,180".
                if (ageSeekBar.getSeekBarMode() == 1) {
                    BigDecimal leftBig = new BigDecimal(ageSeekBar.getLeftSeekBar().getProgress());
                    comCallBack.onComBackForResult(true, "" + leftBig.setScale(0, RoundingMode.HALF_UP).intValue());
                } else {
                    BigDecimal leftBig = new BigDecimal(ageSeekBar.getLeftSeekBar().getProgress());
                    BigDecimal rightBig = new BigDecimal(ageSeekBar.getRightSeekBar().getProgress());
                    comCallBack.onComBackForResult(true, leftBig.setScale(0, RoundingMode.HALF_UP).intValue() + "," + rightBig.setScale(0, RoundingMode.HALF_UP).intValue());
                }
            }
            this.dismiss();
        } else if (id == R.id.cancel) {
            // Cancel also passes true, so the caller can tell cancel apart from OK only by the
            // null value.
            if (comCallBack != null) {
                comCallBack.onComBackForResult(true, null);
            }
            this.dismiss();
        }
    }
}
