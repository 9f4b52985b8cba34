/*
 * Models the accounts that money can be moved between as one polymorphic, serializable type, and
 * answers per-account rules about an amount. During decoding, the polymorphic serializer picks
 * each concrete class by its @SerialName. Each class falls into one of three groups: external
 * funding sources with funds and minimum-load limits, family balances tied to a child card, and a
 * prepaid parent account that has a balance but no child card. The three rule methods branch on
 * these groups by type check, so adding a class to a group brings it under that group's rules with
 * no change to the methods.
 */
package me.greenlight.movemoney.v2.data

import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import me.greenlight.movemoney.data.AmountDTO
import me.greenlight.movemoney.data.EventMetadataDTO
import me.greenlight.movemoney.data.ImageDTO

@Serializable
sealed interface AccountDTO {
    val id: String
    val name: String
    val type: String
    val image: ImageDTO
    val shortTitle: String
    /**
     * PrepaidParentAccount overrides this as a mutable property in its class body, while every
     * other class fixes it at construction.
     */
    val isSelectable: Boolean

    /**
     * This interface does not extend AccountDTO, so it only marks which accounts carry a balance.
     * hasSufficientFunds smart-casts to it to reach eligibleBalance.
     */
    interface HasEligibleBalance {
        /**
         * This is the only value hasSufficientFunds compares against. For example, a balance of 20
         * with an amount of 25 gives false, and an amount of 20 gives true.
         */
        val eligibleBalance: AmountDTO
        val formattedEligibleBalance: String // Eligible balance amount
    }

    // Accounts without an eligible balance are never limited by it.
    fun hasSufficientFunds(amount: BigDecimal): Boolean =
        this !is HasEligibleBalance || eligibleBalance.value >= amount

    // Instant funds take precedence over good funds; null when the amount exceeds both limits
    // or the account is not an external funding source.
    fun getFundsType(selectedAmount: BigDecimal): FundsType? =
        if (this is ExternalFundingSource) {
            // Tiers are checked in order and both bounds are inclusive. With an instant limit of
            // 100 and a good limit of 500, an amount of 100 is INSTANT_FUNDS, 300 is GOOD_FUNDS
            // and 600 is null.
            when {
                selectedAmount <= instantFundsLimit.value -> FundsType.INSTANT_FUNDS
                // This branch is reached only when the amount exceeds the instant limit. If the
                // good limit is not above the instant limit, this branch can never match.
                selectedAmount <= goodFundsLimit.value -> FundsType.GOOD_FUNDS
                else -> null
            }
        } else {
            null
        }

    /**
     * The comparison is strict, so an amount equal to the minimum is allowed. With a minimum of
     * 10, an amount of 9.99 gives true and 10 gives false. Accounts that are not external funding
     * sources always give false.
     */
    fun isBelowMinimumLoadLimit(amount: BigDecimal): Boolean =
        this is ExternalFundingSource && amount < minimumLoadLimit.value

    /**
     * Seven classes implement this interface: CashToWithdraw, Category, Giving, Savings,
     * SavingsGoal, SpendAnywhere and Store. All of them decode child_card_id, and all are subject
     * to the balance check in hasSufficientFunds.
     */
    sealed interface FamilyBalance : AccountDTO, HasEligibleBalance {
        val childCardId: String
    }

