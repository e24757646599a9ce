/*
 * Holds the display state of one channel row in the notification device list: an icon, a text
 * colour and a background that data binding observes. setChannelStatus derives them from the
 * channel's isOnline flag and its device's isConnected flag. statusListener reruns it whenever
 * isOnline or isPlaybackPlaying changes while it is registered. Clicks go to an optional
 * LiveItemListener, with the device given through setDevice, and to an optional
 * ChannelStatusCallback.
 */
package com.dallatia.camviewplus.notification;

import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.NotificationDevExpandableAdapter;
import com.dallatia.camviewplus.live.LiveItemListener;
import com.dallatia.camviewplus.model.data.ChannelStatusCallback;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.NullCheckUtils;

public class ChannelItemViewModel implements MultiItemEntity {
    /**
     * Set by every branch of setChannelStatus, so it is never left empty once the object is built.
     */
    public final ObservableField<Drawable> iconResource = new ObservableField<>();

    //text color
    public final ObservableInt textColorResource = new ObservableInt();

    public final ObservableBoolean channelSelected = new ObservableBoolean(false);

    /**
     * Only set when the channel has a device, so it keeps its previous value (null at first) while
     * the channel or its device is null.
     */
    public final ObservableField<Drawable> backgroundDrawable = new ObservableField<>();

    private RSChannel channel;
    private RSDevice device;
    private LiveItemListener itemListener;
    private ChannelStatusCallback<ChannelItemViewModel> statusCallback;

    public void setChannelStatusCallback(ChannelStatusCallback<ChannelItemViewModel> statusCallback) {
        this.statusCallback = statusCallback;
    }

    public void setChannelItemInterface(LiveItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public RSChannel getChannel() {
        return channel;
    }

    /**
     * Passing the same reference returns early, so rebinding the same channel does not recompute
     * the drawables. The listener is not moved here: unregister on the old channel before
     * replacing it and register on the new one afterwards, or the old channel's changes keep
     * updating this row.
     */
    public void setChannel(RSChannel channel) {
        if (channel == this.channel) {
            return;
        }
        this.channel = channel;
        setChannelStatus();
    }

    /**
     * Must run while channel still refers to the channel the listener was added to, because
     * removal from a different channel leaves the original registration in place.
     */
    public void unRegisterPropertyCallback() {
        if (channel != null) {
            channel.isPlaybackPlaying.removeOnPropertyChangedCallback(statusListener);
            channel.isOnline.removeOnPropertyChangedCallback(statusListener);
        }
    }

    /**
     * Refreshes the state right after attaching so the row catches up with any change that
     * happened while it was not listening.
     */
    public void registerPropertyCallback() {
        if (channel != null) {
            channel.isPlaybackPlaying.addOnPropertyChangedCallback(statusListener);
            channel.isOnline.addOnPropertyChangedCallback(statusListener);
            setChannelStatus();
        }
    }

    public RSDevice getDevice() {
        return device;
    }

    public void setDevice(RSDevice device) {
        this.device = device;
    }

    /**
     * With no channel yet, this sets the offline icon and text colour, so a freshly created row
     * has values to bind.
     */
    public ChannelItemViewModel() {
        setChannelStatus();
    }

    /**
     * Only a channel whose device is connected and which is itself online gets the online icon and
     * normal text colour; every other case shows offline. Example: a connected device with
     * isOnline false gives the offline icon with a white background.
     */
    public void setChannelStatus() {
        if (channel == null) {
            iconResource.set(Utils.getApp().getResources().getDrawable(R.drawable.ic_channel_offline));
            textColorResource.set(Utils.getApp().getResources().getColor(R.color.item_offline_text_color));

        } else if (channel.getmDevice()==null){
            iconResource.set(Utils.getApp().getResources().getDrawable(R.drawable.ic_channel_offline));
            textColorResource.set(Utils.getApp().getResources().getColor(R.color.item_offline_text_color));
        } else if (channel.getmDevice().isConnected.get()) {
            if (channel.isOnline.get()) {
                iconResource.set(Utils.getApp().getResources().getDrawable(R.drawable.ic_channel_online));
                textColorResource.set(Utils.getApp().getResources().getColor(R.color.item_text_color));
                backgroundDrawable.set(Utils.getApp().getResources().getDrawable(R.drawable.shape_white));
            } else {
                iconResource.set(Utils.getApp().getResources().getDrawable(R.drawable.ic_channel_offline));
                textColorResource.set(Utils.getApp().getResources().getColor(R.color.item_offline_text_color));
                backgroundDrawable.set(Utils.getApp().getResources().getDrawable(R.drawable.shape_white));
            }
        } else {
            iconResource.set(Utils.getApp().getResources().getDrawable(R.drawable.ic_channel_offline));
            textColorResource.set(Utils.getApp().getResources().getColor(R.color.item_offline_text_color));
            backgroundDrawable.set(Utils.getApp().getResources().getDrawable(R.drawable.shape_white));
        }

    }

    /**
     * Although declared after the constructor, this field initializer runs before the constructor
     * body. The sender and property id are ignored, and any change recomputes the whole state.
     */
    private final Observable.OnPropertyChangedCallback statusListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            setChannelStatus();
        }
    };

    /**
     * Reads channel without a null check, so setChannel must have been called first. The
     * connectivity check uses the channel's own device, while the listener receives the device
     * given through setDevice. When that channel device is missing or disconnected, neither the
     * listener nor the callback is told.
     */
    public void channelClick() {
        RSDevice device = channel.getmDevice();
        if (device == null || !device.isConnected.get()) {
            return;
        }

        if (this.itemListener != null)
            itemListener.channelItemClick(this.device, channel);

        if (NullCheckUtils.isNotNull(statusCallback))
            statusCallback.onChannelStatus(channel, this);

    }


    /**
     * Identifies this entry as a channel row to the multi-item adapter.
     */
    @Override
    public int getItemType() {
        return NotificationDevExpandableAdapter.TYPE_CHANNEL;
    }
}
