package com.dallatia.camviewplus.customwidget.fisheye;

import android.databinding.ObservableInt;

import com.dallatia.camviewplus.functions.FishEyeControl;
import com.dallatia.camviewplus.model.data.RSDefine;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * The fish-eye panel's model, shared by the live and playback screens. It works on the selected
 * pane, which the screen hands in as its FishEyeControl.
 */
public class FishEyeViewModel {

    /**
     * Set by the members injector after construction, not by the constructor.
     */
    @Inject
    FishEyeUtil mFishEyeUtil;

    private FishEyeControl mFishEyeControl;

    /** The mode last set on the pane, -1 before any. */
    public final ObservableInt fishEyeMode = new ObservableInt(-1);

    @Inject
    public FishEyeViewModel() {
    }

    public void setIFishEyeInterface(FishEyeControl fishEyeControl) {
        mFishEyeControl = fishEyeControl;
    }

    /**
     * Without a control, returns rs_fail. Any failure leaves fishEyeMode unchanged.
     */
    public RSDefine.RSErrorCode setMode(int mode) {
        if (mFishEyeControl == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        RSDefine.RSErrorCode code = mFishEyeControl.setFishEyeMode(mode);
        if (code == RSDefine.RSErrorCode.rs_success) {
            fishEyeMode.set(mode);
        }
        return code;
    }

    /** Starts (start true) or stops turning the dewarped view with the given command. */
    public RSDefine.RSErrorCode ptz(int cmd, boolean start) {
        if (mFishEyeControl == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        String operation = start ? FishEyeControl.START_OPERATION : FishEyeControl.STOP_OPERATION;
        // Always at speed PTZ_LEVEL_2.
        return mFishEyeControl.fisheyePtzControl(mFishEyeUtil.ptzControlJson(operation, cmd, FishEyeControl.PTZ_LEVEL_2));
    }

    /** Asks the screen whose pane it works on to close the panel (event 1; live's toggles the open panel). */
    public void close() {
        // A VideoViewModel control gets the live event. Anything else, including no control, gets
        // the playback event.
        EventBus.getDefault().post(mFishEyeControl instanceof com.dallatia.camviewplus.live.VideoViewModel
                ? new LiveFishEyeViewModelEvent(1) : new PlaybackFishEyeViewModelEvent(1));
    }
}
