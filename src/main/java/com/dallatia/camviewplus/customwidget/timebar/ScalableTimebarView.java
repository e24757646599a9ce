/*
 * Draws a scrollable, zoomable timeline with currentTime fixed under a centre line. Recordings are
 * drawn as coloured blocks, with hour ticks starting at mostLeftTime. Positions come from timeToX,
 * which maps a time to a pixel using visibleSpan spread across the width to the right of
 * leftOffset. A one-finger drag shifts currentTime and notifies the listener. A pinch changes
 * visibleSpan and suppresses move callbacks for the rest of that gesture. currentTime is clamped
 * into the day starting at mostLeftTime, so setMostLeftTimeInMillisecond should be called first.
 */
package com.dallatia.camviewplus.customwidget.timebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A day's timeline of recordings. The time under the centre line is the current time; dragging
 * moves it within the day that starts at the most-left time, and pinching scales the bar. The
 * move listener hears every move and the time where the finger is lifted.
 */
public class ScalableTimebarView extends View {

    /**
     * One day is 86,400,000 ms, the furthest zoom-out and the length of the draggable range.
     */
    private static final long DAY = 24 * 3600 * 1000L;
    /**
     * A 10-minute span is the closest zoom-in.
     */
    private static final long MIN_SPAN = 10 * 60 * 1000L;

    public interface OnBarMoveListener {
        void onBarMove(long currentTimeInMillisecond);

        void onBarMoveFinish(long currentTimeInMillisecond);
    }

    private final List<VideoHourOfDayInfo> infoList = new ArrayList<>();
    private long mostLeftTime;
    private long currentTime;
    /** Milliseconds shown across the drawing width. */
    private long visibleSpan = 2 * 3600 * 1000L;
    /**
     * Pixels from the left edge that the bar leaves empty; all time positions start after it.
     */
    private int leftOffset;
    private float lastX;
    /**
     * This is set once a second finger touches down and is cleared only on the next first-finger
     * down, so a pinch never turns into a drag.
     */
    private boolean scaling;
    private OnBarMoveListener onBarMoveListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SimpleDateFormat hourFormat = new SimpleDateFormat("HH:mm", Locale.US);
    private final ScaleGestureDetector scaleDetector;

    public ScalableTimebarView(Context context) {
        this(context, null);
    }

