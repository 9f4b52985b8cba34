/*
 * Gson model of one question with its id, text, order, whyDoWeAsk note, question set and
 * AnswerList entries.
 */
package me.greenlight.platform.core.data.invest

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so Gson can leave a non-null property holding null when its key is
 * absent from the JSON.
 */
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
