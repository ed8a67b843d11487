// Stand-in for AutoLayoutConifg of the hongyang AutoLayout library (the class name is spelled as
// the library spells it): the one shared config; useDeviceSize() records the start-up choice to
// size against the whole device screen.
package com.zhy.autolayout.config;

public class AutoLayoutConifg {
    private static final AutoLayoutConifg INSTANCE = new AutoLayoutConifg();
    public boolean useDeviceSize;

    public static AutoLayoutConifg getInstance() {
        return INSTANCE;
    }

    public void useDeviceSize() {
        useDeviceSize = true;
    }
}
