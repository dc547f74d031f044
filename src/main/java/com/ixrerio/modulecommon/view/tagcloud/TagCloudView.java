/*
 * Lays out an adapter's tag views on a rotating unit sphere and moves them every display frame.
 * setAdapter creates one child per position, with a matching sphere point and draw-order slot.
 * rotate turns every point and calls placeChildren, which positions, scales and colours each child
 * from its point and re-sorts drawOrder by depth. run reposts itself from attach until detach, and
 * drags rotate the points directly and reset the spin direction, all sharing points, drawOrder and
 * the two speeds.
 */
package com.ixrerio.modulecommon.view.tagcloud;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;

/**
 * Places the adapter's views evenly on a sphere that turns slowly and follows drags. Nearer tags
 * are drawn larger, more opaque and on top.
 */
public class TagCloudView extends ViewGroup implements Runnable {
    /**
     * Tag colours are mixed from DARK_COLOR at popularity 0 up to LIGHT_COLOR for the most popular
     * tag.
     */
    private static final int LIGHT_COLOR = Color.WHITE;
    private static final int DARK_COLOR = Color.parseColor("#FF999999");

    private TagsAdapter adapter;
    /**
     * One {x, y, z} per adapter position, kept on the unit sphere by rotation; point i belongs to
     * child i.
     */
    private float[][] points = new float[0][];
    /**
     * Child indices ordered far to near by z; Integer rather than int so Arrays.sort can take a
     * comparator.
     */
    private Integer[] drawOrder = new Integer[0];
    // Radians per frame around the x and y axes
    private float speedX = 0.01f;
    private float speedY = 0.01f;
    /**
     * Last touch position, so each move rotates only by the step since the previous event.
     */
    private float lastX, lastY;

    public TagCloudView(Context context) {
        this(context, null);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagCloudView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without this, getChildDrawingOrder is never consulted and far tags could draw over near
        // ones.
        setChildrenDrawingOrderEnabled(true);
    }

