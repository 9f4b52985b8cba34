/*
 * Holds what the view renders: a loading flag and two minimum load amounts, which keep their
 * defaults until a MinLoadAmounts state replaces them.
 */
package me.greenlight.app.onboarding.selectfundingaccount

import java.math.BigDecimal
import me.greenlight.util.math.BigHelper

data class SelectFundingAccountUiModel(
    val loading: Boolean = false,
    val minAchLoadAmount: BigDecimal = BigDecimal.ONE,
    val minDebitLoadAmount: BigDecimal = BigHelper.FIFTY
) {
    companion object {

        fun default() = SelectFundingAccountUiModel()

    }
}
