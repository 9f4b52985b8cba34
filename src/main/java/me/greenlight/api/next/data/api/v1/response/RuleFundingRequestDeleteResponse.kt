/*
 * Gson maps the response's "funding" key to a FundingRequest, which is null when the key is
 * missing.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

import me.greenlight.api.v1.model.FundingRequest

data class RuleFundingRequestDeleteResponse(
    @SerializedName("funding") val funding: FundingRequest? = null,
)
