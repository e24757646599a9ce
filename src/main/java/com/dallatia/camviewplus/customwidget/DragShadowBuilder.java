package com.dallatia.camviewplus.customwidget;

import android.view.View;

/**
 * The shadow drawn under the finger while a pane or a channel row is dragged: the view itself.
 */
public class DragShadowBuilder extends View.DragShadowBuilder {

    /**
     * The default shadow draws the view at its own size, with the touch point at its centre.
     */
    public DragShadowBuilder(View view) {
        super(view);
    }
}
