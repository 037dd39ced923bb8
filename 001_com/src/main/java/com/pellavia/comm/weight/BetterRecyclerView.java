/*
 * A RecyclerView that applies its own slop test before taking a touch gesture from its children.
 * On down events, onInterceptTouchEvent records the tracked pointer's start point. On each move it
 * compares the displacement with touchSlop and the layout manager's scroll axes, and only then
 * lets RecyclerView's own interception decide. setScrollingTouchSlop keeps touchSlop in step with
 * the slop constant, and layout params are built after AutoSize density conversion.
 */
package com.pellavia.comm.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewConfigurationCompat;
import androidx.recyclerview.widget.RecyclerView;

import me.jessyan.autosize.AutoSizeCompat;

public class BetterRecyclerView extends RecyclerView {

    private static final int INVALID_POINTER_ID = -1;

    /**
     * The pointer whose movement is measured; it is set on every down and pointer-down, so the
     * newest finger is the one tracked.
     */
    private int activePointerId = INVALID_POINTER_ID;
    /**
     * Start point of the tracked pointer in view pixels, rounded to the nearest int.
     */
    private int lastTouchX;
    private int lastTouchY;
    private int touchSlop;

    public BetterRecyclerView(Context context) {
        this(context, null);
    }

    public BetterRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BetterRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        touchSlop = vc.getScaledTouchSlop();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // 非编辑模式下先做 AutoSize 密度适配，出错时忽略
        if (!isInEditMode()) {
            try {
                // Converting first means the dimensions parsed from attrs below use the adapted
                // density.
                AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
            } catch (Exception e) {

            }
        }
        return super.generateLayoutParams(attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        final int action = MotionEventCompat.getActionMasked(e);
        final int index = MotionEventCompat.getActionIndex(e);

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                activePointerId = e.getPointerId(0);
                // Adding 0.5 before the int cast rounds the coordinate, e.g. 12.6 becomes 13.1 and
                // then 13.
                lastTouchX = (int) (e.getX() + 0.5f);
                lastTouchY = (int) (e.getY() + 0.5f);
                return super.onInterceptTouchEvent(e);
            }

            case MotionEventCompat.ACTION_POINTER_DOWN: {
                activePointerId = MotionEventCompat.getPointerId(e, index);
                lastTouchX = (int) (MotionEventCompat.getX(e, index) + 0.5f);
                lastTouchY = (int) (MotionEventCompat.getY(e, index) + 0.5f);
                return super.onInterceptTouchEvent(e);
            }

            case MotionEvent.ACTION_MOVE: {
                final int pointerIndex = MotionEventCompat.findPointerIndex(e, activePointerId);
                // findPointerIndex returns -1 when the tracked pointer is no longer in the event,
                // and the move is then never intercepted.
                if (pointerIndex < 0) {
                    return false;
                }
                final int x = (int) (MotionEventCompat.getX(e, pointerIndex) + 0.5f);
                final int y = (int) (MotionEventCompat.getY(e, pointerIndex) + 0.5f);
                int dx = x - lastTouchX;
                int dy = y - lastTouchY;

                // Already dragging, so RecyclerView keeps handling the gesture itself.
                if (getScrollState() == 1) {// 1 = SCROLL_STATE_DRAGGING
                    return super.onInterceptTouchEvent(e);
                }
                boolean canScrollHorizontally = getLayoutManager().canScrollHorizontally();
                boolean canScrollVertically = getLayoutManager().canScrollVertically();

                boolean startScroll = false;
                // With one scroll axis, the move must pass slop and be at least as large as the
                // other axis; e.g. with slop 8, horizontal only, dx 10 and dy 12, the move is not
                // taken and the child keeps it. With both axes, passing slop on either one is
                // enough.
                if (canScrollHorizontally && Math.abs(dx) > touchSlop && (Math.abs(dx) >= Math.abs(dy) || canScrollVertically)) {
                    startScroll = true;
                }

                if (canScrollVertically && Math.abs(dy) > touchSlop && (Math.abs(dy) >= Math.abs(dx) || canScrollHorizontally)) {
                    startScroll = true;
                }

                // This test and RecyclerView's own check must both agree before the gesture is
                // taken from the children.
                if (startScroll && super.onInterceptTouchEvent(e)) {
                    return true;
                }
                return false;
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        // Constants other than default and paging leave touchSlop as it was.
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT://0
                touchSlop = vc.getScaledTouchSlop();
                break;
            case TOUCH_SLOP_PAGING://1
                touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(vc);
                break;
            default:
                break;
        }
    }
}
