/*
 * States the intro screen's model can emit: the outcome of starting a child's risk profile status,
 * toolbar name and icon URL, a logged screen view, navigation done, and no-op.
 */
package me.greenlight.invest.investprofilesetup

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse

sealed class InvestPropIntroScreenState : BaseState()  {
    sealed class ChildInvestRiskProfileStatusStarted : InvestPropIntroScreenState() {
        data class Success(
            val investRiskProfileStatusResponse: InvestRiskProfileStatusResponse,
            val parentNextRegStep: String?,
            val isCombinedQuestions: Boolean,
        ): ChildInvestRiskProfileStatusStarted()
        /**
         * The error is nullable, so handlers must cope with a failure that has no cause.
         */
        data class Error(
            val error: Throwable?,
        ): ChildInvestRiskProfileStatusStarted()
    }

    data class ConfigureToolbar(
        val name: String,
        val profileIconImageUrl: String
    ): InvestPropIntroScreenState()

    object LogSegmentIntroScreenViewed: InvestPropIntroScreenState()

    object Navigated: InvestPropIntroScreenState()
    object Noop: InvestPropIntroScreenState()
}
