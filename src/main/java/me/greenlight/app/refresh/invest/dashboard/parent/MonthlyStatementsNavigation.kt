/*
 * Holds no state; each invocation returns what MonthlyStatementsFragment.newInstance builds with
 * no arguments.
 */
package me.greenlight.app.refresh.invest.dashboard.parent

import me.greenlight.app.refresh.invest.monthly_statements.MonthlyStatementsFragment

internal object MonthlyStatementsNavigation : () -> MonthlyStatementsFragment {
    override fun invoke(): MonthlyStatementsFragment {
        return MonthlyStatementsFragment.newInstance()
    }
}
