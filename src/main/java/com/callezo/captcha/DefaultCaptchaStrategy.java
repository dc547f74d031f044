package com.callezo.captcha;

import android.content.Context;
import android.graphics.Path;

import java.util.Random;

/**
 * Shape of the block, where its gap lies and where the swipe block starts.
 */
public class DefaultCaptchaStrategy {

    protected final Context context;
    private final Random random = new Random();

    public DefaultCaptchaStrategy(Context context) {
        this.context = context;
    }

    /**
     * A square with a round knob on its top and on its right side.
     */
    public Path getBlockShape(int blockSize) {
        float size = blockSize;
        Path path = new Path();
        path.addRect(0f, size / 4f, size * 3f / 4f, size, Path.Direction.CW);
        path.addCircle(size * 3f / 8f, size / 4f, size / 8f, Path.Direction.CW);
        path.addCircle(size * 3f / 4f, size * 5f / 8f, size / 8f, Path.Direction.CW);
        return path;
    }

    /**
     * A random gap, at least one block away from the left edge so the swipe block starts apart.
     */
    public PositionInfo getBlockPostionInfo(int width, int height, int blockSize) {
        int left = blockSize + random.nextInt(Math.max(1, width - 2 * blockSize));
        int top = random.nextInt(Math.max(1, height - blockSize));
        return new PositionInfo(left, top);
    }

    /**
     * The swipe block starts at the left edge (plus padding), on the gap's row.
     */
    public PositionInfo getPositionInfoForSwipeBlock(int maxLeft, int gapTop, int padding) {
        return new PositionInfo(Math.min(padding, maxLeft), gapTop);
    }
}
