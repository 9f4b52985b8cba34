/*
 * Pairs a type string with an answer string, both required constructor parameters.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

class VerificationIdentityAnswer(
    @SerializedName("type")
    val type: String,
    @SerializedName("answer")
    val answer: String
)
