/*
 * Carries the compliance questions read from the JSON key questionList.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class InvestComplianceQuestionsResponse(

    @SerializedName("questionList")
    var questionList: ArrayList<Questions>
)
