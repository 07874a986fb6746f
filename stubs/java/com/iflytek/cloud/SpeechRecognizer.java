// Stands in for iFlytek speech's SpeechRecognizer, a cloud service: it hears nothing, and listening reports that recognition is unavailable.
package com.iflytek.cloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    private static final int ERROR_UNAVAILABLE = 21001;
    private final Map<String, String> parameters = new HashMap<>();

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            listener.onInit(0);
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        parameters.put(key, value);
        return true;
    }

    public int startListening(RecognizerListener listener) {
        // Here onError arrives before startListening returns; iFlytek's recognizer calls back
        // asynchronously.
        listener.onError(new SpeechError(ERROR_UNAVAILABLE, "此处无法使用语音识别"));
        return ERROR_UNAVAILABLE;
    }

    public void stopListening() {
    }

    public void cancel() {
    }
}
