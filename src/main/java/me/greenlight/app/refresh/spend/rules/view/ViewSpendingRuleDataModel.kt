/*
 * Holds one spending rule's display state for a view screen and carries it between Android
 * components as a Parcelable. Instances come from an API SpendingRule through fromSpendingRule.
 * The UI then reads them through small predicates on type and category, and getUseAtTitle builds a
 * label. A model can be turned back into a SpendingRuleSummary. The parcel constructor must read
 * fields in exactly the order writeToParcel writes them, or values shift into the wrong
 * properties.
 */
package me.greenlight.app.refresh.spend.rules.view

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.util.Date
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary
import me.greenlight.api.v1.model.FundingRequest
import me.greenlight.api.v1.model.SpendingRule
import me.greenlight.app.main.util.model.FragmentDataModel

/**
 * Every property is nullable and defaults to null, so any subset can be supplied and the
 * predicates below must tolerate missing values.
 */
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
  val processingFundingRequests: List<FundingRequest>? = null,
) : FragmentDataModel, Parcelable {

  fun isZeroBalance() : Boolean {
    // compareTo ignores scale, so a balance of 0.00 counts as zero where equals would not. A null
    // balance gives null, which is not equal to 0, so it returns false.
    return balance?.compareTo(BigDecimal.ZERO) == 0
  }

  /**
   * All type and category checks are exact, case-sensitive string matches.
   */
  fun isSpendAnywhere() = type == "spend_anywhere"

  fun isAnyATM() = type == "category" && category == "atm"

  /**
   * Unlike isPayAtPumpOnly, this does not check type, so a "gas" category returns true whatever
   * the type is.
   */
  fun hasPayAtPumpOption() = category == "gas" || category == "payatpump"

  fun isPayAtPumpOnly() = type == "category" && category == "payatpump"

  fun getUseAtTitle(): String {
    // For example, type "giving" with title "Charity" gives "for Charity". A null or other type
    // falls to "to". A null title is interpolated as the text "null".
    return when (type) {
      "giving", "category" -> "for $title"
      else -> "to $title"
    }
  }

  /**
   * The first seven arguments are positional, so they depend on SpendingRuleSummary's constructor
   * parameter order matching this sequence.
   */
  fun convertToSpendingRuleSummary(): SpendingRuleSummary {
    // Only these fields are carried over; the rest keep the summary's defaults.
    return SpendingRuleSummary(
      spendingRuleId,
      type,
      balance,
      fullBalance,
      holdBalance,
      title,
      lastCommentDate,
      targetBalancePctAchieved = targetBalancePctAchieved,
      targetBalance = targetBalance,
      targetBalanceReachedDate = targetBalanceReachedDate,
    )
  }

  /**
   * Reads mirror writeToParcel one-for-one. Each as? cast turns a value of an unexpected type into
   * null instead of throwing. The list comes back through an unchecked cast from readArrayList.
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
    parcel.readArrayList(FundingRequest::class.java.classLoader) as? List<FundingRequest>) {
  }

  /**
   * writeValue is used for boxed numbers, dates, booleans and the request so that null is
   * preserved. writeString also accepts null. Changing this sequence requires the same change in
   * the parcel constructor.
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
   * Named CREATOR so Android's Parcelable machinery finds it as the required static creator field.
   */
  companion object CREATOR : Parcelable.Creator<ViewSpendingRuleDataModel> {
    override fun createFromParcel(parcel: Parcel): ViewSpendingRuleDataModel {
      return ViewSpendingRuleDataModel(parcel)
    }

    override fun newArray(size: Int): Array<ViewSpendingRuleDataModel?> {
      return arrayOfNulls(size)
    }

    /**
     * Copies the API rule field by field. The only value converted is the target percentage, which
     * is wrapped into a BigDecimal.
     */
    fun fromSpendingRule(spendingRule: SpendingRule): ViewSpendingRuleDataModel {

      val spendingRuleId = spendingRule.id()
      val cardId = spendingRule.cardId()
      val storeName = spendingRule.storeName()
      val type = spendingRule.type()
      val category = spendingRule.category()
      val balance = spendingRule.balance()
      val fullBalance = spendingRule.fullBalance
      val holdBalance = spendingRule.holdBalance()
      val title = spendingRule.title
      val lastCommentDate = spendingRule.lastCommentDate()
      val targetBalance = spendingRule.targetBalance()
      // A null percentage stays null because let is skipped.
      val targetBalancePctAchieved = spendingRule.targetBalancePercent()?.let { BigDecimal(it) }
      val targetBalanceReachedDate = spendingRule.targetBalanceReachedDate()
      val isRestricted = spendingRule.isRestricted()
      val returnChangeAfterSpend = spendingRule.returnChangeAfterSpend()
      val changeGoesToSavings = spendingRule.changeGoesToSavings()
      val pendingFunding = spendingRule.pendingFunding()
      val processingFunding = spendingRule.processingFunding()

      // Named arguments let this list differ from the declaration order, for example
      // targetBalanceReachedDate before targetBalance, without mismatching fields.
      return ViewSpendingRuleDataModel(
        spendingRuleId = spendingRuleId,
        cardId = cardId,
        type = type,
        storeName = storeName,
        balance = balance,
        fullBalance = fullBalance,
        holdBalance = holdBalance,
        title = title,
        lastCommentDate = lastCommentDate,
        targetBalancePctAchieved = targetBalancePctAchieved,
        targetBalanceReachedDate = targetBalanceReachedDate,
        targetBalance = targetBalance,
        category = category,
        isRestricted = isRestricted,
        returnChangeAfterSpend = returnChangeAfterSpend,
        changeGoesToSavings = changeGoesToSavings,
        pendingFundingRequest = pendingFunding,
        processingFundingRequests = processingFunding,
      )
    }
  }
}
