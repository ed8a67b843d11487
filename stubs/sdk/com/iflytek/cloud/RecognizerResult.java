// Stand-in for RecognizerResult of the iFlytek MSC speech SDK: one recognition result as JSON
// text, {"sn":1,"ls":true,"ws":[{"cw":[{"w":"<text>"}]}]} (words in "ws", each word's best
// candidate first in "cw"; com.bradavan.speech.ResultParser reads it).
package com.iflytek.cloud;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecognizerResult {
    private final String json;

    RecognizerResult(String json) {
        this.json = json;
    }

    public String getResultString() {
        return json;
    }

    /**
     * 识别结果来自设置 appeal.stub.speech.text；未设置时返回 null（调用方据此报告 SpeechError）
     */
    public static RecognizerResult fromSetting() {
        String text = System.getProperty("appeal.stub.speech.text");
        if (text == null) return null;
        try {
            JSONObject word = new JSONObject().put("cw", new JSONArray().put(new JSONObject().put("w", text)));
            return new RecognizerResult(new JSONObject().put("sn", 1).put("ls", true)
                    .put("ws", new JSONArray().put(word)).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