    public ScalableTimebarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Spreading the fingers gives a factor above 1, which shrinks the span and zooms
                // in; a 2-hour span with factor 2 becomes 1 hour. setVisibleSpan then clamps the
                // result.
                setVisibleSpan((long) (visibleSpan / detector.getScaleFactor()));
                return true;
            }
        });
    }

    public void setVideoHourOfDayInfoList(List list) {
        infoList.clear();
        if (list != null) {
            for (Object o : list) {
                // Each element is cast, so a list holding any other type throws ClassCastException
                // partway through filling.
                infoList.add((VideoHourOfDayInfo) o);
            }
        }
        invalidate();
    }

    public List<VideoHourOfDayInfo> getVideoHourOfDayInfoList() {
        // The internal list itself is returned, so changes made through it show on the next draw.
        return infoList;
    }

    public void setMostLeftTimeInMillisecond(long mostLeftTime) {
        // currentTime is left unchanged here and is clamped only by the next
        // setCurrentTimeInMillisecond.
        this.mostLeftTime = mostLeftTime;
        invalidate();
    }

    public void setCurrentTimeInMillisecond(long currentTime) {
        // The time is clamped to between mostLeftTime and one second before the day ends. With
        // mostLeftTime 0, a request of 90,000,000 gives 86,399,000.
        this.currentTime = Math.max(mostLeftTime, Math.min(mostLeftTime + DAY - 1000, currentTime));
        invalidate();
    }

    public long getCurrentTimeInMillisecond() {
        return currentTime;
    }

    public void setOnBarMoveListener(OnBarMoveListener listener) {
        this.onBarMoveListener = listener;
    }

    /** Pixels on the left covered by other panels; the bar is drawn to their right. */
    public void setLeftOffset(int leftOffset) {
        this.leftOffset = leftOffset;
        invalidate();
    }

    public void setVisibleSpan(long span) {
        // The span is clamped to between 10 minutes and 24 hours, so the pinch cannot zoom past
        // either bound.
        visibleSpan = Math.max(MIN_SPAN, Math.min(DAY, span));
        invalidate();
    }

    private float barWidth() {
        // The width is kept at least 1, so msPerPixel stays finite before layout or when
        // leftOffset covers the whole view.
        return Math.max(1, getWidth() - leftOffset);
    }

    private float msPerPixel() {
        // A 2-hour span of 7,200,000 ms over 720 px gives 10,000 ms per pixel.
        return visibleSpan / barWidth();
    }

    private float timeToX(long time) {
        // currentTime maps to the centre of the bar. At 10,000 ms per pixel, a time 60 s later
        // lands 6 px right of centre.
        return leftOffset + barWidth() / 2 + (time - currentTime) / msPerPixel();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event before the switch, so pinch tracking does not depend
        // on which case returns.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                scaling = false;
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                scaling = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!scaling) {
                    float dx = event.getX() - lastX;
                    lastX = event.getX();
                    // Dragging right (dx > 0) moves to an earlier time. A 10 px drag at 10,000 ms
                    // per pixel moves back 100 s, then the result is clamped.
                    setCurrentTimeInMillisecond(currentTime - (long) (dx * msPerPixel()));
                    if (onBarMoveListener != null) {
                        // The listener receives the clamped time, which equals the previous value
                        // when the drag hits either end of the day.
                        onBarMoveListener.onBarMove(currentTime);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Lifting after a pinch reports nothing, so no finish time is sent for a scale
                // gesture.
                if (!scaling && onBarMoveListener != null) {
                    onBarMoveListener.onBarMoveFinish(currentTime);
                }
                return true;
            default:
                // Every other action is also consumed, so the parent never takes over a gesture
                // this view started.
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = getHeight();
        paint.setColor(Color.rgb(40, 40, 40));
        // The background starts at leftOffset, leaving the covered strip undrawn.
        canvas.drawRect(leftOffset, 0, getWidth(), h, paint);
        for (VideoHourOfDayInfo info : infoList) {
            paint.setColor(colorOf(info.getRecordType()));
            // Recordings fill the lower two thirds of the height, below the tick marks and labels.
            // The colour comes from the record type.
            canvas.drawRect(timeToX(info.getStartTime()), h / 3f, timeToX(info.getEndTime()), h, paint);
        }
        paint.setColor(Color.WHITE);
        paint.setTextSize(h / 4f);
        // Ticks must be at least 1.5 label widths apart, so labels do not overlap.
        long step = tickStep(paint.measureText("00:00") * 1.5f);
        // Ticks run from mostLeftTime through the end of the day inclusive. Only those inside the
        // visible bar area are drawn.
        for (long t = mostLeftTime; t <= mostLeftTime + DAY; t += step) {
            float x = timeToX(t);
            if (x >= leftOffset && x <= getWidth()) {
                canvas.drawLine(x, 0, x, h / 4f, paint);
                canvas.drawText(hourFormat.format(new Date(t)), x + 2, h / 3f, paint);
            }
        }
        paint.setColor(Color.YELLOW);
        // The yellow line marks where currentTime is drawn; it matches timeToX(currentTime).
        float centre = leftOffset + barWidth() / 2;
        canvas.drawLine(centre, 0, centre, h, paint);
    }

    /** The shortest tick step (10 min up to 6 h) whose labels stay minGap pixels apart. */
    private long tickStep(float minGap) {
        // Steps are tried from shortest to longest. At 10,000 ms per pixel with a 60 px gap, 10
        // minutes is exactly 60 px and is chosen. If none of these is wide enough, 6 hours is
        // used.
        long[] steps = {10 * 60 * 1000L, 30 * 60 * 1000L, 3600 * 1000L, 2 * 3600 * 1000L, 3 * 3600 * 1000L};
        for (long step : steps) {
            if (step / msPerPixel() >= minGap) {
                return step;
            }
        }
        return 6 * 3600 * 1000L;
    }

    private int colorOf(int recordType) {
        // Record types 1, 2, 4 and 8 get their own colours; any other value, including combined
        // bits, is drawn cyan.
        switch (recordType) {
            case 2:
                return Color.RED;
            case 4:
                return Color.rgb(255, 140, 0);
            case 8:
                return Color.MAGENTA;
            case 1:
                return Color.rgb(0, 160, 80);
            default:
                return Color.CYAN;
        }
    }
}
