/*
 * Stand-in for the Zendrive SDK (com.zendrive.sdk, crash detection and drive scoring), which the
 * Maven registry does not serve. Only the members that the app calls.
 */
package com.zendrive.sdk;

public class LocationPoint implements java.io.Serializable {
    public double latitude;
    public double longitude;
}
