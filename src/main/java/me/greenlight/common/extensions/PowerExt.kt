/*
 * Reports whether the device is in light idle mode, answering false on Android versions before API
 * 33.
 */
package me.greenlight.common.extensions

import android.os.Build
import android.os.PowerManager
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
fun PowerManager.isDeviceLightModeCompat(): Boolean {
  // The && short-circuits, so isDeviceLightIdleMode is only read on TIRAMISU and later.
  return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && isDeviceLightIdleMode
}
