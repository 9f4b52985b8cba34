/*
 * No-argument callback that asks the given navigator for the keypad screen.
 */
package me.greenlight.movemoney.v2.withdraw

internal class NavigateToKeypad(private val navigate: (WithdrawScreen) -> Unit) : () -> Unit {

    override fun invoke() = navigate(WithdrawScreen.Keypad)
}
