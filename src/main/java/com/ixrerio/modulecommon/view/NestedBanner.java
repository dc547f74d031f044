/*
 * Keeps a swipeable banner draggable inside a scrolling parent by switching the parent's touch
 * interception during each gesture. The down point is recorded, then each move compares horizontal
 * and vertical travel and hands off to the helper for the pager's orientation, which keeps the
 * parent out or releases it based on direction and edge pages. Up, cancel and other actions
 * release the parent, and the intercept result itself is always the base Banner's.
 */
package com.ixrerio.modulecommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.Banner;

/*
 * 这个banner是为了解决嵌套在scrollview中滑动不能拖动问题
 *
 * */
public class NestedBanner extends Banner {


    /**
     * All three constructors call setIntercept(false) right after the base constructor, so every
     * instance starts with it off.
     */
    public NestedBanner(Context context) {
        super(context);
        setIntercept(false);
    }

    public NestedBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIntercept(false);
    }

    public NestedBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIntercept(false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ViewPager2 viewPager2 = getViewPager2();
        // These guards skip all parent handling when swiping is off, there is no adapter, or there
        // are fewer than two pages, and they let the helpers below read getAdapter() without a
        // null check.
        if (!viewPager2.isUserInputEnabled()) {
            return super.onInterceptTouchEvent(ev);
        }
        if (viewPager2.getAdapter() == null) {
            return super.onInterceptTouchEvent(ev);
        }
        if (viewPager2.getAdapter().getItemCount() < 2) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX1 = ev.getX();
                mStartY1 = ev.getY();
                // With the default flag of true this passes false, so on down the parent may still
                // intercept until a move decides.
                getParent().requestDisallowInterceptTouchEvent(!disallowParentInterceptDownEvent);
                break;
            case MotionEvent.ACTION_MOVE:
                float endX1 = ev.getX();
                float endY1 = ev.getY();
                // Travel is measured from the down point, not the previous move, so the decision
                // covers the whole drag so far.
                float distanceX1 = Math.abs(endX1 - mStartX1);
                float distanceY1 = Math.abs(endY1 - mStartY1);
                if (viewPager2.getOrientation() == ViewPager2.ORIENTATION_VERTICAL) {
                    onVerticalActionMove(endY1, distanceX1, distanceY1);
                } else if (viewPager2.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
                    onHorizontalActionMove(endX1, distanceX1, distanceY1);
                }
                break;
            // Up, cancel and any other action give interception back to the parent.
            default:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private void onHorizontalActionMove(float endX1, float distanceX1, float distanceY1) {
        ViewPager2 viewPager2 = getViewPager2();
        ViewParent parent = getParent();
        int currentItem = viewPager2.getCurrentItem();
        int itemCount = viewPager2.getAdapter().getItemCount();
        if (distanceX1 > distanceY1) {
            // On an edge page the direction decides: on page 0 a leftward drag (start x 100, end
            // 60, difference -40) can reach page 1, so the parent is kept out, while a rightward
            // one has nowhere to go and is released; the last page mirrors this, and inner pages
            // always keep the parent out.
            if (currentItem == 0 || currentItem == itemCount - 1) {
                if (currentItem == 0) {
                    if (endX1 - mStartX1 < 0) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    if (endX1 - mStartX1 > 0) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                }
            } else {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        } else if (distanceY1 > distanceX1) {
            // A mainly vertical drag goes to the parent; equal travel changes nothing.
            parent.requestDisallowInterceptTouchEvent(false);
        }
    }

    /**
     * Same rules with axes swapped: on page 0 an upward drag keeps the parent out, and on the last
     * page a downward one does.
     */
    private void onVerticalActionMove(float endY1, float distanceX1, float distanceY1) {
        ViewPager2 viewPager2 = getViewPager2();
        ViewParent parent = getParent();
        int currentItem = viewPager2.getCurrentItem();
        int itemCount = viewPager2.getAdapter().getItemCount();
        if (distanceY1 > distanceX1) {
            if (currentItem == 0 || currentItem == itemCount - 1) {
                if (currentItem == 0) {
                    if (endY1 - mStartY1 < 0) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    if (endY1 - mStartY1 > 0) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                }
            } else {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        } else if (distanceX1 > distanceY1) {
            parent.requestDisallowInterceptTouchEvent(false);
        }
    }

    /**
     * Sets the flag read on down; false makes the down event block parent interception.
     */
    void disallowParentInterceptDownEvent(boolean disallow) {
        this.disallowParentInterceptDownEvent = disallow;
    }

    /**
     * touch有关的部分
     */
    private float mStartX1, mStartY1;
    boolean disallowParentInterceptDownEvent = true;
}
