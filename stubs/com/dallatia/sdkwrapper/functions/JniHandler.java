// Stand-in for the recorder SDK (a native library) and the recorders it talks to. It simulates the
// recorders listed in stubs/recorders.json (or the file named by -Drecorders=FILE): each rs_* call
// works on that state from its input. No video is decoded; callbacks arrive on one "SDK" thread.
package com.dallatia.sdkwrapper.functions;

import com.dallatia.sdkwrapper.callback.AsyncJsonCallback;
import com.dallatia.sdkwrapper.callback.AsyncQueryJsonCallback;
import com.dallatia.sdkwrapper.callback.PlaybackCallback;
import com.dallatia.sdkwrapper.callback.RemoteTestCallback;
import com.dallatia.sdkwrapper.callback.TalkCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class JniHandler {

    private static final int SUCCESS = 0;
    private static final int FAIL = -1;
    private static final int PARAMETER_ERROR = -2;
    private static final int NOT_LOGIN = -3;
    private static final int NETWORK_ERROR = -4;
    private static final int USER_PWD_ERROR = -5;
    private static final int NOT_SUPPORT = -6;

    private static List<JSONObject> recorders;
    private static final Map<Long, JSONObject> loggedIn = new HashMap<>();
    private static final Map<Long, Boolean> devices = new HashMap<>();
    /** Open sessions: id to the handle of the device they run on (talk, search, async requests). */
    private static final Map<Long, Long> sessions = new HashMap<>();
    private static final Map<Long, JSONObject> talkOwners = new HashMap<>();
    private static final AtomicLong ids = new AtomicLong(0);
    private static final ScheduledExecutorService sdkThread = Executors.newSingleThreadScheduledExecutor();
    /** A recorder over the network answers a start call after the call has returned its session id. */
    private static final long ROUND_TRIP_MS = 50;

    private static synchronized List<JSONObject> recorders() {
        if (recorders == null) {
            recorders = new ArrayList<>();
            File file = new File(System.getProperty("recorders", "stubs/recorders.json"));
            try {
                JSONArray array = new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                for (int i = 0; i < array.length(); i++) {
                    recorders.add(array.getJSONObject(i));
                }
            } catch (Exception e) {
                System.err.println("JniHandler: no recorders from " + file + ": " + e);
            }
        }
        return recorders;
    }

    private static JSONObject recorderOf(long deviceId) {
        synchronized (JniHandler.class) {
            return loggedIn.get(deviceId);
        }
    }

    private static JSONObject channelOf(JSONObject recorder, int channel) {
        JSONArray channels = recorder.optJSONArray("channels");
        return channels == null ? null : channels.optJSONObject(channel);
    }

    private static long newSession(long deviceId) {
        long id = ids.incrementAndGet();
        synchronized (JniHandler.class) {
            sessions.put(id, deviceId);
        }
        return id;
    }

    private static boolean sessionOpen(long session) {
        synchronized (JniHandler.class) {
            return sessions.containsKey(session);
        }
    }

    public static synchronized long rs_create_device() {
        long id = ids.incrementAndGet();
        devices.put(id, true);
        return id;
    }

    /** Checks the address (and, for "ip", the port), then user and password. */
    public static int rs_device_login(long deviceId, String json, Object userParam) {
        try {
            JSONObject param = new JSONObject(json);
            synchronized (JniHandler.class) {
                if (!devices.containsKey(deviceId)) {
                    return PARAMETER_ERROR;
                }
            }
            for (JSONObject recorder : recorders()) {
                boolean sameAddress = recorder.optString("address").equals(param.optString("ip or id"));
                if ("ip".equals(param.optString("p2p type"))) {
                    sameAddress &= recorder.optInt("port") == param.optInt("media port");
                }
                if (!sameAddress) {
                    continue;
                }
                if (!recorder.optString("user").equals(param.optString("user"))
                        || !recorder.optString("password").equals(param.optString("password"))) {
                    return USER_PWD_ERROR;
                }
                synchronized (JniHandler.class) {
                    loggedIn.put(deviceId, recorder);
                }
                return SUCCESS;
            }
            return NETWORK_ERROR;
        } catch (JSONException e) {
            return PARAMETER_ERROR;
        }
    }

    public static synchronized int rs_device_logout(long deviceId) {
        if (!devices.containsKey(deviceId)) {
            return NOT_LOGIN;
        }
        loggedIn.remove(deviceId);
        closeTalks(deviceId);
        return SUCCESS;
    }

    public static synchronized int rs_destroy_device(long deviceId) {
        loggedIn.remove(deviceId);
        sessions.values().removeIf(id -> id == deviceId);
        return devices.remove(deviceId) != null ? SUCCESS : FAIL;
    }

    /** The recorder's "loginRsp" with its channels ("ChnInfo"), channel count and alarm switch. */
    public static String rs_get_login_rsp(long deviceId) {
        JSONObject recorder = recorderOf(deviceId);
        if (recorder == null) {
            return "";
        }
        synchronized (recorder) {
            try {
                JSONObject rsp = new JSONObject(recorder.optJSONObject("loginRsp") == null ? "{}" : recorder.getJSONObject("loginRsp").toString());
                JSONArray chnInfo = new JSONArray();
                JSONArray channels = recorder.optJSONArray("channels");
                for (int i = 0; channels != null && i < channels.length(); i++) {
                    JSONObject info = new JSONObject(channels.getJSONObject(i).toString());
                    info.remove("recordings");
                    chnInfo.put(info);
                }
                rsp.put("ChnInfo", chnInfo);
                rsp.put("ChannelNum", chnInfo.length());
                rsp.put("DeviceName", recorder.optString("name"));
                rsp.put("AKeyAlarm", alarmSchedule(recorder).optInt("AKeyAlarm"));
                return rsp.toString();
            } catch (JSONException e) {
                return "";
            }
        }
    }

    public static int rs_reset_connection(long deviceId) {
        return recorderOf(deviceId) != null ? SUCCESS : NOT_LOGIN;
    }

    /** -1 unless a recorder with this id is listed and online for P2P. */
    public static int rs_check_p2p_status(String json, Object callback) {
        try {
            String id = new JSONObject(json).optString("p2p id");
            for (JSONObject recorder : recorders()) {
                if (recorder.optString("address").equals(id) && recorder.optBoolean("p2pOnline", true)) {
                    return SUCCESS;
                }
            }
        } catch (JSONException e) {
            return FAIL;
        }
        return FAIL;
    }

    // --- Station Wi-Fi hand-over (station device set-up) ---

    /**
     * Hands the home Wi-Fi ({"p2p id", "ssid", "password"}) to the station with that id, reached on
     * its own access point: the station keeps it as its "workWifi" and is online for P2P from then on.
     */
    public static int rs_set_station_wifi(String json) {
        try {
            JSONObject param = new JSONObject(json);
            if (param.optString("ssid").isEmpty()) {
                return PARAMETER_ERROR;
            }
            for (JSONObject recorder : recorders()) {
                if (recorder.optString("address").equals(param.optString("p2p id"))) {
                    synchronized (recorder) {
                        recorder.put("workWifi", new JSONObject().put("ssid", param.getString("ssid"))
                                .put("password", param.optString("password")));
                        recorder.put("p2pOnline", true);
                    }
                    return SUCCESS;
                }
            }
            return NETWORK_ERROR;
        } catch (JSONException e) {
            return PARAMETER_ERROR;
        }
    }

    // --- end of the station Wi-Fi hand-over ---

    /**
     * Reports, once, the channel's recordings that overlap the asked times and have a type in the
     * asked record type (-1: all): {"channel": n, "record list": [{"begin time", "end time",
     * "record type"}]}.
     */
    public static long rs_search_record_by_day(long deviceId, String json, PlaybackCallback cb) {
        JSONObject recorder = recorderOf(deviceId);
        if (recorder == null) {
            return 0;
        }
        try {
            JSONObject param = new JSONObject(json);
            JSONObject channel = channelOf(recorder, param.getInt("channel"));
            if (channel == null) {
                return 0;
            }
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            long begin = format.parse(param.getString("begin time")).getTime();
            long end = format.parse(param.getString("end time")).getTime();
            int recordType = param.optInt("record type", -1);
            JSONArray found = new JSONArray();
            JSONArray recordings = channel.optJSONArray("recordings");
            for (int i = 0; recordings != null && i < recordings.length(); i++) {
                JSONObject recording = recordings.getJSONObject(i);
                long start = format.parse(recording.getString("begin")).getTime();
                long stop = format.parse(endOf(recording, format)).getTime();
                int type = recording.getInt("type");
                if (start < end && stop > begin && (recordType == -1 || (type & recordType) != 0)) {
                    found.put(new JSONObject().put("begin time", recording.getString("begin"))
                            .put("end time", endOf(recording, format)).put("record type", type));
                }
            }
            String reply = new JSONObject().put("channel", param.getInt("channel")).put("record list", found).toString();
            long session = newSession(deviceId);
            sdkThread.execute(() -> {
                if (sessionOpen(session) && cb != null) {
                    cb.playbackCallback(reply);
                }
            });
            return session;
        } catch (JSONException | ParseException e) {
            return 0;
        }
    }

    /** A recording's end; one without "end" is still running, so it ends now. */
    private static String endOf(JSONObject recording, SimpleDateFormat format) {
        return recording.optString("end", format.format(new java.util.Date()));
    }

    public static synchronized int rs_stop_search_record(long session) {
        return sessions.remove(session) != null ? SUCCESS : FAIL;
    }

    // ---- playback: month search, playback sessions ----

    /** Open playbacks: session to its state ("channel" object, fish-eye settings). */
    private static final Map<Long, JSONObject> playbacks = new HashMap<>();

    /**
     * The days of the month ("month": "yyyy-MM") on which any of the channels ("channel": [n...])
     * has a recording of the asked record type (-1: all), as a mask (bit 0 = day 1); -1 on error.
     */
    public static int rs_search_record_by_month(long deviceId, String json) {
        JSONObject recorder = recorderOf(deviceId);
        if (recorder == null) {
            return FAIL;
        }
        try {
            JSONObject param = new JSONObject(json);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            Calendar day = Calendar.getInstance();
            day.setTime(new SimpleDateFormat("yyyy-MM", Locale.US).parse(param.getString("month")));
            int year = day.get(Calendar.YEAR);
            int month = day.get(Calendar.MONTH);
            int recordType = param.optInt("record type", -1);
            JSONArray channels = param.getJSONArray("channel");
            int mask = 0;
            for (int c = 0; c < channels.length(); c++) {
                JSONObject channel = channelOf(recorder, channels.getInt(c));
                JSONArray recordings = channel == null ? null : channel.optJSONArray("recordings");
                for (int i = 0; recordings != null && i < recordings.length(); i++) {
                    JSONObject recording = recordings.getJSONObject(i);
                    if (recordType != -1 && (recording.getInt("type") & recordType) == 0) {
                        continue;
                    }
                    long end = format.parse(endOf(recording, format)).getTime();
                    day.setTime(format.parse(recording.getString("begin")));
                    while (day.getTimeInMillis() < end) {
                        if (day.get(Calendar.YEAR) == year && day.get(Calendar.MONTH) == month) {
                            mask |= 1 << (day.get(Calendar.DAY_OF_MONTH) - 1);
                        }
                        day.add(Calendar.DAY_OF_MONTH, 1);
                        day.set(Calendar.HOUR_OF_DAY, 0);
                        day.set(Calendar.MINUTE, 0);
                        day.set(Calendar.SECOND, 0);
                    }
                }
            }
            return mask;
        } catch (JSONException | ParseException e) {
            return PARAMETER_ERROR;
        }
    }

    /**
     * Opens a playback session of a channel from "begin time" ("yyyy-MM-dd HH:mm:ss"), and reports
     * through the callback {"status": "playing", "time": T} with T the asked time, or the start of
     * the first later recording of that day with the asked record type; {"status": "no record"}
     * when there is none. 0 when the channel is not there.
     */
    public static long rs_start_playback(long deviceId, String json, PlaybackCallback cb) {
        JSONObject recorder = recorderOf(deviceId);
        if (recorder == null) {
            return 0;
        }
        try {
            JSONObject param = new JSONObject(json);
            JSONObject channel = channelOf(recorder, param.getInt("channel"));
            if (channel == null) {
                return 0;
            }
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            String beginTime = param.getString("begin time");
            long begin = format.parse(beginTime).getTime();
            long dayEnd = format.parse(beginTime.substring(0, 10) + " 23:59:59").getTime();
            int recordType = param.optInt("record type", -1);
            long from = Long.MAX_VALUE;
            JSONArray recordings = channel.optJSONArray("recordings");
            for (int i = 0; recordings != null && i < recordings.length(); i++) {
                JSONObject recording = recordings.getJSONObject(i);
                long start = format.parse(recording.getString("begin")).getTime();
                long stop = format.parse(endOf(recording, format)).getTime();
                if (stop > begin && start <= dayEnd && (recordType == -1 || (recording.getInt("type") & recordType) != 0)) {
                    from = Math.min(from, Math.max(start, begin));
                }
            }
            JSONObject state = new JSONObject();
            if (from == Long.MAX_VALUE) {
                state.put("status", "no record");
            } else {
                state.put("status", "playing").put("time", format.format(new java.util.Date(from)));
            }
            String reply = state.toString();
            long session = newSession(deviceId);
            synchronized (JniHandler.class) {
                playbacks.put(session, new JSONObject().put("channel", channel));
            }
            sdkThread.execute(() -> {
                if (sessionOpen(session) && cb != null) {
                    cb.playbackCallback(reply);
                }
            });
            return session;
        } catch (JSONException | ParseException e) {
            return 0;
        }
    }

    public static synchronized int rs_stop_playback(long session) {
        playbacks.remove(session);
        return sessions.remove(session) != null ? SUCCESS : FAIL;
    }

    /** Fish-eye PTZ command on a playback of a channel marked "fisheye", kept on the session. */
    public static int rs_playback_fisheye_ptz(long session, String json) {
        return playbackFishEye(session, "fisheye ptz", json);
    }

    public static int rs_playback_fisheye_mode(long session, int mode) {
        return playbackFishEye(session, "fisheye mode", mode);
    }

    private static int playbackFishEye(long session, String key, Object value) {
        JSONObject playback;
        synchronized (JniHandler.class) {
            playback = sessions.containsKey(session) ? playbacks.get(session) : null;
        }
        if (playback == null) {
            return FAIL;
        }
        synchronized (playback) {
            try {
                if (!playback.getJSONObject("channel").optBoolean("fisheye")) {
                    return NOT_SUPPORT;
                }
                playback.put(key, value);
                return SUCCESS;
            } catch (JSONException e) {
                return PARAMETER_ERROR;
            }
        }
    }

    /** Opens a talk unless the recorder already talks or the channel is offline. */
    public static long rs_start_talk_to_channel(long deviceId, String json, Object userData) {
        JSONObject recorder = recorderOf(deviceId);
        try {
            JSONObject channel = recorder == null ? null : channelOf(recorder, new JSONObject(json).getInt("channel"));
            if (channel == null || !channel.optBoolean("online")) {
                return 0;
            }
        } catch (JSONException e) {
            return 0;
        }
        return startTalk(deviceId, recorder, userData);
    }

    /** Opens a talk to the recorder itself unless it already talks. */
    public static long rs_start_talk_to_device(long deviceId, String json, Object userData) {
        JSONObject recorder = recorderOf(deviceId);
        return recorder == null ? 0 : startTalk(deviceId, recorder, userData);
    }

    private static long startTalk(long deviceId, JSONObject recorder, Object userData) {
        synchronized (JniHandler.class) {
            if (talkOwners.containsValue(recorder)) {
                reply(userData, "talk busy");
                return 0;
            }
        }
        long session = newSession(deviceId);
        synchronized (JniHandler.class) {
            talkOwners.put(session, recorder);
            talkCallbacks.put(session, userData);
        }
        reply(userData, "talk open");
        return session;
    }

    private static void reply(Object userData, String status) {
        if (userData instanceof TalkCallback) {
            String json = "{\"status\":\"" + status + "\"}";
            sdkThread.execute(() -> ((TalkCallback) userData).talkCallback(json));
        }
    }

    // ---- talk closed by the recorder ----
    /** The callback of each open talk, told when the recorder ends it. */
    private static final Map<Long, Object> talkCallbacks = new HashMap<>();
    /** Talks the recorder ended; stopping one of them still succeeds, even once its device is gone. */
    private static final java.util.Set<Long> closedTalks = new java.util.HashSet<>();

    /** A device logged out ends its talks: each is told "talk close"; the app still stops the session. */
    private static synchronized void closeTalks(long deviceId) {
        for (Map.Entry<Long, Long> session : sessions.entrySet()) {
            if (session.getValue() == deviceId && talkOwners.remove(session.getKey()) != null) {
                closedTalks.add(session.getKey());
                reply(talkCallbacks.remove(session.getKey()), "talk close");
            }
        }
    }
    // ---- end talk closed by the recorder ----

    public static synchronized int rs_stop_talk(long session) {
        talkCallbacks.remove(session);
        if (closedTalks.remove(session)) {
            sessions.remove(session);
            return SUCCESS;
        }
        talkOwners.remove(session);
        return sessions.remove(session) != null ? SUCCESS : FAIL;
    }

    /**
     * Parameter 511 gives the recorder's "network"; parameter 429 carries JSON messages
     * ({"msgType", "data"}) that read or change the recorder's state.
     */
    public static String rs_get_parameter(long deviceId, int paramType, int timeout, String json) {
        JSONObject recorder = recorderOf(deviceId);
        if (recorder == null) {
            return null;
        }
        synchronized (recorder) {
            try {
                if (paramType == 511) {
                    return recorder.has("network") ? recorder.getJSONObject("network").toString() : null;
                }
                JSONObject request = new JSONObject(json);
                if (paramType == 429 && request.optString("msgType").matches("getPush(Info|Mask)")) {
                    return pushSubscription(recorder, request.getString("msgType"));
                }
                if (paramType == 429 && "getAlarmScheduleInfo".equals(request.optString("msgType"))) {
                    return new JSONObject().put("msgType", "getAlarmScheduleInfo")
                            .put("data", new JSONObject(alarmSchedule(recorder).toString())).toString();
                }
                if (paramType == 429 && "getHumanFaceParam".equals(request.optString("msgType"))) {
                    return humanFaceParam(recorder, request.getJSONObject("data").getInt("chn"));
                }
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }

    public static int rs_set_parameter(long deviceId, int paramType, int timeout, String json) {
        JSONObject recorder = recorderOf(deviceId);
        if (recorder == null) {
            return NOT_LOGIN;
        }
        if (paramType != 429) {
            return NOT_SUPPORT;
        }
        synchronized (recorder) {
            try {
                JSONObject request = new JSONObject(json);
                JSONObject data = request.getJSONObject("data");
                switch (request.optString("msgType")) {
                    case "setAlarmScheduleInfo":
                        recorder.put("alarmSchedule", data);
                        return SUCCESS;
                    case "SetIoAlarmStateChg":
                        JSONObject channel = channelOf(recorder, data.getInt("chn"));
                        if (channel == null) {
                            return PARAMETER_ERROR;
                        }
                        channel.put("IoAlarmState", data.getInt("IoAlarmState"));
                        return SUCCESS;
                    case "setDeviceName":
                        recorder.put("name", data.getString("DeviceName"));
                        return SUCCESS;
                    case "setHumanFaceParam":
                        return setHumanFaceParam(recorder, data);
                    case "manualFloodLight":
                        return manualFloodLight(recorder, data);
                    case "setPushInfo":
                    case "setPushMask":
                        return setPushSubscription(recorder, request.getString("msgType"), data);
                    default:
                        return NOT_SUPPORT;
                }
            } catch (JSONException e) {
                return PARAMETER_ERROR;
            }
        }
    }

    private static JSONObject alarmSchedule(JSONObject recorder) throws JSONException {
        if (!recorder.has("alarmSchedule")) {
            recorder.put("alarmSchedule", new JSONObject().put("AKeyAlarm", 0));
        }
        return recorder.getJSONObject("alarmSchedule");
    }

    /**
     * Answers once: "getFtpUpgradeCameraInfo" (newVersion when the camera type is listed in
     * "cameraUpgrades"), "setChannelFTPUpgrade" and "setChannelUnpair" (result success or fail; only a wireless
     * channel unpairs), "getFtpUpgradeInfo" (newVersion 1 when "firmwareUpdate" is set).
     */
    public static long rs_start_async_set_json(long deviceId, String json, AsyncJsonCallback cb) {
        JSONObject recorder = recorderOf(deviceId);
        if (recorder == null) {
            return 0;
        }
        String reply;
        synchronized (recorder) {
            try {
                JSONObject request = new JSONObject(json);
                String msgType = request.optString("msgType");
                JSONObject data = request.optJSONObject("data");
                JSONObject answer = new JSONObject();
                switch (msgType) {
                    case "getFtpUpgradeCameraInfo":
                        answer.put("cameraType", data.getInt("cameraType"));
                        answer.put("newVersion", listed(recorder.optJSONArray("cameraUpgrades"), data.getInt("cameraType")));
                        break;
                    case "setChannelFTPUpgrade":
                        answer.put("result", listed(recorder.optJSONArray("cameraUpgrades"), data.getInt("cameraType")) ? "success" : "fail");
                        break;
                    case "setChannelUnpair":
                        JSONObject channel = channelOf(recorder, data.getInt("channel"));
                        // Only a wireless channel has a pairing to undo.
                        boolean paired = channel != null && channel.optBoolean("wireless");
                        if (paired) {
                            channel.put("unpaired", true);
                        }
                        answer.put("result", paired ? "success" : "fail");
                        break;
                    case "getFtpUpgradeInfo":
                        answer.put("newVersion", recorder.optBoolean("firmwareUpdate") ? 1 : 0);
                        break;
                    default:
                        answer.put("result", "not support");
                }
                reply = new JSONObject().put("msgType", msgType).put("data", answer).toString();
            } catch (JSONException e) {
                return 0;
            }
        }
        long session = newSession(deviceId);
        sdkThread.schedule(() -> {
            if (sessionOpen(session)) {
                cb.async_set_json_callback(reply);
            }
        }, ROUND_TRIP_MS, TimeUnit.MILLISECONDS);
        return session;
    }

    private static boolean listed(JSONArray array, int value) {
        for (int i = 0; array != null && i < array.length(); i++) {
            if (array.optInt(i) == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports progress of a long job: "hddFormat" of a disk ("data": {"disk": n}) the recorder has
     * in "disks", "setFtpUpgrade" when "firmwareUpdate" is set. Process 0, 50, 100 with status 1
     * (running), then status 0 (done), until the callback is removed; otherwise one reply with
     * status -1 (failed).
     */
    public static long rs_start_async_query_json(long deviceId, String json, AsyncQueryJsonCallback cb) {
        JSONObject recorder = recorderOf(deviceId);
        if (recorder == null) {
            return 0;
        }
        String msgType;
        boolean can;
        try {
            JSONObject request = new JSONObject(json);
            msgType = request.optString("msgType");
            if ("hddFormat".equals(msgType)) {
                JSONObject data = request.optJSONObject("data");
                can = data != null && listed(recorder.optJSONArray("disks"), data.optInt("disk", -1));
            } else if ("setFtpUpgrade".equals(msgType)) {
                can = recorder.optBoolean("firmwareUpdate");
            } else {
                return 0;
            }
        } catch (JSONException e) {
            return 0;
        }
        long session = newSession(deviceId);
        for (int process = 0; process <= (can ? 100 : 0); process += 50) {
            int status = !can ? -1 : process < 100 ? 1 : 0;
            String reply = "{\"msgType\":\"" + msgType + "\",\"data\":{\"process\":" + process + ",\"status\":" + status + "}}";
            sdkThread.schedule(() -> {
                if (sessionOpen(session)) {
                    cb.async_query_json_callback(reply);
                }
            }, ROUND_TRIP_MS, TimeUnit.MILLISECONDS);
        }
        return session;
    }

    public static synchronized int rs_remove_async_json_callback(long deviceId, long session) {
        Long owner = sessions.get(session);
        if (owner == null || owner != deviceId) {
            return FAIL;
        }
        sessions.remove(session);
        return SUCCESS;
    }

    /** Recorders waiting for a camera's answer to a pairing request. */
    private static final java.util.Set<JSONObject> pairing = new java.util.HashSet<>();
    private static final ScheduledExecutorService cameras = Executors.newSingleThreadScheduledExecutor();
    /** How long a wireless camera takes to answer a pairing request. */
    private static final long PAIR_ANSWER_MS = 1500;

    /**
     * While a recorder waits for a camera's pairing answer, any other remote test finds it busy
     * (ErrorCode 3). A wireless pairing (errorCode 0) waits for the camera: after PAIR_ANSWER_MS an
     * online camera answers 0; an offline one never answers, which the recorder reports as a
     * timeout (-1). Returns false when the reply needs no waiting.
     */
    private static boolean answerPairing(JSONObject recorder, String json, int type, int errorCode, RemoteTestCallback cb) {
        boolean busy;
        synchronized (pairing) {
            busy = pairing.contains(recorder);
            if (!busy && errorCode != 0) {
                return false;
            }
            pairing.add(recorder);
        }
        if (busy) {
            sdkThread.execute(() -> cb.remoteTestCallback(type, "{\"ErrorCode\":3}"));
            return true;
        }
        int answer;
        try {
            answer = channelOf(recorder, new JSONObject(json).getInt("channel")).optBoolean("online") ? 0 : -1;
        } catch (JSONException e) {
            answer = -1;
        }
        int reply = answer;
        cameras.schedule(() -> {
            synchronized (pairing) {
                pairing.remove(recorder);
            }
            sdkThread.execute(() -> cb.remoteTestCallback(type, "{\"ErrorCode\":" + reply + "}"));
        }, PAIR_ANSWER_MS, TimeUnit.MILLISECONDS);
        return true;
    }

    /**
     * Remote test 422 pairs a wireless channel: ErrorCode 0 when the channel is wireless (after
     * the camera's answer, see answerPairing), 4 when it is wired (Wi-Fi mode), 2 when there is
     * no such channel.
     */
    public static int rs_remote_test(long deviceId, int type, String json, RemoteTestCallback cb) {
        JSONObject recorder = recorderOf(deviceId);
        if (recorder == null || type != 422) {
            return recorder == null ? NOT_LOGIN : NOT_SUPPORT;
        }
        int errorCode;
        try {
            JSONObject channel = channelOf(recorder, new JSONObject(json).getInt("channel"));
            errorCode = channel == null ? 2 : channel.optBoolean("wireless") ? 0 : 4;
            if (channel != null && errorCode == 0) {
                synchronized (recorder) {
                    channel.put("unpaired", false);
                }
            }
        } catch (JSONException e) {
            return PARAMETER_ERROR;
        }
        if (answerPairing(recorder, json, type, errorCode, cb)) {
            return SUCCESS;
        }
        String reply = "{\"ErrorCode\":" + errorCode + "}";
        sdkThread.execute(() -> cb.remoteTestCallback(type, reply));
        return SUCCESS;
    }

    // ---- live panels: PTZ, face parameters, floodlight and siren ----

    /**
     * Starts or stops a PTZ command ({"channel", "cmd", "action": start|stop, "speed"}) on a
     * channel marked "ptz"; the running command is kept on the channel as "ptzMoving".
     */
    public static int rs_ptz_control(long deviceId, String json) {
        JSONObject recorder = recorderOf(deviceId);
        if (recorder == null) {
            return NOT_LOGIN;
        }
        synchronized (recorder) {
            try {
                JSONObject param = new JSONObject(json);
                JSONObject channel = channelOf(recorder, param.getInt("channel"));
                if (channel == null) {
                    return PARAMETER_ERROR;
                }
                if (!channel.optBoolean("ptz") || !channel.optBoolean("online")) {
                    return NOT_SUPPORT;
                }
                if ("start".equals(param.getString("action"))) {
                    channel.put("ptzMoving", new JSONObject().put("cmd", param.getString("cmd")).put("speed", param.getInt("speed")));
                } else {
                    channel.remove("ptzMoving");
                }
                return SUCCESS;
            } catch (JSONException e) {
                return PARAMETER_ERROR;
            }
        }
    }

    /** The face parameters of a channel that has "humanFace", as a getHumanFaceParam reply. */
    private static String humanFaceParam(JSONObject recorder, int chn) throws JSONException {
        JSONObject channel = channelOf(recorder, chn);
        if (channel == null || !channel.has("humanFace")) {
            return null;
        }
        JSONObject data = new JSONObject(channel.getJSONObject("humanFace").toString()).put("chn", chn);
        return new JSONObject().put("msgType", "getHumanFaceParam").put("data", data).toString();
    }

    private static int setHumanFaceParam(JSONObject recorder, JSONObject data) throws JSONException {
        JSONObject channel = channelOf(recorder, data.getInt("chn"));
        if (channel == null || !channel.has("humanFace")) {
            return NOT_SUPPORT;
        }
        channel.put("humanFace", new JSONObject().put("Enable", data.getInt("Enable")).put("Sensitivity", data.getInt("Sensitivity")));
        return SUCCESS;
    }

    /** Lights the floodlight or sounds the siren ("type": light|siren) of a channel with "floodLight". */
    private static int manualFloodLight(JSONObject recorder, JSONObject data) throws JSONException {
        JSONObject channel = channelOf(recorder, data.getInt("chn"));
        if (channel == null || !channel.optBoolean("floodLight") || !channel.optBoolean("online")) {
            return NOT_SUPPORT;
        }
        String type = data.getString("type");
        if (!"light".equals(type) && !"siren".equals(type)) {
            return PARAMETER_ERROR;
        }
        channel.put("light".equals(type) ? "lightOn" : "sirenOn", true);
        return SUCCESS;
    }

    // ---- live preview: sessions, sound, capture, record, stream type, fish-eye ----

    /** Open previews: session to its state ("channel" object, "stream type", "sound", "recording"). */
    private static final Map<Long, JSONObject> previews = new HashMap<>();

    /**
     * Opens a preview of a channel ({"channel": n, "stream type": name}) that is there and online;
     * 0 otherwise.
     */
    public static long rs_start_preview(long deviceId, String json) {
        JSONObject recorder = recorderOf(deviceId);
        try {
            JSONObject param = new JSONObject(json);
            JSONObject channel = recorder == null ? null : channelOf(recorder, param.getInt("channel"));
            if (channel == null || !channel.optBoolean("online")) {
                return 0;
            }
            long session = newSession(deviceId);
            synchronized (JniHandler.class) {
                previews.put(session, new JSONObject().put("channel", channel)
                        .put("stream type", param.getString("stream type")).put("sound", false));
            }
            return session;
        } catch (JSONException e) {
            return 0;
        }
    }

    public static synchronized int rs_stop_preview(long session) {
        previews.remove(session);
        return sessions.remove(session) != null ? SUCCESS : FAIL;
    }

    private static synchronized JSONObject previewOf(long session) {
        return sessions.containsKey(session) ? previews.get(session) : null;
    }

    public static int rs_preview_sound(long session, boolean open) {
        JSONObject preview = previewOf(session);
        if (preview == null) {
            return FAIL;
        }
        synchronized (preview) {
            try {
                preview.put("sound", open);
            } catch (JSONException e) {
                return FAIL;
            }
        }
        return SUCCESS;
    }

    /** Writes the current picture of the preview to "path" (a PNG, its colour taken from the channel name). */
    public static int rs_preview_capture(long session, String json) {
        JSONObject preview = previewOf(session);
        if (preview == null) {
            return FAIL;
        }
        try {
            File file = new File(new JSONObject(json).getString("path"));
            java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(64, 36, java.awt.image.BufferedImage.TYPE_INT_RGB);
            int colour = preview.getJSONObject("channel").optString("name").hashCode() & 0xffffff;
            for (int x = 0; x < 64; x++) {
                for (int y = 0; y < 36; y++) {
                    picture.setRGB(x, y, colour);
                }
            }
            return javax.imageio.ImageIO.write(picture, "png", file) ? SUCCESS : FAIL;
        } catch (JSONException | java.io.IOException e) {
            return PARAMETER_ERROR;
        }
    }

    /** Starts recording the preview into "path"/"file name"; refused while it records. */
    public static int rs_preview_start_record(long session, String json) {
        JSONObject preview = previewOf(session);
        if (preview == null) {
            return FAIL;
        }
        synchronized (preview) {
            try {
                if (preview.has("recording")) {
                    return FAIL;
                }
                JSONObject param = new JSONObject(json);
                File file = new File(param.getString("path"), param.getString("file name"));
                Files.write(file.toPath(), new byte[0]);
                preview.put("recording", file.getPath());
                return SUCCESS;
            } catch (JSONException | java.io.IOException e) {
                return PARAMETER_ERROR;
            }
        }
    }

    public static int rs_preview_stop_record(long session) {
        JSONObject preview = previewOf(session);
        if (preview == null) {
            return FAIL;
        }
        synchronized (preview) {
            return preview.remove("recording") != null ? SUCCESS : FAIL;
        }
    }

    public static int rs_preview_switch_stream(long session, String json) {
        JSONObject preview = previewOf(session);
        if (preview == null) {
            return FAIL;
        }
        synchronized (preview) {
            try {
                preview.put("stream type", new JSONObject(json).getString("stream type"));
                return SUCCESS;
            } catch (JSONException e) {
                return PARAMETER_ERROR;
            }
        }
    }

    /** Fish-eye PTZ command on a channel marked "fisheye", kept on the preview. */
    public static int rs_preview_fisheye_ptz(long session, String json) {
        return fishEye(session, "fisheye ptz", json);
    }

    public static int rs_preview_fisheye_mode(long session, int mode) {
        return fishEye(session, "fisheye mode", mode);
    }

    private static int fishEye(long session, String key, Object value) {
        JSONObject preview = previewOf(session);
        if (preview == null) {
            return FAIL;
        }
        synchronized (preview) {
            try {
                if (!preview.getJSONObject("channel").optBoolean("fisheye")) {
                    return NOT_SUPPORT;
                }
                preview.put(key, value);
                return SUCCESS;
            } catch (JSONException e) {
                return PARAMETER_ERROR;
            }
        }
    }

    // ---- push: this install's registration and the push subscription ----

    /**
     * Registers ("open": 1) or removes ("open": 0) a push token ({"token", "push type", "open"}).
     * The recorder keeps its tokens as "pushTokens"; bit 10 of its login response's ControlBit2 is
     * set while any token is registered.
     */
    public static int rs_set_push(long deviceId, String json) {
        JSONObject recorder = recorderOf(deviceId);
        if (recorder == null) {
            return NOT_LOGIN;
        }
        synchronized (recorder) {
            try {
                JSONObject param = new JSONObject(json);
                String token = param.optString("token");
                if (token.isEmpty()) {
                    return PARAMETER_ERROR;
                }
                JSONArray tokens = recorder.optJSONArray("pushTokens");
                JSONArray kept = new JSONArray();
                for (int i = 0; tokens != null && i < tokens.length(); i++) {
                    if (!token.equals(tokens.getString(i))) {
                        kept.put(tokens.getString(i));
                    }
                }
                if (param.getInt("open") == 1) {
                    kept.put(token);
                }
                recorder.put("pushTokens", kept);
                if (!recorder.has("loginRsp")) {
                    recorder.put("loginRsp", new JSONObject());
                }
                JSONObject loginRsp = recorder.getJSONObject("loginRsp");
                long controlBit2 = loginRsp.optLong("ControlBit2") & ~(1L << 10);
                loginRsp.put("ControlBit2", kept.length() > 0 ? controlBit2 | (1L << 10) : controlBit2);
                return SUCCESS;
            } catch (JSONException e) {
                return PARAMETER_ERROR;
            }
        }
    }

    /**
     * The recorder's push subscription as a get reply: "pushInfo" (JSON form: channel flags as
     * booleans, "FaceGroups", "Hdd") answers getPushInfo, "pushMask" (bit masks) getPushMask.
     */
    private static String pushSubscription(JSONObject recorder, String msgType) throws JSONException {
        JSONObject kept = recorder.optJSONObject(pushKey(msgType));
        if (kept == null) {
            return null;
        }
        return new JSONObject().put("msgType", msgType).put("data", new JSONObject(kept.toString())).toString();
    }

    /** Takes a set message's values for the alarm types the recorder pushes; others are refused. */
    private static int setPushSubscription(JSONObject recorder, String msgType, JSONObject data) throws JSONException {
        JSONObject kept = recorder.optJSONObject(pushKey(msgType));
        if (kept == null) {
            return NOT_SUPPORT;
        }
        for (java.util.Iterator<String> it = data.keys(); it.hasNext(); ) {
            if (!kept.has(it.next())) {
                return PARAMETER_ERROR;
            }
        }
        for (java.util.Iterator<String> it = data.keys(); it.hasNext(); ) {
            String key = it.next();
            kept.put(key, data.get(key));
        }
        return SUCCESS;
    }

    private static String pushKey(String msgType) {
        return msgType.endsWith("Info") ? "pushInfo" : "pushMask";
    }
}
