/*
 * Holds the dashboard payload as Gson decodes it. Each property is bound to the JSON key named in
 * its SerializedName, so a Kotlin property can be renamed freely, but the key string must stay
 * exactly as written, including "requires_valid_funding_acccount". Every property is nullable with
 * a null default, so any key the payload omits reads as null.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

import me.greenlight.api.v1.model.Card
import me.greenlight.api.v1.model.CardRuleCommentDate
import me.greenlight.api.v1.model.PendingVerificationInfo
import me.greenlight.api.v1.model.User
import me.greenlight.api.v1.model.UserAction
import me.greenlight.api.v1.model.Wallet
import me.greenlight.api.v1.model.WalletPendingLoad

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * that Gson can use. Callers must null-check each field, and the string-keyed maps and lists may
 * be absent as well as empty.
 */
data class DashboardResponse(
    @SerializedName("wallet") val wallet: Wallet? = null,
    @SerializedName("user") val user: User? = null,

    @SerializedName("card_pending_requests") val cardPendingRequests: HashMap<String, Int>? = null,
    @SerializedName("child_avatar_etags") val childAvatarEtags: HashMap<String, String>? = null,
    @SerializedName("child_circle_etags") val childCircleEtags: HashMap<String, String>? = null,
    @SerializedName("cards") val cards: HashMap<String, Card>? = null,
    @SerializedName("shipped_cards") val shippedCards: List<Int>? = null,
    @SerializedName("verify_deposits") val verifyDeposits: List<PendingVerificationInfo>? = null,

    @SerializedName("welcome_message") val welcomeMessage: String? = null,
    @SerializedName("parent_name") val parentName: String? = null,

    @SerializedName("requires_valid_funding_acccount") val requiresValidFundingAcccount: Boolean? = null,
    @SerializedName("has_any_valid_funding_account") val hasAnyValidFundingAccount: Boolean? = null,
    @SerializedName("card_last_comment_dates") val cardLastCommentDates: HashMap<String, List<CardRuleCommentDate>>? = null,
    @SerializedName("min_debit_load_amount") val minDebitLoadAmount: BigDecimal? = null,
    @SerializedName("requires_debit_billing_address_approval") val requiresDebitBillingAddressApproval: Boolean? = null,
    @SerializedName("should_prompt_review") val shouldPromptReview: Boolean? = null,
    @SerializedName("wallet_pending_loads") val walletPendingLoads: List<WalletPendingLoad>? = null,
    @SerializedName("user_actions") val userActions: List<UserAction>? = null
)
