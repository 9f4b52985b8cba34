/*
 * SDUiAction listing wallet options; each Option pairs display text and an icon name with a Target
 * chosen from a fixed set.
 */
package me.greenlight.dashboard.actions

import com.google.gson.annotations.SerializedName

import me.greenlight.sdui.data.model.SDUiAction

data class WalletMoreOptions(
    override val id: String,
    @SerializedName("options")
    val options: List<Option>
) : SDUiAction {

    data class Option(
        @SerializedName("text")
        val text: String,
        @SerializedName("icon")
        val iconName: String,
        @SerializedName("target")
        val target: Target
    )

    /**
     * Gson maps the uppercase JSON strings, such as "WITHDRAWAL", to these constants through their
     * SerializedName annotations.
     */
    enum class Target {
        @SerializedName("ADD_MONEY")
        AddMoney,

        @SerializedName("WITHDRAWAL")
        Withdrawal,

        @SerializedName("TRANSACTION_HISTORY")
        TransactionHistory,
    }
}
