/*
 * Everything is drawn on a 7x7 grid computed from the current size. Row 0 is the title; rows 1 to
 * 6 hold the days, with day 1 in the column of its weekday, Sunday first. Touch handling inverts
 * the same arithmetic to turn a finger-up into an arrow or a day. setMonthData and the arrows both
 * change the shown month; the listener hears of taps and arrow changes, but not of setMonthData
 * calls.
 */
package com.dallatia.camviewplus.customwidget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;
import java.util.Locale;

/**
 * A month grid: a title row with the previous and next month arrows, then the days of the month.
 * Days whose bit is set in the month's mask (bit 0 = day 1) are marked; a tapped day is selected.
 */
public class CalendarView extends View {

    public interface OnCalendarListener {
        /**
         * isClick is true when the day became selected and false when tapping the selected day
         * cleared it.
         */
        void onDayClick(int year, int month, int day, boolean isClick);

        /**
         * month is 0-based here too.
         */
        void onMonthChanged(int year, int month);
    }

    private static final int COLUMNS = 7;
    private static final int ROWS = 7;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnCalendarListener mListener;
    private int mYear;
    /** 0-based, as Calendar.MONTH. */
    private int mMonth;
    private int mMonthMask;
    /**
     * 0 means no day is selected.
     */
    private int mSelectedDay;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar today = Calendar.getInstance();
        mYear = today.get(Calendar.YEAR);
        mMonth = today.get(Calendar.MONTH);
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // 14 scaled pixels, so the text follows the user's font size setting.
        mTextPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        mMarkPaint.setColor(Color.rgb(240, 140, 30));
        mSelectPaint.setColor(Color.rgb(30, 90, 150));
    }

    public void setOnCalendarListener(OnCalendarListener listener) {
        mListener = listener;
    }

    /** Shows the month and marks its days that have recordings or alarms. */
    public void setMonthData(int year, int month, int monthMask) {
        // The selection is cleared only when the month really changes, so refreshing the same
        // month's mask keeps it.
        if (year != mYear || month != mMonth) {
            mSelectedDay = 0;
        }
        mYear = year;
        mMonth = month;
        mMonthMask = monthMask;
        invalidate();
    }

    private Calendar firstOfMonth() {
        Calendar c = Calendar.getInstance();
        // clear drops the current time fields, so the date is exactly day 1 and its DAY_OF_WEEK is
        // computed for that date.
        c.clear();
        c.set(mYear, mMonth, 1);
        return c;
    }

    private float cellWidth() {
        return getWidth() / (float) COLUMNS;
    }

    private float cellHeight() {
        return getHeight() / (float) ROWS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Without an exact height the view gets square cells: 700 px wide gives 700 px tall and
        // 100x100 cells.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : width * ROWS / COLUMNS;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Calendar first = firstOfMonth();
        float w = cellWidth();
        float h = cellHeight();
        // Shifting the baseline down by a third of the text size roughly centres the digits in
        // their cell.
        float textOffset = mTextPaint.getTextSize() / 3;
        canvas.drawText("<", w / 2, h / 2 + textOffset, mTextPaint);
        canvas.drawText(String.format(Locale.getDefault(), "%d-%02d", mYear, mMonth + 1),
                getWidth() / 2f, h / 2 + textOffset, mTextPaint);
        canvas.drawText(">", getWidth() - w / 2, h / 2 + textOffset, mTextPaint);
        // If day 1 is a Wednesday, DAY_OF_WEEK is 4 and offset is 3: day 1 lands in column 3 of
        // row 1, and day 5 in cell 7, column 0 of row 2. The largest cell, 6 + 31 - 1 = 36, still
        // falls in row 6.
        int offset = first.get(Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= days; day++) {
            int cell = offset + day - 1;
            float cx = (cell % COLUMNS) * w + w / 2;
            float cy = (cell / COLUMNS + 1) * h + h / 2;
            // The selection circle is drawn before the number, so the number stays visible on top.
            if (day == mSelectedDay) {
                canvas.drawCircle(cx, cy, Math.min(w, h) / 2 - 2, mSelectPaint);
            }
            canvas.drawText(String.valueOf(day), cx, cy + textOffset, mTextPaint);
            if ((mMonthMask & (1 << (day - 1))) != 0) {
                canvas.drawCircle(cx, cy + h / 3, 4, mMarkPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger-up acts; returning true for the down keeps the rest of the gesture
        // coming here.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        int column = (int) (event.getX() / cellWidth());
        int row = (int) (event.getY() / cellHeight());
        if (row == 0) {
            // Only the outer title cells act as arrows; taps on the middle of the title do
            // nothing.
            if (column == 0) {
                changeMonth(-1);
            } else if (column == COLUMNS - 1) {
                changeMonth(1);
            }
            return true;
        }
        Calendar first = firstOfMonth();
        // Inverts onDraw: with offset 3, row 2 column 0 gives 7 + 0 - 3 + 1 = 5. Blank cells
        // before day 1 or after the last day fall outside the range and are ignored.
        int day = (row - 1) * COLUMNS + column - (first.get(Calendar.DAY_OF_WEEK) - 1) + 1;
        if (day >= 1 && day <= first.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            // Tapping the selected day again clears the selection.
            boolean select = day != mSelectedDay;
            mSelectedDay = select ? day : 0;
            invalidate();
            if (mListener != null) {
                mListener.onDayClick(mYear, mMonth, day, select);
            }
        }
        return true;
    }

    private void changeMonth(int delta) {
        Calendar c = firstOfMonth();
        c.add(Calendar.MONTH, delta);
        // Calendar.add carries into the year, so going back from January gives December of the
        // previous year. The mask is reset to 0, so the new month shows no marks until
        // setMonthData supplies them, and the selection is cleared because the month changed.
        setMonthData(c.get(Calendar.YEAR), c.get(Calendar.MONTH), 0);
        if (mListener != null) {
            mListener.onMonthChanged(mYear, mMonth);
        }
    }
}
