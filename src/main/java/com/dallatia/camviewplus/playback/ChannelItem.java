/*
 * Models one channel row of the playback device tree as data-binding observables. setChannel
 * stores the channel and derives the icon, text colour and highlight from it at once.
 * registerPropertyCallback hooks one shared listener to the channel's online and playback flags
 * and to its device's connection flag, so any change to them recomputes the same three values.
 * Register and unregister must be paired on the same channel, because unregister removes the
 * listener from whatever channel is held at that moment. A tap is forwarded to the item listener
 * only while the device is connected.
 */
package com.dallatia.camviewplus.playback;

import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveItemListener;
import com.dallatia.camviewplus.model.data.RSChannel;

/**
 * A channel row of the playback device tree. Its icon and colour follow the channel's online
 * state, and it is highlighted while the channel is playing back.
 */
public class ChannelItem implements MultiItemEntity {

    public final ObservableField<Drawable> iconResource = new ObservableField<>();
    public final ObservableInt textColorResource = new ObservableInt();
    public final ObservableBoolean channelSelected = new ObservableBoolean(false);

    private RSChannel channel;
    private LiveItemListener itemListener;

    /**
     * One listener instance serves all three observed flags, and the remove calls only match the
     * earlier adds because they pass this same object.
     */
    private final Observable.OnPropertyChangedCallback statusListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            setChannelStatus();
        }
    };

    public RSChannel getChannel() {
        return channel;
    }

    public void setChannel(RSChannel channel) {
        this.channel = channel;
        // The row is refreshed now but not subscribed, so registerPropertyCallback is still needed
        // for live updates.
        setChannelStatus();
    }

    public void setChannelItemInterface(LiveItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void registerPropertyCallback() {
        if (channel != null) {
            channel.isOnline.addOnPropertyChangedCallback(statusListener);
            channel.isPlaybackPlaying.addOnPropertyChangedCallback(statusListener);
            channel.getmDevice().isConnected.addOnPropertyChangedCallback(statusListener);
            // Recomputes at once so that the row reflects flags that changed before the listener
            // was attached.
            setChannelStatus();
        }
    }

    public void unRegisterPropertyCallback() {
        if (channel != null) {
            channel.isOnline.removeOnPropertyChangedCallback(statusListener);
            channel.isPlaybackPlaying.removeOnPropertyChangedCallback(statusListener);
            channel.getmDevice().isConnected.removeOnPropertyChangedCallback(statusListener);
        }
    }

    private void setChannelStatus() {
        // Online needs both the device connection and the channel's own flag, and a null channel
        // counts as offline. For example, a connected device whose channel is offline gets the
        // offline drawable and the offline text colour.
        boolean online = channel != null && channel.getmDevice().isConnected.get() && channel.isOnline.get();
        iconResource.set(Utils.getApp().getResources().getDrawable(online
                ? R.drawable.shape_playback_channel_online : R.drawable.shape_playback_channel_offline));
        textColorResource.set(Utils.getApp().getResources().getColor(online
                ? R.color.playback_item_text : R.color.playback_item_offline_text));
        // The highlight follows isPlaybackPlaying alone, whatever the online state.
        channelSelected.set(channel != null && channel.isPlaybackPlaying.get());
    }

    /** A tap plays the channel in the selected pane, if its device is connected. */
    public void channelClick() {
        if (!channel.getmDevice().isConnected.get()) {
            return;
        }
        if (itemListener != null) {
            itemListener.channelItemClick(channel.getmDevice(), channel);
        }
    }

    @Override
    public int getItemType() {
        // Type 1 marks a channel row and DeviceItem returns 0, which is how the multi-type adapter
        // tells the two row kinds apart.
        return 1;
    }
}
