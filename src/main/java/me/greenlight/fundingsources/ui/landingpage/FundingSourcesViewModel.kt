/*
 * Drives the funding-sources landing screen. It loads the user's funding sources from the
 * repository into a Loading, Error or Data state, reacts to taps and to results returned from
 * other screens, and queues one-off UI events such as navigation and toasts. Screen state lives in
 * a private MutableStateFlow and events live in a UiEventQueue; the public state flow combines the
 * two so Data and Error carry the current event. Most handlers read the current state through
 * asData(), so they assume a successful load has already produced Data. Bottom sheets are
 * sub-states of Data and are reset to NotShown on every reload or dismissal.
 */
package me.greenlight.fundingsources.ui.landingpage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.common.extensions.isTrue
import me.greenlight.common.utils.GLLog
import me.greenlight.fundingsources.R
import me.greenlight.fundingsources.analytics.FundingSourceAnalytics
import me.greenlight.fundingsources.data.FundingSourcesNavigationActionHolder
import me.greenlight.fundingsources.data.FundingSourcesRepository
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO
import me.greenlight.fundingsources.ui.details.FundingSourceDetailsScreenResult
import me.greenlight.fundingsources.ui.verifyDebitCard.VerificationDebitResultStatus
import me.greenlight.fundingsources.ui.verifyDebitCard.VerifyDebitCardScreenResult
import me.greenlight.fundingsources.ui.verifyfundingsource.VerificationResultStatus
import me.greenlight.fundingsources.ui.verifyfundingsource.VerifyFundingSourceScreenResult
import me.greenlight.platform.foundation.Analytics
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue
import me.greenlight.ui.util.UiMessage

/**
 * Injected with the repository for network calls, a holder that carries a pending action string
 * and its result into the first screen open, and the analytics sink used when add CTAs are tapped.
 */
