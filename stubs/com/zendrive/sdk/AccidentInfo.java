/*
 * Stand-in for the Zendrive SDK (com.zendrive.sdk, crash detection and drive scoring), which the
 * Maven registry does not serve. Only the members that the app calls.
 */
package com.zendrive.sdk;

public class AccidentInfo implements java.io.Serializable {
    public String accidentId;
    public String driveId;
    public CollisionSeverity collisionSeverity = CollisionSeverity.NOT_AVAILABLE;
    public AccidentConfidence confidence = AccidentConfidence.LOW;
    public int confidenceNumber;
    public LocationPoint location = new LocationPoint();
    public long timestampMillis;
    public ZendriveVehicleType vehicleType = ZendriveVehicleType.CAR;

    @Override
    public String toString() {
        return "AccidentInfo{accidentId=" + accidentId + ", driveId=" + driveId + "}";
    }
}
