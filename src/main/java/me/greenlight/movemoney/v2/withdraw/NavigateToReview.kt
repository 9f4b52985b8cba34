/*
 * No-argument callback that asks the given navigator for the review screen.
 */
package me.greenlight.movemoney.v2.withdraw

internal class NavigateToReview(private val navigate: (WithdrawScreen) -> Unit) : () -> Unit {

    override fun invoke() = navigate(WithdrawScreen.Review)
}
