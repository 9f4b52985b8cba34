/*
 * Holds one answer option for a Gson JSON model, with four non-nullable fields that must all be
 * given to the constructor.
 */
package me.greenlight.platform.core.data.invest

import com.google.gson.annotations.SerializedName

/**
 * Reads the key questionId in camel case, whereas Answer and Answers read question_id.
 */
data class AnswerList(@SerializedName("id")
                      var id: Int,
                      @SerializedName("questionId")
                      var questionId: Int,
                      @SerializedName("text")
                      var text: String,
                      @SerializedName("order")
                      var order: Int)
