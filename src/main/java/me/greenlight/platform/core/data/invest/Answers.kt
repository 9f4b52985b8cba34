/*
 * Holds one answer option like AnswerList, but adds a has_text_field flag and reads snake_case
 * question_id; every field is nullable and starts as null.
 */
package me.greenlight.platform.core.data.invest

import com.google.gson.annotations.SerializedName

data class Answers(@SerializedName("id")
                   var id: Int? = null,
                   @SerializedName("question_id")
                   var questionId: Int? = null,
                   @SerializedName("text")
                   var text: String? = null,
                   @SerializedName("has_text_field")
                   var hasTextField: Boolean? = null,
                   @SerializedName("order")
                   var order: Int? = null)
