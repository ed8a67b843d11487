// Stand-in for Poi of the Baidu location SDK: a place near a location fix, known by its name.
package com.baidu.location;

public class Poi {
    private final String name;

    public Poi(String id, String name, double rank) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
