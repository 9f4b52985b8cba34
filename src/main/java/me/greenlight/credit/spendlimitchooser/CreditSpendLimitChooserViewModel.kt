/*
 * Runs the spend-limit chooser screen as an MVI view model. A ViewScreen action logs a view event.
 * It stores the authorized-user data it was given, plus the cached credit limit formatted as US
 * currency, into state. Each click action logs a tapped event and emits a navigation side effect
 * carrying the stored authorized-user data. The click branches read currentState, so they forward
 * whatever ViewScreen stored, or null if ViewScreen has not run first.
 */
package me.greenlight.credit.spendlimitchooser

import javax.inject.Inject

import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.credit.utils.networking.CreditAccountDataCache
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics

class CreditSpendLimitChooserViewModel
@Inject
constructor(
  schedulersProvider: SchedulersProvider,
  val creditAccountDataCache: CreditAccountDataCache,
  private val analytics: Analytics,
) : MVIViewModel<CreditSpendLimitChooserAction, CreditSpendLimitChooserState, CreditSpendLimitChooserSideEffect>(
  initialState = CreditSpendLimitChooserState(
    creditEnhancedAddAuthorizedUserData = null,
    spendLimit = "",
  ),
  schedulersProvider = schedulersProvider,
) {

  override fun handleUserAction(action: CreditSpendLimitChooserAction, currentState: CreditSpendLimitChooserState) = when (action) {
    is CreditSpendLimitChooserAction.ViewScreen -> {
      analytics.logEvent("Credit Opt In Spend Limits Screen Viewed")
      // A missing cached credit limit leaves spendLimit as an empty string instead of failing.
      updateState {
        copy(
          creditEnhancedAddAuthorizedUserData = action.creditEnhancedAddAuthorizedUserData,
          spendLimit = creditAccountDataCache.getCreditLimit()?.toBigDecimal()?.formatToUSCurrency() ?: "",
        )
      }
    }

    CreditSpendLimitChooserAction.ClickSetFullSpendLimit -> {
      // In analytics, the full-limit button is tagged opt_out and the custom-limit button opt_in,
      // even though both lead on to further screens.
      analytics.logEvent("CTA Tapped", mapOf("button" to "opt_out_spend_limit"))
      emitSideEffect(CreditSpendLimitChooserSideEffect.NavigateToAuthUserDisclosures(currentState.creditEnhancedAddAuthorizedUserData))
    }

    CreditSpendLimitChooserAction.ClickSetSpendingLimit -> {
      analytics.logEvent("CTA Tapped", mapOf("button" to "opt_in_spend_limit"))
      emitSideEffect(CreditSpendLimitChooserSideEffect.NavigateToSetSpendingLimit(currentState.creditEnhancedAddAuthorizedUserData))
    }
  }
}
