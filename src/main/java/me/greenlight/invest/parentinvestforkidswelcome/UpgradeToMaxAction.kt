/*
 * A callback object that calls upgradeToMax on the wrapped view model each time it is invoked.
 */
package me.greenlight.invest.parentinvestforkidswelcome

private class UpgradeToMaxAction(
    private val viewModel: ParentInvestForKidsWelcomeViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.upgradeToMax()
}
