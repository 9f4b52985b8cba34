/*
 * Restarts crash detection when a broadcast wakes this Hilt-injected receiver, but only if the
 * user is logged in. If credentials are already set up, it initializes crash detection at once.
 * Otherwise it first initializes the credentials on the io scheduler, and initializes crash
 * detection on the main scheduler only if that step emits true.
 */
package me.greenlight.safety.crashdetection.receiver

import android.content.Context
import android.content.Intent
import android.util.Log
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.safety.crashdetection.config.CrashDetection
import me.greenlight.safety.crashdetection.config.CrashDetectionCredentials

@AndroidEntryPoint
class CrashDetectionBootReceiver : Hilt_CrashDetectionBootReceiver() {

    @Inject
    lateinit var crashDetection: CrashDetection

    @Inject
    lateinit var crashDetectionCredentials: CrashDetectionCredentials

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt's generated base class injects the lateinit fields in this call, so it must come
        // before any of them is read.
        super.onReceive(context, intent)
        Log.d(TAG, "Receiver woken up by ${intent.action}")

        // When the user is logged out, the receiver does nothing beyond the log above.
        if (crashDetectionCredentials.isLoggedIn()) {
            if (crashDetectionCredentials.areCredentialsInitialized()) {
                crashDetection.initialize()
            } else {
                crashDetectionCredentials.initialize()
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.main())
                    .subscribe { initialized ->
                        if (initialized) {
                            crashDetection.initialize()
                        } else {
                            Log.d(TAG, "Credentials not initialized")
                        }
                    }
            }
        }
    }

    companion object {
        private const val TAG = "CrashDetectionBootReceiver"
    }
}
