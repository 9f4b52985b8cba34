/*
 * Maps a JSON answer entry with camelCase keys onto an answer's id, question id, text and order.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class AnswerList(
    @SerializedName("id")
    var id: Int,
    @SerializedName("questionId")
    var questionId: Int,
    @SerializedName("text")
    var text: String,
    @SerializedName("order")
    var order: Int,
)
