// Stand-in for RecognizerDialog of the iFlytek MSC speech SDK: shows no UI; show() hands the
// text of the setting appeal.stub.speech.text to the listener as one final RecognizerResult, or a
// SpeechError when unset.
package com.iflytek.cloud.ui;

import android.content.Context;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

import java.util.HashMap;
import java.util.Map;

public class RecognizerDialog {
    public final Map<String, String> parameters = new HashMap<>();
    private RecognizerDialogListener listener;

    public RecognizerDialog(Context context, InitListener initListener) {
        if (initListener != null) initListener.onInit(0);
    }

    public void setParameter(String key, String value) {
        parameters.put(key, value);
    }

    public void setListener(RecognizerDialogListener listener) {
        this.listener = listener;
    }

    public void show() {
        RecognizerResult result = RecognizerResult.fromSetting();
        if (result != null) {
            listener.onResult(result, true);
        } else {
            listener.onError(SpeechError.noResult());
        }
    }
}
