package com.dallatia.camviewplus.customwidget.opengl;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * The surface a video pane draws its frames on. The show mode says which overlay the frames are
 * drawn for: 0 the ordinary picture, 2 the fish-eye dewarp panel (the live screen uses 0-8).
 */
public class OpenGLSurfaceView extends GLSurfaceView {

    public OpenGLSurfaceView(Context context) {
        super(context);
    }

    /**
     * A layout file can only inflate this view through this constructor. Neither constructor sets
     * a renderer.
     */
    public OpenGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShowMode(int showMode) {
        // No frames are decoded here (the recorder SDK decodes none), so no overlay is drawn.
    }
}
