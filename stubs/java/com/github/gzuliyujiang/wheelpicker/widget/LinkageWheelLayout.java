// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout): three wheels whose lists follow each other.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.Collections;
import java.util.List;

public class LinkageWheelLayout extends LinearLayout implements WheelView.OnWheelSelectedListener {
    private final WheelView[] wheels = new WheelView[3];
    private LinkageProvider provider;
    private Object firstValue, secondValue, thirdValue;

    public LinkageWheelLayout(Context context) {
        this(context, null);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds three plain wheels in code, with equal widths and no attributes read. The library
     * instead inflates its own XML layout, in which each wheel also has a label view beside it.
     * This stub has no labels.
     */
    public LinkageWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < 3; i++) {
            wheels[i] = new WheelView(context);
            wheels[i].setOnWheelSelectedListener(this);
            addView(wheels[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public WheelView getFirstWheelView() {
        return wheels[0];
    }

    public WheelView getSecondWheelView() {
        return wheels[1];
    }

    public WheelView getThirdWheelView() {
        return wheels[2];
    }

    public void setData(LinkageProvider provider) {
        this.provider = provider;
        wheels[0].setVisibility(provider.firstLevelVisible() ? VISIBLE : GONE);
        wheels[2].setVisibility(provider.thirdLevelVisible() ? VISIBLE : GONE);
        applyValues();
    }

    /** Selects the rows matching these values, now or once data is set. */
    public void setDefaultValue(Object first, Object second, Object third) {
        firstValue = first;
        secondValue = second;
        thirdValue = third;
        if (provider != null) {
            applyValues();
        }
    }

    private void applyValues() {
        wheels[0].setData(provider.provideFirstData());
        wheels[0].setDefaultPosition(Math.max(0, provider.findFirstIndex(firstValue)));
        int first = wheels[0].getCurrentPosition();
        wheels[1].setData(orEmpty(provider.linkageSecondData(first)));
        wheels[1].setDefaultPosition(Math.max(0, provider.findSecondIndex(first, secondValue)));
        int second = wheels[1].getCurrentPosition();
        wheels[2].setData(provider.thirdLevelVisible() ? orEmpty(provider.linkageThirdData(first, second)) : null);
        if (provider.thirdLevelVisible()) {
            wheels[2].setDefaultPosition(Math.max(0, provider.findThirdIndex(first, second, thirdValue)));
        }
    }

    private static List<?> orEmpty(List<?> list) {
        return list == null ? Collections.emptyList() : list;
    }

    /**
     * Only the wheels below the moved one are refilled. The library also reports the new selection
     * to a listener set with setOnLinkageSelectedListener, which this stub does not have.
     */
    @Override
    public void onWheelSelected(WheelView view, int position) {
        if (provider == null) {
            return;
        }
        if (view == wheels[0]) {
            wheels[1].setData(orEmpty(provider.linkageSecondData(position)));
            wheels[1].setDefaultPosition(0);
        }
        if (view != wheels[2] && provider.thirdLevelVisible()) {
            wheels[2].setData(orEmpty(provider.linkageThirdData(wheels[0].getCurrentPosition(), wheels[1].getCurrentPosition())));
            wheels[2].setDefaultPosition(0);
        }
    }

    public void setAtmosphericEnabled(boolean enabled) {
        for (WheelView w : wheels) w.setAtmosphericEnabled(enabled);
    }

    public void setVisibleItemCount(int count) {
        for (WheelView w : wheels) w.setVisibleItemCount(count);
    }

    public void setCyclicEnabled(boolean enabled) {
        for (WheelView w : wheels) w.setCyclicEnabled(enabled);
    }

    public void setIndicatorEnabled(boolean enabled) {
        for (WheelView w : wheels) w.setIndicatorEnabled(enabled);
    }

    public void setIndicatorColor(int color) {
        for (WheelView w : wheels) w.setIndicatorColor(color);
    }

    public void setIndicatorSize(float size) {
        for (WheelView w : wheels) w.setIndicatorSize(size);
    }

    public void setTextColor(int color) {
        for (WheelView w : wheels) w.setTextColor(color);
    }

    public void setSelectedTextColor(int color) {
        for (WheelView w : wheels) w.setSelectedTextColor(color);
    }

    public void setCurtainEnabled(boolean enabled) {
        for (WheelView w : wheels) w.setCurtainEnabled(enabled);
    }

    public void setCurvedEnabled(boolean enabled) {
        for (WheelView w : wheels) w.setCurvedEnabled(enabled);
    }
}
