/*
 * Ignores every incoming state and returns the previous UI model unchanged. As a result, no state
 * emission changes what the screen renders.
 */
package me.greenlight.invest.investprofilesetup

import io.reactivex.functions.BiFunction
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class InvestPropIntroScreenReducer :
    BiFunction<InvestPropIntroScreenUiModel, InvestPropIntroScreenState, InvestPropIntroScreenUiModel> {

    override fun apply(
        previousModel: InvestPropIntroScreenUiModel,
        state: InvestPropIntroScreenState
    ): InvestPropIntroScreenUiModel {
        return previousModel

    }
}
