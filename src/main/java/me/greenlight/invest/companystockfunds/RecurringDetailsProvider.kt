/*
 * Builds the recurring investment details screen from a state captured at construction, together
 * with the fragment's current isParentInvest flag.
 */
package me.greenlight.invest.companystockfunds

import androidx.fragment.app.Fragment
import me.greenlight.invest.model.RecurringInvestmentDetail
import me.greenlight.invest.recurringinvestment.details.RecurringInvestmentDetailsFragment

internal class RecurringDetailsProvider(
  private val state: CompanyStockFundState,
  private val fragment: CompanyStockFundFragment
) : () -> Fragment {
  /**
   * state must be ClickRecurringInvestmentDetailsOpenState, or the cast throws ClassCastException.
   * The with block makes RecurringInvestmentDetail the receiver for the
   * asRecurringInvestmentDetail conversion.
   */
  override fun invoke(): Fragment = RecurringInvestmentDetailsFragment
      .newInstance(
          with(RecurringInvestmentDetail) {
            (state as CompanyStockFundState.ClickRecurringInvestmentDetailsOpenState)
                .recurringInvestment
                .asRecurringInvestmentDetail()
          },
          fragment.isParentInvest
      )
}
