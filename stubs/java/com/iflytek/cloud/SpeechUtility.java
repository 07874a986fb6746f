// Stands in for iFlytek speech's SpeechUtility, a cloud service that is not reachable here.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;

    /**
     * Ignores context and params; iFlytek's SDK sets itself up with the appid passed in params.
     */
    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) {
            utility = new SpeechUtility();
        }
        return utility;
    }
}
