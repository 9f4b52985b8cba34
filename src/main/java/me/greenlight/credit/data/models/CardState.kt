/*
 * Lists the states a card can be in. Gson's SerializedName ties each constant to the lowercase
 * string used in the serialized data.
 */
package me.greenlight.credit.data.models

import com.google.gson.annotations.SerializedName

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
enum class CardState {
    @SerializedName("active")
    ACTIVE,

    @SerializedName("unactivated")
    UNACTIVATED,

    @SerializedName("suspended")
    SUSPENDED,

    @SerializedName("terminated")
    TERMINATED,

    @SerializedName("provisioning")
    PROVISIONING,

    @SerializedName("provisioning_failed")
    PROVISIONING_FAILED,

    @SerializedName("limited")
    LIMITED,

    /**
     * A received value that matches none of these names is not turned into UNSUPPORTED here, and
     * the nullable state field can end up null instead.
     */
    @SerializedName("unsupported")
    UNSUPPORTED
}