    /**
     * Four classes implement this interface: BankAccount, CardAccount, PayPal and Venmo. None of
     * them has an eligible balance, so hasSufficientFunds always returns true for them. They are
     * also the only accounts for which getFundsType and isBelowMinimumLoadLimit can return a
     * non-null or true result.
     */
    sealed interface ExternalFundingSource : AccountDTO {
        /**
         * Each implementer fills this from a different source: BankAccount decodes it from number,
         * PayPal and Venmo from account_name with an empty default, and CardAccount from its own
         * property name.
         */
        val subtitle: String
        /**
         * This is nullable here, but BankAccount and CardAccount narrow it to a non-null String,
         * so decoding either of them fails if the value is missing.
         */
        val status: String?
        val details: String?
        val instantFundsDisclaimer: DisclaimerDTO?
        val goodFundsDisclaimer: DisclaimerDTO?
        val instantFundsLimit: AmountDTO
        /**
         * This is the upper tier that getFundsType falls back to once the amount exceeds
         * instantFundsLimit.
         */
        val goodFundsLimit: AmountDTO
        /**
         * This is the strict lower bound used by isBelowMinimumLoadLimit.
         */
        val minimumLoadLimit: AmountDTO
        /**
         * Every implementer defaults this to null, so the key may be absent.
         */
        val limits: List<FundingSourceLimit>?
        val eventMetadata: EventMetadataDTO?
        val minLoadLimitErrorMessage: String
        /**
         * None of the methods in this interface read this flag.
         */
        val isEligible: Boolean
    }

    /**
     * The subtitle is taken from number, and plaidAuthRequired defaults to false when absent. The
     * remaining required properties must all be present, or decoding throws.
     */
    @Serializable
    @SerialName("BANK_ACCOUNT")
    data class BankAccount(
        override val id: String,
        override val name: String,
        override val type: String,
        override val image: ImageDTO,
        @SerialName("short_title") override val shortTitle: String,
        @SerialName("is_eligible") override val isEligible: Boolean,
        @SerialName("is_selectable") override val isSelectable: Boolean,
        @SerialName("plaid_auth_required") val plaidAuthRequired: Boolean = false,
        @SerialName("ach_funding_account_id") val achFundingAccountId: Int,
        @SerialName("number") override val subtitle: String,
        override val status: String,
        override val details: String? = null,
        @SerialName("instant_funds_limit") override val instantFundsLimit: AmountDTO,
        @SerialName("good_funds_limit") override val goodFundsLimit: AmountDTO,
        @SerialName("minimum_load_limit") override val minimumLoadLimit: AmountDTO,
        @SerialName("min_load_limit_error_message") override val minLoadLimitErrorMessage: String,
        @SerialName("event_metadata") override val eventMetadata: EventMetadataDTO? = null,
        override val limits: List<FundingSourceLimit>? = null,
        @SerialName("disclaimer_instant_funds") override val instantFundsDisclaimer: DisclaimerDTO? = null,
        @SerialName("disclaimer_good_funds") override val goodFundsDisclaimer: DisclaimerDTO? = null,
    ) : ExternalFundingSource

    @Serializable
    @SerialName("CARD_ACCOUNT")
    data class CardAccount(
        override val id: String,
        override val name: String,
        override val type: String,
        override val image: ImageDTO,
        override val shortTitle: String,
        override val isEligible: Boolean,
        override val isSelectable: Boolean,
        override val subtitle: String,
        override val status: String,
        override val details: String? = null,
        override val instantFundsLimit: AmountDTO,
        override val goodFundsLimit: AmountDTO,
        val cardAccountNetwork: String,
        override val minimumLoadLimit: AmountDTO,
        override val minLoadLimitErrorMessage: String,
        override val eventMetadata: EventMetadataDTO? = null,
        override val limits: List<FundingSourceLimit>? = null,
        override val instantFundsDisclaimer: DisclaimerDTO? = null,
        override val goodFundsDisclaimer: DisclaimerDTO? = null
    ) : ExternalFundingSource

    /**
     * This is a family balance; declaring AccountDTO alongside FamilyBalance adds nothing, because
     * FamilyBalance already extends it.
     */
    @SerialName("CASH_TO_WITHDRAW")
    @Serializable
    data class CashToWithdraw(
        override val id: String,
        override val name: String,
        override val type: String,
        override val image: ImageDTO,
        @SerialName("short_title") override val shortTitle: String,
        @SerialName("eligible_balance") override val eligibleBalance: AmountDTO,
        @SerialName("formatted_eligible_balance") override val formattedEligibleBalance: String,
        @SerialName("is_selectable") override val isSelectable: Boolean,
        @SerialName("child_card_id") override val childCardId: String,
    ) : AccountDTO, FamilyBalance

