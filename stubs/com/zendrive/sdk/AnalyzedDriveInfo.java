/*
 * Stand-in for the Zendrive SDK (com.zendrive.sdk, crash detection and drive scoring), which the
 * Maven registry does not serve. Only the members that the app calls.
 */
package com.zendrive.sdk;

public class AnalyzedDriveInfo {
    public String driveId;
    public DriveScore score = new DriveScore();

    @Override
    public String toString() {
        return "AnalyzedDriveInfo{driveId=" + driveId + ", score=" + score.zendriveScore + "}";
    }
}
