/*
 * Keeps a map from absolute pane position to the child view that shows it; refresh() fills the map
 * from the adapter, and destroyRSGridAdapterInterface empties it. Page p covers positions
 * p*getShowView() up to one less than (p+1)*getShowView(), and measure and layout subtract the
 * page's first position before asking cellOf for a cell. Every change that moves panes ends in
 * refresh(), which rebuilds the children and requests a new layout: a page turn, a double tap the
 * adapter acts on, an exchange, a close, or the adapter's own data-change notice while registered.
 * Taps, flings' page checks and long presses expect an adapter to be set.
 */
package com.dallatia.camviewplus.customwidget.RSGridView;

import android.content.ClipData;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.SparseArray;
import android.view.DragEvent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.DragShadowBuilder;

/**
 * A paged grid of video panes driven by an {@link RSGridAdapterInterface}. A page shows
 * getShowView() panes laid out in getRowCount() x getColCount() cells (6 and 8 panes use one large
 * pane over the top-left cells and small panes around it). A tap selects a pane, a double tap is
 * passed to the adapter (which may switch to one pane), a horizontal fling turns the page, and a
 * long press drags a pane: dropped on another pane the two are exchanged, dropped outside the
 * grid the pane is closed. Drags that did not start here go to the adapter's dragEventProcess.
 */
public class RSGridView extends ViewGroup {
    /**
     * Null until an adapter is set and again after destroy; most methods return early while it is
     * null.
     */
    private RSGridAdapterInterface mRSGridAdapterInterface;
    /**
     * After refresh it holds only the panes of the current page.
     */
    private final SparseArray<View> mShownViews = new SparseArray<>();
    private final GestureDetector mGestureDetector;
    private final Paint mSelectedPaint = new Paint();
    /**
     * Whether the observer should be attached. It is set even when no adapter exists yet, so a
     * later setmRSGridAdapterInterface registers the observer on the new adapter.
     */
    private boolean mEventRegistered;
    /**
     * Position of the pane this grid is dragging, -1 when none; it decides whether onDragEvent
     * handles a drag itself or hands it to the adapter.
     */
    private int mDraggedPos = -1;

