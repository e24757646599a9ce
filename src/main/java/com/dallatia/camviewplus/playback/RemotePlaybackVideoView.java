package com.dallatia.camviewplus.playback;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.OpenGLSurfaceView;

/**
 * One playback pane's view: the surface the frames are drawn on, and a label with the channel
 * and the playback state. The selected pane has a yellow frame.
 */
public class RemotePlaybackVideoView extends FrameLayout {

    private final OpenGLSurfaceView openGLSurfaceView;
    private final TextView label;

    public RemotePlaybackVideoView(Context context) {
        super(context);
        openGLSurfaceView = new OpenGLSurfaceView(context);
        // -1 is MATCH_PARENT, so the surface fills the pane.
        addView(openGLSurfaceView, new LayoutParams(-1, -1));
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        // -2 is WRAP_CONTENT. The label is added after the surface, so it draws on top of the
        // video, at the bottom start corner.
        addView(label, new LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.START));
        // The 2 px padding leaves a border where the background shows. That border is the frame of
        // the selected pane.
        setPadding(2, 2, 2, 2);
        // The selector's selected state is switched by setSelectedFrame.
        setBackgroundResource(R.drawable.videoview_selector);
    }

    public OpenGLSurfaceView getOpenGLSurfaceView() {
        return openGLSurfaceView;
    }

    void setLabel(String text) {
        label.setText(text);
    }

    public CharSequence getLabel() {
        return label.getText();
    }

    /** The selected pane gets a coloured frame (the background's selected state). */
    void setSelectedFrame(boolean selected) {
        setSelected(selected);
    }
}
