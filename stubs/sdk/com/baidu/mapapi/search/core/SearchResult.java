// Stand-in for SearchResult of the Baidu search SDK: the outcome shared by the stand-in search
// results (found or not found).
package com.baidu.mapapi.search.core;

public class SearchResult {
    public ERRORNO error;

    protected SearchResult(boolean found) {
        error = found ? ERRORNO.NO_ERROR : ERRORNO.RESULT_NOT_FOUND;
    }

    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND
    }
}
