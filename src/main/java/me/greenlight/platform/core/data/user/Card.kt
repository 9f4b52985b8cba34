/*
 * Gson-mapped card record with its state, its balance, savings and giving amounts, and its
 * shipping, activation, deactivation and state-change dates. It also holds earning settings, the
 * PIN and funds-recovery flags, and the custom card state.
 */
package me.greenlight.platform.core.data.user

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date
import me.greenlight.platform.core.data.State
import me.greenlight.platform.core.data.card.CustomCard

/**
 * The amounts use BigDecimal, which keeps decimal currency values exact, where floating point
 * would round them. Every date, the amounts, the earning fields and the activatedBy and
 * deactivatedBy integers are nullable, but state, customCardState and the two Boolean flags are
 * not.
 */
class Card (

        val id: Int,
        val type: String?,

        val state: State,
        val balance: BigDecimal?,
        val savings: BigDecimal?,
        val giving: BigDecimal?,

        @SerializedName("card_number") val cardNumber: String?,
        @SerializedName("is_pending_funds_recovery") val isPendingFundsRecovery: Boolean,

        @SerializedName("has_set_debit_pin") val hasSetDebitPin: Boolean,
        @SerializedName("shipped_date") val shippedDate: Date?,
        @SerializedName("activated_date") val activatedDate: Date?,
        @SerializedName("state_changed_date") val stateChangedDate: Date?,
        @SerializedName("deactivated_date") val deactivatedDate: Date?,
        @SerializedName("activated_by") val activatedBy: Int?,
        @SerializedName("earning_amount") val earningAmount: BigDecimal?,
        @SerializedName("earning_frequency") val earningFrequency: String?,
        @SerializedName("deactivated_by") val deactivatedBy: Int?,
        @SerializedName("created_at") val createdAt: Date?,
        @SerializedName("updated_at") val updatedAt: Date?,
        @SerializedName("custom_card_state") val customCardState: CustomCard

)
