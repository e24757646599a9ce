package com.dallatia.camviewplus.customwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.VideoViewModel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StreamTypeViewTest {
    @Test
    public void tappingATypeSwitchesThePanesStreamAndIsRemembered() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RSDevice shop = PanelDevices.shopNvr();
        VideoViewModel pane = new VideoViewModel(activity, null);
        pane.setSleepIv(new ImageView(activity));
        pane.setRsChannel(shop.getChannelList().get(0));
        StreamTypeViewModel viewModel = StreamTypeViewModel_Factory.newStreamTypeViewModel(activity);
        StreamTypeViewModel_MembersInjector.injectMStreamTypeUtil(viewModel, new StreamTypeUtil());
        viewModel.setLiveVideoViewViewModel(pane);
        StreamTypeView view = new StreamTypeView(activity, viewModel);
        view.registerEventBus();
        LinearLayout rows = view.findViewById(R.id.ll_stream_types);
        assertEquals(RSDefine.StreamType.values().length, rows.getChildCount());

        rows.getChildAt(RSDefine.StreamType.MobileStream.ordinal()).performClick();
        for (int i = 0; i < 100 && viewModel.currentStreamType.get() != RSDefine.StreamType.MobileStream; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(rows.getChildAt(RSDefine.StreamType.MobileStream.ordinal()).isSelected());
        view.unRegisterEventBus();

        viewModel.setLiveVideoViewViewModel(null);
        viewModel.setLiveVideoViewViewModel(pane);
        assertEquals(RSDefine.StreamType.MobileStream, viewModel.currentStreamType.get());
    }
}
