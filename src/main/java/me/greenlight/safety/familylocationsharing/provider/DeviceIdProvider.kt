/*
 * Wraps the application context's deviceId extension in an injectable callable, so callers get the
 * device id without holding a Context themselves.
 */
package me.greenlight.safety.familylocationsharing.provider

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import me.greenlight.common.extensions.deviceId
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class DeviceIdProvider @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    operator fun invoke(): String = context.deviceId()
}
