package com.dallatia.camviewplus.functions;

/**
 * Record types of the search (bits: 1 normal, 2 alarm, 4 motion, 8 IO, 128 intelligent,
 * 65536 PIR; -1 all).
 */
public class RecordTypeUtils {

    private static final int ALARM = 2;
    private static final int MOTION = 4;
    private static final int IO = 8;

    /** An IPC files its motion and IO recordings as alarm recordings, so "alarm" asks for all three. */
    public static int checkRecordType(int recordType, boolean isIPC) {
        // Only the plain alarm value is widened: 2 becomes 14 (2 | 4 | 8). Other values, -1
        // included, pass unchanged.
        if (isIPC && recordType == ALARM) {
            return ALARM | MOTION | IO;
        }
        return recordType;
    }
}
