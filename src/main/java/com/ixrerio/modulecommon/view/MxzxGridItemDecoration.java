/*
 * Adds spacing around each item of a grid-style RecyclerView so that neighbouring items sit space
 * pixels apart, while the outer edges get either the full space or none, depending on includeEdge.
 * getItemOffsets works out the item's row and column from its adapter position and the span count.
 * It passes the row's edge flags to adjustVertical and the column's edge flags to
 * adjustHorizontal, and each of those fills two sides of outRect. Items are assumed to fill rows
 * left to right, spanCount per row, and the last row is found from the adapter's item count.
 */
package com.ixrerio.modulecommon.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MxzxGridItemDecoration extends RecyclerView.ItemDecoration {
    private int mSpanCount;
    private int mSpace;
    /**
     * 是否包含边界
     */
    private boolean includeEdge;

    public MxzxGridItemDecoration(int spanCount, int space, boolean includeEdge) {
        this.mSpanCount = spanCount;
        this.mSpace = space;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        // MAX is used only to find the last row. For example, 7 items with 3 spans gives (7-1)/3 =
        // 2, so positions 6 to 8 count as the bottom row.
        int MAX = parent.getAdapter().getItemCount();
        int position = parent.getChildAdapterPosition(view);
        //第几行
        int row = position / mSpanCount;
        //第几列
        int col = position % mSpanCount;
        // The same two flags are used twice: first they mark the top and bottom rows for the
        // vertical pass, then they are reassigned to mark the first and last column for the
        // horizontal pass.
        boolean isLeft = row == 0;
        boolean isBottom = row == (MAX - 1) / mSpanCount;
        
        adjustVertical(outRect, position, isLeft, isBottom);

        isLeft = col == 0;
        isBottom = col == mSpanCount - 1;

        adjustHorizontal(outRect, position, isLeft, isBottom);
    }

    /**
     * 竖直方向处理
     *
     * @param outRect    间隔
     * @param position   当前项的索引值
     * @param topIsEdge  是否是边界
     * @param bottomIsEdge 是否是边界
     */
    void adjustVertical(Rect outRect, int position, boolean topIsEdge,
                        boolean bottomIsEdge) {
        // Each interior side takes half the space, truncated to int, so the two items meeting at a
        // gap add up to the space. With space 30 each side gets 15; with space 25 each gets 12 and
        // the gap becomes 24.
        float bottom = mSpace / 2.0f;
        // With includeEdge, the first row's top and the last row's bottom get the full space;
        // without it they get 0, so the grid touches the parent.
        if (includeEdge) {
            if (topIsEdge) {
                outRect.top = mSpace;
            } else {
                outRect.top = (int) bottom;
            }
            if (bottomIsEdge) {
                outRect.bottom = mSpace;
            } else {
                outRect.bottom = (int) bottom;
            }
        } else {
            if (topIsEdge) {
                outRect.top = 0;
            } else {
                outRect.top = (int) bottom;
            }
            if (bottomIsEdge) {
                outRect.bottom = 0;
            } else {
                outRect.bottom = (int) bottom;
            }
        }
    }

    /**
     * 水平方向处理
     *
     * @param outRect    间隔
     * @param position   当前项的索引值
     * @param leftIsEdge   是否是边界
     * @param rightIsEdge 是否是边界
     */
    void adjustHorizontal(Rect outRect, int position, boolean leftIsEdge,
                          boolean rightIsEdge) {
        // Half the space is used only by the two-column branch.
        float left = mSpace / 2.0f;

        // A single column has no inner gaps, so only the edge padding on both sides is set.
        if (mSpanCount == 1) {
            //1列
            if (includeEdge) {
                outRect.left = mSpace;
                outRect.right = mSpace;
            } else {
                outRect.left = 0;
                outRect.right = 0;
            }
        } else if (mSpanCount == 2) {
            //2列
            if (includeEdge) {
                // Between the two columns, each item takes half of the shared gap. The outer side
                // gets the full space with includeEdge and 0 without it.
                if (leftIsEdge) {
                    outRect.left = mSpace;
                    outRect.right = (int) left;
                }
                if (rightIsEdge) {
                    outRect.left = (int) left;
                    outRect.right = mSpace;
                }
            } else {
                if (leftIsEdge) {
                    outRect.left = 0;
                    outRect.right = (int) left;
                }
                if (rightIsEdge) {
                    outRect.left = (int) left;
                    outRect.right = 0;
                }
            }
        } else {
            //多列
            int col = position % mSpanCount;
            // With three or more columns, the sides are set so that every item in a row gets the
            // same total offset and every inner gap equals the space. With 3 columns and space 30,
            // the left offsets are 30, 20, 10 and the right offsets are 10, 20, 30. Each item
            // takes 40, and each gap is 10 + 20 = 30.
            if (includeEdge) {
                if (leftIsEdge) {
                    outRect.left = mSpace;
                } else {
                    if (rightIsEdge) {
                        outRect.left = (int) (mSpace - col * mSpace / (float) mSpanCount);
                    } else {
                        outRect.left = (int) (mSpace - col * mSpace / (float) mSpanCount);
                    }
                }
          
                if (rightIsEdge) {
                    outRect.right = mSpace;
                } else {
                    if (leftIsEdge) {
                        outRect.right = (int) ((col + 1) * mSpace / (float) mSpanCount);
                    } else {
                        outRect.right = (int) ((col + 1) * mSpace / (float) mSpanCount);
                    }
                }
            } else {
                // Without edges, 3 columns and space 30 give left offsets 0, 10, 20 and right
                // offsets 20, 10, 0. Each item takes 20, and each inner gap is still 30.
                if (leftIsEdge) {
                    outRect.left = 0;
                } else {
                    if (rightIsEdge) {
                        outRect.left = (int) (col * mSpace / (float) mSpanCount);
                    } else {
                        outRect.left = (int) (col * mSpace / (float) mSpanCount);
                    }
                }

                if (rightIsEdge) {
                    outRect.right = 0;
                } else {
                    if (leftIsEdge) {
                        outRect.right = (int) (mSpace - (col + 1) * mSpace / (float) mSpanCount);
                    } else {
                        outRect.right = (int) (mSpace - (col + 1) * mSpace / (float) mSpanCount);
                    }
                }
            }
        }
    }

}
