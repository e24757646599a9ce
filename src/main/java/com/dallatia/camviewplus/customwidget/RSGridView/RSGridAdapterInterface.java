package com.dallatia.camviewplus.customwidget.RSGridView;

import android.database.DataSetObserver;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewParent;

    /**
     * 上下文画面adapter
     *
     */
    public interface RSGridAdapterInterface {
        /**
         * 注册数据监听者
         */
        void registerDataSetObserver(DataSetObserver observer);

        /**
         * 移出数据监听者
         */
        void unregisterDataSetObserver(DataSetObserver observer);

        /**
         * 获取视图
         *
         * @param position    序号
         * @param convertView 视图
         * @param parent      父容器
         * @return view
         */
        View getView(int position, View convertView, ViewParent parent);

        /**
         * 拖动事件处理
         *
         * @param pos       位置
         * @param dragEvent 拖动事件
         * @return true/false
         */
        boolean dragEventProcess(int pos, DragEvent dragEvent);

        /**
         * 获取总的页面
         */
        int getTotalPage();

        /**
         * 获取rolnums
         */
        int getRowCount();

        /**
         * 获取colnums
         */
        int getColCount();

        /**
         * 获取翻页序号
         */
        int getCurPageIndex();

        /**
         * 获取选择的窗口序号
         */
        int getSelectedPos();


        /**
         * 关闭播放视图
         *
         * @param position 位置
         */
        boolean closePlayView(int position);

        /**
         * 拖动开始事件判断
         *
         * @param position 位置
         */
        boolean canInterceptTouchEvent(int position);

        /**
         * 翻页切换后，被选中的position所在的页面序号
         */
        void pageIndexChanged(int pageIndex, int appSelected);

        /**
         * 选中的画面发生变化
         */
        void selectedViewChanged(int item);

        /**
         * 获取显示窗口的个数
         */
        int getShowView();

        /**
         * 单击事件处理
         *
         */
        void onSingleTap();

        /**
         * 双击事件处理
         *
         * @param position 位置
         * @return true/false
         */
        boolean onDoubleTap(int position);

        /**
         * 交换view到目标位置之前
         * @param mPressedPos 按下的位置
         * @param dstPos      目标位置
         */
        void exchangeView(int mPressedPos, int dstPos);

        /**
         * 将要显示View
         * @param mPressedPos 位置
         */
        void willShowView(int mPressedPos);

        /**
         * 将要回收View
         * @param mShowPos 位置
         */
        void willReleaseView(int mShowPos);
}
