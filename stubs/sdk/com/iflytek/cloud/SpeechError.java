// Stand-in for SpeechError of the iFlytek MSC speech SDK: an error code with its description.
package com.iflytek.cloud;

public class SpeechError {
    private final int code;
    private final String description;

    private SpeechError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getPlainDescription(boolean withCode) {
        return withCode ? description + " (code " + code + ")" : description;
    }

    /** 没有识别结果（未设置 appeal.stub.speech.text）时的错误 */
    public static SpeechError noResult() {
        return new SpeechError(1, "no speech recognised");
    }
}
