// Stand-in for TransitRouteResult of the Baidu search SDK: the found route lines (one at most here;
// null with RESULT_NOT_FOUND).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.Collections;
import java.util.List;

public class TransitRouteResult extends SearchResult {
    private final List<TransitRouteLine> routeLines;

    TransitRouteResult(TransitRouteLine line) {
        super(line != null);
        routeLines = line == null ? null : Collections.singletonList(line);
    }

    public List<TransitRouteLine> getRouteLines() {
        return routeLines;
    }
}
