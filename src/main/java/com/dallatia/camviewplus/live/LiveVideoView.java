/*
 * Container view for one live video cell. It inflates the livevideoviewer layout into itself, uses
 * a selector drawable as its background, and creates a VideoViewModel bound to that layout and to
 * this view. The OpenGL surface is not created here: it is attached from outside through
 * setOpenGLSurfaceView and stays null until then. Measuring and touch dispatch are left to
 * RelativeLayout.
 */
package com.dallatia.camviewplus.live;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.OpenGLSurfaceView;
import com.dallatia.camviewplus.databinding.LivevideoviewerBinding;

public class LiveVideoView extends RelativeLayout {
    private VideoViewModel mVideoViewModel;
    LivevideoviewerBinding mBindingView;
    OpenGLSurfaceView openGLSurfaceView;
    public LiveVideoView(Context context) {
        this(context,null);
    }
    public LiveVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the inflated layout becomes a child of this view. The binding
        // must exist before the view model is created and attached.
        mBindingView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.livevideoviewer,this,true);
        setBackgroundResource(R.drawable.videoview_selector);
        mVideoViewModel = new VideoViewModel(context,this);
        mBindingView.setViewModel(mVideoViewModel);
        // The sleep image is taken from the binding and handed to the view model once the binding
        // has its view model.
        mVideoViewModel.setSleepIv(mBindingView.ivSleep);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public VideoViewModel getVideoViewModel() {
        return mVideoViewModel;
    }

    public OpenGLSurfaceView getOpenGLSurfaceView() {
        return openGLSurfaceView;
    }

    public void setOpenGLSurfaceView(OpenGLSurfaceView openGLSurfaceView) {
        this.openGLSurfaceView = openGLSurfaceView;
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }
}
