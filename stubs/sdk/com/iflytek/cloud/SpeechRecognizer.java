// Stand-in for SpeechRecognizer of the iFlytek MSC speech SDK: no audio is recorded;
// startListening reports the begin of speech, stopListening the end of speech and then the text of
// the setting appeal.stub.speech.text as one final RecognizerResult, or a SpeechError when unset.
package com.iflytek.cloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    public final Map<String, String> parameters = new HashMap<>();
    private RecognizerListener listener;

    public static SpeechRecognizer createRecognizer(Context context, InitListener initListener) {
        if (initListener != null) initListener.onInit(0);
        return new SpeechRecognizer();
    }

    public void setParameter(String key, String value) {
        parameters.put(key, value);
    }

    public void startListening(RecognizerListener listener) {
        this.listener = listener;
        listener.onBeginOfSpeech();
    }

    public void stopListening() {
        if (listener == null) return;
        RecognizerListener l = listener;
        listener = null;
        l.onEndOfSpeech();
        RecognizerResult result = RecognizerResult.fromSetting();
        if (result != null) {
            l.onResult(result, true);
        } else {
            l.onError(SpeechError.noResult());
        }
    }
}
