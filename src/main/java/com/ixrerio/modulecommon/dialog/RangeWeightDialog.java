/*
 * Shows a bottom-sheet weight picker over 40 to 150 in steps of 5, labelled "KG", and returns the
 * pick as text through a ComCallBack. Either showDialog checks its inputs with isEnable and puts
 * them into the fragment arguments. onCreate reads them back into start and end. initView places
 * one or two thumbs from those values, and onClick rounds the thumb positions into "n" or "a,b",
 * or sends null on cancel.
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

public class RangeWeightDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Inclusive weight bounds, used both for input checks and as the seek bar range.
     */
    public static final int weight_range_min = 40;
    public static final int weight_range_max = 150;

    /**
     * Set only in onCreate; initView reads them to position the thumbs.
     */
    private int start;
    private int end;
    RangeSeekBar ageSeekBar;

    /**
     * A start outside 40..150 or null becomes 40, and a bad end becomes 150, each on its own. For
     * example, start 30 and end 200 give 40 and 150.
     */
    public static void showDialog(FragmentActivity activity, ComCallBack<String> comCallBack, Integer start, Integer end) {
        start = isEnable(start) ? start : weight_range_min;
        end = isEnable(end) ? end : weight_range_max;

        RangeWeightDialog baseDialogFragment = new RangeWeightDialog();
        baseDialogFragment.setComCallBack(comCallBack);

        Bundle bundle = new Bundle();
        bundle.putInt("start", start);
        bundle.putInt("end", end);
        bundle.putString("title", "选择合适的体重范围");
        bundle.putBoolean("singleMode", false);

        baseDialogFragment.setArguments(bundle);
        baseDialogFragment.show(activity.getSupportFragmentManager(), "RangeWeightDialog");
    }


    /**
     * The int argument is boxed for isEnable, so it is never null here. End repeats start because
     * only one thumb is shown.
     */
    public static void showDialog(FragmentActivity activity, ComCallBack<String> comCallBack, int start) {
        start = isEnable(start) ? start : weight_range_min;

        RangeWeightDialog baseDialogFragment = new RangeWeightDialog();
        baseDialogFragment.setComCallBack(comCallBack);

        Bundle bundle = new Bundle();
        bundle.putInt("start", start);
        bundle.putInt("end", start);
        bundle.putString("title", "选择合适的体重");
        bundle.putBoolean("singleMode", true);
        bundle.putInt("gravity", Gravity.BOTTOM);

        baseDialogFragment.setArguments(bundle);
        baseDialogFragment.show(activity.getSupportFragmentManager(), "RangeAgeDialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getBuildBygetArguments();
        if (arguments != null) {
            int start = arguments.getInt("start", weight_range_min);
            int end = arguments.getInt("end", weight_range_max);

            // Only the outer side of each bound is enforced: start is raised to 40 and end lowered
            // to 150.
            this.start = start >= weight_range_min ? start : weight_range_min;
            this.end = end <= weight_range_max ? end : weight_range_max;
        }
        setGravity(Gravity.BOTTOM);
    }

    public static boolean isEnable(Integer height) {
        if (height == null) {
            return false;
        }
        // Inclusive test: 40 and 150 pass, 39 and 151 fail.
        return height >= weight_range_min && height <= weight_range_max;

    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_age_range;
    }

    @Override
    protected void initView() {
        ageSeekBar = (RangeSeekBar) findViewById(R.id.ageSeekBar);
        // With step 5 the thumbs snap to 40, 45, …, 150.
        ageSeekBar.setRange(weight_range_min, weight_range_max, 5);
        ageSeekBar.setIndicatorTextDecimalFormat("0KG");

        // 1: single thumb, 2: range
        if (getBuildBygetArguments().getBoolean("singleMode", false)) {
            ageSeekBar.setSeekBarMode(1);
            ageSeekBar.setProgress(start);
        } else {
            ageSeekBar.setProgress(start, end);
            ageSeekBar.setSeekBarMode(2);
        }

        ((TextView) findViewById(R.id.title)).setText(getBuildBygetArguments().getString("title", "选择合适的数值"));

        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.ok).setOnClickListener(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ok) {
            if (comCallBack != null) {
                if (ageSeekBar.getSeekBarMode() == 1) {
                    // One-thumb mode: the float progress is rounded half up to a whole number,
                    // e.g. 62.5 gives "63".
                    comCallBack.onComBackForResult(true, new BigDecimal(ageSeekBar.getLeftSeekBar().getProgress())
                            .setScale(0, RoundingMode.HALF_UP).intValue()+"");
                } else {
                    // Two-thumb mode gives "left,right" after rounding each, e.g. "55,80".
                    comCallBack.onComBackForResult(true,
                            new BigDecimal(ageSeekBar.getLeftSeekBar().getProgress())
                                    .setScale(0, RoundingMode.HALF_UP).intValue() + ","
                                    + new BigDecimal(ageSeekBar.getRightSeekBar().getProgress())
                                    .setScale(0, RoundingMode.HALF_UP).intValue());
                }
            }
            dismiss();
        } else if (viewId == R.id.cancel) {
            if (comCallBack != null) {
                // Cancel sends true with null, so the receiver tells a cancel from a pick by the
                // null value.
                comCallBack.onComBackForResult(true, null);
            }
            dismiss();
        }
    }
}
