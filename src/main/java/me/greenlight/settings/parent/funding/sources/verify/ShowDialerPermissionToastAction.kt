/*
 * Shows a long-duration, error-level toast with the dialer permission message, through the
 * VerifyAchFragment's toaster on its host activity.
 */
package me.greenlight.settings.parent.funding.sources.verify

import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.foundation.Toaster.ToastMessage.Duration.LONG
import me.greenlight.platform.foundation.Toaster.ToastMessage.Level.ERROR
import me.greenlight.settings.R

internal class ShowDialerPermissionToastAction(private val fragment: VerifyAchFragment) : () -> Unit {
  override fun invoke() = with(fragment) {
    // requireActivity throws if the fragment is detached when the action runs.
    toaster.showToast(
        requireActivity(),
        ToastMessage(
            message = getString(R.string.permission_needed_dialer),
            level = ERROR,
            duration = LONG
        )
    )
  }
}
