/*
 * Navigation action that passes a fixed event identifier and argument bundle to the external
 * Navigation. It ignores the legacy internal navigation it also receives.
 */
package me.greenlight.credit.invest

import android.os.Bundle

import me.greenlight.platform.foundation.LegacyNavigation
import me.greenlight.platform.foundation.Navigation

class CreditInvestmentRouterExternalNav(
    private val eventIdentifier: String,
    private val eventArgs: Bundle
) : CreditInvestmentRouterNavigation {

    override fun navigate(
        internalNavigation: LegacyNavigation,
        externalNavigation: Navigation
    ) {
        externalNavigation.navigate(eventIdentifier, eventArgs)
    }
}
