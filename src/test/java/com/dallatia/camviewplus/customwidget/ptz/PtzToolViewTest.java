package com.dallatia.camviewplus.customwidget.ptz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.PanelDevices;
import com.dallatia.camviewplus.customwidget.ptz.injection.DaggerPtzComponent;
import com.dallatia.camviewplus.customwidget.ptz.injection.PtzModule;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PtzToolViewTest {

    private static void press(View button) {
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    private static PtzToolViewModel injected(MainActivity activity) {
        PtzToolViewModel viewModel = new PtzToolViewModel();
        DaggerPtzComponent.builder().ptzModule(new PtzModule(activity)).build().injectPtzToolViewModel(viewModel);
        viewModel.initPtzControl();
        return viewModel;
    }

    @Test
    public void heldButtonsDriveAPtzChannelAndOthersAreRefused() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RSDevice shop = PanelDevices.shopNvr();
        PtzToolViewModel viewModel = injected(activity);
        PtzToolView view = new PtzToolView(activity, viewModel);

        viewModel.setRSChannel(shop.getChannelList().get(0));
        press(view.findViewById(R.id.ptz_up));
        press(view.findViewById(R.id.ptz_zoom_in));
        assertNull(ShadowToast.getTextOfLatestToast());

        // the garage camera has no PTZ, so the recorder refuses and the panel says so
        viewModel.setRSChannel(shop.getChannelList().get(2));
        press(view.findViewById(R.id.ptz_left));
        assertEquals(activity.getString(R.string.PANEL_PTZ_FAILED), ShadowToast.getTextOfLatestToast());

        // the speed set on the bar is the one the next panel starts with
        ((SeekBar) view.findViewById(R.id.sb_ptz_speed)).setProgress(6);
        assertEquals(7, injected(activity).speed.get());
    }
}
