/*
 * Carries the risk questions from the JSON key questionList as a read-only List.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class InvestRiskQuestionsResponse (
        @SerializedName("questionList")
        var questionList: List<QuestionList>
)
