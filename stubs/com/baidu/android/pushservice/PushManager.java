// Stand-in for the Baidu push SDK's PushManager (a jar on no Maven repository): there is no push
// work to resume, and no channel id is ever bound here.
package com.baidu.android.pushservice;

import android.content.Context;

public class PushManager {
    public static void resumeWork(Context context) {
    }
}
