/*
 * Row item for one channel in the live device list, exposing observable icon, text color,
 * background and pair-button visibility for data binding. setChannelStatus derives these from the
 * channel's online and preview-playing flags, its device kind and the product's pairing support.
 * registerPropertyCallback hooks that method to the channel's isOnline and isPreviewPlaying
 * observables so the row follows them, and unRegisterPropertyCallback removes the hook. Taps on
 * the row and the pair button, and changes of the IO alarm switch, are passed to the
 * LiveItemActionListener with the channel or its device.
 */
package com.dallatia.camviewplus.live;

import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.config.ProductFactory;

public class LiveChannelItem implements MultiItemEntity {
    /**
     * Bound view state, all rewritten by setChannelStatus except background, which the no-channel
     * case leaves as it was.
     */
    public final ObservableInt iconResource = new ObservableInt();
    public final ObservableInt textColor = new ObservableInt();
    public final ObservableField<Drawable> background = new ObservableField<>();
    public final ObservableBoolean pairVisible = new ObservableBoolean(false);

    private RSChannel channel;
    private LiveItemActionListener itemInterface;
    /**
     * Computed in setChannelStatus and passed to channelPairClick. It keeps its last value
     * whenever the station-device branch is not taken.
     */
    private boolean pairEnabled;


    /**
     * A change on either watched observable recomputes the whole row state, whichever property
     * changed.
     */
    private Observable.OnPropertyChangedCallback propertyCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            setChannelStatus();
        }
    };

    public LiveChannelItem() {
        // Runs before any channel is set, so a new item starts with the offline icon and text
        // color and the pair button hidden.
        setChannelStatus();
    }

    public void setChannelItemInterface(LiveItemActionListener itemInterface) {
        this.itemInterface = itemInterface;
    }

    public RSChannel getChannel() {
        return channel;
    }

    public void setChannel(RSChannel channel) {
        // Setting the same channel again skips the status refresh; a change takes the callbacks
        // off the old channel (registerPropertyCallback puts them on the new one).
        if (channel == this.channel) return;
        unRegisterPropertyCallback();
        this.channel = channel;
        setChannelStatus();
    }

    public void unRegisterPropertyCallback() {
        if (channel!=null) unRegisterInternal();
    }

    public void registerPropertyCallback() {
        if (channel!=null){
            // Removing first means a repeated call leaves one registration, not two. The refresh
            // that follows picks up changes made while no callback was attached.
            unRegisterInternal();
            channel.isPreviewPlaying.addOnPropertyChangedCallback(propertyCallback);
            channel.isOnline.addOnPropertyChangedCallback(propertyCallback);
            setChannelStatus();
        }
    }

    private void unRegisterInternal(){
        channel.isPreviewPlaying.removeOnPropertyChangedCallback(propertyCallback);
        channel.isOnline.removeOnPropertyChangedCallback(propertyCallback);
    }

    @Override
    public int getItemType() {
        return LiveDeviceItem.ITEM_TYPE_CHANNEL;
    }

    public void setChannelStatus() {
        if (channel == null) {
            iconResource.set(R.drawable.ic_channel_offline);
            textColor.set(Utils.getApp().getResources().getColor(R.color.item_offline_text_color));
            pairVisible.set(false);
            return;
        }
        // For an online channel, playing takes the highlighted look; an offline channel shows the
        // offline look whatever its playing flag says.
        if (channel.isOnline.get()) {
            if (channel.isPreviewPlaying.get()) {
                iconResource.set(R.drawable.ic_channel_playing);
                textColor.set(Utils.getApp().getResources().getColor(R.color.white));
                background.set(Utils.getApp().getResources().getDrawable(R.drawable.shape_channel_sel_bg));
            } else {
                iconResource.set(R.drawable.ic_channel_online);
                textColor.set(Utils.getApp().getResources().getColor(R.color.item_text_color));
                background.set(Utils.getApp().getResources().getDrawable(R.drawable.shape_white));
            }
        } else {
            iconResource.set(R.drawable.ic_channel_offline);
            textColor.set(Utils.getApp().getResources().getColor(R.color.item_offline_text_color));
            background.set(Utils.getApp().getResources().getDrawable(R.drawable.shape_white));
        }
        // For a station device with pairing support, the pair button is always shown. It is
        // disabled for an unpaired channel, and for a long-power-supply channel it is enabled only
        // with status 0, 2 or 3; status 1, for example, leaves it disabled.
        if (channel.getmDevice().isStationDevice()&& ProductFactory.current.isSupportDevicePair()) {
            pairVisible.set(true);
            if (channel.isStationDeviceChannelUnPair.get()) {
                pairEnabled = false;
            } else if (channel.isSupportLongPowerSupply()) {
                pairEnabled = channel.getChannelStatus() == 0
                        || channel.getChannelStatus()== 2
                        || channel.getChannelStatus()== 3;
            } else {
                pairEnabled = true;
            }
        } else if(channel.getmDevice().isWirelessDevice()&& ProductFactory.current.isSupportDevicePair()){
            if(!channel.isOnline.get()){
                if (channel.isSupportLongPowerSupply()) {
                    boolean powerSupplyOk = channel.getChannelStatus() == 0
                            || channel.getChannelStatus()== 2
                            || channel.getChannelStatus()== 3;
                    pairVisible.set(!powerSupplyOk);
                } else {
                    pairVisible.set(true);
                }
            }else {
                pairVisible.set(false);
            }
        }else {
            pairVisible.set(false);
        }

    }

    public void channelClick() {
        // Taps are ignored when there is no channel or it is offline.
        if(channel == null) return;
        if (itemInterface != null && channel.isOnline.get()) {
            itemInterface.channelItemClick(channel.getmDevice(), channel);
        }
    }

    /**
     * Sends the pairEnabled value from the last status refresh, so the listener gets disabled taps
     * too and decides what they do.
     */
    public void onPairClick() {
        if (itemInterface != null) {
            itemInterface.channelPairClick(channel.getmDevice(), channel, pairEnabled);
        }
    }

    /**
     * Set by a touch on the switch and cleared only when a change is forwarded.
     */
    private boolean switchTouched = false;

    /**
     * Returns false so the switch still handles the touch itself.
     */
    public boolean onSwitchTouch(View view, MotionEvent event) {
        switchTouched = true;
        return false;
    }

    public void onSwitchChange(CompoundButton compoundButton, boolean isChecked) {
        // Programmatic checked changes, such as rebinding, give the switch the channel's own state
        // and are ignored, even after a touch that did not toggle it.
        // itemInterface must be set here, as it is not null-checked.
        if (switchTouched && isChecked != channel.isAlarmOut.get()) {
            switchTouched = false;
            itemInterface.channelIoAlarmSwitch(channel, compoundButton, isChecked);
            LogUtils2.e("TAG", "onSwitchChange isChecked: "+isChecked);
        }
    }
}
