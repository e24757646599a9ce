/*
 * Runs the functions package against the recorder that LiveScreen.shopNvr() logs in before each
 * test. It covers day search, talk sessions, asynchronous JSON, disk format and upgrade requests,
 * alarm settings, renaming and P2P type detection. Most calls answer through callbacks, which add
 * JSON or status strings to one blocking queue. reply() takes the next entry with a five-second
 * wait, and a short poll that returns null shows no further answer came.
 */
package com.dallatia.camviewplus.functions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dallatia.camviewplus.live.LiveScreen;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FunctionsTest {

    private RSDevice device;
    /**
     * Shared by every callback in a test. A reply left unread would be taken by the next reply()
     * call, so each step reads exactly the replies it caused.
     */
    private final BlockingQueue<String> replies = new LinkedBlockingQueue<>();

    @Before
    public void logIn() {
        device = LiveScreen.shopNvr();
    }

    /**
     * Returns null if nothing arrives within five seconds.
     */
    private String reply() throws InterruptedException {
        return replies.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void daySearchReportsTheOverlappingRecordingsOfTheAskedType() throws Exception {
        DaySearch search = new DaySearch();
        RSChannel entrance = device.getChannelList().get(0);
        // With the whole day as range and -1 as the type argument, the first channel reports all
        // three recordings.
        assertEquals(RSDefine.RSErrorCode.rs_success, search.startSearch(entrance, "2024-03-05 00:00:00", "2024-03-05 23:59:59",
                RSDefine.StreamType.SubStream, -1, false, replies::add));
        JSONArray all = new JSONObject(reply()).getJSONArray("record list");
        assertEquals(3, all.length());
        search.stopSearch();

        // The narrower range with type 4 leaves one record, which begins a quarter hour after the
        // new start. stopSearch ends each search before the next one begins.
        search.startSearch(entrance, "2024-03-05 10:00:00", "2024-03-05 23:00:00", RSDefine.StreamType.MainStream, 4, false, replies::add);
        JSONArray motion = new JSONObject(reply()).getJSONArray("record list");
        assertEquals(1, motion.length());
        assertEquals("2024-03-05 10:15:00", motion.getJSONObject(0).getString("begin time"));
        search.stopSearch();
    }

    @Test
    public void talkSessionsOpenReplyAndStop() throws Exception {
        ChannelTalk channelTalk = new ChannelTalk();
        // The cast selects the TalkCallback type for the method reference.
        assertEquals(RSDefine.RSErrorCode.rs_success, channelTalk.startToChannelTalk(device.getChannelList().get(0), (com.dallatia.sdkwrapper.callback.TalkCallback) replies::add));
        assertEquals("talk open", new JSONObject(reply()).getString("status"));

        // The recorder talks already: the device talk is refused as busy.
        DeviceTalkController deviceTalk = new DeviceTalkController();
        // While the channel talk is open, the device talk returns rs_fail and still reports "talk
        // busy" through its callback.
        assertEquals(RSDefine.RSErrorCode.rs_fail, deviceTalk.startToDeviceTalk(device.getChannelList().get(0), replies::add));
        assertEquals("talk busy", new JSONObject(reply()).getString("status"));
        assertEquals(RSDefine.RSErrorCode.rs_success, channelTalk.stopTalk());

        // Once the channel talk is stopped, the device talk opens. A second stopTalk on it then
        // fails because no session is left.
        assertEquals(RSDefine.RSErrorCode.rs_success, deviceTalk.startToDeviceTalk(device.getChannelList().get(0), replies::add));
        assertEquals("talk open", new JSONObject(reply()).getString("status"));
        assertEquals(RSDefine.RSErrorCode.rs_success, deviceTalk.stopTalk());
        // The second channel is offline, and starting a talk on it is refused even with no
        // callback given.
        assertEquals(RSDefine.RSErrorCode.rs_fail, deviceTalk.stopTalk());
        // An offline channel cannot talk.
        assertEquals(RSDefine.RSErrorCode.rs_fail, new ChannelTalk().startToChannelTalk(device.getChannelList().get(1), null));
    }

    @Test
    public void asyncRequestsHddFormatAndUpgrades() throws Exception {
        long deviceId = device.getmConnection().getDevice_id();
        AsyncSetJsonRequest request = new AsyncSetJsonRequest(deviceId, "Shop");
        // Each request gets one reply: after the result, the 200 ms poll expects an empty queue.
        request.asyncSetJson("{\"msgType\":\"setChannelUnpair\",\"data\":{\"channel\":2}}", replies::add);
        assertEquals("success", new JSONObject(reply()).getJSONObject("data").getString("result"));
        assertEquals(null, replies.poll(200, TimeUnit.MILLISECONDS));

        // The recorder has disks 0 and 1: disk 1 formats with progress, disk 3 fails.
        List<String> progress = new CopyOnWriteArrayList<>();
        // Progress messages carrying "status":1 are only collected, and the others go to the
        // queue. Disk 1 produces three callbacks in all, the last with status 0.
        assertEquals(RSDefine.RSErrorCode.rs_success, new HddFormatRequest(deviceId, "Shop").execute("{\"msgType\":\"hddFormat\",\"data\":{\"disk\":1}}", json -> {
            progress.add(json);
            if (!json.contains("\"status\":1")) {
                replies.add(json);
            }
        }));
        assertEquals(0, new JSONObject(reply()).getJSONObject("data").getInt("status"));
        assertEquals(3, progress.size());
        // Disk 3 does not exist, so the request answers once with status -1 and nothing follows.
        new HddFormatRequest(deviceId, "Shop").execute("{\"msgType\":\"hddFormat\",\"data\":{\"disk\":3}}", replies::add);
        assertEquals(-1, new JSONObject(reply()).getJSONObject("data").getInt("status"));
        assertEquals(null, replies.poll(200, TimeUnit.MILLISECONDS));

        // Channel 3 reports a new version and channel 5 does not.
        new ChannelUpgrader(device).checkChannelUpgradeData(3, replies::add);
        assertTrue(new JSONObject(reply()).getJSONObject("data").getBoolean("newVersion"));
        new ChannelUpgrader(device).checkChannelUpgradeData(5, replies::add);
        assertFalse(new JSONObject(reply()).getJSONObject("data").getBoolean("newVersion"));

        // Only ftpStatusCallback is overridden here; the check on the shop recorder reports status
        // 1.
        new FtpUpgrader(device, new FtpUpgrader.FtpCallback() {
            @Override
            public void ftpStatusCallback(int errno) {
                replies.add("status " + errno);
            }
        }).checkDeviceFtpNewVersion();
        assertEquals("status 1", reply());

        // A recorder with no new firmware refuses the upgrade.
        RSDevice office = LiveScreen.store("Office NVR", "192.0.2.20", 9000, "admin", "office1");
        // upgradeFtp on the office recorder, which has no new firmware, reports progress 0 with
        // status -1.
        new FtpUpgrader(office, new FtpUpgrader.FtpCallback() {
            @Override
            public void ftpProgressCallback(int progress, int status) {
                replies.add("progress " + progress + " status " + status);
            }
        }).upgradeFtp();
        assertEquals("progress 0 status -1", reply());
    }

    @Test
    public void alarmSettingsAndRenameAreReadBackFromTheRecorder() throws Exception {
        // blockingSubscribe waits for the switch write to finish before the schedule is read.
        AlarmSettings.setAlarmSwitch(device, true).blockingSubscribe();
        // The schedule is read back from the recorder as JSON; with the switch on, it shows
        // AKeyAlarm 1 and an always schedule.
        JSONObject schedule = new JSONObject(RSRemoteSetting.getParameter(device, 429, 900,
                new JSONObject("{\"msgType\":\"getAlarmScheduleInfo\",\"data\":{}}")));
        assertEquals(1, schedule.getJSONObject("data").getInt("AKeyAlarm"));
        assertEquals("always", schedule.getJSONObject("data").getString("Schedule"));

        assertTrue(AlarmSettings.setIoAlarm(device.getChannelList().get(0), true).blockingFirst());
        assertEquals(RSDefine.RSErrorCode.rs_success, DeviceFunctions.changeDeviceName(device, "U2hvcA=="));
        // Disconnecting and logging in again refills the device fields from the login, so the
        // checks below see what the recorder stored.
        LiveScreen.disconnect(device);
        device.login();
        assertTrue(device.mAlarmSwitch.get());
        assertTrue(device.getChannelList().get(0).isAlarmOut.get());
        assertEquals("U2hvcA==", device.getmLoginRsp().getString("DeviceName"));

        // Parameters of a device that is not logged in fail.
        LiveScreen.disconnect(device);
        // After a disconnect, getParameter returns the string "err" and the rename returns
        // rs_not_login.
        assertEquals("err", RSRemoteSetting.getParameter(device, 511, 1000));
        assertEquals(RSDefine.RSErrorCode.rs_not_login, DeviceFunctions.changeDeviceName(device, "eA=="));
    }

    @Test
    public void p2pTypeFollowsTheAddressRules() {
        // The asserted cases: a dotted address and a short string give ip, and an sn prefix gives
        // id. A 20-character string gives tutk, CHA gives vv where CHB gives tutk, and QR and SAT
        // give vv. ZIP gives rsvv, KMC gives shangyun v2, and an unknown prefix falls back to
        // tutk.
        assertEquals("ip", DeviceConnection.getP2PType("192.0.2.10"));
        assertEquals("ip", DeviceConnection.getP2PType("ab"));
        assertEquals("id", DeviceConnection.getP2PType("snABC123"));
        assertEquals("tutk", DeviceConnection.getP2PType("ABCDEFGHIJKLMNOPQRST"));
        assertEquals("vv", DeviceConnection.getP2PType("CHA1234567890ABCDE"));
        assertEquals("tutk", DeviceConnection.getP2PType("CHB1234567890ABCDE"));
        assertEquals("vv", DeviceConnection.getP2PType("QR123456"));
        assertEquals("vv", DeviceConnection.getP2PType("SAT123456"));
        assertEquals("rsvv", DeviceConnection.getP2PType("ZIP123456"));
        assertEquals("shangyun v2", DeviceConnection.getP2PType("KMC123456"));
        assertEquals("tutk", DeviceConnection.getP2PType("XYZ123456"));
    }
}
