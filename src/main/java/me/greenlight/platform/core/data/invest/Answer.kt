/*
 * Holds one answer as a Gson JSON model, where every field is nullable and starts as null.
 */
package me.greenlight.platform.core.data.invest

import com.google.gson.annotations.SerializedName

data class Answer(
        @SerializedName("question_id")
        var questionId: Int? = null,
        @SerializedName("answer_id")
        var answerId: Int? = null,
        @SerializedName("text")
        var answerText: String? = null
)
