/*
 * Wraps the risk questionnaire as a mutable list of QuestionList entries.
 */
package me.greenlight.platform.core.data.invest

import com.google.gson.annotations.SerializedName

data class InvestRiskQuestionsResponse(
    @SerializedName("questionList")
    var questionList: MutableList<QuestionList>
) {
    companion object
}
