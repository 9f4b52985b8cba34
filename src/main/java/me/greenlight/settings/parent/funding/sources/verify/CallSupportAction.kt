/*
 * Calls support from a VerifyAchFragment and logs the call to analytics.
 */
package me.greenlight.settings.parent.funding.sources.verify

import android.content.Intent
import android.net.Uri

import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.settings.R

internal class CallSupportAction(private val fragment: VerifyAchFragment) : () -> Unit {
  override fun invoke() = with(fragment) {
    startActivity(
        Intent(Intent.ACTION_CALL).apply {
          // ACTION_CALL dials at once and needs the CALL_PHONE permission.
          data = Uri.parse(getString(R.string.customer_service_tel, getString(R.string.support_phone_number)))
        }
    )
    // Reached only if startActivity returns without throwing.
    analytics.logEvent(SegmentEvent.SUPPORT_CALLED.event)
  }
}
