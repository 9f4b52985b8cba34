/*
 * Wraps the view model's upgradeToMax call as a no-argument function value that can be passed
 * around as an action.
 */
package me.greenlight.domain.invest.parent_invest_for_kids_welcome

internal class UpgradeToMaxAction(
    private val viewModel: ParentInvestForKidsWelcomeViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.upgradeToMax()
}
