/*
 * Builds a slide captcha from a picture view, a seek bar, a result label and a refresh button.
 * Dragging the bar moves the block in the picture view; letting go measures the drag time and asks
 * the picture view whether the block sits on the gap. With a step list, each pass moves to the
 * next step and loads its background image; the final pass, or reaching the failure limit,
 * disables the bar and shows the listener's text. The picture view gets this as its owner, and
 * onBlockReset sizes the bar to the block's start and maximum positions.
 */
package com.callezo.captcha;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

/**
 * Slide captcha: the slider moves the block, and letting go checks it against the gap.
 */
public class Captcha extends LinearLayout {

    public interface CaptchaListener {
        String onAccess(long time);

        String onFailed(int failedCount);

        String onMaxFailed();
    }

    private final PictureVertifyView vertifyView;
    private final SeekBar seekBar;
    private final TextView accessText;
    private final View refreshView;
    private CaptchaListener captchaListener;
    private List<StrategyStep> stepList;
    private int stepIndex;
    /**
     * Default limit: the third failed release ends the captcha.
     */
    private int maxFailedCount = 3;
    private int failedCount;
    /**
     * Drag time uses uptimeMillis, which wall-clock changes do not affect.
     */
    private long dragStartTime;

    public Captcha(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.captcha_container, this);
        vertifyView = findViewById(R.id.vertifyView);
        seekBar = findViewById(R.id.seekbar);
        accessText = findViewById(R.id.accessText);
        refreshView = findViewById(R.id.refresh);
        // Set before any refresh or step load can reset the picture view.
        vertifyView.owner = this;
        refreshView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refresh clears the label and resets the picture, but keeps failedCount and does
                // not re-enable a disabled bar.
                accessText.setText("");
                vertifyView.reset();
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags move the block, so setProgress in onBlockReset does not move it
                // back.
                if (fromUser) {
                    vertifyView.moveBlockTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                dragStartTime = SystemClock.uptimeMillis();
                // points is static and so shared by every Captcha instance; each drag start
                // discards whatever was collected before.
                PictureVertifyView.points.clear();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The elapsed milliseconds reach the listener through onAccess when the check
                // passes.
                check(SystemClock.uptimeMillis() - dragStartTime);
            }
        });
    }

    void onBlockReset(int startLeft, int maxLeft) {
        // The max is set before the progress so the start position is not clamped to an older,
        // smaller max.
        seekBar.setMax(maxLeft);
        seekBar.setProgress(startLeft);
    }

    /**
     * A passed step moves on to the next one; the last passed step, or the max failed count,
     * ends the captcha.
     */
    private void check(long time) {
        // With no listener, letting go neither checks nor counts a failure.
        if (captchaListener == null) {
            return;
        }
        if (vertifyView.isBlockOnGap()) {
            // Example: with three steps, passes at index 0 and 1 load the next step, and a pass at
            // index 2 ends the captcha; with no step list the first pass ends it.
            if (stepList != null && stepIndex < stepList.size() - 1) {
                stepIndex++;
                loadStep();
                return;
            }
            seekBar.setEnabled(false);
            accessText.setText(captchaListener.onAccess(time));
        } else if (++failedCount >= maxFailedCount) {
            seekBar.setEnabled(false);
            accessText.setText(captchaListener.onMaxFailed());
        } else {
            accessText.setText(captchaListener.onFailed(failedCount));
        }
    }

    private void loadStep() {
        if (getStrategyStep() == null) {
            return;
        }
        // Glide loads asynchronously, so the previous picture stays until the new bitmap is ready.
        Glide.with(getContext()).asBitmap().load(getStrategyStep().checkBackgroundUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                vertifyView.setBitmap(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public void setMaxFailedCount(int maxFailedCount) {
        this.maxFailedCount = maxFailedCount;
    }

    public View getRefreshView() {
        return refreshView;
    }

    public void setBitmap(int resId) {
        vertifyView.setBitmap(BitmapFactory.decodeResource(getResources(), resId));
    }

    public void setStepList(List<StrategyStep> stepList) {
        this.stepList = stepList;
        // Solving restarts from the first step, and failedCount is kept.
        stepIndex = 0;
        loadStep();
    }

    /**
     * The step being solved, or null when no steps were given.
     */
    public StrategyStep getStrategyStep() {
        // An index past the end also yields null, so a list emptied after setting gives null
        // instead of throwing.
        return stepList == null || stepIndex >= stepList.size() ? null : stepList.get(stepIndex);
    }

    public void setCaptchaStrategy(DefaultCaptchaStrategy captchaStrategy) {
        vertifyView.setCaptchaStrategy(captchaStrategy);
    }

    public void setCaptchaListener(CaptchaListener captchaListener) {
        this.captchaListener = captchaListener;
    }
}
