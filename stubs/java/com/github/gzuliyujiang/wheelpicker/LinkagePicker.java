// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.LinkagePicker): a dialog with a title bar and three linked wheels.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

public class LinkagePicker extends Dialog implements DialogInterface.OnDismissListener {
    protected final Activity activity;
    protected final LinearLayout contentView;
    protected final TextView cancelView, titleView, okView;
    protected final LinkageWheelLayout wheelLayout;

    public LinkagePicker(Activity activity) {
        this(activity, 0);
    }

    public LinkagePicker(Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
        contentView = new LinearLayout(getContext());
        contentView.setOrientation(LinearLayout.VERTICAL);
        // The header is built in code from three plain TextViews showing the platform cancel and
        // ok strings, whereas the library's picker inflates its own styled header layout.
        LinearLayout bar = new LinearLayout(getContext());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * getContext().getResources().getDisplayMetrics().density);
        cancelView = new TextView(getContext());
        titleView = new TextView(getContext());
        okView = new TextView(getContext());
        cancelView.setText(android.R.string.cancel);
        okView.setText(android.R.string.ok);
        titleView.setGravity(Gravity.CENTER);
        for (TextView v : new TextView[]{cancelView, titleView, okView}) {
            v.setPadding(pad, pad, pad, pad);
            bar.addView(v, new LinearLayout.LayoutParams(v == titleView ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, v == titleView ? 1 : 0));
        }
        wheelLayout = new LinkageWheelLayout(getContext());
        contentView.addView(bar);
        contentView.addView(wheelLayout);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOk();
                dismiss();
            }
        });
        setOnDismissListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        onInit(savedInstanceState);
        initData();
    }

    protected void onInit(Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    /** Called when the ok button is pressed, before the dialog closes. */
    protected void onOk() {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    public void setWidth(int width) {
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setGravity(int gravity) {
        getWindow().setGravity(gravity);
    }

    public void setBackgroundColor(int color) {
        contentView.setBackgroundColor(color);
    }

    public void setDefaultValue(Object first, Object second, Object third) {
        wheelLayout.setDefaultValue(first, second, third);
    }
}
