package com.bradavan.Appeal.model.bean.net;

/**
 * 评价得分统计。
 */
public class EvaluationScoreBean {
    private String preScore;
    private String passRate;
    private String totalRate;

    public String getPreScore() {
        return preScore;
    }

    public String getPassRate() {
        return passRate;
    }

    public String getTotalRate() {
        return totalRate;
    }
}
