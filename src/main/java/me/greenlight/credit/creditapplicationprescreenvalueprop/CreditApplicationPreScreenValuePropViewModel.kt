/*
 * Drives a credit pre-screen offer screen. A view or retry action shows Loading and fetches the
 * pre-application documents. After the documents arrive, it reads a feature toggle and builds the
 * Wordings state, using bundled string resources for any missing text. The fetched documents are
 * kept in a list that later PDF-open actions search by type. Tapping apply disables the button and
 * shows a loading toast while the application is started; the button is then re-enabled and the
 * screen either navigates to personal details or shows an error.
 */
package me.greenlight.credit.creditapplicationprescreenvalueprop

import javax.inject.Inject
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.credit.CreditApplicationRepository
import me.greenlight.credit.CreditFeatureToggle
import me.greenlight.credit.dtc.R
import me.greenlight.credit.utils.networking.CreditApiErrorHandler
import me.greenlight.credit.utils.networking.HttpMethod
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.credit.application.CreditDocument
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleResult

/**
 * startCreditApplication uses schedulersProvider from the base class, because the constructor
 * parameter here is not declared as a property.
 */
class CreditApplicationPreScreenValuePropViewModel @Inject constructor(
        private val creditApplicationRepository: CreditApplicationRepository,
        private val creditApiErrorHandler: CreditApiErrorHandler,
        private val featureToggleProvider: FeatureToggleProvider,
        private val analytics: Analytics,
        private val resourceProvider: ResourceProvider,
        schedulersProvider: SchedulersProvider
): MVIViewModel<CreditApplicationPreScreenValuePropUserAction, CreditApplicationPreScreenValuePropViewState, CreditApplicationPreScreenValuePropSideEffect>(
    CreditApplicationPreScreenValuePropViewState.Initial,
    schedulersProvider
) {

    /**
     * Holds the documents from the last successful fetch. It is empty until the first fetch
     * succeeds, so an OpenPDFDocument action before then emits nothing. A failed fetch leaves the
     * earlier contents in place.
     */
    private val preApplicationDocuments = mutableListOf<CreditDocument>()

    override fun handleUserAction(
            action: CreditApplicationPreScreenValuePropUserAction,
            currentState: CreditApplicationPreScreenValuePropViewState
    ) {
        when(action) {
            // Both actions take the same path. Each one adds a new subscription, so repeated
            // retries can leave several fetches running at once.
            CreditApplicationPreScreenValuePropUserAction.ViewScreen,
            CreditApplicationPreScreenValuePropUserAction.RetryLoading -> {
                updateState { CreditApplicationPreScreenValuePropViewState.Loading }
                fetchPreApplicationDocuments()
            }
            CreditApplicationPreScreenValuePropUserAction.ApplyNowAction -> {
                // The tap is logged before the request starts, so it is recorded even if the
                // request fails.
                logInteractionEvent("apply_now_button")
                startCreditApplication()
            }
            // This action only logs an event; it changes no state and emits no side effect.
            CreditApplicationPreScreenValuePropUserAction.ClickBack -> {
                logInteractionEvent("back")
            }
            is CreditApplicationPreScreenValuePropUserAction.OpenPDFDocument -> {
                // The document type is matched ignoring case, so "TERMS" matches "terms". If
                // several documents share a type, the first one wins.
                val rawContent = preApplicationDocuments
                        .firstOrNull { it.type.equals(action.document.type, ignoreCase = true) }
                        ?.content

                // If no document matches, or the match has null content, the action does nothing.
                // Otherwise the title comes from the action's own titleRes, not from the fetched
                // document.
                rawContent?.let { rawPdfDocument ->
                    emitSideEffect(
                            CreditApplicationPreScreenValuePropSideEffect.NavigateToPDFViewer(
                                    resourceProvider.getString(action.document.titleRes),
                                    rawPdfDocument
                            )
                    )
                }

            }
        }
    }

    private fun fetchPreApplicationDocuments() {
        // The list is cleared before it is refilled, so a retry replaces the documents instead of
        // adding duplicates.
        creditApplicationRepository.getPreApplicationDocuments()
                        .subscribe(
                                { response ->
                                    preApplicationDocuments.clear()
                                    preApplicationDocuments.addAll(response.documentsList)
                                    // Wordings are built only after the documents load, so a
                                    // document error leaves the screen in Error and never shows
                                    // the wordings.
                                    fetchScreenWordings()
                                },
                                {
                                    updateState { CreditApplicationPreScreenValuePropViewState.Error }
                                }
                        ).addToCompositeDisposable()
    }

    private fun fetchScreenWordings() {
        val creditApplicationPreScreenValueProp =
            featureToggleProvider.provide(CreditFeatureToggle.creditApplicationPreScreenValueProp)
        // The toggle's variables are used only when it is enabled. A disabled toggle yields an
        // empty map, so every field uses its string resource.
        val screenWordings = creditApplicationPreScreenValueProp.variables
            .takeIf { creditApplicationPreScreenValueProp.isEnabled }
            ?: emptyMap()

        // The screen-view event fires each time the wordings are built, which is once per
        // successful load or retry.
        logViewScreen(creditApplicationPreScreenValueProp)

        // Empty or missing toggle variables fall back to the bundled string resources
        updateState {
            // The arguments are positional and must follow the Wordings constructor's parameter
            // order. Each value is cast to String?, so a non-string variable would throw rather
            // than fall back. For example, {"title": "", "bullet1": "Hi"} gives the resource title
            // and "Hi" as the first bullet.
            CreditApplicationPreScreenValuePropViewState.Wordings(
                (screenWordings[ABTEST_TITLE] as String?).takeIf { it.isNotNullOrEmpty() }
                    ?: resourceProvider.getString(R.string.credit_application_pre_screen_value_prop_title),
                (screenWordings[ABTEST_SUBTITLE_1] as String?).takeIf { it.isNotNullOrEmpty() }
                    ?: resourceProvider.getString(R.string.credit_application_pre_screen_value_prop_card_title),
                (screenWordings[ABTEST_SUBTITLE_2] as String?).takeIf { it.isNotNullOrEmpty() }
                    ?: resourceProvider.getString(R.string.credit_application_pre_screen_value_prop_card_subtitle),
                (screenWordings[ABTEST_CASHBACK_PRE_TEXT_VALUE] as String?).takeIf { it.isNotNullOrEmpty() }
                    ?: resourceProvider.getString(R.string.credit_application_pre_screen_value_prop_card_cash_back_pre_text_label),
                (screenWordings[ABTEST_CASHBACK_VALUE] as String?).takeIf { it.isNotNullOrEmpty() }
                    ?: resourceProvider.getString(R.string.credit_application_pre_screen_value_prop_card_cash_back_percentage),
                (screenWordings[ABTEST_CASHBACK_LABEL] as String?).takeIf { it.isNotNullOrEmpty() }
                    ?: resourceProvider.getString(R.string.credit_application_pre_screen_value_prop_card_cash_back_label),
                (screenWordings[ABTEST_ANNUAL_FEE_AMOUNT] as String?).takeIf { it.isNotNullOrEmpty() }
                    ?: resourceProvider.getString(R.string.credit_application_pre_screen_value_prop_card_annual_fee_amount),
                (screenWordings[ABTEST_ANNUAL_FEE_LABEL] as String?).takeIf { it.isNotNullOrEmpty() }
                    ?: resourceProvider.getString(R.string.credit_application_pre_screen_value_prop_card_annual_fee_label),
                (screenWordings[ABTEST_BULLET_1] as String?).takeIf { it.isNotNullOrEmpty() }
                    ?: resourceProvider.getString(R.string.credit_application_pre_screen_value_prop_card_item_one),
                (screenWordings[ABTEST_BULLET_2] as String?).takeIf { it.isNotNullOrEmpty() }
                    ?: resourceProvider.getString(R.string.credit_application_pre_screen_value_prop_card_item_two),
                (screenWordings[ABTEST_BULLET_3] as String?).takeIf { it.isNotNullOrEmpty() }
                    ?: resourceProvider.getString(R.string.credit_application_pre_screen_value_prop_card_item_three),
                (screenWordings[ABTEST_DISCLAIMER_TEXT] as String?).takeIf { it.isNotNullOrEmpty() }
                    ?: resourceProvider.getString(R.string.credit_application_pre_screen_value_prop_spend_and_get_terms)
            )
        }
    }

    /**
     * The toast and the disabled button are set before the request. This blocks further taps until
     * one of the two callbacks below re-enables the button.
     */
    private fun startCreditApplication() {
        emitSideEffect(CreditApplicationPreScreenValuePropSideEffect.ShowLoadingToast)
        updateState { CreditApplicationPreScreenValuePropViewState.ApplyButtonState(false) }
        // observeOn moves the callbacks to the main scheduler, so the state updates and side
        // effects below are delivered there.
        creditApplicationRepository.startApplication()
                        .observeOn(schedulersProvider.main())
                        .subscribe(
                                { response ->
                                    updateState {
                                        // The button is re-enabled and the toast hidden before
                                        // navigating, so the screen is usable again when the user
                                        // comes back.
                                        CreditApplicationPreScreenValuePropViewState.ApplyButtonState(true)
                                    }
                                    emitSideEffect(CreditApplicationPreScreenValuePropSideEffect.HideLoadingToast)
                                    emitSideEffect(
                                            CreditApplicationPreScreenValuePropSideEffect.NavigateToPersonalDetails(
                                                    response.creditApplication
                                            )
                                    )
                                },
                                {
                                    // The failure path undoes the same UI changes as the success
                                    // path before it reports the error.
                                    updateState {
                                        CreditApplicationPreScreenValuePropViewState.ApplyButtonState(true)
                                    }
                                    emitSideEffect(CreditApplicationPreScreenValuePropSideEffect.HideLoadingToast)
                                    // The error is converted as a POST failure, matching the
                                    // request that startApplication makes.
                                    emitError(creditApiErrorHandler.convertToUiError(it, HttpMethod.POST))
                                }
                        ).addToCompositeDisposable()
    }

    /**
     * "name" is always sent. The toggle key and variant are added only when the toggle is enabled,
     * and a null variant is sent as an empty string.
     */
    private fun logViewScreen(valuePropScreenFeature: FeatureToggleResult) {
        analytics.logEvent("Loaded a Screen",
            mutableMapOf<String, Any>().apply {
                put("name", "Credit Prequalified Offer Page")
                if (valuePropScreenFeature.isEnabled) {
                    put("feature_key", CreditFeatureToggle.creditApplicationPreScreenValueProp.name)
                    put("variation_name", valuePropScreenFeature.variant ?: "")
                }
            }
        )
    }

    /**
     * Sends a single-entry map that holds only the tapped element's identifier.
     */
    private fun logInteractionEvent(action: String) {
        mapOf(
            "action" to action
        ).let {
            analytics.logEvent("Pre-qualified Offer Page Tapped", it)
        }
    }

    /**
     * These are the keys looked up in the toggle's variables map, one for each field of the
     * Wordings state.
     */
    private companion object {
        const val ABTEST_TITLE = "title"
        const val ABTEST_SUBTITLE_1 = "subtitle1"
        const val ABTEST_SUBTITLE_2 = "subtitle2"
        const val ABTEST_CASHBACK_PRE_TEXT_VALUE = "cashBackPreText"
        const val ABTEST_CASHBACK_VALUE = "cashBackValue"
        const val ABTEST_CASHBACK_LABEL = "cashBackLabel"
        const val ABTEST_ANNUAL_FEE_AMOUNT = "annualFeeAmount"
        const val ABTEST_ANNUAL_FEE_LABEL = "annualFeeLabel"
        const val ABTEST_BULLET_1 = "bullet1"
        const val ABTEST_BULLET_2 = "bullet2"
        const val ABTEST_BULLET_3 = "bullet3"
        const val ABTEST_DISCLAIMER_TEXT = "spendAndGetTerms"
    }
}
