// Helper of the Baidu route stand-ins (not named by the app): a route step and its text
// instructions.
package com.baidu.mapapi.search.route;

public class RouteStep {
    private final String instructions;

    RouteStep(String instructions) {
        this.instructions = instructions;
    }

    public String getInstructions() {
        return instructions;
    }
}
