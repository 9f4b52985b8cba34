/*
 * Drives the housing-cost step of a credit application, turning user actions into view states and
 * one-off side effects while keeping the parsed monthly cost in a single field. Typed text is
 * stripped and parsed into that field, a stored application can prefill it, and the next tap posts
 * it through the repository, with a loader and a disabled next button for the length of the
 * request. A successful response leads to navigation to income, and failures become UI errors
 * through the error handler. Analytics events are logged for the screen view, next and back.
 */
package me.greenlight.credit.housingdetails

import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.isNotNull
import me.greenlight.common.extensions.isNull
import me.greenlight.credit.CreditApplicationRepository
import me.greenlight.credit.utils.networking.CreditApiErrorHandler
import me.greenlight.credit.utils.networking.HttpMethod
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.credit.application.CreditApplicationResponse
import me.greenlight.platform.core.data.credit.application.PostHousingInformationRequest
import me.greenlight.platform.foundation.Analytics

class CreditHousingDetailsViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val creditApplicationRepository: CreditApplicationRepository,
    private val analytics: Analytics,
    private val creditApiErrorHandler: CreditApiErrorHandler

) : MVIViewModel<CreditHousingDetailsUserAction, CreditHousingDetailsViewState,
    CreditHousingDetailsSideEffect>(
    CreditHousingDetailsViewState.Initial(),
    schedulersProvider
) {

    /**
     * Parsed cost shared by typing, prefill and posting; it stays null until a numeric value is
     * entered or loaded.
     */
    private var currentMonthlyCost: Float? = null

    override fun handleUserAction(
        action: CreditHousingDetailsUserAction,
        currentState: CreditHousingDetailsViewState
    ) {
        when (action) {
            is CreditHousingDetailsUserAction.ViewScreen -> updateStateWithPreviousApplication(action.creditApplicationResponse)
            is CreditHousingDetailsUserAction.HousingInfoTapped -> {
                // The next event is logged before posting, even when no cost exists and the post
                // is skipped.
                logCreditHousingDetailEvent("next")
                postHousingInformation()
            }
            is CreditHousingDetailsUserAction.HousingMonthlyCostUpdated -> {
                updateMonthlyCost(action.monthlyCostText)
                // The flag is true once any cost has parsed, even if this particular edit was not
                // numeric and left the old value in place.
                updateState { CreditHousingDetailsViewState.Updated(currentMonthlyCost != null) }
            }
            is CreditHousingDetailsUserAction.ClickHousingCostMoreInfo -> emitSideEffect(
                CreditHousingDetailsSideEffect.ShowHousingCostMoreInfo
            )
            CreditHousingDetailsUserAction.CreditHousingBackPressed -> logCreditHousingDetailEvent("back")
            CreditHousingDetailsUserAction.TrackViewScreenEvent -> analytics.logEvent("Credit Application Housing Info")
        }
    }

    /**
     * Prefills only when the stored application already has a housing cost and nothing has been
     * parsed yet, so a repeated ViewScreen after typing does not overwrite the user's entry.
     */
    private fun updateStateWithPreviousApplication(
        creditApplicationResponse: CreditApplicationResponse
    ) {

        // If original response for this previous application step is null, it means it's the
        // first time the user is completing this step
        if (firstTimeUserCompletesThisForm(creditApplicationResponse) or
            originalApplicationHasChanged()
        ) return

        currentMonthlyCost = creditApplicationResponse.monthlyHousingCost?.toFloat()

        updateState {
            val monthlyCost = getMonthlyHousingCost()
            CreditHousingDetailsViewState.Initial(monthlyCost, monthlyCost.isNotEmpty())
        }

    }

    private fun firstTimeUserCompletesThisForm(creditApplicationResponse: CreditApplicationResponse) =
        creditApplicationResponse.monthlyHousingCost.isNull()

    private fun originalApplicationHasChanged() = currentMonthlyCost.isNotNull()

    /**
     * The Float goes through toString before BigDecimal, so 1250.5f is formatted from "1250.5"
     * rather than from its binary expansion; with no cost the result is an empty string.
     */
    private fun getMonthlyHousingCost(): String {
        return currentMonthlyCost?.let {
            BigDecimal(it.toString()).formatToUSCurrency()
        }.orEmpty()
    }

    private fun postHousingInformation() {
        // With no parsed cost this does nothing, so neither the loader nor any request appears.
        currentMonthlyCost?.let { monthlyCost ->
            val request = PostHousingInformationRequest(monthlyCost)
            creditApplicationRepository.postHousingInformation(request)
                    .doOnSubscribe {
                        emitSideEffect(CreditHousingDetailsSideEffect.ShowToastLoader)
                        updateState { CreditHousingDetailsViewState.NextButtonState(false) }
                    }
                    .doOnTerminate {
                        updateState { CreditHousingDetailsViewState.NextButtonState(true) }
                        emitSideEffect(CreditHousingDetailsSideEffect.HideToastLoader)
                    }
                    .observeOn(schedulersProvider.main())
                    .subscribe(this::onHousingInformationComplete, this::onError).addToCompositeDisposable()
        }
    }

    /**
     * Runs on the main thread because of observeOn. The doOnSubscribe and doOnTerminate effects sit
     * upstream of it.
     */
    private fun onHousingInformationComplete(creditApplicationResponse: CreditApplicationResponse) {
        emitSideEffect(CreditHousingDetailsSideEffect.NavigateToIncome(creditApplicationResponse))
    }

    /**
     * Errors are mapped with HttpMethod.POST because the housing post is the only request made
     * here.
     */
    private fun onError(throwable: Throwable) {
        emitError(creditApiErrorHandler.convertToUiError(throwable, HttpMethod.POST))
    }

    /**
     * Matches dollar signs, commas and hyphens, so "$1,250.50" becomes "1250.50" and a leading
     * minus is dropped rather than giving a negative cost.
     */
    private val digitsRegex = "[$,-]".toRegex()

    private fun updateMonthlyCost(monthlyCostText: String) {
        val costFormatted = digitsRegex.replace(monthlyCostText, "")
        if (costFormatted.isEmpty()) {
            return
        }
        costFormatted.toDoubleOrNull()?.let {
            currentMonthlyCost = it.toFloat()
        }
    }

    /**
     * Next and back share one event name and are told apart only by the action value in the
     * payload.
     */
    private fun logCreditHousingDetailEvent(payloadValue: String) {
        val payload = mapOf("action" to payloadValue)
        analytics.logEvent(
            "Credit Housing Info Tapped",
            payload
        )
    }

}
