/*
 * Holds the native device handle for one device and drives its login, logout and connection reset.
 * A non-zero deviceId marks a created, logged-in handle. startLogin returns early while it is set,
 * startLogout clears it only after a successful logout, and getLoginRsp and resetP2PConnection do
 * nothing without it. getP2PType sorts an address into the connection type that is sent with the
 * login and that decides whether a reset applies.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.config.ProductFactory;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceConnection {

    private static final String TAG = "RSConnection";

    private long deviceId = 0;

    public long getDevice_id() {
        return deviceId;
    }

    public RSDefine.RSErrorCode startLogin(RSDevice device) throws JSONException {
        // A second login on the same object reports success without contacting the device; call
        // startLogout first to log in again.
        if (deviceId != 0) {
            LogUtils2.i(TAG, "[%s] startLogin, device has login, device_id: %d", device.getModel().getAddress(), deviceId);
            return RSDefine.RSErrorCode.rs_success;
        }

        JSONObject json = new JSONObject();

        DeviceModel deviceInfo = device.getModel();
        String p2pType = getP2PType(deviceInfo.getAddress());
        json.put("ip or id", deviceInfo.getAddress());
        json.put("media port", deviceInfo.getPort());
        json.put("user", deviceInfo.getUserName());
        json.put("password", deviceInfo.getPassword());
        // Only ID logins need the DDNS server address.
        if ("id".equals(p2pType)) {
            json.put("ddns id server addr", ProductFactory.current.getDDNSServerAddress());
        } else {
            json.put("ddns id server addr", "");
        }
        json.put("p2p type", p2pType);
        json.put("oem type", ProductFactory.current.getOemType());

        LogUtils2.d(TAG, "[%s] startLogin, p2p_type: %s", deviceInfo.getAddress(), p2pType);

        String login_json_data = json.toString();

        try {
            deviceId = JniHandler.rs_create_device();
        } catch (Exception e) {
            LogUtils2.e(TAG, "rs_create_device error");
        }
        int ret = JniHandler.rs_device_login(deviceId, login_json_data, device);
        return RSDefine.RSErrorCode.valueOf(ret);
    }

    public RSDefine.RSErrorCode startLogout() {
        int ret = JniHandler.rs_device_logout(deviceId);
        // The handle is destroyed and cleared only after a successful logout; on failure deviceId
        // is kept so the logout can be retried. On success the destroy result is returned, not the
        // logout result.
        if (RSDefine.RSErrorCode.valueOf(ret) == RSDefine.RSErrorCode.rs_success) {
            ret = JniHandler.rs_destroy_device(deviceId);

            deviceId = 0;

            return RSDefine.RSErrorCode.valueOf(ret);
        }
        return RSDefine.RSErrorCode.valueOf(ret);
    }

    public String getLoginRsp() {
        if (deviceId != 0) {
            return JniHandler.rs_get_login_rsp(deviceId);
        }
        return null;
    }

    /**
     * The checks run in order and the first match wins. Addresses under 3 characters are "ip", and
     * "abcsn123" is "id". A 20-character address is "tutk" even if it starts with "CHA". "CHA12"
     * is "vv", "CH123" is "tutk", "RSV01" is "rsvv" and "KMC01" is "shangyun v2". Anything
     * unmatched is "tutk".
     */
    public static String getP2PType(String address) {
        if (address.length() < 3) {
            return "ip";
        }
        // Any address containing a dot returns here, before the prefix checks below.
        if (address.contains(".")) {

            if("com.example.mobileviewer".equals("com.example.ddnsviewer")){
                boolean useDDNS = isUseDDNSLoginDev(address);
                if (!useDDNS) {
                    return "ip";
                }
                return "ddns";
            }else {
                return "ip";
            }
        }
        String prefix2 = address.substring(0, 2);
        String prefix3 = address.substring(0, 3);
        // The "sn" test is case-sensitive and matches anywhere in the address, not only as a
        // prefix.
        if (address.contains("sn") && address.length() < 13) {
            return "id";
        }
        if (address.length() == 20) {
            return "tutk";
        }
        if (prefix2.equals("CH")) {
            if (prefix3.equals("CHA")) {
                return "vv";
            }
            return "tutk";
        }
        if (prefix2.equals("QR")) {
            return "vv";
        }
        if (prefix3.equals("BSC") || prefix3.equals("DYN") || prefix3.equals("HST") || prefix3.equals("OPT") || prefix3.equals("RDS") || prefix3.equals("SAT")) {
            return "vv";
        }
        if (prefix3.equals("RSV") || prefix3.equals("HGV") || prefix3.equals("LZV") || prefix3.equals("ZIP")) {
            return "rsvv";
        }

        if(prefix3.equals("KMC") || prefix3.equals("KOC")){
            return "shangyun v2";
        }
        return "tutk";
    }

    public void resetP2PConnection(RSDevice device) {
        if (deviceId == 0 || device == null) {
            return;
        }

        String p2p_type = getP2PType(device.getModel().getAddress());
        LogUtils2.i(TAG, "[%s] resetP2PConnection, p2p type: %s", device.getModel().getAddress(), p2p_type);
        // Only these connection types get a native reset; "ip", "id" and "shangyun v2" addresses
        // skip it.
        if (p2p_type.equals("tutk") || p2p_type.equals("lorex") || p2p_type.equals("vv") || p2p_type.equals("rsvv")) {
            JniHandler.rs_reset_connection(deviceId);
        }
    }

    public static boolean isUseDDNSLoginDev(String device) {
        boolean flag = false;
        // 判断字符串中是否含有字母：
        char[] chars = device.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (Character.isLetter(chars[i])) { // 用char包装类中的判断字母的方法判断每一个字符
                flag = true;
                break;
            }
        }
        return flag;
    }
}
