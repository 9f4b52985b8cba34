/*
 * Holds a bank's name, read from JSON key name into bankName.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class BankResponse(
    @SerializedName("name") val bankName: String? = null
)
