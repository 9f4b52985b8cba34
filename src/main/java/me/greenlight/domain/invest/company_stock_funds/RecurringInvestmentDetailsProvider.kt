/*
 * Builds a RecurringInvestmentDetailsFragment from the recurring investment held in a state and
 * the host fragment's parent-invest flag.
 */
package me.greenlight.domain.invest.company_stock_funds

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.company_stock_funds.CompanyStockFundState.ClickRecurringInvestmentDetailsOpenState
import me.greenlight.domain.invest.model.RecurringInvestmentDetail
import me.greenlight.domain.invest.recurring_investment_details.RecurringInvestmentDetailsFragment

/**
 * Creates the recurring investment details fragment for the recurring investment held by
 * [state].
 */
internal class RecurringInvestmentDetailsProvider(
  private val state: CompanyStockFundState,
  private val fragment: CompanyStockFundFragment
) : () -> Fragment {

  /**
   * state must be a ClickRecurringInvestmentDetailsOpenState. Any other state makes the cast throw
   * when invoke runs, not when the provider is constructed. The with block brings
   * RecurringInvestmentDetail's scope in, so asRecurringInvestmentDetail can be called on the
   * investment.
   */
  override fun invoke(): Fragment =
    RecurringInvestmentDetailsFragment.newInstance(
      with(RecurringInvestmentDetail) {
        (state as ClickRecurringInvestmentDetailsOpenState)
          .recurringInvestment.asRecurringInvestmentDetail()
      },
      fragment.isParentInvest
    )
}
