/*
 * Shows a bottom dialog with two wheel pickers, year and month, whose options all come from a
 * SingleBuilder. The builder needs setCalendarRange (and setHasZhiJing if wanted) and then build()
 * before it is passed to showDialog, because build reads both calendars and fills the lists that
 * initView loads. build creates a year list and four month lists, all sorted by descending numeric
 * id, and normalizes the default texts. While the dialog is open, each year change swaps in the
 * month list that getMothList picks. Confirm passes "year id-month id", or 至今, to the base class
 * callback.
 */
package com.ixrerio.modulecommon.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jx.wheelpicker.widget.lasted.DialogBuilder;
import com.jx.wheelpicker.widget.lasted.SinglePicker;
import com.jx.wheelpicker.widget.model.Data;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ComCallBack;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 滚轮选择年月 带至今
 */
public class MxzxTwoPickerDialog extends BaseDialogFragment implements View.OnClickListener {

    private static final String TAG = "SinglePickerDialog";
    private SinglePicker yearPicker;
    private SinglePicker monthPicker;
    private TextView tvTitle;
    private SingleBuilder singleBuilder;

    public MxzxTwoPickerDialog() {
    }

    /**
     * The callback and builder are held only on this instance; only the gravity goes into the
     * arguments Bundle. A dialog recreated without its builder (after a rotation or a restore)
     * closes itself in initView.
     */
    public static void showDialog(FragmentActivity activity, ComCallBack<String> comCallBack, SingleBuilder singleBuilder) {
        MxzxTwoPickerDialog discountChooseFragment = new MxzxTwoPickerDialog();
        discountChooseFragment.setComCallBack(comCallBack);
        discountChooseFragment.setSingleBuilder(singleBuilder);
        Bundle bundle = new Bundle();
        bundle.putInt("gravity", Gravity.BOTTOM);
        discountChooseFragment.setArguments(bundle);
        discountChooseFragment.show(activity.getSupportFragmentManager(), "MxzxTwoPickerDialog");
    }


    @Override
    protected int setLayoutId() {
        return R.layout.dialog_selectmonth;
    }

    @Override
    protected void initView() {
        // Recreated by the system (rotation, process restore), the dialog has neither the builder
        // nor the callback, so it closes.
        if (singleBuilder == null) {
            dismissAllowingStateLoss();
            return;
        }
        initializer();
    }

    public void setSingleBuilder(SingleBuilder singleBuilder) {
        this.singleBuilder = singleBuilder;
    }