class FundingSourcesViewModel @Inject constructor(
    private val repository: FundingSourcesRepository,
    private val fundingSourcesNavigationActionHolder: FundingSourcesNavigationActionHolder,
    private val analytics: Analytics,
) : ViewModel() {

    /**
     * Holds one-off events apart from screen state; events are added through emitUiEvent and
     * removed by id through clearEvent.
     */
    private val uiEventQueue = UiEventQueue()

    /**
     * Starts in Loading. Only loadFundingSources replaces it with Data or Error, and
     * onRefreshClicked sets it back to Loading first. Loading has no event field, so the combined
     * state shows no queued event while loading.
     */
    private val _state = MutableStateFlow<State>(State.Loading)

    // Merges the pending UI event from the queue into the current screen state
    val state: StateFlow<State> = combine(_state, uiEventQueue.event) { state, uiEvent ->
        when (state) {
            is State.Data -> state.copy(uiEvent = uiEvent as? Event)
            is State.Error -> state.copy(uiEvent = uiEvent as? Event)
            else -> state
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), _state.value)

    /**
     * The pending first-open action is handled only after a successful load, because
     * loadFundingSources calls onComplete only on success; on failure the action is not handled
     * here.
     */
    init {
        loadFundingSources {
            handleFirstScreenOpenAction()
        }
    }

    /**
     * Reads the holder's pending action once. For every recognised action string, every path ends
     * by telling the holder the action is completed, directly or through onVerifyDebitCardResult.
     * A null action or an unrecognised string matches no branch and does nothing.
     */
    private fun handleFirstScreenOpenAction() {
        fundingSourcesNavigationActionHolder.firstScreenOpenNavigationAction?.let { navigationAction ->
            when (navigationAction) {
                "verify" -> {
                    fundingSourcesNavigationActionHolder.onFirstScreenOpenNavigationActionCompleted()
                    // Picks the first source waiting on micro-deposits or a trial withdrawal; if
                    // none is found, the error toast below is shown instead. asData() relies on
                    // this running right after a successful load.
                    val fundingSource = _state.value.asData().fundingSources.firstOrNull {
                        it.verificationStatus == FundingSourcesDTO.VerificationStatus.MicroDeposits ||
                            it.verificationStatus == FundingSourcesDTO.VerificationStatus.TrialWithdrawal
                    }

                    // emitUiEvent returns Unit, so the elvis branch runs only when no matching
                    // source was found.
                    fundingSource?.let {
                        emitUiEvent(
                            Event.NavigateToVerifyManualFundingSource(
                                fundingSourceId = it.id,
                                fundingSourceName = it.vendor,
                                fundingSourceType = it.fundingSourceType,
                                verificationStatus = it.verificationStatus,
                            ),
                        )
                    } ?: emitUiEvent(Event.ShowErrorToast(UiMessage(R.string.verify_funding_source_cancel_flow_toast)))
                }
                "verify-debit-card" -> {
                    // navigationResults is expected to hold a VerifyDebitCardScreenResult. A
                    // non-null value of another type becomes null through as?, which
                    // onVerifyDebitCardResult ignores apart from completing the action. Only a
                    // null result shows the generic error toast and the log line.
                    fundingSourcesNavigationActionHolder.navigationResults
                        ?.let {
                            onVerifyDebitCardResult(it as? VerifyDebitCardScreenResult)
                        } ?: run {
                            emitUiEvent(Event.ShowErrorToast(UiMessage(R.string.funding_sources_generic_error)))
                            GLLog.i(TAG, "No navigation results found for verify debit card")
                            fundingSourcesNavigationActionHolder.onFirstScreenOpenNavigationActionCompleted()
                        }
                }
                "add-instant-funding-source" -> {
                    fundingSourcesNavigationActionHolder.onFirstScreenOpenNavigationActionCompleted()
                    // Goes straight to fetching a Plaid link token; this path does no KYC check.
                    onAddInstantBankClicked()
                }
                "add-debit-card" -> {
                    fundingSourcesNavigationActionHolder.onFirstScreenOpenNavigationActionCompleted()
                    // This path checks only the KYC flag and ignores affiliate metadata. When KYC
                    // isn't needed, it opens the debit card flow directly instead of the
                    // add-funding-source sheet.
                    if ((_state.value as? State.Data)?.userNeedsKycVerification == true) {
                        emitUiEvent(Event.NavigateToKycFlow)
                    } else {
                        onAddDebitCardClicked()
                    }
                }
                "add-funding-source" -> {
                    fundingSourcesNavigationActionHolder.onFirstScreenOpenNavigationActionCompleted()
                    // Uses the same priority as a user tap: affiliate link, then KYC, then the
                    // bottom sheet.
                    onAddFundingSourceClicked()
                }
                "verify-debit-card-with-initial-load" -> {
                    // Here navigationResults carries a funding source id as a String. If it isn't
                    // a String or matches no loaded source, nothing is emitted, but the action is
                    // still marked completed.
                    val fundingSourceId = fundingSourcesNavigationActionHolder.navigationResults as? String
                    val fundingSourceCard = _state.value.asData().fundingSources.find { fundingSourceCard ->
                        fundingSourceCard.id == fundingSourceId
                    }?.toCard()

                    fundingSourceCard?.let {
                        emitUiEvent(
                            Event.NavigateToVerifyManualFundingSource(
                                fundingSourceId = it.fundingSource.id,
                                fundingSourceName = it.fundingSource.vendor,
                                fundingSourceType = it.fundingSource.fundingSourceType,
                                verificationStatus = it.fundingSource.verificationStatus,
                            ),
                        )
                    }
                    fundingSourcesNavigationActionHolder.onFirstScreenOpenNavigationActionCompleted()
                }
                "debit-billing-address" -> {
                    // Here navigationResults carries the error text itself. A null or non-String
                    // value shows no dialog, but the action is still completed.
                    val errorMessage = fundingSourcesNavigationActionHolder.navigationResults as? String
                    errorMessage?.let {
                        emitUiEvent(
                            Event.ShowErrorDialog(
                                title = UiMessage(R.string.funding_sources_verify_debit_card_failed_title),
                                description = UiMessage(it),
                            ),
                        )
                    }
                    fundingSourcesNavigationActionHolder.onFirstScreenOpenNavigationActionCompleted()
                }
            }
        }
    }

    /**
     * Setting Loading first drops the current Data, including any open sheet, before the fetch
     * starts. onComplete runs only after a successful reload, so callbacks that look up sources
     * see the fresh list.
     */
    fun onRefreshClicked(onComplete: () -> Unit = {}) {
        _state.update { State.Loading }
        loadFundingSources(onComplete)
    }

    fun onContactSupportClicked() {
        emitUiEvent(Event.ContactSupport)
    }

    /**
     * Checks in priority order. If affiliate metadata exists, its button CTA is opened as an
     * external link. Otherwise, if the user needs KYC, the KYC flow starts. Otherwise the
     * add-funding-source sheet opens with the regular metadata. The last branch casts the state
     * with asData(), so it expects Data.
     */
    fun onAddFundingSourceClicked() {
        val data = _state.value as? State.Data
        if (data?.fundingSourceMetadata?.addAffiliateFundingSource != null) {
            emitUiEvent(Event.NavigateToExternalApp(data.fundingSourceMetadata.addAffiliateFundingSource.buttonCta))
        } else if (data?.userNeedsKycVerification.isTrue()) {
            emitUiEvent(Event.NavigateToKycFlow)
        } else {
            _state.update { state ->
                state.asData().copy(
                    addFundingSourceBottomSheetState = AddFundingSourceBottomSheetState.Data(state.asData().fundingSourceMetadata.addFundingSource),
                )
            }
        }
    }

    /**
     * Does nothing unless the state is Data and affiliate metadata exists; in that case the
     * disclaimer's link CTA is opened as an external deeplink.
     */
    fun onAddFundingSourceDisclaimerClicked() {
        (_state.value as? State.Data)?.let {
            it.fundingSourceMetadata.addAffiliateFundingSource?.let { affiliateFundingSource ->
                emitUiEvent(Event.NavigateToExternalApp(affiliateFundingSource.disclaimer.linkCta))
            }
        }
    }

    /**
     * Routes a tapped source by its verification status. Verified opens details, Pending and
     * InstantAchReverification open their bottom sheets with loading off, and TrialWithdrawal or
     * MicroDeposits open the manual verify screen. Any other status is ignored.
     */
    fun onFundingSourceClicked(fundingSource: FundingSourcesDTO.FundingSource) {
        when (fundingSource.verificationStatus) {
            FundingSourcesDTO.VerificationStatus.Verified -> {
                emitUiEvent(
                    Event.NavigateToFundingSourceDetails(
                        fundingSource = fundingSource,
                        fundingSourceDetailsMetadata = _state.value.asData().fundingSourceMetadata.fundingSourceDetails,
                    ),
                )
            }
            FundingSourcesDTO.VerificationStatus.Pending -> {
                // shouldShowNegativeCta comes from the source's showRemoveInBottomSheet flag and
                // decides whether the sheet offers the removal handled by onNegativeCtaClicked.
                displayPendingFundingSourceBottomSheet(
                    metadata = _state.value.asData().fundingSourceMetadata.pendingAccountWarning,
                    fundingSourceId = fundingSource.id,
                    isNegativeCtaLoading = false,
                    shouldShowNegativeCta = fundingSource.showRemoveInBottomSheet,
                )
            }
            FundingSourcesDTO.VerificationStatus.InstantAchReverification -> {
                displayPlaidVerificationBottomSheet(
                    metadata = _state.value.asData().fundingSourceMetadata.plaidReVerification,
                    financialInstrumentId = fundingSource.id,
                    isPrimaryCtaLoading = false,
                    isNegativeCtaLoading = false,
                    shouldShowNegativeCta = fundingSource.showRemoveInBottomSheet,
                )
            }
            FundingSourcesDTO.VerificationStatus.TrialWithdrawal,
            FundingSourcesDTO.VerificationStatus.MicroDeposits,
            -> emitUiEvent(
                Event.NavigateToVerifyManualFundingSource(
                    fundingSourceId = fundingSource.id,
                    fundingSourceName = fundingSource.vendor,
                    fundingSourceType = fundingSource.fundingSourceType,
                    verificationStatus = fundingSource.verificationStatus,
                ),
            )
            else -> Unit
        }
    }

    /**
     * Handles the result returned by the manual verify screen. The other two statuses show their
     * toast and reload; any remaining status changes nothing.
     */
    fun onVerifyFundingSourceResult(result: VerifyFundingSourceScreenResult) {
        when (result.verificationResultStatus) {
            // Navigation waits for the reload so navigateToFundingSourceDetails can find the
            // source in the new Data. If the reload fails, onComplete never runs and nothing is
            // opened.
            VerificationResultStatus.VERIFIED -> onRefreshClicked {
                navigateToFundingSourceDetails(result.fundingSourceId)
            }
            VerificationResultStatus.MAX_ATTEMPTS_EXCEEDED -> {
                emitUiEvent(Event.ShowErrorToast(UiMessage(R.string.verify_funding_source_verification_max_attempts_error)))
                onRefreshClicked()
            }
            VerificationResultStatus.FUNDING_SOURCE_REMOVED -> {
                emitUiEvent(Event.ShowInfoToast(UiMessage(R.string.verify_funding_source_removed)))
                onRefreshClicked()
            }
            else -> Unit
        }
    }

    /**
     * A null result, or a status not listed, falls into else and only completes the holder's
     * action.
     */
    private fun onVerifyDebitCardResult(result: VerifyDebitCardScreenResult?) {
        when (result?.verificationDebitResultStatus) {
            VerificationDebitResultStatus.VERIFIED -> onRefreshClicked {
                navigateToFundingSourceDetails(result.fundingSourceId)
            }
            // CONTINGENCY reloads first, then routes to the add-funds screen for the same source
            // id.
            VerificationDebitResultStatus.CONTINGENCY -> onRefreshClicked {
                emitUiEvent(Event.NavigateToAddFundsScreen(result.fundingSourceId))
            }
            VerificationDebitResultStatus.REJECTED,
            VerificationDebitResultStatus.ERROR,
            -> emitUiEvent(
                Event.ShowErrorDialog(
                    title = UiMessage(R.string.funding_sources_verify_debit_card_failed_title),
                    description = UiMessage(R.string.funding_sources_verify_debit_card_failed_description),
                ),
            )
            else -> Unit
        }
        // The action is completed here for every outcome, which is why the verify-debit-card
        // branch completes it itself only when no result exists.
        fundingSourcesNavigationActionHolder.onFirstScreenOpenNavigationActionCompleted()
    }

    /**
     * Looks the id up in the current Data and opens details with the shared details metadata; an
     * unknown id emits nothing.
     */
    private fun navigateToFundingSourceDetails(fundingSourceId: String) {
        _state.value.asData().fundingSources.find { it.id == fundingSourceId }?.let {
            val fundingSourceCard = it.toCard()
            emitUiEvent(
                Event.NavigateToFundingSourceDetails(
                    fundingSource = fundingSourceCard.fundingSource,
                    fundingSourceDetailsMetadata = _state.value.asData().fundingSourceMetadata.fundingSourceDetails,
                ),
            )
        }
    }

    /**
     * A null id does nothing. The primary CTA spinner is turned on before the token request. On
     * success the sheet is closed and the Plaid verify flow starts with the token and the same id.
     * Otherwise the spinners are turned off and a generic error toast is shown. The loading
     * updates cast the sheet state to Data, so this expects the reverification sheet to be shown.
     */
    fun verifyAccountViaPlaid(financialInstrumentId: String?) {
        financialInstrumentId?.let {
            viewModelScope.launch {
                updatePlaidReverificationLoadingState(
                    isPrimaryCtaLoading = true,
                    isNegativeCtaLoading = false,
                )
                // A failure is logged first; a failed result also returns null from getOrNull(),
                // so it then reaches the error branch below.
                repository.fetchPlaidPublicToken(it).also { result ->
                    result.exceptionOrNull()?.let { exception ->
                        GLLog.e(TAG, "Couldn't fetch plaid public token. Reason: ${exception.message}")
                    }
                    result.getOrNull()?.let { publicToken ->
                        dismissBottomSheet()
                        emitUiEvent(
                            Event.NavigateToVerifyWithPlaid(
                                publicToken = publicToken,
                                accountId = financialInstrumentId,
                            ),
                        )
                    } ?: run {
                        updatePlaidReverificationLoadingState(
                            isPrimaryCtaLoading = false,
                            isNegativeCtaLoading = false,
                        )
                        GLLog.e(TAG, "Response doesn't contain plaid public token")
                        emitUiEvent(
                            Event.ShowErrorToast(
                                UiMessage(R.string.funding_sources_general_error_message),
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Overload for the pending-source sheet; only a shown (Data) sheet triggers removal. The
     * spinner is cleared only on failure, because success dismisses the sheet and reloads.
     */
    fun onNegativeCtaClicked(bottomSheetState: PendingFundingSourceBottomSheetState) {
        if (bottomSheetState is PendingFundingSourceBottomSheetState.Data) {
            updatePendingFundingSourceLoadingState(isNegativeCtaLoading = true)
            removeFundingSource(bottomSheetState.fundingSourceId) {
                updatePendingFundingSourceLoadingState(isNegativeCtaLoading = false)
            }
        }
    }

    /**
     * Same flow for the Plaid reverification sheet: the negative spinner turns on and the primary
     * spinner stays off while removal runs.
     */
    fun onNegativeCtaClicked(bottomSheetState: PlaidReVerificationBottomSheetState) {
        if (bottomSheetState is PlaidReVerificationBottomSheetState.Data) {
            updatePlaidReverificationLoadingState(
                isPrimaryCtaLoading = false,
                isNegativeCtaLoading = true,
            )
            removeFundingSource(bottomSheetState.financialInstrumentId) {
                updatePlaidReverificationLoadingState(
                    isPrimaryCtaLoading = false,
                    isNegativeCtaLoading = false,
                )
            }
        }
    }

    /**
     * On success the sheets are dismissed, the list is reloaded and a success toast is queued. On
     * failure, disableLoadingState restores the sheet's button and an error toast is queued. The
     * order matters: dismissBottomSheet casts the state to Data, and onRefreshClicked replaces
     * that state with Loading.
     */
    private fun removeFundingSource(fundingSourceId: String, disableLoadingState: () -> Unit) {
        viewModelScope.launch {
            repository.removeFundingSource(fundingSourceId).also {
                if (it.isSuccess) {
                    dismissBottomSheet()
                    onRefreshClicked()
                    emitUiEvent(Event.ShowSuccessToast(UiMessage(R.string.remove_source_success_message)))
                }
                if (it.isFailure) {
                    disableLoadingState()
                    emitUiEvent(Event.ShowErrorToast(UiMessage(R.string.funding_sources_general_error_message)))
                }
            }
        }
    }

    /**
     * Reloads only when the details screen reports a change, so returning without edits keeps the
     * current list and sheets.
     */
    fun onFundingSourceDetailsResult(
        result: FundingSourceDetailsScreenResult,
    ) {
        if (result.wasFundingSourceUpdated) {
            onRefreshClicked()
        }
    }

    /**
     * Always fetches with forceFetch = true. On failure the whole screen becomes Error, with the
     * exception's toString() as the message. On success it builds Data with every sheet NotShown
     * and then calls onComplete.
     */
    private fun loadFundingSources(onComplete: () -> Unit = {}) {
        viewModelScope.launch {
            repository.getFundingSources(forceFetch = true).also { result ->
                if (result.isFailure) {
                    _state.update { State.Error(message = result.exceptionOrNull().toString(), uiEvent = null) }
                }
                if (result.isSuccess) {
                    result.getOrThrow().let { fundingSourceResult ->
                        _state.update {
                            // showTopBarIcon is true only when there is no affiliate metadata; for
                            // example, addAffiliateFundingSource = null gives true. Sections are
                            // rebuilt so each source becomes a card with its badges, while
                            // fundingSources keeps the flat list used for lookups by id. uiEvent
                            // starts as null and is filled in by the combined state.
                            State.Data(
                                showTopBarIcon = fundingSourceResult.metadata.addAffiliateFundingSource == null,
                                addFundingSourceButtonText = fundingSourceResult.getAddFundingSourceButtonText(),
                                addFundingSourceButtonDisclaimer = fundingSourceResult.getAddFundingSourceAffiliateDisclaimer(),
                                fundingSources = fundingSourceResult.fundingSources,
                                fundingSourceSections = fundingSourceResult.fundingSourceSections.map { section ->
                                    FundingSourcesDTO.FundingSourceSection(
                                        title = section.title,
                                        fundingSourceCards = section.fundingSources.map { fundingSource ->
                                            fundingSource.toCard()
                                        },
                                    )
                                },
                                userNeedsKycVerification = fundingSourceResult.userNeedsKycVerification,
                                fundingSourceMetadata = fundingSourceResult.metadata,
                                addFundingSourceBottomSheetState = AddFundingSourceBottomSheetState.NotShown,
                                plaidReVerificationBottomSheetState = PlaidReVerificationBottomSheetState.NotShown,
                                pendingFundingSourceBottomSheetState = PendingFundingSourceBottomSheetState.NotShown,
                                uiEvent = null,
                            )
                        }
                        // Runs after the state update in the same coroutine, so callbacks read the
                        // new Data through _state.value.
                        onComplete()
                    }
                }
            }
        }
    }

    /**
     * Returns null when there is no affiliate metadata, which leaves no disclaimer; otherwise it
     * copies the affiliate disclaimer's text and link text.
     */
    private fun FundingSourcesDTO.FundingSourcesResponse.getAddFundingSourceAffiliateDisclaimer(): AddFundingSourceDisclaimer? {
        return metadata.addAffiliateFundingSource?.let {
            AddFundingSourceDisclaimer(
                text = it.disclaimer.text,
                linkText = it.disclaimer.linkText,
            )
        }
    }

    /**
     * Affiliate button text takes precedence; when affiliate metadata is absent, the regular
     * addFundingSource button text is used.
     */
    private fun FundingSourcesDTO.FundingSourcesResponse.getAddFundingSourceButtonText(): String {
        return metadata.addAffiliateFundingSource?.buttonText ?: metadata.addFundingSource.buttonText
    }

    /**
     * Pairs a source with its computed badges for display in a section.
     */
    private fun FundingSourcesDTO.FundingSource.toCard() =
        FundingSourcesDTO.FundingSourceCard(
            fundingSource = this,
            badges = getBadges(this),
        )

    /**
     * Resets all three sheets at once. It casts with asData(), so it expects the state to be Data.
     */
    fun dismissBottomSheet() {
        _state.update {
            it.asData().copy(
                addFundingSourceBottomSheetState = AddFundingSourceBottomSheetState.NotShown,
                plaidReVerificationBottomSheetState = PlaidReVerificationBottomSheetState.NotShown,
                pendingFundingSourceBottomSheetState = PendingFundingSourceBottomSheetState.NotShown,
            )
        }
    }

    /**
     * The sheet is dismissed before the async request. This fetchPlaidPublicToken call takes no
     * id, and its value is used as a link token for adding a new bank. A failure or missing value
     * ends in a generic error toast.
     */
    fun onAddInstantBankClicked() {
        FundingSourceAnalytics.fundingSourceCtaTapped(analytics, "Add your bank instantly")
        dismissBottomSheet()
        viewModelScope.launch {
            repository.fetchPlaidPublicToken().also { result ->
                result.exceptionOrNull()?.let { exception ->
                    GLLog.e(TAG, "Couldn't fetch plaid public token. Reason: ${exception.message}")
                }
                result.getOrNull()?.let { linkToken ->
                    emitUiEvent(Event.NavigateToAddWithPlaid(linkToken))
                } ?: run {
                    GLLog.e(TAG, "Response doesn't contain plaid public token")
                    emitUiEvent(
                        Event.ShowErrorToast(
                            UiMessage(R.string.funding_sources_general_error_message),
                        ),
                    )
                }
            }
        }
    }

    /**
     * Passes the bank-account disclaimer from the add-funding-source metadata to the manual bank
     * screen.
     */
    fun onAddManualBankClicked() {
        FundingSourceAnalytics.fundingSourceCtaTapped(analytics, "Add your bank manually")
        dismissBottomSheet()
        emitUiEvent(Event.NavigateToAddManualBank(_state.value.asData().fundingSourceMetadata.addFundingSource.bankAccountDisclaimer))
    }

    /**
     * Logs the tap, closes any sheet and navigates. There is no KYC check here; the add-debit-card
     * action branch checks KYC before calling this.
     */
    fun onAddDebitCardClicked() {
        FundingSourceAnalytics.fundingSourceCtaTapped(analytics, "Add your debit card")
        dismissBottomSheet()
        emitUiEvent(Event.NavigateToAddDebitCard)
    }

    /**
     * Opens the Plaid reverification sheet by replacing only that sheet's sub-state; the other two
     * sheets keep their current state.
     */
    private fun displayPlaidVerificationBottomSheet(
        metadata: FundingSourcesDTO.PlaidReVerificationMetadata,
        financialInstrumentId: String,
        isPrimaryCtaLoading: Boolean,
        isNegativeCtaLoading: Boolean,
        shouldShowNegativeCta: Boolean,
    ) {
        _state.update {
            it.asData().copy(
                plaidReVerificationBottomSheetState = PlaidReVerificationBottomSheetState.Data(
                    metadata = metadata,
                    financialInstrumentId = financialInstrumentId,
                    isPrimaryCtaLoading = isPrimaryCtaLoading,
                    isNegativeCtaLoading = isNegativeCtaLoading,
                    shouldShowNegativeCta = shouldShowNegativeCta,
                ),
            )
        }
    }

    /**
     * Rebuilds the sheet from the current metadata in Data, keeping the existing instrument id and
     * negative-CTA visibility and changing only the two loading flags. The sheet must already be
     * shown, since its state is cast to Data.
     */
    private fun updatePlaidReverificationLoadingState(
        isPrimaryCtaLoading: Boolean,
        isNegativeCtaLoading: Boolean,
    ) {
        _state.update { state ->
            val data = state.asData()
            val plaidReVerificationState = data.plaidReVerificationBottomSheetState.asData()
            data.copy(
                plaidReVerificationBottomSheetState = PlaidReVerificationBottomSheetState.Data(
                    data.fundingSourceMetadata.plaidReVerification,
                    plaidReVerificationState.financialInstrumentId,
                    isPrimaryCtaLoading = isPrimaryCtaLoading,
                    isNegativeCtaLoading = isNegativeCtaLoading,
                    shouldShowNegativeCta = plaidReVerificationState.shouldShowNegativeCta,
                ),
            )
        }
    }

    /**
     * Opens the pending-source sheet by replacing only its sub-state; the other sheets are left as
     * they are.
     */
    private fun displayPendingFundingSourceBottomSheet(
        metadata: FundingSourcesDTO.PendingAccountMetadata,
        fundingSourceId: String,
        isNegativeCtaLoading: Boolean,
        shouldShowNegativeCta: Boolean,
    ) {
        _state.update {
            it.asData().copy(
                pendingFundingSourceBottomSheetState = PendingFundingSourceBottomSheetState.Data(
                    metadata = metadata,
                    fundingSourceId = fundingSourceId,
                    isNegativeCtaLoading = isNegativeCtaLoading,
                    shouldShowNegativeCta = shouldShowNegativeCta,
                ),
            )
        }
    }

    /**
     * Same pattern as the Plaid update but with a single loading flag. Both the screen and the
     * pending sheet must be in their Data states.
     */
    private fun updatePendingFundingSourceLoadingState(
        isNegativeCtaLoading: Boolean,
    ) {
        _state.update { state ->
            val data = state.asData()
            val pendingReVerificationState = data.pendingFundingSourceBottomSheetState.asData()
            data.copy(
                pendingFundingSourceBottomSheetState = PendingFundingSourceBottomSheetState.Data(
                    metadata = data.fundingSourceMetadata.pendingAccountWarning,
                    fundingSourceId = pendingReVerificationState.fundingSourceId,
                    isNegativeCtaLoading = isNegativeCtaLoading,
                    shouldShowNegativeCta = pendingReVerificationState.shouldShowNegativeCta,
                ),
            )
        }
    }

    /**
     * Badges are appended in a fixed order: preferred, private, one status badge, then expired.
     * Pending gets PENDING, any other non-verified status gets VERIFY, and verified gets no status
     * badge. For example, a preferred, expired debit card awaiting micro-deposits yields
     * PREFERRED, VERIFY, EXPIRED.
     */
    fun getBadges(fundingSource: FundingSourcesDTO.FundingSource): List<FundingSourcesDTO.FundingSourceBadge> {
        return mutableListOf<FundingSourcesDTO.FundingSourceBadge>().apply {
            if (fundingSource.isPreferred) {
                add(FundingSourcesDTO.FundingSourceBadge.PREFERRED)
            }
            if (fundingSource.isPrivate) {
                add(FundingSourcesDTO.FundingSourceBadge.PRIVATE)
            }
            if (fundingSource.verificationStatus == FundingSourcesDTO.VerificationStatus.Pending) {
                add(FundingSourcesDTO.FundingSourceBadge.PENDING)
            } else if (fundingSource.verificationStatus != FundingSourcesDTO.VerificationStatus.Verified) {
                add(FundingSourcesDTO.FundingSourceBadge.VERIFY)
            }
            val type = fundingSource.fundingSourceType
            // Only debit card types carry an expiry flag, so no other funding source type gets
            // EXPIRED.
            if (type is FundingSourcesDTO.FundingSourceType.DebitCard && type.isExpired) {
                add(FundingSourcesDTO.FundingSourceBadge.EXPIRED)
            }
        }
    }

    /**
     * Removes the event with this id from the queue, from a coroutine in viewModelScope.
     */
    fun clearEvent(id: Long) {
        viewModelScope.launch { uiEventQueue.clearEvent(id) }
    }

    /**
     * Queues the event from a viewModelScope coroutine; the combined state then shows it on Data
     * or Error, and drops it while the state is Loading.
     */
    private fun emitUiEvent(event: Event) {
        viewModelScope.launch { uiEventQueue.emitEvent(event) }
    }

    /**
     * These cast helpers throw ClassCastException when the value is not the Data variant, so
     * callers rely on the screen having loaded or the sheet being shown.
     */
    private fun State.asData(): State.Data = this as State.Data

    private fun PlaidReVerificationBottomSheetState.asData(): PlaidReVerificationBottomSheetState.Data =
        this as PlaidReVerificationBottomSheetState.Data

    private fun PendingFundingSourceBottomSheetState.asData(): PendingFundingSourceBottomSheetState.Data =
        this as PendingFundingSourceBottomSheetState.Data

    /**
     * One-off actions for the UI; they reach the screen on State.Data or State.Error through the
     * combined flow.
     */
    sealed class Event : UiEvent() {
        /**
         * deeplink holds the CTA or disclaimer link string taken from the affiliate metadata.
         */
        data class NavigateToExternalApp(val deeplink: String) : Event()
        data class NavigateToFundingSourceDetails(
            val fundingSource: FundingSourcesDTO.FundingSource,
            val fundingSourceDetailsMetadata: FundingSourcesDTO.FundingSourceDetailsMetadata,
        ) : Event()

        data class NavigateToAddFundsScreen(val fundingSourceId: String) : Event()

        data class NavigateToAddManualBank(val disclaimerMetadata: FundingSourcesDTO.BankAccountDisclaimerMetadata) : Event()
        data class NavigateToAddWithPlaid(val linkToken: String) : Event()
        data class ShowErrorToast(val message: UiMessage) : Event()
        object NavigateToAddDebitCard : Event()
        /**
         * accountId is the financial instrument id the token was fetched for.
         */
        data class NavigateToVerifyWithPlaid(
            val publicToken: String,
            val accountId: String,
        ) : Event()
        data class ShowErrorDialog(
            val title: UiMessage,
            val description: UiMessage,
        ) : Event()
        data class NavigateToVerifyManualFundingSource(
            val fundingSourceId: String,
            val fundingSourceName: String,
            val fundingSourceType: FundingSourcesDTO.FundingSourceType,
            val verificationStatus: FundingSourcesDTO.VerificationStatus,
        ) : Event()
        data class ShowSuccessToast(val message: UiMessage) : Event()
        object ContactSupport : Event()
        object NavigateToKycFlow : Event()
        data class ShowInfoToast(val message: UiMessage) : Event()
    }

    /**
     * Loading has no fields. Error and Data both carry the current event so the UI can handle it
     * in either state.
     */
    sealed class State {
        object Loading : State()
        data class Error(
            val message: String,
            val uiEvent: Event?,
        ) : State()
        /**
         * fundingSources is the flat list used for id lookups, while fundingSourceSections holds
         * the same sources grouped as cards with badges. Each sheet field is NotShown unless a
         * handler has opened it.
         */
        data class Data(
            val showTopBarIcon: Boolean,
            val addFundingSourceButtonText: String,
            val addFundingSourceButtonDisclaimer: AddFundingSourceDisclaimer?,
            val fundingSources: List<FundingSourcesDTO.FundingSource>,
            val fundingSourceSections: List<FundingSourcesDTO.FundingSourceSection>,
            val userNeedsKycVerification: Boolean,
            val fundingSourceMetadata: FundingSourcesDTO.FundingSourceMetadata,
            val addFundingSourceBottomSheetState: AddFundingSourceBottomSheetState,
            val plaidReVerificationBottomSheetState: PlaidReVerificationBottomSheetState,
            val pendingFundingSourceBottomSheetState: PendingFundingSourceBottomSheetState,
            val uiEvent: Event?,
        ) : State()
    }

    /**
     * NotShown hides the sheet. Data keeps the instrument id and per-button loading flags so
     * loading updates can rebuild it.
     */
    sealed class PlaidReVerificationBottomSheetState {
        object NotShown : PlaidReVerificationBottomSheetState()

        data class Data(
            val metadata: FundingSourcesDTO.PlaidReVerificationMetadata,
            val financialInstrumentId: String,
            val isPrimaryCtaLoading: Boolean,
            val isNegativeCtaLoading: Boolean,
            val shouldShowNegativeCta: Boolean,
        ) : PlaidReVerificationBottomSheetState()
    }

    /**
     * Same shape as the Plaid sheet state, with a single loading flag for the remove button.
     */
    sealed class PendingFundingSourceBottomSheetState {
        object NotShown : PendingFundingSourceBottomSheetState()

        data class Data(
            val metadata: FundingSourcesDTO.PendingAccountMetadata,
            val fundingSourceId: String,
            val isNegativeCtaLoading: Boolean,
            val shouldShowNegativeCta: Boolean,
        ) : PendingFundingSourceBottomSheetState()
    }

    /**
     * Data carries the regular add-funding-source metadata shown in the sheet.
     */
    sealed class AddFundingSourceBottomSheetState {
        object NotShown : AddFundingSourceBottomSheetState()

        data class Data(
            val metadata: FundingSourcesDTO.AddFundingSourceMetadata,
        ) : AddFundingSourceBottomSheetState()
    }

    /**
     * Text and link text built from the affiliate disclaimer; the link target itself is read from
     * metadata when it is tapped.
     */
    data class AddFundingSourceDisclaimer(
        val text: String,
        val linkText: String,
    )

    companion object {
        /**
         * Log tag used for the Plaid token and navigation-result log lines.
         */
        private const val TAG = "FundingSourcesViewModel"
    }
}
