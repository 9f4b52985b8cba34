/*
 * Routes the credit entry point to the right screen. A ViewScreen action fetches the parent credit
 * dashboard, and the account and application status in the response choose one navigation side
 * effect. If the bottom nav is disabled, PopBackstack is emitted before that routing effect. Fetch
 * errors go to emitError, and the subscription is added to the composite disposable.
 */
package me.greenlight.credit.router

import me.greenlight.credit.router.CreditRouterSideEffect.NavigateToApplicationApproved
import me.greenlight.credit.router.CreditRouterSideEffect.NavigateToApplicationRejected
import me.greenlight.credit.router.CreditRouterSideEffect.NavigateToCreditApplication
import me.greenlight.credit.router.CreditRouterSideEffect.NavigateToCreditHome
import me.greenlight.credit.router.CreditRouterSideEffect.NavigateToDelayedApplicationReview
import me.greenlight.credit.router.CreditRouterSideEffect.PopBackstack
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.credit.card.ApplicationStatus
import me.greenlight.platform.core.data.credit.card.CreditAccountStatus
import me.greenlight.platform.core.data.credit.card.CreditCardSummaryDashboardResponse
import me.greenlight.platform.refresh.bottomnav.BottomNavConfig
import me.greenlight.platform.refresh.repository.CreditAccountRepository
import javax.inject.Inject

class CreditRouterViewModel @Inject constructor(
  private val creditAccountRepository: CreditAccountRepository,
  private val bottomNavConfig: BottomNavConfig,
  schedulersProvider: SchedulersProvider
) : MVIViewModel<CreditRouterUserAction, CreditRouterViewState, CreditRouterSideEffect>(
  CreditRouterViewState(),
  schedulersProvider
) {

  override fun handleUserAction(
    action: CreditRouterUserAction,
    currentState: CreditRouterViewState
  ) {
    // Every other action is ignored. Each ViewScreen starts a new fetch.
    if (action == CreditRouterUserAction.ViewScreen) {
      getActiveApplication()
    }
  }

  private fun getActiveApplication() {
    creditAccountRepository.getParentDashboard().subscribe(
        { response: CreditCardSummaryDashboardResponse ->
          if (!bottomNavConfig.isBottomNavEnabled()) {
            // This is emitted ahead of the routing effect for the same response. With bottom nav
            // disabled, each response yields two side effects, so WAITLIST or INVALID emit
            // PopBackstack twice.
            emitSideEffect(PopBackstack)
          }
          handleActiveApplicationResponse(response)
        }, ::emitError
      ).addToCompositeDisposable()
  }

  private fun handleActiveApplicationResponse(creditCardParentDashboardSummary: CreditCardSummaryDashboardResponse) {
    // A terminated account takes priority over the application status. For example, a TERMINATED
    // account with an APPROVED application still goes to credit home. A null account skips this
    // check.
    if (creditCardParentDashboardSummary.account?.status == CreditAccountStatus.TERMINATED) {
      emitSideEffect(
        NavigateToCreditHome
      )
      return
    }

    // ACCEPTED also leads to credit home. Statuses not listed fall to the empty else branch and
    // emit nothing.
    when (creditCardParentDashboardSummary.application.status) {
      ApplicationStatus.APPLY_NOW -> emitSideEffect(
        NavigateToCreditApplication
      )
      ApplicationStatus.PENDING -> emitSideEffect(
        NavigateToDelayedApplicationReview
      )
      ApplicationStatus.APPROVED -> emitSideEffect(
        NavigateToApplicationApproved
      )
      ApplicationStatus.DECLINED -> emitSideEffect(
        NavigateToApplicationRejected
      )
      ApplicationStatus.ACCEPTED -> emitSideEffect(
        NavigateToCreditHome
      )
      ApplicationStatus.WAITLIST,
      ApplicationStatus.INVALID -> emitSideEffect(
        PopBackstack
      )
      else -> {
      }
    }
  }
}
