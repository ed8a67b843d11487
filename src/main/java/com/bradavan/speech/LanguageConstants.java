/*
 * String codes that the selector view saves as language and accent settings and the recognizer
 * reads back.
 */
package com.bradavan.speech;

public interface LanguageConstants {
    String ENGLISH = "en_us";
    String MANDARIN = "mandarin";
    String CANTONESE = "cantonese";
    String SICHUAN = "sichuan";
    String CHINESE = "zh_cn";
}
