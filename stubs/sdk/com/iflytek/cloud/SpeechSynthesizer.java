// Stand-in for SpeechSynthesizer of the iFlytek MSC speech SDK: nothing is played;
// startSpeaking prints the text and reports the begin and the completion of speaking.
package com.iflytek.cloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    public final Map<String, String> parameters = new HashMap<>();

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener initListener) {
        if (initListener != null) initListener.onInit(0);
        return new SpeechSynthesizer();
    }

    public void setParameter(String key, String value) {
        parameters.put(key, value);
    }

    public void startSpeaking(String text, SynthesizerListener listener) {
        System.out.println("SpeechSynthesizer.startSpeaking: " + text);
        listener.onSpeakBegin();
        listener.onCompleted(null);
    }
}
