/*
 * Gson model of an identity-verification reply; the JSON key questionsList fills the questions
 * property, and every field stays null when its key is absent.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class VerifyIdentityResponse(

    @SerializedName("idNumber")
    val idNumber: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("questionsList")
    val questions: ArrayList<VerifyIdentityKBAQuestion>? = null

)
