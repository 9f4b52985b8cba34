/*
 * Maps a JSON answer that uses snake_case keys; every field is nullable and defaults to null, so
 * an absent key leaves it null.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class Answers(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("question_id")
    var questionId: Int? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("has_text_field")
    var hasTextField: Boolean? = null,
    @SerializedName("order")
    var order: Int? = null,
)
