/*
 * Handles the contactless card upgrade flow. It accepts identifiers that start with
 * "ContactlessUpgrade_" and maps three full constants to actions. The address confirmation screen
 * is opened without touching the back stack. The order confirmed event calls clearBackStack before
 * opening its screen, and the dashboard event calls only clearBackStack. Screen arguments are read
 * from the event bundle by fixed keys.
 */
package me.greenlight.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import me.greenlight.contactlesscardupgrade.confirm.ContactlessCardUpgradeAddressConfirmationFragment
import me.greenlight.contactlesscardupgrade.orderconfirmed.ContactlessCardUpgradeOrderConfirmedFragment
import me.greenlight.platform.navigation.BasicNavigationDelegate

class ContactlessUpgradeNavigationDelegate @Inject constructor() : BasicNavigationDelegate() {

  override fun canHandleNavigationEvent(eventIdentifier: String) =
    eventIdentifier.startsWith(CONTACTLESS_UPGRADE_PREFIX)

  override fun handleNavigationEvent(
    eventIdentifier: String,
    eventArgs: Bundle,
    fragmentManager: FragmentManager,
    containerId: Int
  ) {
    // Identifiers that carry the prefix but match none of these, such as
    // "ContactlessUpgrade_Cancel", fall through and do nothing.
    when (eventIdentifier) {
      NAV_GO_TO_DASHBOARD -> navigateToDashboard(fragmentManager)
      NAV_ADDRESS_CONFIRMATION_SCREEN -> navigateToContactlessAddressConfirmationScreen(
        fragmentManager, containerId, eventArgs
      )
      NAV_ORDER_CONFIRMATION_SCREEN -> navigateToContactlessOrderConfirmedScreen(
        fragmentManager, containerId, eventArgs
      )
    }
  }

  private fun navigateToContactlessAddressConfirmationScreen(
    fragmentManager: FragmentManager,
    containerId: Int,
    eventArgs: Bundle
  ) {
    openFragment(fragmentManager, containerId) {
      // Both arguments are required. A missing shipping address or candidate list makes !! throw
      // NullPointerException.
      val shippingAddress = eventArgs.getString("arg_shipping_address")
      val selectedCandidates = eventArgs.getStringArrayList("arg_selected_candidates")
      ContactlessCardUpgradeAddressConfirmationFragment
        .newInstance(shippingAddress!!, selectedCandidates!!)
    }
  }

  private fun navigateToContactlessOrderConfirmedScreen(
    fragmentManager: FragmentManager,
    containerId: Int,
    eventArgs: Bundle
  ) {
    // This is called before openFragment, so the clear applies to the stack as it was before this
    // screen is added.
    clearBackStack(fragmentManager)
    openFragment(fragmentManager, containerId) {
      // The delivery message must be present, or !! throws.
      val deliveryMessage = eventArgs.getString("arg_delivery_message")

      ContactlessCardUpgradeOrderConfirmedFragment
        .newInstance(deliveryMessage!!)
    }
  }

  /**
   * Reaching the dashboard is done only by clearBackStack, and no fragment is opened.
   */
  private fun navigateToDashboard(fragmentManager: FragmentManager) {
    clearBackStack(fragmentManager)
  }

  companion object {
    private const val CONTACTLESS_UPGRADE_PREFIX = "ContactlessUpgrade_"
    private const val NAV_GO_TO_DASHBOARD = "ContactlessUpgrade_Go_To_Dashboard"
    private const val NAV_ADDRESS_CONFIRMATION_SCREEN = "ContactlessUpgrade_Address_Confirmation"
    private const val NAV_ORDER_CONFIRMATION_SCREEN = "ContactlessUpgrade_Order_Confirmed"
  }
}
