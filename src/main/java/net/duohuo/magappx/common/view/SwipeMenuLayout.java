/*
 * Lays its children out in one horizontal row: the first child at the row's full width, and each
 * further visible child at its natural width to the right of it, off screen. Dragging scrolls the
 * row itself (scrollX) between 0 and the summed width of the visible buttons. Interception starts
 * the drag once the finger has moved past the touch slop, and release snaps scrollX to 0 or to
 * that width. Touch state lives in downX, lastX and dragging, all reset on every down event.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A row whose first child fills the width and whose other children (the menu buttons) sit to its
 * right. A leftward drag reveals the visible buttons; on release the menu snaps open or closed.
 */
public class SwipeMenuLayout extends ViewGroup {

    /**
     * System touch slop in pixels; horizontal moves up to this distance are left to the children,
     * so taps still reach them.
     */
    private final int touchSlop;
    private float downX;
    private float lastX;
    /**
     * True from the first move past the slop until up or cancel; while it is true, the row
     * intercepts the gesture.
     */
    private boolean dragging;

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // UNSPECIFIED lets each button report its natural width, which later becomes its share
            // of the slide distance.
            int childWidthSpec = i == 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidthSpec, getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // resolveSize applies the parent's limit, e.g. a tallest child of 120 under AT_MOST 200
        // gives 120, while EXACTLY 200 gives 200.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
        // The menu buttons take the row's height.
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // Second pass: each button keeps the width from the first pass but is forced to
                // the row's final height, so it fills the row.
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Positions start at 0, so with a width of 1080 and buttons of 200 and 150, the
            // buttons land at 1080..1280 and 1280..1430, and menuWidth is 350.
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    /** Width of the visible menu buttons, i.e. how far the row can slide. */
    private int menuWidth() {
        int w = 0;
        for (int i = 1; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                w += getChildAt(i).getMeasuredWidth();
            }
        }
        return w;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance from the down point counts; a row with no visible
                // buttons never starts a drag, so its touches pass on untouched.
                if (Math.abs(ev.getX() - downX) > touchSlop && menuWidth() > 0) {
                    dragging = true;
                    // Keeps the parent list from taking the rest of this gesture as a scroll.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        // Returns false until dragging starts; after that, the remaining events go to onTouchEvent
        // instead of the children.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child took the down event; returning true keeps the rest of the
                // gesture coming here.
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A leftward move raises scrollX by the same amount, e.g. scrollX 100, lastX 500
                // and a new x of 460 give 140.
                int x = (int) (getScrollX() + lastX - ev.getX());
                // Clamped so the row never scrolls right of its start or past the last button.
                scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Opens only past half the menu: with menuWidth 350, the half is 175, so a scrollX
                // of 176 snaps to 350 and 175 snaps to 0.
                scrollTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0, 0);
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /** Closes the menu at once, without animation. */
    public void quickClose() {
        // Only the scroll is reset; the children keep their layout positions.
        scrollTo(0, 0);
    }
}
