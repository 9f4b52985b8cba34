package me.greenlight.launch

import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.isChild

/**
 * Used to store instrumentation time
 */
class LaunchInstrumentationTimer(private val settings: Settings) {

  private companion object {
    const val LAUNCH_INSTRUMENTATION_TIME = "launchInstrumentationTime"
    const val TAG = "LaunchInstrumentationTimer"
    const val LAUNCH_INSTRUMENTATION_IS_CHILD_DASHBOARD = "isChildDashboard"
  }

  /**
   * Null means the timer is not running, so stopping without a start does nothing.
   */
  private var startTime: Long? = null

  private fun reset() {
    startTime = null
  }

  /**
   * Use this method to start the instrumentation timer.
   * Make sure to call [stopLaunchInstrumentation]
   */
  fun startLaunchInstrumentation() {
    startTime = System.currentTimeMillis()
  }

  /**
   * Stops the instrumentation timer and logs the time taken. [startLaunchInstrumentation]
   * must have been called before this method is called
   */
  fun stopLaunchInstrumentation() {
    startTime?.let {
      // Wall-clock difference: a start at 1000 ms and a stop at 1450 ms logs 450.
      val instrumentationTime = System.currentTimeMillis() - it
      GLLog.i(
        TAG, "Launch instrumentation",
        mapOf(
          LAUNCH_INSTRUMENTATION_TIME to instrumentationTime,
          LAUNCH_INSTRUMENTATION_IS_CHILD_DASHBOARD to settings.userRole.isChild()
        )
      )
      // Clearing the start makes a second stop without a new start log nothing.
      reset()
    }
  }
}
