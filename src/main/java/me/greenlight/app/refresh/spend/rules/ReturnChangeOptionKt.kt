/*
 * Maps three sources onto ReturnChangeOption: an API SpendingRule, a SpendingRuleSummary and a
 * screen data model. Each mapping checks the wallet flag before the savings flag, so WALLET wins
 * when both are set. Any absent, false or unrecognised value falls back to STAYS.
 */
@file:JvmName("ReturnChangeOptionKt")

package me.greenlight.app.refresh.spend.rules

import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary
import me.greenlight.api.v1.model.SpendingRule
import me.greenlight.app.main.util.model.FragmentDataModel
import me.greenlight.app.refresh.spend.rules.funds.add.AddSpendingRuleMoneyDataModel
import me.greenlight.app.refresh.spend.rules.view.ViewSpendingRuleDataModel

fun fromSpendingRule(spendingRule: SpendingRule): ReturnChangeOption {
    return when {
        // Comparing with == true treats a null Boolean the same as false.
        spendingRule.returnChangeAfterSpend() == true -> ReturnChangeOption.WALLET
        spendingRule.changeGoesToSavings() == true -> ReturnChangeOption.SAVINGS
        else -> ReturnChangeOption.STAYS
    }
}

fun fromSpendingRuleSummary(spendingRuleSummary: SpendingRuleSummary): ReturnChangeOption {
    // sendChangeTo is compared, case-sensitively, with the enum names "WALLET" and "SAVINGS". A
    // null, lowercase or unknown value gives STAYS.
    return when (spendingRuleSummary.sendChangeTo) {
        ReturnChangeOption.WALLET.toString() -> ReturnChangeOption.WALLET
        ReturnChangeOption.SAVINGS.toString() -> ReturnChangeOption.SAVINGS
        else -> ReturnChangeOption.STAYS
    }
}

/**
 * Handles only the two data model types shown. Any other FragmentDataModel throws
 * IllegalArgumentException instead of defaulting.
 */
fun fromFragmentDataModel(fragmentDataModel: FragmentDataModel): ReturnChangeOption {
    return when (val dataModel = fragmentDataModel) {
        is ViewSpendingRuleDataModel -> when {
            dataModel.returnChangeAfterSpend == true -> ReturnChangeOption.WALLET
            dataModel.changeGoesToSavings == true -> ReturnChangeOption.SAVINGS
            else -> ReturnChangeOption.STAYS
        }
        is AddSpendingRuleMoneyDataModel -> when {
            dataModel.returnChangeAfterSpend == true -> ReturnChangeOption.WALLET
            dataModel.changeGoesToSavings == true -> ReturnChangeOption.SAVINGS
            else -> ReturnChangeOption.STAYS
        }
        else -> throw IllegalArgumentException("Mapping for ${fragmentDataModel::class.java.simpleName} missing in this method, please add!")
    }
}
