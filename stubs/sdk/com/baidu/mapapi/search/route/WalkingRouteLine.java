// Stand-in for WalkingRouteLine of the Baidu search SDK: one straight walking step.
package com.baidu.mapapi.search.route;

public class WalkingRouteLine extends RouteLine<WalkingRouteLine.WalkingStep> {
    WalkingRouteLine(int distance, int duration, String instructions) {
        super(distance, duration, new WalkingStep(instructions));
    }

    public static class WalkingStep extends RouteStep {
        WalkingStep(String instructions) {
            super(instructions);
        }
    }
}
