/*
 * No-argument callback that hands the info URL of the state it was built with to the handler.
 */
package me.greenlight.movemoney.v2.withdraw

internal class OpenWithdrawInfo(
    private val onWithdrawInfoClick: (String) -> Unit,
    private val state: WithdrawViewModel.State.Data,
) : () -> Unit {

    override fun invoke() {
        onWithdrawInfoClick(state.infoUrl)
    }
}