    /**
     * Binds the views and applies the builder's optional styling; a size or spacing of zero, the
     * value when the setter was never called, leaves the layout's own value. The year wheel must
     * get its data before the month list is loaded at the end, because that list is chosen from
     * the year wheel's current item.
     */
    private void initializer() {
        yearPicker = findViewById(R.id.yearPicker);
        monthPicker = findViewById(R.id.monthPicker);
        tvTitle = findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(singleBuilder.title)) {
            tvTitle.setText(singleBuilder.title);
        }
        if (singleBuilder.titleTextSize > 0) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, singleBuilder.titleTextSize);
        }
        if (singleBuilder.itemTextSize > 0) {
            yearPicker.setItemTextSize(TypedValue.COMPLEX_UNIT_DIP, singleBuilder.itemTextSize);
            yearPicker.setItemTextSize(TypedValue.COMPLEX_UNIT_DIP, singleBuilder.itemTextSize);
        }
        if (singleBuilder.itemSpace > 0) {
            yearPicker.setItemSpace(singleBuilder.itemSpace);
            yearPicker.setItemSpace(singleBuilder.itemSpace);
        }
        if (singleBuilder.yearUnit != null) {
            yearPicker.setUnit(singleBuilder.yearUnit);
        }
        // Defaults are matched by display text, so they rely on fitDefaultValue having added 年 and
        // 月 (defaultYear "2020" becomes "2020年"). The month default is set before monthPicker
        // receives any data further down.
        yearPicker.setShowUnit(singleBuilder.showUnit);
        yearPicker.updateData(singleBuilder.allYearList);
        yearPicker.setDefaultByText(singleBuilder.defaultYear);
        monthPicker.setDefaultByText(singleBuilder.defeaulMonth);

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (comCallBack != null) {
                    // The result is built from ids, not texts, so a pick of 2021年 and 3月 gives
                    // "2021-3". Choosing the 至今 year loads zjMonthlist, giving "1000000-1000000",
                    // and any result containing the 至今 id 1000000 becomes just 至今.
                    String returnString = yearPicker.getCurrentData().getId() +
                            "-" + monthPicker.getCurrentData().getId();
                    if(returnString.contains("1000000")){
                        returnString="至今";
                    }
                    comCallBack.onComBackForResult(true, returnString);
                }
            }
        });
        // Keeps the month wheel matched to the year. If the start month is March, choosing the
        // start year shows only months 3 through 12.
        yearPicker.setOnSingleChangeListener(new SinglePicker.OnSingleChangeListener() {
            @Override
            public void onSingleChanged(SinglePicker singlePicker, Data data) {
                monthPicker.updateData(singleBuilder.getMothList(data));
            }
        });

        monthPicker.setOnSingleChangeListener(new SinglePicker.OnSingleChangeListener() {
            @Override
            public void onSingleChanged(SinglePicker singlePicker, Data data) {

            }
        });

        // Loads the first month list for whichever year is current once the default year has been
        // applied.
        monthPicker.updateData(singleBuilder.getMothList(yearPicker.getCurrentData()));
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * These act on the year wheel only, and yearPicker is null until initView has run.
     */
    public void setDefaultById(String id) {
        yearPicker.setDefaultById(id);
    }

    public void setDefaultByText(String text) {
        yearPicker.setDefaultByText(text);
    }

    public void updateData(List<? extends Data> dataList) {
        yearPicker.updateData(dataList);
    }

    @Override
    public void onClick(View v) {

    }

    public interface OnChangedListener {
        void onChanged(SinglePicker singlePicker, Data data);
    }

    public interface OnPickListener {
        void onPicked(SinglePicker singlePicker, Data data);
    }

    /**
     * Single 的选项数据
     */
    public static class ItemData implements Data {
        public String id;
        public String text;

        public ItemData(String id, String text) {
            this.id = id;
            this.text = text;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getText() {
            return text;
        }

    }

    /**
     * Holds the picker settings and the lists that build precomputes. The dialog reads the fields
     * directly, so they must be set before the dialog's views are created.
     */
    public static class SingleBuilder implements DialogBuilder {
        private CharSequence title = "";
        private float titleTextSize;
        private float itemTextSize;
        private int itemSpace;
        private OnChangedListener onChangedListener;
        private OnPickListener onPickListener;
        private Context context;
        private String yearUnit;
        private boolean showUnit;
        private Calendar startCalendar;
        private Calendar endCalendar;
        private String defaultYear;
        private String defeaulMonth;
        private List<Data> allYearList = new ArrayList<>();
        private List<Data> startYearMonthList = new ArrayList<>();
        private List<Data> endYearMonthList = new ArrayList<>();
        /**
         * Month options for the 至今 year: only the 至今 item, or an empty list when hasZhiJing is
         * false.
         */
        private List<Data> zjMonthlist = new ArrayList<>();
        private List<Data> comYearMothList = new ArrayList<>();

        private boolean hasZhiJing = false;
        //按id数值降序排列
        Comparator comparator = new Comparator<Data>() {
            @Override
            public int compare(Data o1, Data o2) {
                // Every id must be a numeric string, or Integer.parseInt throws during sorting.
                // Subtracting ids of years, months and 1000000 cannot overflow an int.
                int i1 = Integer.parseInt(o1.getId());
                int i2 = Integer.parseInt(o2.getId());
                return i2 - i1;
            }
        };

        public SingleBuilder(Context context) {
            this.context = context;
        }

        @Override
        public SingleBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        @Override
        public SingleBuilder setTitleTextSize(float titleTextSize) {
            this.titleTextSize = titleTextSize;
            return this;
        }

        @Override
        public SingleBuilder setItemTextSize(float itemTextSize) {
            this.itemTextSize = itemTextSize;
            return this;
        }

        @Override
        public SingleBuilder setItemSpace(int itemSpace) {
            this.itemSpace = itemSpace;
            return this;
        }

        public SingleBuilder setOnChangedListener(OnChangedListener onChangedListener) {
            this.onChangedListener = onChangedListener;
            return this;
        }

        public SingleBuilder setOnPickListener(OnPickListener onPickListener) {
            this.onPickListener = onPickListener;
            return this;
        }

        public SingleBuilder setYearUnit(String yearUnit) {
            this.yearUnit = yearUnit;
            return this;
        }

        public SingleBuilder setShowUnit(boolean showUnit) {
            this.showUnit = showUnit;
            return this;
        }


        /**
         * Each list is cleared first, so calling build again after changing the range or the flag
         * does not duplicate items.
         */
        public SingleBuilder build() {
            allYearList.clear();
            if (hasZhiJing) {
                // The id 1000000 is larger than any year, so the descending sort keeps 至今 at the
                // top.
                allYearList.add(0, new ItemData("1000000", "至今"));
            }
            // Adds each year from the start year to the end year inclusive. From 2018 to 2021 this
            // adds four items, which sort to 2021年 through 2018年. If the end year is before the
            // start year, no years are added.
            for (int i = 0; endCalendar.get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR) >= i; i++) {
                String s = "" + (startCalendar.get(Calendar.YEAR) + i);
                allYearList.add(new ItemData(s, appendSuffix("" + s, "年")));
            }
            Collections.sort(allYearList, comparator);

            startYearMonthList.clear();
            // Calendar.MONTH is zero-based. A March start (2) gives 11 - 2 = 9, so i runs from 0
            // to 9 and adds months 3 through 12.
            for (int i = 0; 11 - startCalendar.get(Calendar.MONTH) >= i; i++) {
                String s = "" + (startCalendar.get(Calendar.MONTH) + 1 + i);
                startYearMonthList.add(new ItemData(s, appendSuffix("" + s, "月")));
            }
            Collections.sort(startYearMonthList, comparator);

            endYearMonthList.clear();
            // Adds months 1 through the end month. A June end (MONTH 5) lets i run from 0 to 5 and
            // adds 1月 through 6月.
            for (int i = 0; endCalendar.get(Calendar.MONTH) >= i; i++) {
                String s = "" + (i + 1);
                endYearMonthList.add(new ItemData(s, appendSuffix("" + s, "月")));
            }
            Collections.sort(endYearMonthList, comparator);

            zjMonthlist.clear();
            if (hasZhiJing) {
                zjMonthlist.add(0, new ItemData("1000000", "至今"));
            }

            comYearMothList.clear();
            // A year strictly between the start and end years offers all twelve months, sorted
            // below to 12月 down to 1月.
            comYearMothList.add(new ItemData("1", "1月"));
            comYearMothList.add(new ItemData("2", "2月"));
            comYearMothList.add(new ItemData("3", "3月"));
            comYearMothList.add(new ItemData("4", "4月"));
            comYearMothList.add(new ItemData("5", "5月"));
            comYearMothList.add(new ItemData("6", "6月"));
            comYearMothList.add(new ItemData("7", "7月"));
            comYearMothList.add(new ItemData("8", "8月"));
            comYearMothList.add(new ItemData("9", "9月"));
            comYearMothList.add(new ItemData("10", "10月"));
            comYearMothList.add(new ItemData("11", "11月"));
            comYearMothList.add(new ItemData("12", "12月"));
            Collections.sort(comYearMothList, comparator);
            fitDefaultValue();
            return this;
        }

        /**
         * Adds the unit only once. Empty text, 至今, and text that already ends in the unit are
         * returned as they are, so "2020" becomes "2020年" while "2020年" stays unchanged.
         */
        String appendSuffix(String s, String unit) {
            if (TextUtils.isEmpty(s) || s.equals("至今") || s.endsWith(unit)) {
                return s;
            } else {
                return s + unit;
            }
        }

        /**
         * Without the 至今 option, a 至今 default cannot be selected, so both defaults are cleared and
         * fall back to the current date below.
         */
        void fitDefaultValue() {
            if (!hasZhiJing) {
                if ("至今".equals(defaultYear) || "至今".equals(defeaulMonth)) {
                    defaultYear = "";
                    defeaulMonth = "";
                }
            }

            // If either default is empty, both are replaced as a pair. A current month index of 6
            // gives 7月 together with the current year.
            if (TextUtils.isEmpty(defaultYear) || TextUtils.isEmpty(defeaulMonth)) {
                Calendar today = Calendar.getInstance();
                int year = today.get(Calendar.YEAR);
                int month = today.get(Calendar.MONTH);
                defaultYear = appendSuffix("" + year, "年");
                defeaulMonth = appendSuffix("" + (month + 1), "月");
            }
            // Adds the units to defaults given as bare numbers, such as "5" becoming "5月", so that
            // they match the wheel texts.
            defaultYear = appendSuffix("" + defaultYear, "年");
            defeaulMonth = appendSuffix("" + defeaulMonth, "月");

        }

        /**
         * Checks the year's display text in order: exactly 至今, then text containing the start
         * year, then text containing the end year, and otherwise the twelve-month list. When the
         * start and end years are the same, the start-year list is used.
         */
        List<Data> getMothList(Data year) {
            String selectYear = year.getText();
            if (selectYear.equals("至今")) {
                return zjMonthlist;
            } else if (selectYear.contains("" + startCalendar.get(Calendar.YEAR))) {
                return startYearMonthList;
            } else if (selectYear.contains("" + endCalendar.get(Calendar.YEAR))) {
                return endYearMonthList;
            }
            return comYearMothList;
        }

        /**
         * A null default becomes an empty string, so fitDefaultValue replaces it with the current
         * year and month.
         */
        public SingleBuilder setCalendarRange(Calendar startCalendar, Calendar endCalendar, String defaultYear, String defeaulMonth) {
            if (defaultYear == null) {
                defaultYear = "";
            }
            if (defeaulMonth == null) {
                defeaulMonth = "";
            }
            this.startCalendar = startCalendar;
            this.endCalendar = endCalendar;
            this.defaultYear = defaultYear;
            this.defeaulMonth = defeaulMonth;
            return this;
        }

        /**
         * Must be set before build, which reads it when adding the 至今 items.
         */
        public SingleBuilder setHasZhiJing(boolean hasZhiJing) {
            this.hasZhiJing = hasZhiJing;
            return this;
        }
    }


}
