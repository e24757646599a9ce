package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * The phone's Wi-Fi: whether it is on a network, which one, and joining a given one.
 */
public class WifiUtils {

    /**
     * WifiInfo reports this name when no SSID can be read. It is treated like having no network.
     */
    private static final String UNKNOWN_SSID = "<unknown ssid>";

    private static WifiManager wifiManager(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /** Whether the phone is connected to a Wi-Fi network. */
    public static boolean isConnectedWifi(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // info is null on a device with no Wi-Fi.
        return info != null && info.isConnected();
    }

    /** The name of the Wi-Fi the phone is on, without quotes; "" when there is none to read. */
    public static String getConnectedSSid(Context context) {
        WifiInfo info = wifiManager(context).getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        if (ssid == null || UNKNOWN_SSID.equals(ssid)) {
            return "";
        }
        // A name Android can read as text comes wrapped in quotes, for example "\"Cam01\"" gives
        // Cam01. The length check keeps a lone quote from counting as both ends.
        if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /** Asks the phone to join the WPA network ssid with the password pwd. */
    public static void connectSpecifyWifi(Context context, String ssid, String pwd) {
        WifiManager manager = wifiManager(context);
        WifiConfiguration config = new WifiConfiguration();
        // Quotes mark the name and key as text; without them WifiConfiguration reads them as hex.
        config.SSID = "\"" + ssid + "\"";
        config.preSharedKey = "\"" + pwd + "\"";
        int networkId = manager.addNetwork(config);
        // true disables the other saved networks, so the phone joins this one.
        manager.enableNetwork(networkId, true);
        manager.reconnect();
    }

    /** Whether the phone is connected to the Wi-Fi named ssid. */
    public static boolean isConnectedSpecifyWifi(Context context, String ssid) {
        // ssid must not be null. It is compared with the unquoted name.
        return isConnectedWifi(context) && ssid.equals(getConnectedSSid(context));
    }
}
