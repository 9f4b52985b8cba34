/*
 * Drives the credit card value-prop screen. handleUserAction routes each user action to one of
 * three paths: loading screen data, starting an application, or opening a legal document. Loading
 * zips the pre-application documents with the application config, stores the documents in
 * preApplicationDocuments and formats the APR range. It then reads cached copy and a feature
 * toggle in a coroutine to build the Idle state. Hyperlink taps read preApplicationDocuments, so a
 * document URL resolves only after a successful load. Starting an application disables the apply
 * button for the length of the request and re-enables it on either outcome.
 */
package me.greenlight.credit.creditapplicationprompt

import androidx.lifecycle.viewModelScope
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.credit.CreditApplicationRepository
import me.greenlight.credit.CreditFeatureToggle
import me.greenlight.credit.pdfviewer.documents.CreditPdfDocument
import me.greenlight.credit.utils.networking.CreditAccountDataCache
import me.greenlight.credit.utils.networking.CreditApiErrorHandler
import me.greenlight.credit.utils.networking.HttpMethod
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.SafeZipResult
import me.greenlight.platform.arch.ext.safeZip
import me.greenlight.platform.core.data.credit.application.CreditDocument
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider

class CreditApplicationPromptViewModel @Inject constructor(
    private val creditApplicationRepository: CreditApplicationRepository,
    private val featureToggleProvider: FeatureToggleProvider,
    private val creditApiErrorHandler: CreditApiErrorHandler,
    private val analytics: Analytics,
    private val creditAccountDataCache: CreditAccountDataCache,
    schedulersProvider: SchedulersProvider
) : MVIViewModel<CreditApplicationPromptUserAction, CreditApplicationPromptViewState, CreditApplicationPromptSideEffect>(
    CreditApplicationPromptViewState.Initial,
    schedulersProvider
) {

    /**
     * Shared state between the load path and getDocumentUrl. It is refilled only on a successful
     * zip, so after a failed load it keeps whatever the last successful load put there.
     */
    private val preApplicationDocuments = mutableListOf<CreditDocument>()

    override fun handleUserAction(
        action: CreditApplicationPromptUserAction,
        currentState: CreditApplicationPromptViewState
    ) {
        when (action) {
            // ViewScreen and TapTryAgain run the same load, but only ViewScreen logs the
            // value-prop event, so retries are not counted as screen views.
            CreditApplicationPromptUserAction.ViewScreen -> {
                analytics.logEvent("Credit Card Value Prop")
                fetchPreApplicationDocumentsAndConfig()
            }
            CreditApplicationPromptUserAction.TapTryAgain -> {
                fetchPreApplicationDocumentsAndConfig()
            }
            is CreditApplicationPromptUserAction.ApplyNowAction -> {
                analytics.logEvent(
                    name = "Credit Application Started",
                    payload = mapOf("source" to "apply_now_tapped")
                )
                startCreditApplication()
            }
            is CreditApplicationPromptUserAction.TapHyperlink -> {
                // The URL comes from the documents loaded earlier. With no successful load, or no
                // matching type, an empty URL is sent to navigation.
                emitSideEffect(
                    CreditApplicationPromptSideEffect.NavigateToDocument(
                        documentUrl = action.document.getDocumentUrl(),
                        titleRes = action.document.titleRes
                    )
                )
            }
        }
    }

    private fun fetchPreApplicationDocumentsAndConfig() {
        // Both requests must succeed for SafeZipResult.Success. A SafeZipResult.Error and a stream
        // error both lead to the Error state. Loading is set on subscribe, before either request
        // returns.
        safeZip(creditApplicationRepository.getPreApplicationDocuments(), creditApplicationRepository.getApplicationConfig())
            .doOnSubscribe {
                updateState { CreditApplicationPromptViewState.Loading }
            }
            .subscribeBy(
                onSuccess = { result ->
                    when (result) {
                        is SafeZipResult.Success -> {
                            val applicationConfig = result.source2Result
                            // minApr is a string. For example, "15.5" parses to 15.5 and formats
                            // as "15.50", while an unparseable value such as "" falls back to 0.0
                            // and shows "0.00". String.format uses the default locale, so the
                            // decimal separator follows the device.
                            val minAPR =
                                FORMAT_TWO_DECIMALS.format(applicationConfig.minApr.toDoubleOrNull() ?: 0.0)
                            val maxAPR =
                                FORMAT_TWO_DECIMALS.format(applicationConfig.maxApr.toDoubleOrNull() ?: 0.0)

                            // Clearing first keeps a retry from appending a second copy of the
                            // same documents.
                            preApplicationDocuments.clear()
                            preApplicationDocuments.addAll(result.source1Result.documentsList)
                            // Produces a range like "15.50-25.00%". The state stays Loading until
                            // fetchScreenWordings sets Idle or Error.
                            fetchScreenWordings("$minAPR-$maxAPR%")
                        }
                        is SafeZipResult.Error -> {
                            updateState { CreditApplicationPromptViewState.Error }
                        }
                    }
                },
                onError = {
                    updateState { CreditApplicationPromptViewState.Error }
                }
            ).addToCompositeDisposable()
    }

    /**
     * Matches this document's type against the loaded documents' types, ignoring case. The first
     * match's content is the URL, and an empty string is returned when nothing matches.
     */
    private fun CreditPdfDocument.getDocumentUrl(): String =
        preApplicationDocuments.find {
            it.type.equals(type, ignoreCase = true)
        }?.content ?: ""

    private fun startCreditApplication() {
        // The toast and the disabled button guard against repeated taps while the request is in
        // flight. Both callbacks below undo them.
        emitSideEffect(CreditApplicationPromptSideEffect.ShowLoadingToast)
        updateState { CreditApplicationPromptViewState.ApplyButtonState(false) }
        // Results are observed on the main scheduler before state and side effects are touched.
        creditApplicationRepository.startApplication()
            .observeOn(schedulersProvider.main())
            .subscribe({
                updateState { CreditApplicationPromptViewState.ApplyButtonState(isEnabled = true) }
                emitSideEffect(CreditApplicationPromptSideEffect.HideLoadingToast)
                // Navigation is emitted after the toast is hidden and the button restored,
                // carrying the application returned by the server.
                emitSideEffect(
                    CreditApplicationPromptSideEffect.NavigateToPersonalDetails(it.creditApplication)
                )
            }, {
                updateState { CreditApplicationPromptViewState.ApplyButtonState(isEnabled = true) }
                emitSideEffect(CreditApplicationPromptSideEffect.HideLoadingToast)
                // The error is converted as a POST failure and shown through emitError. The screen
                // state stays as it was, apart from the button.
                emitError(creditApiErrorHandler.convertToUiError(it, HttpMethod.POST))
            }).addToCompositeDisposable()
    }

    private fun fetchScreenWordings(aprRange: String) {
        // Any exception thrown inside the block, from the cache read, the toggle lookup or a
        // failed cast, ends in the Error state instead of leaving the screen on Loading.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            updateState { CreditApplicationPromptViewState.Error }
        }) {
            val fccCopy = creditAccountDataCache.getFccCopy()
            val startApplicationScreen = fccCopy.startApplication
            val ratesAndFees = fccCopy.ratesAndFees

            // The toggle result decides whether the screen shows experiment copy or only the
            // default legal content.
            val optimizelyFeatureToggleResult = featureToggleProvider.provide(
                CreditFeatureToggle.creditValuePropScreen
            )
            // When enabled, every section string comes from the toggle variables. A missing or
            // empty variable becomes null through nullIfEmpty, and a variable that is not a String
            // fails the cast and reaches the exception handler.
            if (optimizelyFeatureToggleResult.isEnabled) {
                // The experiment event is logged only when a variant name is present.
                optimizelyFeatureToggleResult.variant?.let { variant ->
                    logEventWhenOptimizelyReturnsSuccess(variant)
                }

                // The disclaimer and rates always come from the cached copy, not from the toggle.
                updateState {
                    CreditApplicationPromptViewState.Idle(
                        aprRange = aprRange,
                        sectionOneWordings = SectionOneWordings(
                            title = (optimizelyFeatureToggleResult.variables[ABTEST_SECTION_1_TITLE] as String?).nullIfEmpty(),
                            subtitle = (optimizelyFeatureToggleResult.variables[ABTEST_SECTION_1_SUBTITLE] as String?).nullIfEmpty(),
                            bullet1Text = (optimizelyFeatureToggleResult.variables[ABTEST_SECTION_1_BULLET_1_TEXT] as String?).nullIfEmpty(),
                            bullet2Text = (optimizelyFeatureToggleResult.variables[ABTEST_SECTION_1_BULLET_2_TEXT] as String?).nullIfEmpty(),
                            bullet3Text = (optimizelyFeatureToggleResult.variables[ABTEST_SECTION_1_BULLET_3_TEXT] as String?).nullIfEmpty()
                        ),
                        sectionTwoWordings = SectionTwoWordings(
                            title = (optimizelyFeatureToggleResult.variables[ABTEST_SECTION_2_TITLE] as String?).nullIfEmpty(),
                            bullet1BoldText = (optimizelyFeatureToggleResult.variables[ABTEST_SECTION_2_BULLET_1_BOLD_TEXT] as String?).nullIfEmpty(),
                            bullet1Text = (optimizelyFeatureToggleResult.variables[ABTEST_SECTION_2_BULLET_1_TEXT] as String?).nullIfEmpty(),
                            bullet2BoldText = (optimizelyFeatureToggleResult.variables[ABTEST_SECTION_2_BULLET_2_BOLD_TEXT] as String?).nullIfEmpty(),
                            bullet2Text = (optimizelyFeatureToggleResult.variables[ABTEST_SECTION_2_BULLET_2_TEXT] as String?).nullIfEmpty(),
                            bullet3BoldText = (optimizelyFeatureToggleResult.variables[ABTEST_SECTION_2_BULLET_3_BOLD_TEXT] as String?).nullIfEmpty(),
                            bullet3Text = (optimizelyFeatureToggleResult.variables[ABTEST_SECTION_2_BULLET_3_TEXT] as String?).nullIfEmpty()
                        ),
                        legalWordings = LegalWordings(
                            legalText1 = (optimizelyFeatureToggleResult.variables[ABTEST_LEGAL_TEXT_1] as String?).nullIfEmpty(),
                            legalText2 = (optimizelyFeatureToggleResult.variables[ABTEST_LEGAL_TEXT_2] as String?).nullIfEmpty(),
                            disclaimer = startApplicationScreen,
                            rateAndFees = ratesAndFees
                        )
                    )
                }
            } else {
                // When disabled, only the APR range and the cached legal content are passed, and
                // no section wordings are given.
                updateState {
                    CreditApplicationPromptViewState.Idle(
                        aprRange = aprRange,
                        legalWordings = LegalWordings(
                            disclaimer = startApplicationScreen,
                            rateAndFees = ratesAndFees
                        )
                    )
                }
            }
        }
    }

    /**
     * key is the toggle's variant name, sent alongside the toggle's feature name.
     */
    private fun logEventWhenOptimizelyReturnsSuccess(key: String) {
        analytics.logEvent(
            name = "Experiment Observed",
            payload = mapOf(
                "feature_key" to CreditFeatureToggle.creditValuePropScreen.name,
                "variation_name" to key
            )
        )
    }

    /**
     * Returns the string only when isNotNullOrEmpty holds for it, so both null and "" become null.
     */
    private fun String?.nullIfEmpty() = takeIf { it.isNotNullOrEmpty() }

    companion object {
        // Helper constants
        private const val FORMAT_TWO_DECIMALS = "%.2f"

        // Section 1 wordings
        private const val ABTEST_SECTION_1_TITLE = "section1_title"
        /**
         * Variable keys are looked up exactly as written, including the mixed-case subTitle part.
         */
        private const val ABTEST_SECTION_1_SUBTITLE = "section1_subTitle"
        private const val ABTEST_SECTION_1_BULLET_1_TEXT = "section1_bullet1_text"
        private const val ABTEST_SECTION_1_BULLET_2_TEXT = "section1_bullet2_text"
        private const val ABTEST_SECTION_1_BULLET_3_TEXT = "section1_bullet3_text"

        // Section 2 wordings
        private const val ABTEST_SECTION_2_TITLE = "section2_title"
        /**
         * The boldText keys hold the bold lead-in of each bullet, paired with the matching text
         * key.
         */
        private const val ABTEST_SECTION_2_BULLET_1_BOLD_TEXT = "section2_bullet1_boldText"
        private const val ABTEST_SECTION_2_BULLET_1_TEXT = "section2_bullet1_text"
        private const val ABTEST_SECTION_2_BULLET_2_BOLD_TEXT = "section2_bullet2_boldText"
        private const val ABTEST_SECTION_2_BULLET_2_TEXT = "section2_bullet2_text"
        private const val ABTEST_SECTION_2_BULLET_3_BOLD_TEXT = "section2_bullet3_boldText"
        private const val ABTEST_SECTION_2_BULLET_3_TEXT = "section2_bullet3_text"

        // Legal text
        private const val ABTEST_LEGAL_TEXT_1 = "legalText1"
        /**
         * Both legal text keys are read only when the toggle is enabled.
         */
        private const val ABTEST_LEGAL_TEXT_2 = "legalText2"
    }
}