    /**
     * This family balance has the same fields and key names as Giving, Savings, SavingsGoal,
     * SpendAnywhere and Store, so only the discriminator name tells them apart.
     */
    @SerialName("CATEGORY")
    @Serializable
    data class Category(
        override val id: String,
        override val name: String,
        override val type: String,
        override val image: ImageDTO,
        @SerialName("short_title")
        override val shortTitle: String,
        @SerialName("eligible_balance")
        override val eligibleBalance: AmountDTO,
        @SerialName("formatted_eligible_balance")
        override val formattedEligibleBalance: String,
        @SerialName("is_selectable")
        override val isSelectable: Boolean,
        @SerialName("child_card_id")
        override val childCardId: String
    ) : FamilyBalance

    @SerialName("GIVING")
    @Serializable
    data class Giving(
        @SerialName("id")
        override val id: String,
        @SerialName("name")
        override val name: String,
        @SerialName("type")
        override val type: String,
        @SerialName("image")
        override val image: ImageDTO,
        @SerialName("short_title")
        override val shortTitle: String,
        @SerialName("eligible_balance")
        override val eligibleBalance: AmountDTO,
        @SerialName("formatted_eligible_balance")
        override val formattedEligibleBalance: String,
        @SerialName("is_selectable")
        override val isSelectable: Boolean,
        @SerialName("child_card_id")
        override val childCardId: String,
    ) : FamilyBalance

    /**
     * This class matches Venmo field for field. A missing account_name decodes to an empty
     * subtitle, and a missing status decodes to null.
     */
    @Serializable
    @SerialName("PAYPAL")
    data class PayPal(
        override val id: String,
        override val name: String,
        override val type: String,
        override val image: ImageDTO,
        @SerialName("short_title")
        override val shortTitle: String,
        @SerialName("is_eligible")
        override val isEligible: Boolean,
        @SerialName("is_selectable")
        override val isSelectable: Boolean,
        @SerialName("account_name")
        override val subtitle: String = "",
        override val status: String? = null,
        override val details: String? = null,
        @SerialName("instant_funds_limit")
        override val instantFundsLimit: AmountDTO,
        @SerialName("good_funds_limit")
        override val goodFundsLimit: AmountDTO,
        @SerialName("minimum_load_limit")
        override val minimumLoadLimit: AmountDTO,
        @SerialName("min_load_limit_error_message")
        override val minLoadLimitErrorMessage: String,

        @SerialName("event_metadata")
        override val eventMetadata: EventMetadataDTO? = null,
        override val limits: List<FundingSourceLimit>? = null,
        @SerialName("disclaimer_instant_funds")
        override val instantFundsDisclaimer: DisclaimerDTO? = null,
        @SerialName("disclaimer_good_funds")
        override val goodFundsDisclaimer: DisclaimerDTO? = null
    ) : ExternalFundingSource, AccountDTO

    /**
     * This class has an eligible balance but is not a FamilyBalance, so it has no childCardId. It
     * also does not decode is_selectable through the constructor. legacyId is optional and
     * defaults to null.
     */
    @Serializable
    @SerialName(value = "PREPAID_PARENT_ACCOUNT")
    data class PrepaidParentAccount(
        override val id: String,
        override val name: String,
        override val type: String,
        override val image: ImageDTO,
        @SerialName("short_title")
        override val shortTitle: String,
        @SerialName("eligible_balance")
        override val eligibleBalance: AmountDTO,
        @SerialName("formatted_eligible_balance")
        override val formattedEligibleBalance: String,
        @SerialName("legacy_id")
        val legacyId: String? = null,
    ) : AccountDTO, HasEligibleBalance {

        // Selection state: serialized, but kept out of copy, equals, hashCode and toString.
        override var isSelectable: Boolean = false
    }

