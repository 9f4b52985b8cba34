/*
 * Holds one optional string mapped from the JSON "corrected" key.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class ValidEmailResponse(
    @SerializedName("corrected")
    val corrected: String? = null
)
