// Stand-in for OnGetSuggestionResultListener of the Baidu search SDK: receives SuggestionSearch's
// answers.
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
