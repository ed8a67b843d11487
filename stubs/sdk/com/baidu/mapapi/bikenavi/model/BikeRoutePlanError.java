// Stand-in for BikeRoutePlanError of the Baidu bike navigation SDK: why a bike route plan failed
// (here always: no navigation engine).
package com.baidu.mapapi.bikenavi.model;

public enum BikeRoutePlanError {
    NOT_SUPPORTED
}
