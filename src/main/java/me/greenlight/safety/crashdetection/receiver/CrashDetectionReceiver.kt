/*
 * Receives drive and accident callbacks from the Zendrive SDK and forwards each one to the
 * notification manager of a CrashDetection looked up at call time. Settings-change callbacks go to
 * CrashDetection itself. Every callback logs its payload first, then fetches CrashDetection
 * through a Hilt entry point, since this class has no injected fields. Drive events pass the drive
 * id, analysis adds the score, and accident events flatten AccidentInfo into plain values and enum
 * names.
 */
package me.greenlight.safety.crashdetection.receiver

import android.content.Context
import android.util.Log
import com.zendrive.sdk.AccidentInfo
import com.zendrive.sdk.AnalyzedDriveInfo
import com.zendrive.sdk.DriveResumeInfo
import com.zendrive.sdk.DriveStartInfo
import com.zendrive.sdk.EstimatedDriveInfo
import com.zendrive.sdk.ZendriveBroadcastReceiver
import dagger.hilt.EntryPoints
import me.greenlight.safety.crashdetection.config.CrashDetection

class CrashDetectionReceiver : ZendriveBroadcastReceiver() {
    /**
     * Entry point that getCrashDetection resolves against the application context to reach the
     * CrashDetection binding without field injection.
     */
    interface ReceiverEntryPoint {
        fun crashDetection(): CrashDetection
    }

    override fun onDriveStart(context: Context, startInfo: DriveStartInfo) {
        Log.d(TAG, "onDriveStart: $startInfo")
        getCrashDetection(context).notificationManager.onDriveStart(startInfo.driveId)
    }

    override fun onDriveResume(context: Context, resumeInfo: DriveResumeInfo) {
        Log.d(TAG, "onDriveResume: $resumeInfo")
        getCrashDetection(context).notificationManager.onDriveResume(resumeInfo.driveId)
    }

    override fun onDriveEnd(context: Context, estimatedDriveInfo: EstimatedDriveInfo) {
        Log.d(TAG, "onDriveEnd: $estimatedDriveInfo")
        getCrashDetection(context).notificationManager.onDriveEnd(estimatedDriveInfo.driveId)
    }

    override fun onDriveAnalyzed(context: Context, analyzedDriveInfo: AnalyzedDriveInfo) {
        Log.d(TAG, "onDriveAnalyzed: $analyzedDriveInfo")
        // Passes the analyzed drive's score alongside its id, while the start, resume and end
        // callbacks pass the id alone.
        getCrashDetection(context).notificationManager.onDriveAnalyzed(
            analyzedDriveInfo.driveId,
            analyzedDriveInfo.score,
        )
    }

    override fun onPotentialAccident(context: Context, accidentInfo: AccidentInfo) {
        // Only this override calls the base implementation before forwarding; onAccident goes
        // straight to the notification manager.
        super.onPotentialAccident(context, accidentInfo)
        Log.d(TAG, "onPotentialAccident: $accidentInfo")
        // Collision severity, confidence and vehicle type are sent as their enum name strings,
        // confidence is also sent as a number, and the location is split into latitude and
        // longitude.
        getCrashDetection(context).notificationManager.onPotentialAccident(
            accidentInfo.accidentId,
            accidentInfo.collisionSeverity.name,
            accidentInfo.confidence.name,
            accidentInfo.confidenceNumber,
            accidentInfo.driveId,
            accidentInfo.location.latitude,
            accidentInfo.location.longitude,
            accidentInfo.timestampMillis,
            accidentInfo.vehicleType.name,
        )
    }

    override fun onAccident(context: Context, accidentInfo: AccidentInfo) {
        Log.d(TAG, "onAccident: $accidentInfo")
        getCrashDetection(context).notificationManager.onAccident(
            accidentInfo.accidentId,
            accidentInfo.collisionSeverity.name,
            accidentInfo.confidence.name,
            accidentInfo.confidenceNumber,
            accidentInfo.driveId,
            accidentInfo.location.latitude,
            accidentInfo.location.longitude,
            accidentInfo.timestampMillis,
            accidentInfo.vehicleType.name,
        )
    }

    override fun onZendriveSettingsConfigChanged(
        context: Context,
        errorsFound: Boolean,
        warningsFound: Boolean,
    ) {
        Log.d(
            TAG,
            "onZendriveSettingsConfigChanged: errorsFound=$errorsFound, " +
                "warningsFound=$warningsFound",
        )
        // updateSettings receives the new error and warning flags before checkSettings runs, and
        // both calls go to the same CrashDetection instance.
        getCrashDetection(context).apply {
            updateSettings(errorsFound, warningsFound)
            checkSettings()
        }
    }

    // The SDK instantiates this receiver itself, so dependencies come from the Hilt entry point.
    private fun getCrashDetection(context: Context): CrashDetection {
        val application = context.applicationContext
        val entryPoint = EntryPoints.get(application, ReceiverEntryPoint::class.java)
        return entryPoint.crashDetection()
    }

    companion object {
        private const val TAG = "CrashDetectionReceiver"
        const val ZD_PN_CHANNEL_ID = "greenlight_zendrive_channel_test_notifications"
    }
}
