/*
 * Holds the nextStep string from the response, which is null when not sent.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class InvestProfileNextStepResponse(

    @SerializedName("nextStep")
    var nextStep:String? = null
)
