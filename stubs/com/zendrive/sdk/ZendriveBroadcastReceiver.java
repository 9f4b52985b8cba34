/*
 * Stand-in for the Zendrive SDK (com.zendrive.sdk, crash detection and drive scoring), which the
 * Maven registry does not serve. Only the members that the app calls. The stand-in SDK detects nothing itself: a
 * crash reaches the app's receiver as the SDK hands it over, a broadcast with the accident (ACTION_ACCIDENT).
 */
package com.zendrive.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class ZendriveBroadcastReceiver extends BroadcastReceiver {
    /** The SDK hands a detected crash to the app's receiver as a broadcast with its AccidentInfo (EXTRA_ACCIDENT). */
    public static final String ACTION_ACCIDENT = "com.zendrive.sdk.ACCIDENT";
    public static final String ACTION_POTENTIAL_ACCIDENT = "com.zendrive.sdk.POTENTIAL_ACCIDENT";
    public static final String EXTRA_ACCIDENT = "com.zendrive.sdk.extra.ACCIDENT";

    @Override
    public void onReceive(Context context, Intent intent) {
        AccidentInfo accident = (AccidentInfo) intent.getSerializableExtra(EXTRA_ACCIDENT);
        if (ACTION_POTENTIAL_ACCIDENT.equals(intent.getAction())) {
            onPotentialAccident(context, accident);
        } else if (ACTION_ACCIDENT.equals(intent.getAction())) {
            onAccident(context, accident);
        }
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
