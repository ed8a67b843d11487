// Stand-in for DrivingRouteLine of the Baidu search SDK: one straight driving step from the start
// to the end.
package com.baidu.mapapi.search.route;

public class DrivingRouteLine extends RouteLine<DrivingRouteLine.DrivingStep> {
    DrivingRouteLine(int distance, int duration, String instructions) {
        super(distance, duration, new DrivingStep(instructions));
    }

    public static class DrivingStep extends RouteStep {
        DrivingStep(String instructions) {
            super(instructions);
        }

        public String getEntranceInstructions() {
            return "从起点出发";
        }

        public String getExitInstructions() {
            return "到达终点";
        }
    }
}
