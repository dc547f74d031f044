/*
 * Adds gaps between RecyclerView items along one axis and fills each gap with a solid colour.
 * getItemOffsets chooses the gap for every item and stores a copy of it on the view under the
 * R.id.ext_tag key. onDraw reads that tag back and paints a rectangle for each nonzero side, so a
 * view is drawn only after its offsets have been computed.
 */
package com.ixrerio.modulecommon.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.modulecommon.R;

public class LinearItemDecoration extends RecyclerView.ItemDecoration{
    public boolean startDivider;
    public boolean endDivider;
    public int dividerHeight;//分割线粗细或间距
    public int dividerColor;
    /**
     * Only the value 1 takes the vertical branch; every other value is treated as horizontal.
     */
    public int orientation;//1为竖向，其他为横向
    Paint paint;

    public LinearItemDecoration(boolean startDivider,boolean endDivider,int dividerHeight,int dividerColor,int orientation) {
        this.startDivider = startDivider;
        this.endDivider = endDivider;
        this.dividerHeight = dividerHeight;
        this.dividerColor = dividerColor;
        this.orientation = orientation;

        paint = new Paint();
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        // Vertical lists get the gap above each item. The first item gets it only when
        // startDivider is set, and the last item also gets one below when endDivider is set. For
        // example, three items with both flags give gaps above items 0, 1 and 2 and below item 2.
        if(orientation==1){
            if(position==0){
                if(startDivider) {
                    outRect.set(0,dividerHeight, 0  ,0);
                }
            }
            else  outRect.set(0, dividerHeight, 0, 0);
            // This check runs after the top inset is set, so it keeps that value and only adds the
            // bottom.
            if(position==parent.getAdapter().getItemCount()-1&&endDivider){
                outRect.set(outRect.left,outRect.top,outRect.right,dividerHeight);
            }
        }
        else {
            // The horizontal branch mirrors the vertical one, putting the gap to the left of each
            // item.
            if (position == 0) {
                if (startDivider) {
                    outRect.set(dividerHeight, 0, 0, 0);
                }
            } else outRect.set(dividerHeight, 0, 0, 0);
            if (position == parent.getAdapter().getItemCount() - 1 && endDivider) {
                outRect.set(outRect.left, outRect.top, dividerHeight, outRect.right);
            }
        }

        // A separate Rect is stored so that the tag does not share the object that was passed in.
        Rect r = new  Rect(outRect.left,outRect.top,outRect.right,outRect.bottom);
        view.setTag(R.id.ext_tag,r);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        for(int i = 0;i<childCount;i++){
            View view = parent.getChildAt(i);
            int left = view.getLeft();
            int top = view.getTop();
            int right = view.getRight();
            int bottom =view.getBottom();

            // Views that have not gone through getItemOffsets carry no tag and are skipped.
            Rect outRect = (Rect) view.getTag(R.id.ext_tag);
            if(outRect!=null){
                if(outRect.top>0){
                    // Each rectangle spans the view's edge and fills the inset on that side, here
                    // from top minus the inset up to the view's top.
                    Rect r = new Rect(left,top-outRect.top,right,top);
                    c.drawRect(r,paint);
                }
                if(outRect.bottom>0){
                    Rect r = new Rect(left,bottom,right,bottom+outRect.bottom);
                    c.drawRect(r,paint);
                }
                if(outRect.left>0){
                    Rect r = new Rect(left-outRect.left,top,left,bottom);
                    c.drawRect(r,paint);
                }
                if(outRect.right>0){
                    Rect r = new Rect(right,top,right+outRect.right,bottom);
                    c.drawRect(r,paint);
                }
            }
        }
    }
}
