/*
 * Routes taps on a TextView. A finger-up over a ClickableSpan fires that span. A finger-up
 * elsewhere becomes a simulated click or long click on the whole view, chosen by how long the
 * finger was down. ACTION_DOWN records the time that ACTION_UP compares against, so each instance
 * keeps per-gesture state.
 */
package com.ixrerio.modulecommon.util.textspan;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixrerio.modulecommon.util.ComUtil;

public class LinkMovementClickMethod extends LinkMovementMethod {


    View.OnClickListener viewClick;

    /**
     * Each call builds a new instance with no listeners, so taps away from a span fall through to
     * LinkMovementMethod.
     */
    public static LinkMovementClickMethod getInstance() {
        return new LinkMovementClickMethod(null,null);
    }

    public static LinkMovementClickMethod getInstance(View.OnClickListener viewClick,View.OnLongClickListener onLongClickListener) {
        return new LinkMovementClickMethod(viewClick,onLongClickListener);
    }

    private LinkMovementClickMethod(View.OnClickListener viewClick,View.OnLongClickListener onLongClickListener) {
        this.viewClick = viewClick;
        this.onLongClickListener = onLongClickListener;
    }

    View.OnLongClickListener onLongClickListener;

    public boolean onTouchEvent(TextView widget, Spannable buffer,
                                MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // Turns clicking back on after a previous span tap turned it off, and stamps downTime
            // for the press-length check on release.
            widget.setClickable(true);
            // 记录手指按下以后的时间
            downTime=System.currentTimeMillis();
        } else  if (action == MotionEvent.ACTION_UP) {

            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts the touch point to layout coordinates by removing padding and then adding
            // scroll, so the offset lookup matches the scrolled text.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] link = buffer.getSpans(off, off,
                    ClickableSpan.class);

            if (link.length != 0) {
                // 点击到Span
                if (action == MotionEvent.ACTION_UP) {
                    // Only the first span at that offset is fired, and the widget stays
                    // non-clickable until the next ACTION_DOWN.
                    link[0].onClick(widget);
                    widget.setClickable(false);
                    ComUtil.logd("点击事件","onTouchEvent",widget,widget.isClickable());
                }
                return true;
            } else {
                // 是否长按的判断
                long currentTimeMillis=System.currentTimeMillis();
                // A long press is judged only on release. Holding for 2500 ms gives 2500 > 2000
                // and takes the long-click path, while exactly 2000 ms counts as a click.
                if (currentTimeMillis-downTime>cockLongClickDuration){
                    ComUtil.logd("LinkMovementClickMethod","Span长按模拟");
                    if (onLongClickListener!=null){
                        onLongClickListener.onLongClick(widget);
                        return true;
                    }
                }else {
                    ComUtil.logd("LinkMovementClickMethod","Span点击模拟");
                    if (viewClick!=null){
                        viewClick.onClick(widget);
                        return true;
                    }
                }
            }
        }

        // Reached for all other actions, and for releases away from a span when the chosen
        // listener is null.
        return super.onTouchEvent(widget, buffer, event);
    }


    // 定义长按的时间间隔(默认长按时间间隔为2000ms)
    int cockLongClickDuration = 2000;
    // 定义计算手指按下时间key
    long downTime =0;
}
