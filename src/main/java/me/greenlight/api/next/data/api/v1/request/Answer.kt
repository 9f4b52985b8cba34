/*
 * Gson-serialized answer to one question; answerText goes out under the JSON key text.
 */
package me.greenlight.api.next.data.api.v1.request

import com.google.gson.annotations.SerializedName

data class Answer(
    @SerializedName("question_id")
    var questionId: Int? = null,
    @SerializedName("answer_id")
    var answerId: Int? = null,
    @SerializedName("text")
    var answerText: String? = null
)
