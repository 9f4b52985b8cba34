/*
 * Gson fills questionList from the JSON key of that name; the empty companion gives a receiver for
 * companion extensions.
 */
package me.greenlight.platform.core.data.invest

import com.google.gson.annotations.SerializedName

data class InvestComplianceQuestionsResponse(
    @SerializedName("questionList")
    var questionList: ArrayList<Questions>
) {
    companion object
}
