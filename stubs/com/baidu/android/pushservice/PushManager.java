// Stand-in for the Baidu push SDK's PushManager (a jar on no Maven repository): resumeWork only
// records that the push work was asked to resume; no channel id is ever bound here.
package com.baidu.android.pushservice;

import android.content.Context;

public class PushManager {
    private static volatile boolean workResumed;

    public static void resumeWork(Context context) {
        workResumed = true;
    }
}
