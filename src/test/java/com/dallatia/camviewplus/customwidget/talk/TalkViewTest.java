package com.dallatia.camviewplus.customwidget.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.ImageView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.PanelDevices;
import com.dallatia.camviewplus.functions.DeviceTalkController;
import com.dallatia.camviewplus.live.VideoViewModel;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TalkViewTest {

    @Test
    public void channelTalkStartsStopsAndEndsOnABusyRecorder() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RSDevice shop = PanelDevices.shopNvr();
        VideoViewModel pane = new VideoViewModel(activity, null);
        pane.setSleepIv(new ImageView(activity));
        pane.setRsChannel(shop.getChannelList().get(0));
        TalkViewModel viewModel = new TalkViewModel();
        viewModel.setLiveVideoViewViewModel(pane);
        viewModel.setDeviceTalk(false);
        TalkView view = new TalkView(activity, viewModel);

        view.findViewById(R.id.tv_talk).performClick();
        assertTrue(viewModel.isTalking.get());
        view.findViewById(R.id.tv_talk).performClick();
        assertFalse(viewModel.isTalking.get());

        // the recorder already talks with the app: the channel talk is refused with "talk busy"
        DeviceTalkController deviceTalk = new DeviceTalkController();
        deviceTalk.startToDeviceTalk(shop.getChannelList().get(0), null);
        view.findViewById(R.id.tv_talk).performClick();
        assertFalse(viewModel.isTalking.get());
        for (int i = 0; i < 50 && !activity.getString(R.string.LIVE_TALKER_DEVICE_BUSY).equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(activity.getString(R.string.LIVE_TALKER_DEVICE_BUSY), ShadowToast.getTextOfLatestToast());
        deviceTalk.stopTalk();
    }
}
