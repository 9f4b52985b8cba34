/*
 * Stand-in for the Zendrive SDK (com.zendrive.sdk, crash detection and drive scoring), which the
 * Maven registry does not serve. Only the members that the app calls.
 */
package com.zendrive.sdk;

public final class ZendriveConfiguration {
    private final String sdkKey;
    private final String driverId;
    private boolean implementsMultipleAccidentCallbacks;
    private ZendriveDriverAttributes driverAttributes;

    public ZendriveConfiguration(String sdkKey, String driverId) {
        this.sdkKey = sdkKey;
        this.driverId = driverId;
    }

    public String getSdkKey() {
        return sdkKey;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setImplementsMultipleAccidentCallbacks(boolean implementsMultipleAccidentCallbacks) {
        this.implementsMultipleAccidentCallbacks = implementsMultipleAccidentCallbacks;
    }

    public ZendriveDriverAttributes getDriverAttributes() {
        return driverAttributes;
    }

    public void setDriverAttributes(ZendriveDriverAttributes driverAttributes) {
        this.driverAttributes = driverAttributes;
    }
}
