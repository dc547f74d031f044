/*
 * Shows a bottom sheet with a RangeSeekBar over whole numbers 0 to 20, labelled with the suffix 万,
 * and returns the pick as text through a ComCallBack. Each showDialog overload checks its inputs
 * with isEnable, stores them in the fragment arguments with a title and a singleMode flag, and
 * shows the fragment. onCreate reads them into start and end, and initView sets the thumbs in one-
 * or two-thumb mode from them. onClick then turns the thumb positions into "n" or "a,b" for OK, or
 * null for cancel.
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

public class RangeSalaryDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * These bounds serve twice: as the inclusive check in isEnable and as the seek bar's range.
     */
    public static final int salary_range_min = 0;
    public static final int salary_range_max = 20;

    /**
     * Filled in onCreate and read by initView to place the thumbs; both stay 0 if the arguments
     * bundle is null.
     */
    private int start;
    private int end;
    RangeSeekBar ageSeekBar;

    /**
     * Each bound falls back to its own edge, not the nearest one: start 25 becomes 0 and a null
     * end becomes 20. The two are checked separately, so start may still be greater than end.
     */
    public static void showDialog(FragmentActivity activity, ComCallBack<String> comCallBack, Integer start, Integer end) {
        start = isEnable(start) ? start : salary_range_min;
        end = isEnable(end) ? end : salary_range_max;

        RangeSalaryDialog baseDialogFragment = new RangeSalaryDialog();
        baseDialogFragment.setComCallBack(comCallBack);

        Bundle bundle = new Bundle();
        bundle.putInt("start", start);
        bundle.putInt("end", end);
        bundle.putString("title", "选择合适的月薪范围");
        bundle.putBoolean("singleMode", false);

        baseDialogFragment.setArguments(bundle);
        baseDialogFragment.show(activity.getSupportFragmentManager(), "RangeSalaryDialog");
    }


    /**
     * Single-thumb variant: end is stored equal to start, so both keys exist for onCreate. The
     * "gravity" key is written, but onCreate sets bottom gravity in every case.
     */
    public static void showDialog(FragmentActivity activity, ComCallBack<String> comCallBack, Integer start) {
        start = isEnable(start) ? start : salary_range_min;

        RangeSalaryDialog baseDialogFragment = new RangeSalaryDialog();
        baseDialogFragment.setComCallBack(comCallBack);

        Bundle bundle = new Bundle();
        bundle.putInt("start", start);
        bundle.putInt("end", start);
        bundle.putString("title", "选择合适的月薪");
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
            int start = arguments.getInt("start", salary_range_min);
            int end = arguments.getInt("end", salary_range_max);

            // Start is raised to at least 0 and end lowered to at most 20; values inside the range
            // are kept as they are.
            this.start = start >= salary_range_min ? start : salary_range_min;
            this.end = end <= salary_range_max ? end : salary_range_max;
        }
        setGravity(Gravity.BOTTOM);
    }

    /**
     * Null gives false. The bounds are inclusive, so 0 and 20 pass and 21 fails.
     */
    public static boolean isEnable(Integer height) {
        if (height == null) {
            return false;
        }
        return height >= salary_range_min && height <= salary_range_max;

    }

    public static boolean isEnable(Integer start, Integer end) {
        // Also needs the values in order: (5, 3) fails even though each one is in range.
        return isEnable(start) && isEnable(end) && start <= end;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_age_range;
    }

    @Override
    protected void initView() {
        ageSeekBar = (RangeSeekBar) findViewById(R.id.ageSeekBar);
        // A step of 1 snaps the thumbs to whole units of the 0..20 scale.
        ageSeekBar.setRange(salary_range_min, salary_range_max, 1);
        ageSeekBar.setIndicatorTextDecimalFormat("0万");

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
                    // The thumb progress is a float. BigDecimal with HALF_UP rounds it to the
                    // nearest whole number before it is turned into text, e.g. 7.5 gives "8".
                    comCallBack.onComBackForResult(true, new BigDecimal(ageSeekBar.getLeftSeekBar().getProgress())
                            .setScale(0, RoundingMode.HALF_UP).intValue()+"");
                } else {
                    // Range mode joins the two rounded thumbs with a comma, e.g. left 3.2 and
                    // right 12.6 give "3,13".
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
                // Cancel still passes true. Only the null value tells the receiver that nothing
                // was chosen.
                comCallBack.onComBackForResult(true, null);
            }
            dismiss();
        }
    }
}