    private final DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            refresh();
        }
    };

    public RSGridView(Context context) {
        super(context);
        setWillNotDraw(false);
        mSelectedPaint.setStyle(Paint.Style.STROKE);
        mSelectedPaint.setColor(context.getColor(R.color.grid_pane_selected));
        mSelectedPaint.setStrokeWidth(context.getResources().getDimension(R.dimen.grid_pane_border));
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down keeps the detector tracking the gesture, so taps, flings
                // and long presses are reported.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only once the tap cannot become a double tap; taps between panes give -1
                // and are ignored.
                int pos = positionAt(e.getX(), e.getY());
                if (pos >= 0) {
                    setVideoViewSelected(pos);
                    mRSGridAdapterInterface.onSingleTap();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                int pos = positionAt(e.getX(), e.getY());
                if (pos >= 0) {
                    setVideoViewSelected(pos);
                    // The adapter returns true when it changed what the page shows, such as
                    // switching to one pane; only then is the grid rebuilt.
                    if (mRSGridAdapterInterface.onDoubleTap(pos)) {
                        refresh();
                    }
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Only flings that are more horizontal than vertical turn pages; returning false
                // leaves vertical ones unhandled.
                if (mRSGridAdapterInterface == null || Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                // A leftward fling (negative velocity) moves forward. On page 1 of 3 it goes to
                // page 2; on the last page nothing moves, but the fling is still consumed.
                int page = mRSGridAdapterInterface.getCurPageIndex() + (velocityX < 0 ? 1 : -1);
                if (page >= 0 && page < mRSGridAdapterInterface.getTotalPage()) {
                    scrollToPage(page);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // A press between panes gives -1, which startPaneDrag ignores.
                startPaneDrag(positionAt(e.getX(), e.getY()));
            }
        });
    }

    /** Follows the adapter's data changes from now on. */
    public void registerEvent() {
        // The flag guard keeps a second call from adding the same observer twice.
        if (!mEventRegistered && mRSGridAdapterInterface != null) {
            mRSGridAdapterInterface.registerDataSetObserver(mDataSetObserver);
        }
        mEventRegistered = true;
    }

    public void unRegisterEvent() {
        if (mEventRegistered && mRSGridAdapterInterface != null) {
            mRSGridAdapterInterface.unregisterDataSetObserver(mDataSetObserver);
        }
        mEventRegistered = false;
    }

    public void setmRSGridAdapterInterface(RSGridAdapterInterface adapter) {
        // Moves the observer from the old adapter to the new one only while registered, then shows
        // the new adapter's page.
        if (mEventRegistered && mRSGridAdapterInterface != null) {
            mRSGridAdapterInterface.unregisterDataSetObserver(mDataSetObserver);
        }
        mRSGridAdapterInterface = adapter;
        if (mEventRegistered && adapter != null) {
            adapter.registerDataSetObserver(mDataSetObserver);
        }
        refresh();
    }

    /** Releases every shown pane and lets go of the adapter. */
    public void destroyRSGridAdapterInterface() {
        if (mRSGridAdapterInterface == null) {
            return;
        }
        // Each shown position is reported to the adapter before its view is removed.
        for (int i = 0; i < mShownViews.size(); i++) {
            mRSGridAdapterInterface.willReleaseView(mShownViews.keyAt(i));
        }
        mShownViews.clear();
        removeAllViews();
        // Detaches the observer while the adapter is still known; the flag is then false, so a
        // later adapter is not observed until registerEvent is called again.
        unRegisterEvent();
        mRSGridAdapterInterface = null;
    }

    public void scrollToPage(int page) {
        if (mRSGridAdapterInterface == null) {
            return;
        }
        // The adapter records the new page and keeps the current selection; refresh then shows
        // that page's panes.
        mRSGridAdapterInterface.pageIndexChanged(page, mRSGridAdapterInterface.getSelectedPos());
        refresh();
    }

    public void setVideoViewSelected(int position) {
        if (mRSGridAdapterInterface == null) {
            return;
        }
        // The adapter is told first; then every shown pane's selected state is updated, and the
        // redraw moves the border.
        mRSGridAdapterInterface.selectedViewChanged(position);
        for (int i = 0; i < mShownViews.size(); i++) {
            mShownViews.valueAt(i).setSelected(mShownViews.keyAt(i) == position);
        }
        invalidate();
    }

    /** Shows the panes of the adapter's current page, asking the adapter for each one. */
    private void refresh() {
        if (mRSGridAdapterInterface == null) {
            return;
        }
        int count = mRSGridAdapterInterface.getShowView();
        // With 4 panes per page, page 2 starts at position 8 and covers 8 to 11.
        int first = mRSGridAdapterInterface.getCurPageIndex() * count;
        // Walks backwards because removeAt shifts the entries above i; panes off the page are
        // released before their views go.
        for (int i = mShownViews.size() - 1; i >= 0; i--) {
            int pos = mShownViews.keyAt(i);
            if (pos < first || pos >= first + count) {
                mRSGridAdapterInterface.willReleaseView(pos);
                removeView(mShownViews.valueAt(i));
                mShownViews.removeAt(i);
            }
        }
        for (int pos = first; pos < first + count; pos++) {
            View old = mShownViews.get(pos);
            // Passes the current view for reuse; when the adapter returns that same view, nothing
            // is removed or added.
            View view = mRSGridAdapterInterface.getView(pos, old, this);
            if (view != old) {
                if (old != null) {
                    removeView(old);
                }
                // addView throws if the child still has a parent, so a view the adapter hands back
                // from elsewhere is detached first.
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                addView(view);
                mShownViews.put(pos, view);
                // willShowView is reported only for views newly added, not for reused ones.
                mRSGridAdapterInterface.willShowView(pos);
            }
            // Reused panes get their selected state re-applied as well, since the selection may
            // have moved.
            view.setSelected(pos == mRSGridAdapterInterface.getSelectedPos());
        }
        requestLayout();
        invalidate();
    }

    /** The cell {@code index} of the page occupies: left, top, column span, row span. */
    private int[] cellOf(int index) {
        int cols = mRSGridAdapterInterface.getColCount();
        int rows = mRSGridAdapterInterface.getRowCount();
        int shown = mRSGridAdapterInterface.getShowView();
        // Full pages and single panes use row-major cells: on a 2x2 grid with 4 shown, index 3 is
        // column 1, row 1.
        if (shown >= cols * rows || shown <= 1) {
            return new int[]{index % cols, index / cols, 1, 1};
        }
        // Otherwise, for example a 3x3 grid with 6 shown, index 0 spans the top-left 2x2 block.
        // Indexes 1 and 2 go down the right column in rows 0 and 1. Indexes 3 to 5 go along the
        // bottom row in columns 0 to 2.
        if (index == 0) {
            return new int[]{0, 0, cols - 1, rows - 1};
        }
        if (index < rows) {
            return new int[]{cols - 1, index - 1, 1, 1};
        }
        return new int[]{index - rows, rows - 1, 1, 1};
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        if (mRSGridAdapterInterface == null) {
            return;
        }
        // Integer division can leave up to cols-1 pixels unused: 1000 px over 3 columns gives 333
        // px cells, with 1 px left over.
        int cellW = width / mRSGridAdapterInterface.getColCount();
        int cellH = height / mRSGridAdapterInterface.getRowCount();
        int first = mRSGridAdapterInterface.getCurPageIndex() * mRSGridAdapterInterface.getShowView();
        for (int i = 0; i < mShownViews.size(); i++) {
            // Subtracting the page's first position gives the page index cellOf expects.
            int[] cell = cellOf(mShownViews.keyAt(i) - first);
            mShownViews.valueAt(i).measure(MeasureSpec.makeMeasureSpec(cellW * cell[2], MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellH * cell[3], MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mRSGridAdapterInterface == null) {
            return;
        }
        // Uses the same cell-size arithmetic as onMeasure, so the bounds match the measured sizes.
        int cellW = (r - l) / mRSGridAdapterInterface.getColCount();
        int cellH = (b - t) / mRSGridAdapterInterface.getRowCount();
        int first = mRSGridAdapterInterface.getCurPageIndex() * mRSGridAdapterInterface.getShowView();
        for (int i = 0; i < mShownViews.size(); i++) {
            int[] cell = cellOf(mShownViews.keyAt(i) - first);
            mShownViews.valueAt(i).layout(cell[0] * cellW, cell[1] * cellH,
                    (cell[0] + cell[2]) * cellW, (cell[1] + cell[3]) * cellH);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The border is drawn after the children, so it lies over the video.
        super.dispatchDraw(canvas);
        for (int i = 0; i < mShownViews.size(); i++) {
            View view = mShownViews.valueAt(i);
            // When only one pane is shown, no border is drawn even if it is selected.
            if (view.isSelected() && mShownViews.size() > 1) {
                canvas.drawRect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom(), mSelectedPaint);
            }
        }
    }

    /** The position of the pane under (x, y), or -1. */
    private int positionAt(float x, float y) {
        for (int i = 0; i < mShownViews.size(); i++) {
            View view = mShownViews.valueAt(i);
            if (x >= view.getLeft() && x < view.getRight() && y >= view.getTop() && y < view.getBottom()) {
                return mShownViews.keyAt(i);
            }
        }
        return -1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Feeds the detector but never intercepts, so the panes still receive their touches while
        // the grid sees gestures over them.
        mGestureDetector.onTouchEvent(ev);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private void startPaneDrag(int pos) {
        // Besides empty spots, the adapter can refuse to let a given pane be dragged.
        if (pos < 0 || !mRSGridAdapterInterface.canInterceptTouchEvent(pos)) {
            return;
        }
        View view = mShownViews.get(pos);
        mDraggedPos = pos;
        // The clip carries the position as text; flags 0 keep the drag inside this app's windows.
        view.startDragAndDrop(ClipData.newPlainText("pane", String.valueOf(pos)), new DragShadowBuilder(view), null, 0);
    }

    @Override
    public boolean onDragEvent(DragEvent event) {
        if (mRSGridAdapterInterface == null) {
            return false;
        }
        int pos = positionAt(event.getX(), event.getY());
        // A drag that did not start here is handed wholly to the adapter, with the pane under the
        // point or -1.
        if (mDraggedPos < 0) {
            return mRSGridAdapterInterface.dragEventProcess(pos, event);
        }
        switch (event.getAction()) {
            case DragEvent.ACTION_DROP:
                if (pos >= 0 && pos != mDraggedPos) {
                    mRSGridAdapterInterface.exchangeView(mDraggedPos, pos);
                    refresh();
                }
                // A drop on a pane returns true and makes the ended event's result true. Dropping
                // a pane on itself therefore exchanges nothing and closes nothing, while a drop
                // between panes or outside the grid ends with a false result.
                return pos >= 0;
            case DragEvent.ACTION_DRAG_ENDED:
                // A false result asks the adapter to close the dragged pane; the grid is rebuilt
                // only if it agrees.
                if (!event.getResult() && mRSGridAdapterInterface.closePlayView(mDraggedPos)) {
                    refresh();
                }
                mDraggedPos = -1;
                return true;
            default:
                // Returning true for the start and the other events keeps this view receiving the
                // rest of the drag.
                return true;
        }
    }
}
