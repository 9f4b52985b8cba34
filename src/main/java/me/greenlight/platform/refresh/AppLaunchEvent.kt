/*
 * Models launch-time actions as a sealed set of events, each with a numeric priority; compareTo
 * orders by that value, so a lower number sorts first and Default, at 99.0, sorts after every
 * other event.
 */
package me.greenlight.platform.refresh

import me.greenlight.platform.core.data.funding.PendingVerificationInfo

/**
 * Several objects share 1.0, and compareTo returns 0 for them, so this class does not fix their
 * order among themselves.
 */
sealed class AppLaunchEvent(val priority: Double) : Comparable<AppLaunchEvent> {
    override fun compareTo(other: AppLaunchEvent): Int {
        return priority.compareTo(other.priority)
    }

    object Default : AppLaunchEvent(99.0)
    object ChildICPFlyUp : AppLaunchEvent(1.0)
    object ShowVendorDownFlyup : AppLaunchEvent(1.0)
    object NavigateToCustomCardPromo : AppLaunchEvent(1.0)
    object NavigateToReferrals : AppLaunchEvent(1.0)
    object NavigateToNewReferrals : AppLaunchEvent(1.1)
    object NavigateToBiometricsSetUp : AppLaunchEvent(2.0)
    /**
     * At 3.5 this sorts after ShowAddFunding at 3.0 even though it is declared first; truncated to
     * an int, both read as 3.
     */
    object AppRefreshWelcomeBrazeFlyUp : AppLaunchEvent(3.5)
    object ShowAddFunding : AppLaunchEvent(3.0)
    data class NavigateToV1VerifyFunding(var unverifiedFundingAccount: PendingVerificationInfo? = null) :
        AppLaunchEvent(4.0)
    data class NavigateToActivateCard(var unactivatedCards: List<UnactivatedCard> = emptyList<UnactivatedCard>()) :
        AppLaunchEvent(5.1)

    sealed class ShowGreenlightPay(priority: Double) : AppLaunchEvent(priority) {
        object ShowParentGreenlightPay : ShowGreenlightPay(6.0)
        object ShowChildGreenlightPay : ShowGreenlightPay(2.0)
    }

    sealed class ShowInstantCardProvisioning(priority: Double) : AppLaunchEvent(priority) {
        object ShowChildInstantCardProvisioning : ShowInstantCardProvisioning(1.0)
        data class ShowParentInstantCardProvisioning(val childrenWithDigitalCardsAvailable: List<Int>) :
            ShowInstantCardProvisioning(5.2)
    }
}
