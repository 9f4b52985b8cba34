/*
 * Contract for handing a received push notification Intent to an implementation; excluded from
 * coverage reports.
 */
package me.greenlight.invest.dependencies

import android.content.Intent
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
interface PushNotificationReceiverInterface {

    fun onPushNotificationReceived(intent: Intent)
}
