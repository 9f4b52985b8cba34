/*
 * Holds a bank name that Gson reads from the JSON key name.
 */
package me.greenlight.platform.core.data.funding

import com.google.gson.annotations.SerializedName

data class BankResponse(
    @SerializedName("name")
    val bankName: String? = null
)
