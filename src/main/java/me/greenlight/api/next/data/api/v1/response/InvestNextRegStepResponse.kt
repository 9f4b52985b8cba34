/*
 * Maps the JSON key nextRegistrationStep onto status, which is null when absent.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class InvestNextRegStepResponse(

    @SerializedName("nextRegistrationStep")
    var status: String? = null
)
