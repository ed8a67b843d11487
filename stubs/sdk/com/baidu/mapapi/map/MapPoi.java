// Stand-in for MapPoi of the Baidu map SDK: a tapped map label; the stand-in map has no labels.
package com.baidu.mapapi.map;

public class MapPoi {
}
