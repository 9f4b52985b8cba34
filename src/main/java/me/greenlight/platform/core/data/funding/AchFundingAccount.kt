/*
 * Holds a funding account record as Gson maps it from JSON, including processor, verification,
 * micro-deposit and bad-account details.
 */
package me.greenlight.platform.core.data.funding

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every field except nsfCount is nullable. Under Gson's default reflective mapping, this class has
 * no no-arg constructor, so a missing nsf_count leaves nsfCount at 0 rather than failing.
 */
data class AchFundingAccount(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("wallet_id")
    val walletId: Int?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("bank_name")
    val bankName: String?,
    @SerializedName("processor")
    val processor: String?,
    @SerializedName("processor_account_created_date")
    val processorAccountCreatedDate: Date?,
    @SerializedName("active_micro_deposit_id")
    val activeMicroDepositId: Int?,
    @SerializedName("account_last_4")
    val accountLast4: String?,
    @SerializedName("account_verified_date")
    val accountVerified: Date?,
    @SerializedName("nsf_count")
    val nsfCount: Int,
    @SerializedName("bad_account_date")
    val badAccountDate: Date?,
    @SerializedName("created_by_id")
    val createdById: Int?,
    @SerializedName("created_at")
    val createdAt: Date?,
    @SerializedName("updated_at")
    val updatedAt: Date?
)
