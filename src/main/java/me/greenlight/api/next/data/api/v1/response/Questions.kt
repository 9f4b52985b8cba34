/*
 * Gson model of one question, holding its text, display order, an explanation, the question set, a
 * user role and a multi-select flag.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys missing from the JSON leave the property null; the answers
 * are read from the "answerList" key.
 */
data class Questions(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("order")
    var order: Int? = null,
    @SerializedName("whyDoWeAsk")
    var whyDoWeAsk: String? = null,
    @SerializedName("questionSet")
    var questionSet: String? = null,
    @SerializedName("userRole")
    var userRole: String? = null,
    @SerializedName("selectMultiple")
    var selectMultiple: Boolean? = null,
    @SerializedName("answerList")
    var answer: List<Answers>? = null)