    public void setAdapter(TagsAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        // A null adapter throws NullPointerException here; earlier children, points and order are
        // all replaced.
        int count = adapter.getCount();
        points = new float[count][];
        drawOrder = new Integer[count];
        for (int i = 0; i < count; i++) {
            addView(adapter.getView(getContext(), i, this));
            // Fibonacci sphere: even spread of count points on the unit sphere
            double y = count == 1 ? 0 : 1 - 2.0 * i / (count - 1);
            double r = Math.sqrt(1 - y * y);
            // Each step turns by the golden angle, about 2.4 radians, so neighbours in y do not
            // line up in longitude.
            double theta = Math.PI * (3 - Math.sqrt(5)) * i;
            points[i] = new float[]{(float) (r * Math.cos(theta)), (float) y, (float) (r * Math.sin(theta))};
            drawOrder[i] = i;
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // UNSPECIFIED lets each child report its own preferred size, which placeChildren uses for
        // both position and radius.
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // Asks for 300dp square, e.g. 600px at density 2; resolveSize keeps an EXACTLY size as
        // given and caps at an AT_MOST limit.
        int want = (int) (300 * getResources().getDisplayMetrics().density);
        int w = resolveSize(want, widthMeasureSpec);
        int h = resolveSize(want, heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        placeChildren();
    }

    private void placeChildren() {
        if (adapter == null) {
            return;
        }
        int cx = getWidth() / 2;
        int cy = getHeight() / 2;
        // Starting at 1 keeps the division below off zero; if every popularity is 0, every tag
        // gets DARK_COLOR.
        int maxPopularity = 1;
        for (int i = 0; i < points.length; i++) {
            maxPopularity = Math.max(maxPopularity, adapter.getPopularity(i));
        }
        for (int i = 0; i < getChildCount() && i < points.length; i++) {
            View child = getChildAt(i);
            // Largest radius that keeps this child's unscaled box inside the view, e.g. a 600x600
            // view and a 100x40 child give min(250, 280) = 250; 0 when the child is wider or
            // taller than the view.
            float radius = Math.min(cx - child.getMeasuredWidth() / 2f, cy - child.getMeasuredHeight() / 2f);
            radius = Math.max(radius, 0);
            float[] p = points[i];
            // z in -1..1 (1 nearest) gives scale and alpha 1/3..1
            float depth = (p[2] + 2) / 3;
            int x = (int) (cx + p[0] * radius - child.getMeasuredWidth() / 2f);
            // Screen y grows downward, so points with positive y sit below the centre.
            int y = (int) (cy + p[1] * radius - child.getMeasuredHeight() / 2f);
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            child.setScaleX(depth);
            child.setScaleY(depth);
            float weight = adapter.getPopularity(i) / (float) maxPopularity;
            // The mixed colour is opaque and depth goes in as the alpha; applying both to the view
            // is the adapter's job.
            adapter.onThemeColorChanged(child, blend(DARK_COLOR, LIGHT_COLOR, weight), depth);
        }
        // Ascending z puts the farthest tag first, so the nearest is drawn last and on top.
        Arrays.sort(drawOrder, (a, c) -> Float.compare(points[a][2], points[c][2]));
        invalidate();
    }

    private static int blend(int from, int to, float f) {
        // Linear mix per channel, e.g. f = 0.5 between 0x99 and 0xFF gives 204; Color.rgb makes
        // the result opaque.
        return Color.rgb((int) (Color.red(from) + (Color.red(to) - Color.red(from)) * f),
                (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * f),
                (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f));
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        // Identity order for any child beyond drawOrder, such as a view added outside setAdapter.
        return drawingPosition < drawOrder.length ? drawOrder[drawingPosition] : drawingPosition;
    }

    @Override
    public void run() {
        rotate(speedX, speedY);
        // Reposting makes a per-frame loop of speedX and speedY radians until onDetachedFromWindow
        // removes it.
        postOnAnimation(this);
    }

    private void rotate(float ax, float ay) {
        // Rotates in place, e.g. ax = 0.01, ay = 0 moves (0, 0, 1) to about (0, -0.01, 1).
        double sx = Math.sin(ax), cx = Math.cos(ax), sy = Math.sin(ay), cy = Math.cos(ay);
        for (float[] p : points) {
            // around the x axis, then the y axis
            double y1 = p[1] * cx - p[2] * sx;
            double z1 = p[1] * sx + p[2] * cx;
            double x2 = p[0] * cy + z1 * sy;
            double z2 = -p[0] * sy + z1 * cy;
            p[0] = (float) x2;
            p[1] = (float) y1;
            p[2] = (float) z2;
        }
        placeChildren();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                // Returning true on down is what delivers the following move events to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                lastX = event.getX();
                lastY = event.getY();
                // Floored at 1 so an unlaid view does not divide by zero; a drag across the whole
                // shorter side turns the sphere by pi.
                float size = Math.max(1, Math.min(getWidth(), getHeight()));
                // Example: size 600 and dx = 60 turn about y by 0.1 pi, about 0.31 radians;
                // dragging down gives a negative angle about x.
                rotate(-dy / size * (float) Math.PI, dx / size * (float) Math.PI);
                if (dx != 0 || dy != 0) {
                    // Keep turning the way it was dragged
                    float len = (float) Math.hypot(dx, dy);
                    // Dividing by the length keeps the spin at 0.01 radians per frame at any drag
                    // speed; dx = 30, dy = 40 give speedX = -0.008, speedY = 0.006.
                    speedX = -dy / len * 0.01f;
                    speedY = dx / len * 0.01f;
                }
                return true;
        }
        // Up, cancel and other actions get default handling, and the spin from the last move
        // continues.
        return super.onTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postOnAnimation(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the callback first stops run from rotating while detached.
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
