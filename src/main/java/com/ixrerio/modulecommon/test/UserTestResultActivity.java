/*
 * Shows the result of a personality test, received as a JSON array under the score extra, as a
 * headline, a three-slice pie and a line chart. initView sorts the scores from highest to lowest
 * and copies the top three into prefer. It then re-sorts scores by flag hash, and only after that
 * are getPieData and initLineChart called. Tapping a pie slice opens the web page for the matching
 * prefer entry, the nav button restarts the test in the same mode, and back jumps to the user
 * search list.
 */
package com.ixrerio.modulecommon.test;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.SearchUserListActivity;
import com.ixrerio.modulecommon.TestRecordViewModel;
import com.ixrerio.modulecommon.UserPersonality;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.StatusBarAndNavTitleBarConfig;
import com.ixrerio.modulecommon.common.WebActivity;
import com.ixrerio.modulecommon.databinding.ActivityTestResultBinding;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.listener.PieChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;
import lecho.lib.hellocharts.view.PieChartView;

public class UserTestResultActivity extends BaseActivity<ActivityTestResultBinding, UserViewModel>
        implements View.OnClickListener {
    /**
     * Parsed test scores; ranked by score only until prefer is filled, then ordered by flag for
     * the line chart.
     */
    List<UserTestPActivity.TestScore> scores = null;
    /**
     * Point and label lists are only appended to, never reset, so running initLineChart a second
     * time would add duplicate points and labels.
     */
    private List<PointValue> mPointValues = new ArrayList<>();
    private List<AxisValue> mAxisXValues = new ArrayList<>();
    /**
     * The three highest-ranked scores in rank order; the pie slice listener reads them by index 0,
     * 1 and 2.
     */
    ArrayList<UserTestPActivity.TestScore> prefer = new ArrayList<>();

    @Override
    protected Class setVClass() {
        return UserViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renewStatusBar(new StatusBarAndNavTitleBarConfig(true, true, 0, 2));
        setContentView(R.layout.activity_test_result);
        initView();
    }

    private void initView() {
        setTitle("E人I人");
        toggleNaveTitleBarColor(false);
        ComUtil.taggleSubmitBtnEnable(this, mBinding.back, true);
        //按分数降序排序
        scores = GsonUtils.parseArray(getIntent().getStringExtra("score"), UserTestPActivity.TestScore.class);
        Collections.sort(scores, new Comparator<UserTestPActivity.TestScore>() {
            @Override
            public int compare(UserTestPActivity.TestScore s1, UserTestPActivity.TestScore s2) {
                // Compares scaleScore times 100 truncated to int: s1 = 0.72 and s2 = 0.65 give 65
                // - 72 = -7, so s1 goes first. Differences under 0.01 truncate to 0 and, because
                // Collections.sort is stable, keep their parsed order.
                return (int) (s2.scaleScore() * 100 - s1.scaleScore() * 100);
            }
        });

        // The score list must hold at least three entries, or get(2) throws
        // IndexOutOfBoundsException.
        mBinding.tips.setText(String.format("您可能：%s型人格", scores.get(0).scoreDesc()));
        mBinding.subTips.setText(String.format("兼有：%s型 %s型", scores.get(1).scoreDesc(), scores.get(2).scoreDesc()));
        prefer.clear();
        prefer.add(scores.get(0));//可能型
        prefer.add(scores.get(1));//兼有
        prefer.add(scores.get(2));//兼有
        //按照标志位排序
        Collections.sort(scores, new Comparator<UserTestPActivity.TestScore>() {
            @Override
            public int compare(UserTestPActivity.TestScore s1, UserTestPActivity.TestScore s2) {
                // Orders by the flag string's hashCode, so the chart order does not depend on the
                // scores; equal hashes keep their ranked order.
                return s1.flag.hashCode() - s2.flag.hashCode();
            }
        });
        // Both charts run after the flag sort, so the line chart's x order follows flags, while
        // the pie relies on prefer, which was filled before the re-sort.
        getPieData();
        initLineChart();
        mBinding.back.setOnClickListener(this);
        initNaveSave("重新测试", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComUtil.hideSoftKeyboard(UserTestResultActivity.this, getNavSave());
                Intent intent = new Intent(UserTestResultActivity.this, UserTestPActivity.class);
                // reTest and the forwarded mode let the test screen start over in the same mode,
                // and finish removes this result screen from the back stack.
                intent.putExtra("reTest", true);
                intent.putExtra("mode", getIntent().getStringExtra("mode"));
                startActivity(intent);
                finish();
            }
        }, true, -1, new ColorDrawable(Color.TRANSPARENT));
    }

    private void getAxisXLables() {
        for (int i = 0; i < scores.size(); i++) {
            // Label i is the entry's scoreDesc and lines up with the point at x = i from
            // getAxisPoints.
            mAxisXValues.add(new AxisValue(i).setLabel(scores.get(i).scoreDesc()));
        }
    }

    /**
     * 图表的每个点的显示
     */
    private void getAxisPoints() {
        for (int i = 0; i < scores.size(); i++) {
            // Y is the scaled score times 100, so a scaleScore of 0.65 plots at 65.
            mPointValues.add(new PointValue(i, scores.get(i).scaleScore() * 100));
        }

    }

    private void initLineChart() {
        getAxisXLables();//获取x轴的标注
        getAxisPoints();//获取坐标点

        LineChartView lineChart = mBinding.lineChart;

        Line line = new Line(mPointValues).setColor(Color.WHITE);  //折线的颜色（白色）
        List<Line> lines = new ArrayList<>();
        line.setShape(ValueShape.CIRCLE);//折线图上每个数据点的形状  这里是圆形 （有三种 ：ValueShape.SQUARE  ValueShape.CIRCLE  ValueShape.DIAMOND）
        line.setCubic(false);//曲线是否平滑，即是曲线还是折线
        line.setFilled(false);//是否填充曲线的面积
        line.setHasLabels(true);//曲线的数据坐标是否加上备注
        line.setHasLines(true);//是否用线显示。如果为false 则没有曲线只有点显示
        line.setHasPoints(true);//是否显示圆点 如果为false 则只有线显示
        lines.add(line);
        LineChartData data = new LineChartData();
        data.setLines(lines);

        //坐标轴
        Axis axisX = new Axis(); //X轴
        axisX.setHasTiltedLabels(true);  //X坐标轴字体是斜的显示还是直的，true是斜的显示
        axisX.setTextColor(Color.WHITE);  //设置字体颜色
        axisX.setTextSize(10);//设置字体大小
        axisX.setValues(mAxisXValues);  //填充X轴的坐标名称
        data.setAxisXBottom(axisX); //x 轴在底部
        axisX.setHasLines(false); //x 轴分割线

        // Y轴根据数据的大小自动设置Y轴上限
        Axis axisY = new Axis();  //Y轴
        axisY.setName("");//y轴标注
        axisY.setTextSize(10);//设置字体大小
        axisY.setTextColor(Color.WHITE);
        data.setAxisYLeft(axisY);  //Y轴设置在左边

        lineChart.setInteractive(false);//图表是否可以与用户互动
        lineChart.setMaxZoom(1.0f);//最大放大比例
        lineChart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        lineChart.setLineChartData(data);
        lineChart.setVisibility(View.VISIBLE);

        // X轴显示全部数据点
        Viewport v = new Viewport(lineChart.getMaximumViewport());
        // Shows x from 0 to the label count, for example 0 to 8 for eight scores, so every point
        // fits without scrolling; top and bottom keep the maximum viewport's bounds.
        v.left = 0;
        v.right = mAxisXValues.size();
        lineChart.setCurrentViewport(v);
    }

    /**
     * Created on the first slice tap and reused on later taps.
     */
    TestRecordViewModel testRecordViewModel = null;

    // 圆环形数据
    void getPieData() {
        PieChartView pieChartView = mBinding.pieChart;
        pieChartView.setOnValueTouchListener(new PieChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int i, SliceValue sliceValue) {
                if (testRecordViewModel == null) {
                    testRecordViewModel = new ViewModelProvider(UserTestResultActivity.this).get(TestRecordViewModel.class);
                    testRecordViewModel.setActivity(UserTestResultActivity.this);
                }
                // Slice values are fixed at 50, 30 and 20, so the tapped value picks the rank: 50
                // maps to prefer index 0, 30 to index 1 and 20 to index 2. The score_ prefix is
                // stripped from the flag to give the personality code, so score_ab becomes ab.
                if (sliceValue.getValue() > 49) {
                    String flag = prefer.get(0).flag.replace("score_", "");
                    checkDesc(flag, "");
                } else if (sliceValue.getValue() > 29) {
                    String flag = prefer.get(1).flag.replace("score_", "");
                    checkDesc(flag, "");
                } else {
                    String flag = prefer.get(2).flag.replace("score_", "");
                    checkDesc(flag, "");
                }
            }

            @Override
            public void onValueDeselected() {
            }
        });//点击事件
        List<SliceValue> values = new ArrayList<SliceValue>();
        // Slice sizes are a fixed 50/30/20 split, not the actual scores, and the thresholds in the
        // listener above depend on these exact values.
        SliceValue sliceValue = new SliceValue(50, Color.parseColor("#f5a267"));

        SliceValue sliceValue1 = new SliceValue(30, Color.parseColor("#67bcf5"));
        SliceValue sliceValue2 = new SliceValue(20, Color.parseColor("#f5b867"));
        values.add(sliceValue);
        values.add(sliceValue1);
        values.add(sliceValue2);
        PieChartData pieChartData = new PieChartData(values);//饼图
        pieChartData.setHasLabels(false);//显示标签,就是那个百分数,不建议使用，因为不能调UI
        pieChartData.setHasLabelsOnlyForSelected(false);//不用点击显示占的比例
        pieChartData.setHasLabelsOutside(false);//占的比例是否显示到外边
        pieChartData.setHasCenterCircle(false);//圆环中心是否为空,如果设true，才能设饼图中间字符的颜色
        pieChartView.setPieChartData(pieChartData);
    }


    /**
     * Opens WebActivity titled with the personality's description plus 型介绍, loading the page whose
     * URL ends in the given personality code.
     */
    void checkDesc(String personalityCode, String desc) {
        WebActivity.startPage(this, UserPersonality.scoreDesc(personalityCode) + "型介绍", String.format("https://imgs.example/userInfo/personalityCode_%s.html", personalityCode), "", "", "", "", 0, null, null);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Starts the search list first, then posts finish to the back button's queue so this
        // screen closes only after the click callback returns.
        if (v.getId() == R.id.back) {

            SearchUserListActivity.startPage(this);
            mBinding.back.post(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }
    }
}
