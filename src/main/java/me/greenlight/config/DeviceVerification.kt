/*
 * Wraps a root check on the application context and a request to kill the app's own process on the
 * main thread.
 */
package me.greenlight.config

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Process
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import me.greenlight.common.utils.DeviceUtils
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * checks whether the device is rooted and can terminate the app process
 */
@ExcludeFromGeneratedCoverageReport
class DeviceVerification @Inject constructor(@ApplicationContext private val context: Context) {

    private val handler = Handler(Looper.getMainLooper())

    fun killTheProcess() {
        // Posting to the main looper means the kill runs after the caller returns and after
        // main-thread work already queued.
        handler.post {
            Process.killProcess(Process.myPid())
        }
    }

    fun hasRootAccess(): Boolean {
        return DeviceUtils.isRooted(context)
    }

}
