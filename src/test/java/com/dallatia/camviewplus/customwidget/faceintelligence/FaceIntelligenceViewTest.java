package com.dallatia.camviewplus.customwidget.faceintelligence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.PanelDevices;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceView;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceViewModel;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.LoadInterface;
import com.dallatia.camviewplus.live.VideoViewModel;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FaceIntelligenceViewTest {
    private int loading;

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private FaceIntelligenceView open(MainActivity activity, RSDevice shop) throws InterruptedException {
        VideoViewModel pane = new VideoViewModel(activity, null);
        pane.setSleepIv(new ImageView(activity));
        pane.setRsChannel(shop.getChannelList().get(0));
        FaceIntelligenceView view = new FaceIntelligenceView(activity);
        view.attachLoadInterface(new LoadInterface() {
            public void showLoading() { loading++; }
            public void dismissLoading() { loading--; }
        });
        view.attachToLiveVideoView(pane);
        view.getFaceIntelligenceViewModel().startHumanFaceParam();
        await(() -> view.getFaceIntelligenceViewModel().loaded.get());
        return view;
    }

    @Test
    public void readsChangesAndSavesTheChannelsFaceParameters() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RSDevice shop = PanelDevices.shopNvr();
        FaceIntelligenceView view = open(activity, shop);
        FaceIntelligenceViewModel viewModel = view.getFaceIntelligenceViewModel();
        assertFalse(((CompoundButton) view.findViewById(R.id.sw_face_enable)).isChecked());
        assertEquals(5, viewModel.sensitivity.get());

        ((CompoundButton) view.findViewById(R.id.sw_face_enable)).setChecked(true);
        viewModel.sensitivity.set(8);
        viewModel.stopHumanFaceParam();
        assertFalse(viewModel.isSessionClose());
        await(viewModel::isSessionClose);
        assertEquals(0, loading);

        // the recorder kept them: the next opening reads them back
        FaceIntelligenceView again = open(activity, shop);
        assertTrue(((CompoundButton) again.findViewById(R.id.sw_face_enable)).isChecked());
        assertEquals(8, again.getFaceIntelligenceViewModel().sensitivity.get());
    }
}
