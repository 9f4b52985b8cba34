/*
 * Screen state for the investment profile set-up flow. The four question-selection flags are
 * `var`, so they can be changed in place; the `val` fields change only through `copy`.
 */
package me.greenlight.app.refresh.invest.investprofilesetup

import me.greenlight.api.next.data.api.v1.response.InvestComplianceQuestionsResponse
import me.greenlight.api.next.data.api.v1.response.InvestRiskQuestionsResponse

data class InvestProfileSetUpUiModel(
    val loading: Boolean = false,
    val selected: Boolean = false,
    val next: Boolean = false,
    var firstQuestionSelected: Boolean = false,
    var secondQuestionSelected: Boolean = false,
    var thirdQuestionSelected: Boolean = false,
    var noneSelected: Boolean = false,
    val riskQuestionsStateList: Map<Int, Int> = mutableMapOf(),
    val investRiskQuestionsResponse: InvestRiskQuestionsResponse? = null,
    val investComplianceQuestionsResponse: InvestComplianceQuestionsResponse? = null
) {

    companion object {
        /**
         * Starting state: every flag false, an empty risk-question map and both question responses
         * null. The view model passes it as its initial model.
         */
        fun default() : InvestProfileSetUpUiModel {
            return InvestProfileSetUpUiModel()
        }
    }

}
