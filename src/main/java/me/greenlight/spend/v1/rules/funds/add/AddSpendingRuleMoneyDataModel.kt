/*
 * Holds what a screen needs to add money to a spending rule, and carries it between Android
 * components as a Parcelable. The companion builds it from a SpendingRule or from a
 * ViewSpendingRuleDataModel. Display checks and a title phrase are derived from type and category.
 * The Parcel constructor must read the thirteen values in exactly the order writeToParcel writes
 * them, so adding or reordering a field means changing both together.
 */
package me.greenlight.spend.v1.rules.funds.add

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import me.greenlight.platform.core.data.funding.FundingRequest
import me.greenlight.platform.core.data.rules.SpendingRule
import me.greenlight.spend.v1.FragmentDataModel
import me.greenlight.spend.v1.rules.view.ViewSpendingRuleDataModel

/**
 * Every field is nullable and defaults to null, so a model can be built from a partly known rule.
 */
data class AddSpendingRuleMoneyDataModel(
    val spendingRuleId: Int? = null,
    val cardId: Int? = null,
    val title: String? = null,
    val type: String? = null,
    val storeName: String? = null,
    val category: String? = null,
    val balance: BigDecimal? = null,
    val fullBalance: BigDecimal? = null,
    val pendingFundingRequest: FundingRequest? = null,
    val processingFundingRequests: List<FundingRequest>? = null,
    val returnChangeAfterSpend: Boolean? = null,
    val changeGoesToSavings: Boolean? = null,
    val isRestricted: Boolean? = null
) : FragmentDataModel {

    /**
     * Restores an instance from a Parcel written by writeToParcel. Boxed Int, BigDecimal and
     * Boolean fields go through readValue with a safe cast, so a written null comes back as null.
     * The request list is always a new ArrayList filled by readList, so after restoring,
     * processingFundingRequests is never null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(BigDecimal::class.java.classLoader) as? BigDecimal,
        parcel.readValue(BigDecimal::class.java.classLoader) as? BigDecimal,
        parcel.readParcelable(FundingRequest::class.java.classLoader),
        arrayListOf<FundingRequest>().apply { parcel.readList(this, FundingRequest::class.java.classLoader) },
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    /**
     * Folds each processing request amount onto balance, treating a null balance as zero, then
     * tests the total for zero. Example: a null balance with an empty list folds to ZERO and gives
     * true, while a balance of 3 with one request of 2 gives 5 and false.
     */
    val isZeroBalance: Boolean
        get() {
            val calculatedBalance = processingFundingRequests?.let { requests ->
                requests.fold<FundingRequest, BigDecimal?>(balance ?: BigDecimal.ZERO) { total, request ->
                    total?.add(request.amount)
                }
            }
            // A null request list counts as a zero balance whatever balance holds. compareTo
            // ignores scale, so 0.00 counts as zero too.
            return calculatedBalance == null || calculatedBalance.compareTo(BigDecimal.ZERO) == 0
        }

    /**
     * True only for the exact, case-sensitive categories "gas" and "payatpump", and a null
     * category gives false.
     */
    fun hasPayAtPumpOption(): Boolean {
        return category == "gas" ||
            category == "payatpump"
    }

    val isAnyATM: Boolean
        get() {
            // True only for a rule of type "category" in the atm category.
            return category == "atm" &&
                type == "category"
        }

    val isSpendAnywhere: Boolean
        get() {
            return type == "spend_anywhere"
        }

    /**
     * Picks the phrase from type, checking spend_anywhere first. Example: type "store" with
     * storeName "Cafe" gives "for Cafe", while an unknown or null type gives an empty string.
     */
    val userAtTitle: String
        get() {
            return when {
                isSpendAnywhere -> "to Spend Anywhere"
                type == "category" -> "for $category"
                type == "giving" -> "for $title"
                type == "store" -> "for $storeName"
                type == "savings" -> "to Savings"
                else -> ""
            }
        }

    /**
     * Writes the fields in the same order the Parcel constructor reads them. writeValue keeps
     * nulls for the boxed fields, and flags are passed on only to the pending request.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(spendingRuleId)
        parcel.writeValue(cardId)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(storeName)
        parcel.writeString(category)
        parcel.writeValue(balance)
        parcel.writeValue(fullBalance)
        parcel.writeParcelable(pendingFundingRequest, flags)
        parcel.writeList(processingFundingRequests)
        parcel.writeValue(returnChangeAfterSpend)
        parcel.writeValue(changeGoesToSavings)
        parcel.writeValue(isRestricted)
    }

    /**
     * Returns 0, declaring no special objects such as file descriptors in the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion named CREATOR becomes the static CREATOR field that Android's Parcelable lookup
     * expects, and it also holds the two factories.
     */
    companion object CREATOR : Parcelable.Creator<AddSpendingRuleMoneyDataModel> {
        override fun createFromParcel(parcel: Parcel): AddSpendingRuleMoneyDataModel {
            return AddSpendingRuleMoneyDataModel(parcel)
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<AddSpendingRuleMoneyDataModel?> {
            return arrayOfNulls(size)
        }

        /**
         * isRestricted comes from the rule's isRestricted field, while every other field is
         * copied directly.
         */
        fun fromSpendingRule(
            spendingRule: SpendingRule
        ): AddSpendingRuleMoneyDataModel {
            // The rule's id, pendingFunding and processingFunding map to spendingRuleId,
            // pendingFundingRequest and processingFundingRequests.
            return AddSpendingRuleMoneyDataModel(
                spendingRuleId = spendingRule.id,
                cardId = spendingRule.cardId,
                title = spendingRule.title,
                type = spendingRule.type,
                storeName = spendingRule.storeName,
                category = spendingRule.category,
                balance = spendingRule.balance,
                fullBalance = spendingRule.fullBalance,
                pendingFundingRequest = spendingRule.pendingFunding,
                processingFundingRequests = spendingRule.processingFunding,
                returnChangeAfterSpend = spendingRule.returnChangeAfterSpend,
                changeGoesToSavings = spendingRule.changeGoesToSavings,
                isRestricted = spendingRule.isRestricted
            )
        }

        /**
         * Maps a [FragmentDataModel] into this data model.
         * @return [AddSpendingRuleMoneyDataModel] model.
         */
        fun fromFragmentDataModel(fragmentDataModel: FragmentDataModel): AddSpendingRuleMoneyDataModel {
            // Copies every field one to one from a ViewSpendingRuleDataModel, and any other model
            // type throws IllegalArgumentException.
            return when (fragmentDataModel) {
                is ViewSpendingRuleDataModel -> {
                    AddSpendingRuleMoneyDataModel(
                        spendingRuleId = fragmentDataModel.spendingRuleId,
                        cardId = fragmentDataModel.cardId,
                        title = fragmentDataModel.title,
                        type = fragmentDataModel.type,
                        storeName = fragmentDataModel.storeName,
                        category = fragmentDataModel.category,
                        balance = fragmentDataModel.balance,
                        fullBalance = fragmentDataModel.fullBalance,
                        pendingFundingRequest = fragmentDataModel.pendingFundingRequest,
                        processingFundingRequests = fragmentDataModel.processingFundingRequests,
                        returnChangeAfterSpend = fragmentDataModel.returnChangeAfterSpend,
                        changeGoesToSavings = fragmentDataModel.changeGoesToSavings,
                        isRestricted = fragmentDataModel.isRestricted
                    )
                }
                else -> {
                    throw IllegalArgumentException(
                        "Mapping for ${fragmentDataModel::class.java.simpleName} missing in this method, please add!"
                    )
                }
            }
        }
    }
}
