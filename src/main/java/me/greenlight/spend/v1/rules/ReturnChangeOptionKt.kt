/*
 * Derives a ReturnChangeOption from a spending rule, a rule summary or a screen data model.
 * Sources that carry flags test returnChangeAfterSpend before changeGoesToSavings, so WALLET wins
 * when both are true. A flag that is false or null falls through to STAYS.
 */
@file:JvmName("ReturnChangeOptionKt")

package me.greenlight.spend.v1.rules

import me.greenlight.platform.core.data.rules.SpendingRule
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.spend.v1.FragmentDataModel
import me.greenlight.spend.v1.rules.funds.add.AddSpendingRuleMoneyDataModel
import me.greenlight.spend.v1.rules.view.ViewSpendingRuleDataModel

fun fromSpendingRule(spendingRule: SpendingRule): ReturnChangeOption = when {
    spendingRule.returnChangeAfterSpend == true -> ReturnChangeOption.WALLET
    spendingRule.changeGoesToSavings == true -> ReturnChangeOption.SAVINGS
    else -> ReturnChangeOption.STAYS
}

/**
 * Matches sendChangeTo against the enum names that toString gives, "WALLET" or "SAVINGS". String
 * equality is case-sensitive, so "wallet", null or any other text yields STAYS.
 */
fun fromSpendingRuleSummary(spendingRuleSummary: SpendingRuleSummary): ReturnChangeOption =
    when (spendingRuleSummary.sendChangeTo) {
        ReturnChangeOption.WALLET.toString() -> ReturnChangeOption.WALLET
        ReturnChangeOption.SAVINGS.toString() -> ReturnChangeOption.SAVINGS
        else -> ReturnChangeOption.STAYS
    }

/**
 * Only the two model types listed here are mapped, and any other FragmentDataModel throws
 * IllegalArgumentException naming its class.
 */
fun fromFragmentDataModel(fragmentDataModel: FragmentDataModel): ReturnChangeOption =
    when (fragmentDataModel) {
        is ViewSpendingRuleDataModel -> {
            when {
                fragmentDataModel.returnChangeAfterSpend == true -> ReturnChangeOption.WALLET
                fragmentDataModel.changeGoesToSavings == true -> ReturnChangeOption.SAVINGS
                else -> ReturnChangeOption.STAYS
            }
        }
        is AddSpendingRuleMoneyDataModel -> {
            when {
                fragmentDataModel.returnChangeAfterSpend == true -> ReturnChangeOption.WALLET
                fragmentDataModel.changeGoesToSavings == true -> ReturnChangeOption.SAVINGS
                else -> ReturnChangeOption.STAYS
            }
        }
        else -> throw IllegalArgumentException(
            "Mapping for ${fragmentDataModel::class.java.simpleName} missing in this method, please add!"
        )
    }
