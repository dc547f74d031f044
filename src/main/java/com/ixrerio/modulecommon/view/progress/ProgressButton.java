package com.ixrerio.modulecommon.view.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixrerio.modulecommon.R;

/**
 * Button whose background fills from the left by progress out of maxProgress, with its text on
 * top.
 */
public class ProgressButton extends AppCompatTextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final CharSequence defaultText;
    private int maxProgress = 100;
    private int progress;

    public ProgressButton(Context context) {
        this(context, null);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultText = getText();
        setGravity(Gravity.CENTER);
        paint.setColor(getResources().getColor(R.color.button_enble));
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress > 0 ? maxProgress : 100;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(maxProgress, progress));
        invalidate();
    }

    /**
     * Empties the bar, restores the text given in the layout and sets whether it can be pressed.
     */
    public void reset(boolean enable) {
        progress = 0;
        setText(defaultText);
        setEnabled(enable);
        setClickable(enable);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth() * (float) progress / maxProgress, getHeight(), paint);
        super.onDraw(canvas);
    }
}
