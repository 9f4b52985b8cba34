/*
 * Holds the setup screen's state: loading and selection flags, a mutable map of per-question
 * answers, optional risk and compliance responses, and a combined question count.
 */
package me.greenlight.domain.invest.investprofilesetup

import me.greenlight.platform.core.data.invest.InvestComplianceQuestionsResponse
import me.greenlight.platform.core.data.invest.InvestRiskQuestionsResponse

/**
 * copy() shares the same riskQuestionsStateList map between instances, and the four var flags can
 * change after construction.
 */
data class InvestProfileSetUpUiModel(
    val loading: Boolean = false,
    val selected: Boolean = false,
    val next: Boolean = false,
    var firstQuestionSelected: Boolean = false,
    var secondQuestionSelected: Boolean = false,
    var thirdQuestionSelected: Boolean = false,
    var noneSelected: Boolean = false,
    val riskQuestionsStateList: MutableMap<Int, Int> = mutableMapOf(),
    val investRiskQuestionsResponse: InvestRiskQuestionsResponse? = null,
    val investComplianceQuestionsResponse: InvestComplianceQuestionsResponse? = null,
    val combinedQuestionsSize: Int = 0
) {
    companion object {
        /**
         * Equivalent to calling the constructor with no arguments, so every field takes its
         * default.
         */
        fun default() = InvestProfileSetUpUiModel()
    }
}
