/*
 * Callback that receives recognized text parsed from each speech result.
 */
package com.bradavan.speech;

public interface SpeechResultListener {
    void onSpeechResult(String recognizedText);
}
