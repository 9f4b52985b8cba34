/*
 * Defines the events that may follow app launch, each with a priority used for ordering. compareTo
 * compares only priority, so an ascending sort puts the custom card promo (1.0) first and Default
 * (99.0) last.
 */
package me.greenlight.app.refresh.util

import me.greenlight.api.next.data.api.v1.response.UnpinnedDebitCard
import me.greenlight.api.v1.model.Card
import me.greenlight.api.v1.model.PendingVerificationInfo

sealed class AppLaunchEvent(val priority: Double) : Comparable<AppLaunchEvent> {

  override operator fun compareTo(other: AppLaunchEvent): Int = priority.compareTo(other.priority)

  object NavigateToCustomCardPromo : AppLaunchEvent(1.0)
  object ShowAddFunding : AppLaunchEvent(2.0)
  data class NavigateToVerifyFunding(var unverifiedFundingAccount: PendingVerificationInfo? = null) : AppLaunchEvent(3.0)

  object ShowInstantCardProvisioning : AppLaunchEvent(4.0)
  data class NavigateToActivateCard(var inactiveCards: List<Card> = emptyList()) : AppLaunchEvent(5.0)
  /**
   * 5.1 places this right after NavigateToActivateCard (5.0) and before Default.
   */
  data class ShowDebitPinSetUpRequired(var unpinnedDebitCards: List<UnpinnedDebitCard> = emptyList()) : AppLaunchEvent(5.1)

  //Anything that needs to be put after those above goes below this object
  object Default : AppLaunchEvent(99.0)
}
