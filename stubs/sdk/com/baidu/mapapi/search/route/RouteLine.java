// Helper of the Baidu route stand-ins (not named by the app): a route line of one step with its
// length in metres and duration in seconds.
package com.baidu.mapapi.search.route;

import java.util.Collections;
import java.util.List;

public class RouteLine<S> {
    private final int distance, duration;
    private final List<S> steps;

    RouteLine(int distance, int duration, S step) {
        this.distance = distance;
        this.duration = duration;
        steps = Collections.singletonList(step);
    }

    public List<S> getAllStep() {
        return steps;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }
}