    /**
     * This is a family balance, so hasSufficientFunds limits it by eligibleBalance, and the
     * funds-type and minimum-load methods treat it as not applicable.
     */
    @Serializable
    @SerialName("SAVINGS")
    data class Savings(
        override val id: String,
        override val name: String,
        override val type: String,
        override val image: ImageDTO,
        @SerialName("short_title")
        override val shortTitle: String,
        @SerialName("eligible_balance")
        override val eligibleBalance: AmountDTO,
        @SerialName("formatted_eligible_balance")
        override val formattedEligibleBalance: String,
        @SerialName("is_selectable")
        override val isSelectable: Boolean,
        @SerialName("child_card_id")
        override val childCardId: String,
    ) : FamilyBalance,
        AccountDTO

    /**
     * This family balance is declared with single-line annotations but decodes the same keys as
     * Savings.
     */
    @Serializable
    @SerialName("SAVINGS_GOAL")
    data class SavingsGoal(
        override val id: String,
        override val name: String,
        override val type: String,
        override val image: ImageDTO,
        @SerialName("short_title") override val shortTitle: String,
        @SerialName("eligible_balance") override val eligibleBalance: AmountDTO,
        @SerialName("formatted_eligible_balance") override val formattedEligibleBalance: String,
        @SerialName("is_selectable") override val isSelectable: Boolean,
        @SerialName("child_card_id") override val childCardId: String,
    ) : FamilyBalance

    /**
     * This is a family balance whose fields and keys match the other FamilyBalance classes.
     */
    @Serializable
    @SerialName("SPEND_ANYWHERE")
    data class SpendAnywhere(
        override val id: String,
        override val name: String,
        override val type: String,
        override val image: ImageDTO,
        @SerialName("short_title")
        override val shortTitle: String,
        @SerialName("eligible_balance")
        override val eligibleBalance: AmountDTO,
        @SerialName("formatted_eligible_balance")
        override val formattedEligibleBalance: String,
        @SerialName("is_selectable")
        override val isSelectable: Boolean,
        @SerialName("child_card_id")
        override val childCardId: String,
    ) : FamilyBalance

    @Serializable
    @SerialName("STORE")
    data class Store(
        @SerialName("id")
        override val id: String,
        @SerialName("name")
        override val name: String,
        @SerialName("type")
        override val type: String,
        @SerialName("image")
        override val image: ImageDTO,
        @SerialName("short_title")
        override val shortTitle: String,
        @SerialName("eligible_balance")
        override val eligibleBalance: AmountDTO,
        @SerialName("formatted_eligible_balance")
        override val formattedEligibleBalance: String,
        @SerialName("is_selectable")
        override val isSelectable: Boolean,
        @SerialName("child_card_id")
        override val childCardId: String,
    ): FamilyBalance, AccountDTO

    /**
     * This is an external funding source with the same keys and defaults as PayPal, so the
     * funds-type and minimum-load rules apply to it in the same way.
     */
    @SerialName("VENMO")
    @Serializable
    data class Venmo(
        override val id: String,
        override val name: String,
        override val type: String,
        override val image: ImageDTO,
        @SerialName("short_title")
        override val shortTitle: String,
        @SerialName("is_eligible")
        override val isEligible: Boolean,
        @SerialName("is_selectable")
        override val isSelectable: Boolean,
        // The subtitle is sent under the account_name key
        @SerialName("account_name")
        override val subtitle: String = "",
        override val status: String? = null,
        override val details: String? = null,
        @SerialName("instant_funds_limit")
        override val instantFundsLimit: AmountDTO,
        @SerialName("good_funds_limit")
        override val goodFundsLimit: AmountDTO,
        @SerialName("minimum_load_limit")
        override val minimumLoadLimit: AmountDTO,
        @SerialName("min_load_limit_error_message")
        override val minLoadLimitErrorMessage: String,
        @SerialName("event_metadata")
        override val eventMetadata: EventMetadataDTO? = null,
        override val limits: List<FundingSourceLimit>? = null,
        @SerialName("disclaimer_instant_funds")
        override val instantFundsDisclaimer: DisclaimerDTO? = null,
        @SerialName("disclaimer_good_funds")
        override val goodFundsDisclaimer: DisclaimerDTO? = null,
    ) : ExternalFundingSource
}
