/*
 * Stand-in for the Zendrive SDK (com.zendrive.sdk, crash detection and drive scoring), which the
 * Maven registry does not serve. Only the members that the app calls. The stand-in SDK sends no events, so the
 * callbacks run only when something delivers them.
 */
package com.zendrive.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class ZendriveBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public abstract void onDriveStart(Context context, DriveStartInfo startInfo);

    public abstract void onDriveResume(Context context, DriveResumeInfo resumeInfo);

    public abstract void onDriveEnd(Context context, EstimatedDriveInfo estimatedDriveInfo);

    public abstract void onDriveAnalyzed(Context context, AnalyzedDriveInfo analyzedDriveInfo);

    public void onPotentialAccident(Context context, AccidentInfo accidentInfo) {
    }

    public abstract void onAccident(Context context, AccidentInfo accidentInfo);

    public abstract void onZendriveSettingsConfigChanged(Context context, boolean errorsFound, boolean warningsFound);
}
