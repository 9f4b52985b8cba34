/*
 * Describes one question as Gson reads it: its id, text, order value, explanation and set name,
 * plus its answer entries. All fields are mutable and non-null in Kotlin, with no defaults.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class QuestionList(
        @SerializedName("id")
        var id: Int,
        @SerializedName("text")
        var text: String,
        @SerializedName("order")
        var order: Int,
        @SerializedName("whyDoWeAsk")
        var whyDoWeAsk: String,
        @SerializedName("questionSet")
        var questionSet: String,
        @SerializedName("answerList")
        var answerList: List<AnswerList>
)
