/*
 * Chooses which fragment ends registration. Both entry points use the same check, which looks at
 * notification settings and the Android version. If notifications are off on API 33 or later,
 * where posting notifications needs a runtime permission, they return the notifications variant.
 * Otherwise they return the plain screen. The legacy path builds fragments without arguments, and
 * the parent path passes its bundle through. isApi33OrGreater defaults to the device's SDK level,
 * but callers can override it.
 */
package me.greenlight.onboarding.registrationcomplete

import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import javax.inject.Inject
import me.greenlight.onboarding.registrationcomplete.api33.RegistrationCompleteNotificationsFragment
import me.greenlight.onboarding.registrationconfirmation.api33.RegistrationConfirmationNotificationsFragment
import me.greenlight.onboarding.registrationconfirmation.mvi.RegistrationConfirmationFragment

class RegistrationCompleteFragmentFactory @Inject constructor(
  private val notificationManagerCompat: NotificationManagerCompat
) {

  fun createLegacyRegCompleteFragment(
    isApi33OrGreater: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
  ): Fragment {
    return if (shouldEnablePushNotificationsPermission(isApi33OrGreater)) {
      RegistrationConfirmationNotificationsFragment.newInstance()
    } else {
      RegistrationConfirmationFragment.newInstance()
    }
  }

  fun createParentRegCompleteFragment(
    args: Bundle,
    isApi33OrGreater: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
  ): Fragment {
    return if (shouldEnablePushNotificationsPermission(isApi33OrGreater)) {
      RegistrationCompleteNotificationsFragment.newInstance(args)
    } else {
      RegistrationCompleteFragment.newInstance(args)
    }
  }

  /**
   * Example: notifications off on API 32 gives false and the plain fragment; notifications on with
   * API 34 also gives false.
   */
  private fun shouldEnablePushNotificationsPermission(isApi33OrGreater: Boolean): Boolean =
    !notificationManagerCompat.areNotificationsEnabled() && isApi33OrGreater
}
