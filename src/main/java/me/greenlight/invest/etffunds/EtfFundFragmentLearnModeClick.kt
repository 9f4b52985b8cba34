/*
 * Function object turning any Unit input into the LearnModeClick action.
 */
package me.greenlight.invest.etffunds

internal object EtfFundFragmentLearnModeClick : (Unit) -> FundsAction.LearnModeClick {
    override fun invoke(it: Unit): FundsAction.LearnModeClick {
        return FundsAction.LearnModeClick
    }
}
