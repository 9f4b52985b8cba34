/*
 * Immutable-by-default UI state for the invest profile setup screen, holding loading and selection
 * flags, per-question risk answers keyed by Int, and the nullable risk and compliance question
 * responses.
 */
package me.greenlight.invest.investprofilesetup

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.invest.InvestComplianceQuestionsResponse
import me.greenlight.platform.core.data.invest.InvestRiskQuestionsResponse

/**
 * copy() is shallow, so copies share the same riskQuestionsStateList map instance.
 */
@ExcludeFromGeneratedCoverageReport
data class InvestProfileSetUpUiModel(
    val loading: Boolean = false,
    val selected :Boolean = false,
    val next :Boolean = false,
    var firstQuestionSelected :Boolean = false,
    var secondQuestionSelected :Boolean = false,
    var thirdQuestionSelected :Boolean =false,
    var noneSelected :Boolean = false,
    val riskQuestionsStateList:MutableMap<Int, Int> = mutableMapOf(),
    val investRiskQuestionsResponse: InvestRiskQuestionsResponse? = null,
    val investComplianceQuestionsResponse: InvestComplianceQuestionsResponse? = null,
    val combinedQuestionsSize: Int = 0
) {
    companion object {
        /**
         * Each call builds a fresh instance with every flag false, an empty map, null responses
         * and size 0.
         */
        fun default() = InvestProfileSetUpUiModel()
    }
}
