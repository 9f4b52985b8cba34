/*
 * Contract for router results, each choosing in-app or external navigation when invoked.
 */
package me.greenlight.credit.invest

import me.greenlight.platform.foundation.LegacyNavigation
import me.greenlight.platform.foundation.Navigation

interface CreditInvestmentRouterNavigation {
    fun navigate(internalNavigation: LegacyNavigation, externalNavigation: Navigation)
}
