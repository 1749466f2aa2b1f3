// Stand-in for Baidu's analytics SDK (com.baidu.mobstat:mtj-sdk): the served SDK fails Java's bytecode verification
// under Robolectric (VerifyError in StatService), so this plain stand-in takes the app's calls and sends nothing.
package com.baidu.mobstat;

import android.content.Context;

public final class StatService {
    public static void init(Context context, String appKey, String channel) {
    }

    public static void setAuthorizedState(Context context, boolean authorized) {
    }

    public static void start(Context context) {
    }
}
