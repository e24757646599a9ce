/*
 * Holds the shared layout and paging state of a grid adapter: the window count, the row and column
 * split derived from it, the current page, the selected position and the total page count.
 * Registered observers are notified of data changes through a single DataSetObservable. Subclasses
 * supply the view creation, drag, close and touch-intercept methods declared by the interface.
 * Setting a new window count with setmShowView remembers the previous count and recomputes rows
 * and columns. resetCurPageIndex then derives the page from the selected position.
 */
package com.dallatia.camviewplus.customwidget.RSGridView;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class RSBaseGridAdapter implements RSGridAdapterInterface {
    private final DataSetObservable mDataSetObservable = new DataSetObservable();
    // 显示模式
    private int mShowView = 4;
    /** 以前显示模式 */
    private int mPreShowView = 4;
    // 行数
    private int mRowCount = 2;
    // 列数
    private int mColCount = 2;
    // 当前翻页的序号
    protected int mCurrentPageIndex = 0;// 从0开始
    /**
     * Zero-based position of the selected window across all pages, not within the current page.
     */
    protected int mSelectedPosition = 0;// 选中的view的序号
    // 最大页数
    protected int mTotalPageCount = 1;

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }

    @Override
    public int getTotalPage() {
        return mTotalPageCount;
    }

    @Override
    public int getRowCount() {
        return mRowCount;
    }

    @Override
    public int getColCount() {
        return mColCount;
    }

    @Override
    public int getCurPageIndex() {
        return mCurrentPageIndex;
    }

    @Override
    public int getSelectedPos() {
        return mSelectedPosition;
    }

    @Override
    public void pageIndexChanged(int pageIndex, int appSelected) {
        // Only the page index is stored; appSelected is ignored here.
        mCurrentPageIndex = pageIndex;
    }

    @Override
    public void selectedViewChanged(int item) {
        mSelectedPosition = item;
    }

    public void notifyDataSetChanged() {
        // Each registered observer receives onChanged.
        mDataSetObservable.notifyChanged();
    }

    @Override
    public int getShowView() {
        return mShowView;
    }

    /**
     * 设置显示模式
     *
     * @param viewCount 窗口个数
     */
    public void setmShowView(int viewCount) {

        // Returning early keeps mPreShowView intact, so setting the same count twice does not
        // overwrite the previous mode with the current one.
        if (mShowView == viewCount) {
            return;
        }
        mPreShowView = mShowView;
        mShowView = viewCount;
        resetSplitMode(viewCount);
    }

    @Override
    public void onSingleTap() {
        // do nothing
    }

    @Override
    public boolean onDoubleTap(int pos) {
        return true;
    }

    /**
     * 返回以前显示模式
     */
    public int getPreShowView() {
        return mPreShowView;
    }

    public void setPreShowView(int preShowView) {
        this.mPreShowView = preShowView;
    }

    /**
     * 根据选中序号重置当前翻页序号，超出总页数时扩充总页数
     */
    public void resetCurPageIndex() {

        // Integer division maps the selection to its page, e.g. position 5 with 4 windows gives
        // page 1, and a total of 1 then grows to 2; mShowView must be nonzero.
        mCurrentPageIndex = mSelectedPosition / mShowView;
        if (mCurrentPageIndex >= mTotalPageCount) {
            mTotalPageCount = mCurrentPageIndex + 1;
        }

    }

    public DataSetObservable getmDataSetObservable() {
        return mDataSetObservable;
    }

    /**
     * 根据窗口个数，重置多少行，多少列
     *
     */
    public void resetSplitMode(int viewCount) {
        // Counts other than 1, 4, 6, 8, 9 and 16 leave rows and columns unchanged; 6 shares the
        // 3x3 split and 8 shares the 4x4 split.
        if (viewCount == 1) {
            mColCount = 1;
            mRowCount = 1;
        } else if (viewCount == 4) {
            mColCount = 2;
            mRowCount = 2;
        } else if (viewCount == 9) {
            mColCount = 3;
            mRowCount = 3;
        } else if (viewCount == 16) {
            mColCount = 4;
            mRowCount = 4;
        } else if (viewCount == 6) {
            mColCount = 3;
            mRowCount = 3;
        } else if (viewCount == 8) {
            mColCount = 4;
            mRowCount = 4;
        }
    }

    /**
     * 交换视图
     *
     * @param from 起始位置
     * @param to   目标位置
     */
    @Override
    public void exchangeView(int from, int to) {

    }

    @Override
    public void willShowView(int position) {

    }

    @Override
    public void willReleaseView(int position) {

    }

}
