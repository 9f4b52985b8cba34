/*
 * Maps the single "campaign:open-invite-child-qr-code" event to the invite-child QR code screen,
 * which is opened through the inherited openFragment without a tag argument.
 */
package me.greenlight.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import me.greenlight.domain.dashboard.onboarding.child.setup.share.InviteChildQRCodeFragment
import me.greenlight.platform.navigation.BasicNavigationDelegate

class CampaignNavigationDelegate @Inject constructor() : BasicNavigationDelegate() {
  override fun canHandleNavigationEvent(eventIdentifier: String): Boolean {
    // Any other identifier starting with "campaign" is accepted here but ignored by the when
    // below.
    return eventIdentifier.startsWith("campaign")
  }

  override fun handleNavigationEvent(
    eventIdentifier: String,
    eventArgs: Bundle,
    fragmentManager: FragmentManager,
    containerId: Int
  ) {
    when (eventIdentifier) {
      "campaign:open-invite-child-qr-code" -> {
        openFragment(fragmentManager, containerId) {
          InviteChildQRCodeFragment.newInstance()
        }
      }
    }
  }
}
