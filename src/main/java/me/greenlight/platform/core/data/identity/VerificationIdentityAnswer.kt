/*
 * Gson model pairing a type string with its answer; both declared non-null.
 */
package me.greenlight.platform.core.data.identity

import com.google.gson.annotations.SerializedName

class VerificationIdentityAnswer(
    @SerializedName("type")
    val type: String,
    @SerializedName("answer")
    val answer: String
)
