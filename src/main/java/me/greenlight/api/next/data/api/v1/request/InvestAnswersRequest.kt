/*
 * Pairs a child id with a list of Answer objects; both default to null.
 */
package me.greenlight.api.next.data.api.v1.request

import com.google.gson.annotations.SerializedName

data class InvestAnswersRequest(
    @SerializedName("childId")
    var childId: Int? = null,
    @SerializedName("answers")
    var answers: List<Answer>? = null
)
