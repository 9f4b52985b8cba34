/*
 * Holds one spending rule's fields for a view screen and answers questions about its kind, such as
 * spend-anywhere, ATM or pay-at-pump, from its type and category strings. Instances come from a
 * SpendingRule through fromSpendingRule, or are rebuilt from a Parcel through CREATOR.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order.
 * convertToSpendingRuleSummary maps the model back to the smaller SpendingRuleSummary shape.
 */
package me.greenlight.spend.v1.rules.view

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.util.Date
import me.greenlight.platform.core.data.funding.FundingRequest
import me.greenlight.platform.core.data.rules.SpendingRule
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.spend.v1.FragmentDataModel

data class ViewSpendingRuleDataModel(
    val spendingRuleId: Int? = null,
    val cardId: Int? = null,
    val type: String? = null,
    val storeName: String? = null,
    val balance: BigDecimal? = null,
    val fullBalance: BigDecimal? = null,
    val holdBalance: BigDecimal? = null,
    val title: String? = null,
    val lastCommentDate: Date? = null,
    val targetBalancePctAchieved: BigDecimal? = null,
    val targetBalance: BigDecimal? = null,
    val targetBalanceReachedDate: Date? = null,
    val category: String? = null,
    val isRestricted: Boolean? = null,
    val returnChangeAfterSpend: Boolean? = null,
    val changeGoesToSavings: Boolean? = null,
    val pendingFundingRequest: FundingRequest? = null,
    val processingFundingRequests: List<FundingRequest>? = null
) : FragmentDataModel {

    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding or moving a field
     * means changing both places at the same position. The safe casts give null on a type mismatch
     * instead of throwing. The list is read with readArrayList to match writeList.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(BigDecimal::class.java.classLoader) as? BigDecimal,
        parcel.readValue(BigDecimal::class.java.classLoader) as? BigDecimal,
        parcel.readValue(BigDecimal::class.java.classLoader) as? BigDecimal,
        parcel.readString(),
        parcel.readValue(Date::class.java.classLoader) as? Date,
        parcel.readValue(BigDecimal::class.java.classLoader) as? BigDecimal,
        parcel.readValue(BigDecimal::class.java.classLoader) as? BigDecimal,
        parcel.readValue(Date::class.java.classLoader) as? Date,
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(FundingRequest::class.java.classLoader) as? FundingRequest,
        parcel.readArrayList(FundingRequest::class.java.classLoader) as? List<FundingRequest>
    ) {
    }

    /**
     * A null balance counts as zero. compareTo ignores scale, so BigDecimal("0.00") counts as zero
     * here, although equals against BigDecimal.ZERO would return false.
     */
    fun isZeroBalance() = (balance ?: BigDecimal.ZERO).compareTo(BigDecimal.ZERO) == 0

    fun isSpendAnywhere() = type == "spend_anywhere"

    /**
     * Both conditions must hold: a rule whose category is "atm" but whose type is not "category"
     * returns false.
     */
    fun isAnyATM() = type == "category" && category == "atm"

    /**
     * Unlike isPayAtPumpOnly, this ignores type and returns true for the "gas" or "payatpump"
     * category under any type.
     */
    fun hasPayAtPumpOption() = category == "gas" || category == "payatpump"

    fun isPayAtPumpOnly() = type == "category" && category == "payatpump"

    /**
     * Picks the preposition from the type. For example, type "giving" with title "Charity" gives
     * "for Charity". An unknown or null type falls through to "to".
     */
    fun getUseAtTitle(): String {
        return when(type) {
            "store", "spend_anywhere", "savings" -> "to $title"
            "category", "giving" -> "for $title"
            else -> "to $title"
        }
    }

    /**
     * The first seven arguments are positional, so their order must match SpendingRuleSummary's
     * parameters. The target fields are passed by name. cardId, storeName, category, the three
     * flags and the funding requests are not carried into the summary.
     */
    fun convertToSpendingRuleSummary(): SpendingRuleSummary {
        return SpendingRuleSummary(
                spendingRuleId,
                type,
                balance,
                fullBalance,
                holdBalance,
                title,
                lastCommentDate,
                targetBalance = targetBalance,
                targetBalanceReachedDate = targetBalanceReachedDate,
                targetBalancePctAchieved = targetBalancePctAchieved)
    }

    /**
     * Strings go through writeString. Other values go through writeValue, which records a type tag
     * so nulls and boxed values round-trip. The list uses writeList, and the constructor reads it
     * back with readArrayList.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(spendingRuleId)
        parcel.writeValue(cardId)
        parcel.writeString(type)
        parcel.writeString(storeName)
        parcel.writeValue(balance)
        parcel.writeValue(fullBalance)
        parcel.writeValue(holdBalance)
        parcel.writeString(title)
        parcel.writeValue(lastCommentDate)
        parcel.writeValue(targetBalancePctAchieved)
        parcel.writeValue(targetBalance)
        parcel.writeValue(targetBalanceReachedDate)
        parcel.writeString(category)
        parcel.writeValue(isRestricted)
        parcel.writeValue(returnChangeAfterSpend)
        parcel.writeValue(changeGoesToSavings)
        parcel.writeValue(pendingFundingRequest)
        parcel.writeList(processingFundingRequests)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's creator through a static field named CREATOR, which is why the
     * companion object carries that name.
     */
    companion object CREATOR : Parcelable.Creator<ViewSpendingRuleDataModel> {
        override fun createFromParcel(parcel: Parcel): ViewSpendingRuleDataModel {
            return ViewSpendingRuleDataModel(parcel)
        }

        override fun newArray(size: Int): Array<ViewSpendingRuleDataModel?> {
            return arrayOfNulls(size)
        }

        /**
         * Copies the rule's fields by name. targetBalancePercent is turned into a BigDecimal only
         * when it is non-null, so a missing percent stays null.
         */
        fun fromSpendingRule(spendingRule: SpendingRule): ViewSpendingRuleDataModel {
            return ViewSpendingRuleDataModel(
                    spendingRuleId = spendingRule.id,
                    cardId = spendingRule.cardId,
                    storeName = spendingRule.storeName,
                    type = spendingRule.type,
                    category = spendingRule.category,
                    balance = spendingRule.balance,
                    fullBalance = spendingRule.fullBalance,
                    holdBalance = spendingRule.holdBalance,
                    title = spendingRule.title,
                    lastCommentDate = spendingRule.lastCommentDate,
                    targetBalance = spendingRule.targetBalance,
                    targetBalancePctAchieved = spendingRule.targetBalancePercent?.let { BigDecimal(it) },
                    targetBalanceReachedDate = spendingRule.targetBalanceReachedDate,
                    isRestricted = spendingRule.isRestricted,
                    returnChangeAfterSpend = spendingRule.returnChangeAfterSpend,
                    changeGoesToSavings = spendingRule.changeGoesToSavings,
                    pendingFundingRequest = spendingRule.pendingFunding,
                    processingFundingRequests = spendingRule.processingFunding
            )
        }
    }

}
