/*
 * Draws a filled horizontal strip above each RecyclerView item that passes one check, and reserves
 * the same height as a top inset so the strip has room. getItemOffsets and onDraw both ask
 * hasDividerOnBottom, so the reserved space and the painted strip follow the same rule. The strip
 * thickness is converted from dp to pixels once in the constructor and shared through mHeightDp.
 */
package com.ixrerio.modulecommon.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration{
    /**
     * Holds pixels, not dp, once the constructor has converted the value.
     */
    private int mHeightDp;
    private final Paint mPaint = new Paint();

    public DividerDecoration(Context context) {
        // Default is black at alpha 51 of 255 (about 20% opacity), 1 dp thick.
        this(context, Color.argb(51, 0, 0, 0),1);
    }

    public DividerDecoration(Context context, int color, float heightDp) {
        this.mPaint.setStyle(Paint.Style.FILL);
        this.mPaint.setColor(color);
        // The cast truncates the converted value. For example, 1 dp at density 2.0 gives 2 px,
        // while 0.5 dp at density 1.0 gives 0 px and no visible strip.
        this.mHeightDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, context.getResources().getDisplayMetrics());
    }

    //getItemOffsets 在顶部留出分割线的空间
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (this.hasDividerOnBottom(view, parent, state)) {
            outRect.set(0, this.mHeightDp, 0, 0);
        } else {
            outRect.setEmpty();
        }
    }

    //判断是否需要添加Separation
    private boolean hasDividerOnBottom(View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams layoutParams = ((RecyclerView.LayoutParams) view.getLayoutParams());
        int itemLocation = layoutParams.getViewAdapterPosition();

        // An item passes only when its position is below the item count and neither it nor the
        // item after it has view type 268435729.
        boolean isSelectedItem = (itemLocation<state.getItemCount()) && (parent.getAdapter().getItemViewType(itemLocation) != 268435729) && (parent.getAdapter().getItemViewType(itemLocation + 1) != 268435729);

       return isSelectedItem;
    }

    //添加分割线
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        for (int index = 0; index < recyclerView.getChildCount(); ++index) {
            View view = recyclerView.getChildAt(index);
            if (this.hasDividerOnBottom(view, recyclerView, state)) {
                float left = (float) view.getLeft();
                // The strip fills the inset reserved above the view and ends exactly at its top
                // edge.
                float top = (float) (view.getTop() - this.mHeightDp);
                float right = (float) view.getRight();
                float bottom = (float) view.getTop();
                canvas.drawRect(left, top, right, bottom, this.mPaint);
            }
        }
    }
}
