/*
 * Rx Function that ignores its Unit input and returns the shared ClickNuggetSection action object,
 * so nugget section clicks become dashboard actions.
 */
package me.greenlight.app.refresh.invest.dashboard.parent

import io.reactivex.functions.Function

import me.greenlight.app.refresh.invest.dashboard.InvestDashboardAction

internal object NuggetSectionActionMapper :
    Function<Unit, InvestDashboardAction.ClickNuggetSection> {
    override fun apply(t: Unit): InvestDashboardAction.ClickNuggetSection {
        return InvestDashboardAction.ClickNuggetSection
    }
}
