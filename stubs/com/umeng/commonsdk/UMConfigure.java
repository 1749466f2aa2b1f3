// Stand-in for Umeng's analytics SDK (com.umeng.umsdk:common): the served SDK fails Java's bytecode verification
// under Robolectric (VerifyError in UMConfigure.checkShareSdk), so this plain stand-in takes the app's call and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
