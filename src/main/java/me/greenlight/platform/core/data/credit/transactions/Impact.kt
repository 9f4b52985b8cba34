package me.greenlight.platform.core.data.credit.transactions

import com.google.gson.annotations.SerializedName

/**
 * Whether a transaction adds to (DEBIT) or takes from (CREDIT) the balance.
 */
enum class Impact {
    @SerializedName("credit")
    CREDIT,

    @SerializedName("debit")
    DEBIT
}
