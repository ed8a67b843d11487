// Stand-in for TransitRouteLine of the Baidu search SDK: the stand-in knows no bus or subway lines,
// so a transit route is one straight walking step.
package com.baidu.mapapi.search.route;

public class TransitRouteLine extends RouteLine<TransitRouteLine.TransitStep> {
    TransitRouteLine(int distance, int duration, String instructions) {
        super(distance, duration, new TransitStep(instructions));
    }

    public static class TransitStep extends RouteStep {
        TransitStep(String instructions) {
            super(instructions);
        }

        public TransitRouteStepType getStepType() {
            return TransitRouteStepType.WAKLING;
        }

        public enum TransitRouteStepType {
            BUSLINE, SUBWAY, WAKLING
        }
    }
}
