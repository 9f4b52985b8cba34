/*
 * Lists wallet funding types; each constant serializes with Gson and prints through toString as
 * its lowercase name, such as "checking".
 */
package me.greenlight.platform.core.data.funding

import com.google.gson.annotations.SerializedName

enum class WalletFundingType(private val value: String) {
    @SerializedName("debit")
    DEBIT("debit"),
    @SerializedName("checking")
    CHECKING("checking");

    override fun toString(): String {
        return this.value
    }
}
