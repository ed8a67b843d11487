/*
 * Drives iFlytek speech recognition for an Activity in two ways: startDialog shows the SDK's
 * RecognizerDialog, while startListening and stopListening run a headless SpeechRecognizer
 * bracketed by a press and release. Both read the stored language at start time and fall back to
 * zh_cn when it is empty. The headless path also reads the stored accent, falling back to
 * mandarin, while the dialog always uses mandarin. SDK callbacks pass each raw JSON result through
 * ResultParser.parse and hand the text to the single resultListener, which setResultListener or
 * startDialog replace. Status messages and errors from the callbacks go to the log through
 * logStatus.
 */
package com.bradavan.speech;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.SharedUtils;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SpeechRecognitionManager {
    /**
     * Host used to create the dialog, recognizers and synthesizer; supplied once at construction.
     */
    private Activity activity;
    private RecognizerDialog dialog;
    private SpeechRecognizer recognizer;
    /**
     * Receives parsed text from both paths; it is null until set, and results are dropped while it
     * is null.
     */
    private SpeechResultListener resultListener;
    /**
     * Maps the sn field of each dialog result to its parsed text. The linked order keeps segments
     * in arrival order, and a repeated sn overwrites its text in place without moving it.
     */
    private HashMap<String, String> resultsBySn = new LinkedHashMap<>();
    /**
     * Volume callback from the latest startListening call, null before the first one.
     */
    private VolumeListener languageView;

    public interface VolumeListener {
        void onVolumeChanged2(int volume);
    }

    // 构造时传入 Activity
    public SpeechRecognitionManager(Activity activity) {
        this.activity = activity;
    }


    /**
     * One listener object shared by every recognizer that startListening creates.
     */
    private RecognizerListener recognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            if (languageView != null) {
                languageView.onVolumeChanged2(volume);
            }
            logStatus(" 声音改变了 ");
        }

        @Override
        public void onResult(final RecognizerResult result, boolean isLast) {
            // isLast is not checked and, unlike the dialog path, there is no emptiness check, so
            // each segment is forwarded as it arrives.
            final String parsedResult = ResultParser.parse(result.getResultString());
            if (resultListener != null) {
                resultListener.onSpeechResult(parsedResult);
            }
        }

        @Override
        public void onError(SpeechError error) {
            logStatus(error.getPlainDescription(true));
        }

        @Override
        public void onEndOfSpeech() {
            logStatus(" 结束录音 ");
        }

        @Override
        public void onBeginOfSpeech() {
            logStatus(" 开始录音 ");
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle extras) {
        }
    };

    class InitCallback implements InitListener {
        @Override
        public void onInit(int code) {
            // A non-zero code is only logged; startDialog goes on to configure and show the dialog
            // regardless.
            if (code != 0) {
                logStatus("初始化失败 ");
            }
        }
    }

    class DialogResultListener implements RecognizerDialogListener {
        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            String jsonBuf = results.getResultString();
            logStatus(jsonBuf);
            LogUtil.e(" 没有解析的 :" + jsonBuf);
            String parsedText = ResultParser.parse(jsonBuf);
            LogUtil.e(" 解析后的 :" + parsedText);
            // sn stays null if the JSON cannot be parsed, so all such results share the null key
            // and overwrite one another.
            String sn = null;
            try {
                JSONObject resultJson = new JSONObject(results.getResultString());
                sn = resultJson.optString("sn");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            resultsBySn.put(sn, parsedText);

            StringBuffer buffer = new StringBuffer();
            for (String key : resultsBySn.keySet()) {
                buffer.append(resultsBySn.get(key));
            }

            // Only the current segment is forwarded, and only when it is non-empty.
            if (resultListener != null && !TextUtils.isEmpty(parsedText)) {
                resultListener.onSpeechResult(parsedText);
            }
        }

        @Override
        public void onError(SpeechError error) {
        }
    }

    class SynthesizerCallback implements SynthesizerListener {
        @Override
        public void onSpeakBegin() {
            logStatus(" 开始播放 ");
        }

        @Override
        public void onSpeakPaused() {
            logStatus(" 暂停播放 ");
        }

        @Override
        public void onSpeakResumed() {
            logStatus(" 继续播放 ");
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
        }

        @Override
        public void onCompleted(SpeechError error) {
            if (error == null) {
                logStatus("播放完成 ");
            } else if (error != null) {
                logStatus(error.getPlainDescription(true));
            }

        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle extras) {
        }
    }


    private void speakPrompt() {
        // Creates a new synthesizer per call that speaks a fixed prompt at speed 50 and volume 80
        // through the cloud engine and also writes the audio to the given path.
        SpeechSynthesizer synthesizer = SpeechSynthesizer.createSynthesizer(activity, null);
        synthesizer.setParameter("voice_name", "vixyun"); // 设置发音人
        synthesizer.setParameter("speed", "50");
        synthesizer.setParameter("volume", "80");
        synthesizer.setParameter("engine_type", "cloud");
        synthesizer.setParameter("tts_audio_path", "./sdcard/iflytek.pcm");
        synthesizer.startSpeaking("祝号召力大获成功", new SynthesizerCallback());
    }

    public void setResultListener(SpeechResultListener resultListener1) {
        this.resultListener = resultListener1;
    }

    /** 启动对话框识别 */
    public void startDialog(SpeechResultListener speechResultListener) {
        // Replaces any earlier listener, so both dialog results and later headless results go to
        // this one.
        this.resultListener = speechResultListener;
        // The dialog is built once and reused, but its parameters and listener are set again on
        // every call, so a changed language setting applies to the next show.
        if (dialog == null) {
            dialog = new RecognizerDialog(activity, new InitCallback());
        }
        // 设置语言与口音
        String language = SharedUtils.getString("language", "language");
        if (TextUtils.isEmpty(language)) {
            dialog.setParameter("language", "zh_cn");
        } else {
            dialog.setParameter("language", language);
        }
        // Accent is fixed to mandarin here, whereas startListening uses the stored accent.
        dialog.setParameter("accent", "mandarin");
        dialog.setParameter("asr_ptt", "0");
        dialog.setListener(new DialogResultListener());
        dialog.show();
    }

    /** 启动后台语音识别 */
    public void startListening(VolumeListener languageView) {
        // Stored so recognizerListener can forward volume levels while this session runs.
        this.languageView = languageView;
        // Each call replaces the field with a new recognizer, so stopListening acts on the most
        // recent one.
        recognizer = SpeechRecognizer.createRecognizer(activity, null);
        recognizer.setParameter("domain", "iat");
        String language = SharedUtils.getString("language", "language");
        // An empty stored language falls back to zh_cn, and below an empty accent falls back to
        // mandarin.
        if (TextUtils.isEmpty(language)) {
            recognizer.setParameter("language", "zh_cn");
        } else {
            recognizer.setParameter("language", language);
        }
        String dialect = SharedUtils.getString("accent", "accent");
        if (TextUtils.isEmpty(dialect)) {
            recognizer.setParameter("accent", "mandarin");
        } else {
            recognizer.setParameter("accent", dialect);
        }
        recognizer.startListening(recognizerListener);
    }

    /** 停止后台语音识别 */
    public void stopListening() {
        // Guards a stop that comes before any start.
        if (recognizer != null) {
            recognizer.stopListening();
        }
    }

    /**
     * All status lines go out at error level through LogUtil.
     */
    private void logStatus(String msg) {
        LogUtil.e(msg);
    }
}
