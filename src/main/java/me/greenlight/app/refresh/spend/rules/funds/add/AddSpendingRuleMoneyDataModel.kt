/*
 * Carries a spending rule's ids, names, balances, funding requests and change flags as a
 * Parcelable FragmentDataModel. Instances come from an API SpendingRule or a
 * ViewSpendingRuleDataModel through the companion factories. The parcel constructor and
 * writeToParcel must handle the same fields in the same order. Derived members turn the type and
 * category strings into a zero-balance check, option checks and a short title phrase.
 */
package me.greenlight.app.refresh.spend.rules.funds.add

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

import me.greenlight.api.v1.model.FundingRequest
import me.greenlight.api.v1.model.SpendingRule
import me.greenlight.app.main.util.model.FragmentDataModel
import me.greenlight.app.refresh.spend.rules.view.ViewSpendingRuleDataModel

/**
 * Every field is nullable with a null default, so partly filled instances are valid and each
 * reader must handle nulls.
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
     * Reads fields in exactly the order writeToParcel writes them; changing one side alone shifts
     * every later field. Nullable Int, BigDecimal and Boolean values go through readValue, so a
     * written null returns as null. as? turns a value of an unexpected type into null instead of
     * throwing.
     */
    @Suppress("UNCHECKED_CAST")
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
        // null when a null list was written
        parcel.readArrayList(FundingRequest::class.java.classLoader) as? List<FundingRequest>,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    /**
     * True when the processing list is null, whatever the balance. Otherwise true only when the
     * balance, with null treated as zero, plus every processing amount sums to exactly zero.
     * Example: a balance of 5 with one processing amount of -5 gives 0, so true. A balance of 5
     * with an empty list gives 5, so false.
     */
    val isZeroBalance: Boolean
        get() {
            return if (processingFundingRequests != null) {
                // Starting from ZERO when balance is null keeps the running sum non-null through
                // the loop.
                var balance: BigDecimal? = this.balance ?: BigDecimal.ZERO
                for (i in processingFundingRequests) {
                    balance?.let {
                        balance = balance?.add(i.amount())
                    }
                }
                // compareTo ignores scale, so 0.00 and 0 both count as zero here, where equals
                // would not.
                balance == null || balance?.compareTo(BigDecimal.ZERO) == 0
            } else true
        }

    /**
     * Matches only the exact lowercase categories "gas" and "payatpump"; a null category gives
     * false.
     */
    fun hasPayAtPumpOption(): Boolean {
        return category == "gas" || category == "payatpump"
    }

    /**
     * Needs both the "category" rule type and the "atm" category; an ATM store rule does not
     * match.
     */
    fun isAnyATM(): Boolean {
        return category == "atm" && type ==  "category"
    }

    fun isSpendAnywhere(): Boolean {
        return type ==  "spend_anywhere"
    }
    /**
     * Spend Anywhere is checked first, then the other types. For example, type "store" with
     * storeName "Corner Shop" gives "for Corner Shop". An unmatched or null type gives an empty
     * string. A null name field is interpolated as the text "null".
     */
    val userAtTitle: String
        get() = when {
            isSpendAnywhere() ->  {
                "to Spend Anywhere"
            }
            type == "category" -> {
                "for $category"
            }
            type == "giving" -> {
                "for $title"
            }
            type == "store" -> {
                "for $storeName"
            }
            type == "savings" -> {
                "to Savings"
            }
            else -> {
                ""
            }
        }

    /**
     * This order defines the parcel layout and must match the parcel constructor field for field.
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
        // Each list element is written through writeValue, so every FundingRequest goes out as a
        // Parcelable.
        parcel.writeList(processingFundingRequests)
        parcel.writeValue(returnChangeAfterSpend)
        parcel.writeValue(changeGoesToSavings)
        parcel.writeValue(isRestricted)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds the static CREATOR field that Parcelable requires. It also
     * holds the two mapping factories.
     */
    companion object CREATOR : Parcelable.Creator<AddSpendingRuleMoneyDataModel> {

        override fun createFromParcel(parcel: Parcel): AddSpendingRuleMoneyDataModel {
            return AddSpendingRuleMoneyDataModel(parcel)
        }

        override fun newArray(size: Int): Array<AddSpendingRuleMoneyDataModel?> {
            return arrayOfNulls(size)
        }

        /**
         * Copies each field straight from the SpendingRule, mixing accessor calls and property
         * reads. Nothing is validated or defaulted, so nulls pass through.
         */
        fun fromSpendingRule(spendingRule: SpendingRule): AddSpendingRuleMoneyDataModel {
            return AddSpendingRuleMoneyDataModel(
                spendingRuleId = spendingRule.id(),
                cardId = spendingRule.cardId(),
                title = spendingRule.title,
                type = spendingRule.type(),
                storeName = spendingRule.storeName(),
                category = spendingRule.category(),
                balance = spendingRule.balance(),
                fullBalance = spendingRule.fullBalance,
                pendingFundingRequest = spendingRule.pendingFunding(),
                processingFundingRequests = spendingRule.processingFunding(),
                returnChangeAfterSpend = spendingRule.returnChangeAfterSpend(),
                changeGoesToSavings = spendingRule.changeGoesToSavings(),
                isRestricted = spendingRule.isRestricted
            )
        }

        /**
         * Converts only a ViewSpendingRuleDataModel, copying it field for field. Any other model
         * throws IllegalArgumentException, as the top-level fromFragmentDataModel does.
         */
        fun fromFragmentDataModel(fragmentDataModel: FragmentDataModel): AddSpendingRuleMoneyDataModel {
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
                else -> throw IllegalArgumentException("Mapping for ${fragmentDataModel::class.java.simpleName} missing in this method, please add!")
            }
        }
    }
}
