/*
 * Backs the funding source details screen. The screen is seeded from navigation arguments, and the
 * class edits one source through the repository: its preferred flag, private flag, debit
 * expiration, auto funding and removal. Every change goes through the private _state flow. The
 * public state merges _state with the pending event from uiEventQueue, so the UI reads one object
 * that holds both screen data and one-shot events. Removal is a chain. onRemoveSourceClicked opens
 * a confirmation dialog, and confirmRemoveFundingSource settles the source's deletion blockers one
 * at a time through bottom sheets. Each settled blocker is dropped in
 * removeDeletionDisqualification, which runs the check again until the list is empty and
 * removeFundingSource runs. Sheet actions such as updatePreferredSource must run while the sheet
 * holds SelectFundingSourceData.
 */
package me.greenlight.fundingsources.ui.details

import androidx.lifecycle.SavedStateHandle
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
import me.greenlight.fundingsources.analytics.FundingSourceAnalytics.Intent
import me.greenlight.fundingsources.analytics.FundingSourceAnalytics.Screen
import me.greenlight.fundingsources.analytics.FundingSourceAnalytics.toSegmentPropertyValue
import me.greenlight.fundingsources.data.FundingSourcesRepository
import me.greenlight.fundingsources.data.dto.FundingSourceDetailDTO
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO.DeletionDisqualification
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO.DeletionDisqualificationType
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO.FundingSourceThrowable
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO.FundingSourceType
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO.VerificationStatus
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO.isOnlyAchFundingSource
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO.isOnlyInstantFundingSource
import me.greenlight.fundingsources.ui.destinations.FundingSourceDetailsScreenDestination
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.identity.isParent
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue
import me.greenlight.ui.util.UiMessage

/**
 * The SavedStateHandle is only read once, to rebuild the screen arguments; the other dependencies
 * supply network calls, string lookup, analytics and the user's identity.
 */
class FundingSourceDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: FundingSourcesRepository,
    private val analytics: Analytics,
    private val resourceProvider: ResourceProvider,
    private val identityProvider: IdentityProvider,
) : ViewModel() {

    /**
     * This class never updates screenArgs, so its fundingSource stays as it was when the screen
     * opened. Type checks and the ids used in the only-source check read from here, while edits
     * land in _state.
     */
    private val screenArgs = FundingSourceDetailsScreenDestination.argsFrom(savedStateHandle)

    /**
     * wasFundingSourceUpdated is only ever set to true in this class, after any local or server
     * change, and nothing here sets it back to false. uiEvent is empty in _state and is filled
     * only in the combined state flow.
     */
    data class State(
        val fundingSource: FundingSourcesDTO.FundingSource,
        val fundingSourceDetailsMetadata: FundingSourcesDTO.FundingSourceDetailsMetadata,
        val shouldShowDebitExpiration: Boolean,
        val bottomSheetState: BottomSheetState,
        val isProcessingDelete: Boolean,
        val wasFundingSourceUpdated: Boolean,
        val uiEvent: Event?,
    )

    /**
     * Tracks what the bottom sheet shows. Selection sheets move from SelectFundingSourceLoading to
     * SelectFundingSourceData while the list loads, or back to NotShown on failure.
     */
    sealed class BottomSheetState {
        object NotShown : BottomSheetState()
        object SelectFundingSourceLoading : BottomSheetState()
        // Only one summary is selected when the sheet opens, the first. secondaryNegativeCTA is
        // null unless the auto funding blocker has text for it, and the preferred sheet never sets
        // it.
        data class SelectFundingSourceData(
            val type: FundingSourceDetailDTO.SelectFundingSourceType,
            val title: UiMessage,
            val subtitle: UiMessage,
            val fundingSourceSummaries: List<FundingSourceDetailDTO.FundingSourceSummary>,
            val primaryCTA: CTAData,
            val secondaryNegativeCTA: CTAData? = null,
            val secondaryCTAText: UiMessage,
        ) : BottomSheetState()
        object AffiliationPreventsEditingFundingSource : BottomSheetState()
    }

    /**
     * isLoading is set through the copy helpers below, so a button can show progress while its
     * request runs.
     */
    data class CTAData(
        val text: UiMessage,
        val isLoading: Boolean,
        val onClick: () -> Unit,
    )

    /**
     * The Int fields of these events are Android string resource ids, not text. UiMessage fields
     * may hold text that has already been resolved.
     */
    sealed class Event : UiEvent() {
        data class ShowToast(val toast: ToastMessage) : Event()
        object RemoveFundingSource : Event()
        object ContactSupport : Event()
        data class ShowPreferredConfirmationDialog(
            val title: Int,
            val description: UiMessage,
            val startButtonText: Int,
            val endButtonText: Int,
            val onEndButtonClicked: () -> Unit,
        ) : Event()
        data class ShowRemoveConfirmationDialog(
            val title: Int,
            val description: Int,
            val positiveButtonText: Int,
            val negativeButtonText: Int,
            val onNegativeButtonClicked: () -> Unit,
        ) : Event()
        data class ShowCannotContinueDialog(
            val title: Int,
            val description: Int,
            val buttonText: Int,
        ) : Event()
        data class NavigateToExpirationScreen(val financialInstrumentId: String) : Event()
        object ShowErrorToast : Event()
    }

    /**
     * A queue of one-shot events. The UI reads an event through state and acknowledges it by id
     * with clearEvent.
     */
    private val uiEventQueue = UiEventQueue()

    /**
     * shouldShowDebitExpiration is worked out once, from the launch arguments, and later state
     * changes never recompute it.
     */
    private val _state: MutableStateFlow<State> = MutableStateFlow(
        State(
            fundingSource = screenArgs.fundingSource,
            fundingSourceDetailsMetadata = screenArgs.fundingSourceDetailsMetadata,
            shouldShowDebitExpiration = screenArgs.fundingSource.fundingSourceType is FundingSourceType.DebitCard,
            bottomSheetState = BottomSheetState.NotShown,
            isProcessingDelete = false,
            wasFundingSourceUpdated = false,
            uiEvent = null
        )
    )

    /**
     * A queued event that is not an Event of this class ends up as a null uiEvent because of the
     * safe cast. Eager sharing keeps the merge running for the whole life of the ViewModel, and it
     * starts from the first _state value, whose uiEvent is null.
     */
    val state: StateFlow<State> = combine(_state, uiEventQueue.event) { currentState, event ->
        currentState.copy(uiEvent = event as? Event)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, _state.value)

    /**
     * Turning the flag on only asks for confirmation. Turning it off needs a replacement source:
     * affiliation may block it, then being the only source of its kind blocks it, and otherwise a
     * sheet lets the user pick the new preferred source. fromDeletionFlow is passed through so
     * that a removal paused on the PREFERRED blocker goes on once the replacement succeeds.
     */
    fun onPreferredToggleChange(isChecked: Boolean, fromDeletionFlow: Boolean = false) {
        if (isChecked) {
            showConfirmationDialogForPreferredFlow()
        } else {
            if (checkIfAffiliationPreventsToggleOffPreferredFundingSource()) {
                showAffiliationPreventsEditingFundingSourceFlyUp()
            } else {
                showCannotContinueForOnlyPreferredSourceOtherwise {
                    openSelectPreferredFundingSourceSheet(
                        isAchFundingSource = screenArgs.fundingSource.fundingSourceType == FundingSourceType.Ach,
                        onPrimaryButtonClicked = {
                            updatePreferredSource {
                                // Runs only after updatePreferredSource succeeds. The PREFERRED
                                // blocker is dropped here even outside a removal, so a later
                                // removal does not ask again.
                                removeDeletionDisqualification(
                                    DeletionDisqualificationType.PREFERRED,
                                    fromDeletionFlow = fromDeletionFlow
                                )
                            }
                        }
                    )
                }
            }
        }
    }

    private fun checkIfAffiliationPreventsToggleOffPreferredFundingSource(): Boolean {
        // Reads the affiliate setting from the current state rather than from the launch
        // arguments.
        return _state.value.fundingSource.affiliateConfiguration?.preventPreferredToggle.isTrue()
    }

    private fun showAffiliationPreventsEditingFundingSourceFlyUp() {
        _state.update {
            it.copy(
                bottomSheetState = BottomSheetState.AffiliationPreventsEditingFundingSource
            )
        }
    }

    /**
     * The ACH and non-ACH descriptions differ only in text, and both get the vendor name as a
     * format argument. Confirming with the end button calls the server straight away, with no
     * source picker.
     */
    private fun showConfirmationDialogForPreferredFlow() {
        val isAchSource = screenArgs.fundingSource.fundingSourceType == FundingSourceType.Ach
        emitUiEvent(
            Event.ShowPreferredConfirmationDialog(
                title = R.string.preferred_confirmation_dialog_title,
                description = UiMessage(
                    if (isAchSource) {
                        R.string.preferred_ach_confirmation_dialog_description
                    } else {
                        R.string.preferred_instant_confirmation_dialog_description
                    },
                    _state.value.fundingSource.vendor
                ),
                startButtonText = R.string.preferred_confirmation_dialog_start_button,
                endButtonText = R.string.preferred_confirmation_dialog_end_button,
                onEndButtonClicked = ::onConfirmSetPreferredFundingSource
            )
        )
    }

    /**
     * Shown when the user tries to unset the preferred flag on the only source of its kind.
     * isAchSource chooses the wording.
     */
    private fun showCannotContinueDialogForPreferredFlow(isAchSource: Boolean) {
        emitUiEvent(
            Event.ShowCannotContinueDialog(
                title = R.string.must_have_preferred_source_dialog_title,
                description = if (isAchSource) {
                    R.string.must_have_preferred_ach_source_dialog_description
                } else {
                    R.string.must_have_preferred_instant_source_dialog_description
                },
                buttonText = R.string.must_have_preferred_source_dialog_button
            )
        )
    }

    /**
     * Used by the parent check in onRemoveSourceClicked when only one verified source exists.
     */
    private fun showCannotContinueDialogForOnlyFundingSource() {
        emitUiEvent(
            Event.ShowCannotContinueDialog(
                title = R.string.must_have_preferred_source_dialog_title,
                description = R.string.only_funding_source_dialog_description,
                buttonText = R.string.must_have_preferred_source_dialog_button
            )
        )
    }

    /**
     * Makes the current source preferred on the server. The isPreferred flag in state changes only
     * on success, so the toggle does not change before the reply. A failure sends analytics and a
     * toast, and uses fixed fallback text when the error has no message.
     */
    fun onConfirmSetPreferredFundingSource() {
        viewModelScope.launch {
            repository.updatePreferredFundingSource(_state.value.fundingSource.id)
                .onFailure {
                    triggerErrorSegmentEvent(Intent.UpdatePreferred, it)
                    emitUiEvent(
                        Event.ShowToast(
                            ToastMessage.error(it.message ?: "There was an issue updating your funding source")
                        )
                    )
                }
                .onSuccess {
                    _state.update {
                        it.copy(
                            fundingSource = _state.value.fundingSource.copy(
                                isPreferred = true,
                            ),
                            wasFundingSourceUpdated = true
                        )
                    }
                }
        }
    }

    /**
     * Changes the flag in state before the request and puts it back if the request fails. For
     * example, checking true shows true at once, and a failure sets it back to false. The
     * wasFundingSourceUpdated flag set here stays true after that revert.
     */
    fun onPrivateToggleChange(isChecked: Boolean) {
        _state.update {
            it.copy(
                fundingSource = _state.value.fundingSource.copy(
                    isPrivate = isChecked,
                ),
                wasFundingSourceUpdated = true
            )
        }

        viewModelScope.launch {
            repository.updateIsPrivate(
                _state.value.fundingSource.id,
                isChecked
            ).onFailure {
                triggerErrorSegmentEvent(Intent.UpdatePrivate, it)

                _state.update {
                    it.copy(
                        fundingSource = _state.value.fundingSource.copy(
                            isPrivate = !isChecked,
                        )
                    )
                }

                // Only FundingSourceThrowable messages are shown to the user; any other error
                // shows generic text.
                if (it is FundingSourceThrowable) {
                    emitUiEvent(Event.ShowToast(ToastMessage.error(it.message)))
                } else {
                    emitUiEvent(Event.ShowToast(ToastMessage.error("Something went wrong")))
                }
            }
        }
    }

    /**
     * Throws IllegalStateException for any source that is not a debit card, so the UI may call
     * this only where shouldShowDebitExpiration was true.
     */
    fun onExpirationClicked() {
        if (_state.value.fundingSource.fundingSourceType !is FundingSourceType.DebitCard) {
            error("Expiration should only be shown for debit cards")
        }

        emitUiEvent(
            Event.NavigateToExpirationScreen(
                financialInstrumentId = _state.value.fundingSource.id
            )
        )
    }

    /**
     * Replaces the whole debit card type with the new expiration text and marks it not expired.
     * Fields of the old DebitCard are not carried over.
     */
    fun updateDebitExpiration(expiration: String) {
        _state.update { state ->
            state.copy(
                fundingSource = state.fundingSource.copy(
                    fundingSourceType = FundingSourceType.DebitCard(
                        formattedExpirationDate = expiration,
                        isExpired = false
                    )
                ),
                wasFundingSourceUpdated = true,
            )
        }
    }

    /**
     * Hides the sheet in state only; any request still running goes on.
     */
    fun onDismissBottomSheet() {
        dismissBottomSheet()
    }

    fun onContactSupport() {
        emitUiEvent(Event.ContactSupport)
    }

    /**
     * Shows a loading sheet first, then fetches every source, leaving out this one and any whose
     * isAutoFundingEligible is not true. If the list loads but the filter leaves it empty, the
     * sheet still opens with no rows, and updateAutofundingSource then fails because nothing is
     * selected. If the fetch fails, the sheet closes and an error toast is shown.
     */
    fun openSelectAutoFundingSourceSheet(
        deletionDisqualification: DeletionDisqualification,
        onPrimaryButtonClicked: () -> Unit,
        onSecondaryNegativeButtonClicked: () -> Unit = {},
    ) {
        _state.update {
            it.copy(
                bottomSheetState = BottomSheetState.SelectFundingSourceLoading
            )
        }

        viewModelScope.launch {
            repository.getFundingSources()
                .getOrNull()
                ?.fundingSources
                ?.filter {
                    // The comparison with true keeps out sources whose eligibility flag is null as
                    // well as those where it is false.
                    it.id != _state.value.fundingSource.id && it.isAutoFundingEligible == true
                }
                ?.let { autoFundingEligibleFundingSources ->
                    _state.update {
                        it.copy(
                            bottomSheetState = BottomSheetState.SelectFundingSourceData(
                                type = FundingSourceDetailDTO.SelectFundingSourceType.AUTO_FUNDING,
                                title = UiMessage(deletionDisqualification.title),
                                subtitle = UiMessage(deletionDisqualification.subtitle),
                                fundingSourceSummaries = autoFundingEligibleFundingSources.mapIndexed { index, fundingSource ->
                                    FundingSourceDetailDTO.FundingSourceSummary(
                                        id = fundingSource.id,
                                        image = fundingSource.image,
                                        vendor = fundingSource.vendor,
                                        details = fundingSource.details,
                                        isSelected = index == FIRST_INDEX
                                    )
                                },
                                primaryCTA = CTAData(UiMessage(deletionDisqualification.primaryCtaText), false, onPrimaryButtonClicked),
                                secondaryNegativeCTA = deletionDisqualification.secondaryNegativeCtaText?.let { secondaryNegativeCtaText ->
                                    CTAData(UiMessage(secondaryNegativeCtaText), false, onSecondaryNegativeButtonClicked)
                                },
                                secondaryCTAText = UiMessage(deletionDisqualification.secondaryCtaText),
                            )
                        )
                    }
                }
                ?: run {
                    // Reached only when the fetch fails; an empty filtered list does not come
                    // here.
                    closeBottomSheetAndDisplayError()
                }
        }
    }

    /**
     * Lists the other sources on the same side of the ACH split as this one. For example, an ACH
     * source lists only other ACH sources, while a debit card lists every non-ACH source. Text
     * comes from resourceProvider here, and the sheet has no secondary negative button.
     */
    fun openSelectPreferredFundingSourceSheet(
        isAchFundingSource: Boolean,
        onPrimaryButtonClicked: () -> Unit,
    ) {
        _state.update {
            it.copy(
                bottomSheetState = BottomSheetState.SelectFundingSourceLoading
            )
        }
        viewModelScope.launch {
            repository.getFundingSources()
                .getOrNull()
                ?.fundingSources
                ?.filter {
                    // The comparison is an equality between two Booleans, so one filter covers
                    // both the ACH and the non-ACH case.
                    it.id != _state.value.fundingSource.id &&
                        (it.fundingSourceType == FundingSourceType.Ach) == isAchFundingSource
                }
                ?.let { preferredEligibleFundingSources ->
                    _state.update {
                        it.copy(
                            bottomSheetState = BottomSheetState.SelectFundingSourceData(
                                type = FundingSourceDetailDTO.SelectFundingSourceType.PREFERRED,
                                title = UiMessage(resourceProvider.getString(R.string.must_have_preferred_source_dialog_title)),
                                subtitle = UiMessage(
                                    resourceProvider.getString(
                                        if (isAchFundingSource) {
                                            R.string.must_have_preferred_ach_source_dialog_description
                                        } else {
                                            R.string.must_have_preferred_instant_source_dialog_description
                                        }
                                    )
                                ),
                                fundingSourceSummaries = preferredEligibleFundingSources.mapIndexed { index, fundingSource ->
                                    FundingSourceDetailDTO.FundingSourceSummary(
                                        id = fundingSource.id,
                                        image = fundingSource.image,
                                        vendor = fundingSource.vendor,
                                        details = fundingSource.details,
                                        isSelected = index == FIRST_INDEX
                                    )
                                },
                                primaryCTA = CTAData(
                                    UiMessage(resourceProvider.getString(R.string.preferred_confirmation_dialog_end_button)),
                                    false,
                                    onPrimaryButtonClicked
                                ),
                                secondaryCTAText = UiMessage(resourceProvider.getString(R.string.preferred_confirmation_dialog_start_button)),
                            )
                        )
                    }
                }
                ?: run {
                    // Closes the sheet only when the fetch fails.
                    closeBottomSheetAndDisplayError()
                }
        }
    }

    /**
     * Makes the row with a matching id the only selected row. An unknown id leaves no row
     * selected, and nothing happens unless the sheet is showing data.
     */
    fun onSourceSelected(id: String) {
        (_state.value.bottomSheetState as? BottomSheetState.SelectFundingSourceData)?.let { data ->
            _state.update {
                it.copy(
                    bottomSheetState = data.copy(
                        fundingSourceSummaries = data.fundingSourceSummaries.map {
                            it.copy(
                                isSelected = it.id == id
                            )
                        }
                    )
                )
            }
        }
    }

    /**
     * The cast throws ClassCastException unless the sheet holds SelectFundingSourceData, so call
     * this only from a sheet button. On success the current source is marked not preferred,
     * because the selected source now holds that flag. The sheet is closed before continueFlow
     * runs, so the next step starts from a closed sheet.
     */
    fun updatePreferredSource(continueFlow: () -> Unit = {}) {
        val data = _state.value.bottomSheetState as BottomSheetState.SelectFundingSourceData
        // This changes only the primary button. On success the sheet closes instead of resetting
        // it; on failure it is dismissed.
        updateIsPrimaryCTALoading(data = data, isLoading = true)

        selectedSourceId(data)?.let { selectedSourceId ->
            viewModelScope.launch {
                repository.updatePreferredFundingSource(
                    preferredFundingSourceId = selectedSourceId
                ).onFailure {
                    // A failure ends the flow: continueFlow never runs and the blocker stays on
                    // the source.
                    triggerErrorSegmentEvent(Intent.UpdatePreferred, it)
                    dismissBottomSheet()
                    emitUiEvent(
                        Event.ShowToast(
                            ToastMessage.error(it.message ?: "There was an issue updating your funding source")
                        )
                    )
                }.onSuccess {
                    _state.update { state ->
                        state.copy(
                            fundingSource = state.fundingSource.copy(
                                isPreferred = false,
                            ),
                            bottomSheetState = BottomSheetState.NotShown,
                            wasFundingSourceUpdated = true,
                        )
                    }
                    continueFlow()
                }
            }
        } ?: run {
            // Reached when no row is selected, for example when the filtered list was empty.
            closeBottomSheetAndDisplayError()
        }
    }

    /**
     * When auto funding is on, the user must either move it to another source (primary button) or
     * turn it off (secondary button). Both paths drop the AUTO_FUNDING blocker and go on with
     * removal. When it is already off, the blocker is dropped at once.
     */
    private fun checkFundingSourceIsUsedForAutofunding(
        deletionDisqualification: DeletionDisqualification,
    ) {
        if (_state.value.fundingSource.isAutoFundingEnabled) {
            openSelectAutoFundingSourceSheet(
                deletionDisqualification = deletionDisqualification,
                onPrimaryButtonClicked = {
                    updateAutofundingSource {
                        removeDeletionDisqualification(DeletionDisqualificationType.AUTO_FUNDING, fromDeletionFlow = true)
                    }
                },
                onSecondaryNegativeButtonClicked = {
                    disableAutoFunding {
                        removeDeletionDisqualification(DeletionDisqualificationType.AUTO_FUNDING, fromDeletionFlow = true)
                    }
                }
            )
        } else {
            removeDeletionDisqualification(DeletionDisqualificationType.AUTO_FUNDING, fromDeletionFlow = true)
        }
    }

    /**
     * Fetches the list a second time to find the selected source's legacy id, which the update
     * call needs as a String. A failure shows a toast and closes the sheet.
     * removeDeletionDisqualification then runs with wasError set, which only emits
     * RemoveFundingSource and keeps the blocker. The same sheet-state cast precondition as
     * updatePreferredSource applies.
     */
    fun updateAutofundingSource(continueFlow: () -> Unit) {
        val data = _state.value.bottomSheetState as BottomSheetState.SelectFundingSourceData
        updateIsPrimaryCTALoading(data = data, isLoading = true)
        selectedSourceId(data)?.let { selectedSourceId ->
            viewModelScope.launch {
                // A failed fetch, a selected id that is no longer in the list and a null legacy id
                // all end in the same log and error toast.
                repository.getFundingSources().getOrNull()?.fundingSources?.firstOrNull {
                    it.id == selectedSourceId
                }?.legacyFundingSourceId
                    ?.let { selectedSourceLegacyIdToNumber ->
                        repository.updateAutoFundingSource(
                            autoFundingSourceId = selectedSourceId,
                            legacyFundingSourceId = selectedSourceLegacyIdToNumber.toString()
                        ).onFailure {
                            triggerErrorSegmentEvent(Intent.UpdateAutofunding, it)
                            emitUiEvent(
                                Event.ShowToast(
                                    ToastMessage.error(it.message ?: "There was an issue updating your funding source")
                                )
                            )
                            dismissBottomSheet()
                            removeDeletionDisqualification(DeletionDisqualificationType.AUTO_FUNDING, wasError = true)
                        }.onSuccess {
                            // The current source loses auto funding because the selected source
                            // took it over.
                            _state.update {
                                it.copy(
                                    fundingSource = _state.value.fundingSource.copy(
                                        isAutoFundingEnabled = false
                                    ),
                                    bottomSheetState = BottomSheetState.NotShown,
                                    wasFundingSourceUpdated = true
                                )
                            }
                            continueFlow()
                        }
                    }
                    ?: run {
                        GLLog.e(TAG, "Legacy id for selected auto funding source is null")
                        closeBottomSheetAndDisplayError()
                    }
            }
        } ?: run {
            GLLog.e(TAG, "Selected id for auto funding source is null")
            closeBottomSheetAndDisplayError()
        }
    }

    /**
     * Turns off auto funding on the current source rather than moving it. Only the secondary
     * button shows loading, and the same cast precondition applies. Its failure handling matches
     * updateAutofundingSource.
     */
    fun disableAutoFunding(continueFlow: () -> Unit) {
        val data = _state.value.bottomSheetState as BottomSheetState.SelectFundingSourceData
        updateIsSecondaryNegativeCTALoading(data = data, isLoading = true)
        viewModelScope.launch {
            repository.disableAutoFunding(_state.value.fundingSource.id)
                .onFailure {
                    triggerErrorSegmentEvent(Intent.RemoveAutofunding, it)
                    emitUiEvent(
                        Event.ShowToast(
                            ToastMessage.error(it.message ?: "There was an issue updating your funding source")
                        )
                    )
                    dismissBottomSheet()
                    removeDeletionDisqualification(DeletionDisqualificationType.AUTO_FUNDING, wasError = true)
                }.onSuccess {
                    _state.update {
                        it.copy(
                            fundingSource = _state.value.fundingSource.copy(
                                isAutoFundingEnabled = false
                            ),
                            bottomSheetState = BottomSheetState.NotShown,
                            wasFundingSourceUpdated = true
                        )
                    }
                    continueFlow()
                }
        }
    }

    /**
     * Affiliation settings can block removal outright. Otherwise the dialog's negative button is
     * the one that starts removal. For parents, the verified sources are counted first: exactly
     * one shows the cannot-continue dialog, and two or more shows the confirmation.
     */
    fun onRemoveSourceClicked() {
        if (checkIfAffiliationPreventsFundingSourceDeletion()) {
            showAffiliationPreventsEditingFundingSourceFlyUp()
        } else {

            val dialog = Event.ShowRemoveConfirmationDialog(
                title = R.string.confirm_remove_source_dialog_title,
                description = R.string.confirm_remove_source_dialog_description,
                positiveButtonText = R.string.confirm_remove_source_dialog_positive_button,
                negativeButtonText = R.string.confirm_remove_source_dialog_negative_button,
                onNegativeButtonClicked = {
                    viewModelScope.launch {
                        // confirmRemoveFundingSource is not a suspend function; the launch only
                        // runs it inside the ViewModel scope.
                        confirmRemoveFundingSource()
                    }
                }
            )

            // A parent cannot remove their only verified funding source
            if (identityProvider.provideIdentity().isParent()) {
                // Verified sources from a fresh fetch are counted, not the state of this screen.
                viewModelScope.launch {
                    repository.getFundingSources()
                        .getOrNull()
                        ?.fundingSources
                        ?.filter {
                            it.verificationStatus == VerificationStatus.Verified
                        }
                        ?.size
                        .let { sources ->
                            if (sources == 1) {
                                showCannotContinueDialogForOnlyFundingSource()
                            } else {
                                emitUiEvent(dialog)
                            }
                        }
                }
            } else {
                emitUiEvent(dialog)
            }
        }
    }

    private fun checkIfAffiliationPreventsFundingSourceDeletion(): Boolean {
        return _state.value.fundingSource.affiliateConfiguration?.preventDeletion.isTrue()
    }

    /**
     * Deals only with the first blocker. Each resolution calls removeDeletionDisqualification with
     * fromDeletionFlow set, which runs this again. For example, [PREFERRED, AUTO_FUNDING] opens
     * the preferred sheet, then the auto funding step, then removal once the list is empty. Any
     * other blocker type ends the flow quietly.
     */
    fun confirmRemoveFundingSource() {
        _state.value.fundingSource.deletionDisqualification.let { blockingReasons ->
            if (blockingReasons.isEmpty()) {
                removeFundingSource()
            } else {
                blockingReasons.first().let { reason ->
                    when (reason.type) {
                        DeletionDisqualificationType.PREFERRED -> onPreferredToggleChange(false, true)
                        DeletionDisqualificationType.AUTO_FUNDING -> {
                            checkFundingSourceIsUsedForAutofunding(reason)
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Sets isProcessingDelete for the whole request. The reset at the end runs after either
     * branch, because both handlers run in this coroutine before it. On success the
     * RemoveFundingSource event follows the info toast, and closing the screen is left to the UI.
     */
    private fun removeFundingSource() {
        updateIsRemoveCTALoading(true)

        viewModelScope.launch {
            repository.removeFundingSource(_state.value.fundingSource.id)
                .onFailure {
                    triggerErrorSegmentEvent(Intent.RemoveActiveFundingSource, it)

                    val message = if (it is FundingSourceThrowable) {
                        it.message
                    } else {
                        resourceProvider.getString(R.string.funding_sources_generic_error)
                    }

                    emitUiEvent(
                        Event.ShowToast(
                           toast = ToastMessage.error(message)
                        )
                    )
                }.onSuccess {
                    _state.update {
                        it.copy(wasFundingSourceUpdated = true)
                    }

                    emitUiEvent(
                        Event.ShowToast(
                            toast = ToastMessage.info(resourceProvider.getString(R.string.remove_source_success_message))
                        )
                    )
                    emitUiEvent(Event.RemoveFundingSource)
                }
            updateIsRemoveCTALoading(false)
        }
    }

    /**
     * Drops every blocker of the given type from the local list and marks the source updated. With
     * wasError set, the list is left alone and only RemoveFundingSource is emitted. When
     * fromDeletionFlow is set, removal runs if nothing is left; otherwise the next blocker is
     * handled.
     */
    fun removeDeletionDisqualification(type: DeletionDisqualificationType, wasError: Boolean = false, fromDeletionFlow: Boolean = false) {
        if (wasError) {
            emitUiEvent(Event.RemoveFundingSource)
        } else {
            _state.update {
                it.copy(
                    fundingSource = _state.value.fundingSource.copy(
                        deletionDisqualification = _state.value.fundingSource.deletionDisqualification.filterNot {
                            it.type == type
                        }
                    ),
                    wasFundingSourceUpdated = true
                )
            }
            if (fromDeletionFlow) {
                if (_state.value.fundingSource.deletionDisqualification.isEmpty()) {
                    removeFundingSource()
                } else {
                    confirmRemoveFundingSource()
                }
            }
        }
    }

    /**
     * Runs continueFlow only when other sources of the same kind exist. If the fetch fails,
     * nothing happens: no dialog, no sheet and no toast. The kind and id come from screenArgs, not
     * from the current state.
     */
    private fun showCannotContinueForOnlyPreferredSourceOtherwise(
        continueFlow: () -> Unit
    ) {
        viewModelScope.launch {
            repository
                .getFundingSources()
                .getOrNull()
                ?.fundingSources
                ?.let {
                    val isAchSource = screenArgs.fundingSource.fundingSourceType == FundingSourceType.Ach
                    val isOnlySource = if (isAchSource) {
                        it.isOnlyAchFundingSource(screenArgs.fundingSource.id)
                    } else {
                        // flow reaches here bc preference was toggled on a funding source that is NOT ACH
                        it.isOnlyInstantFundingSource(screenArgs.fundingSource.id)
                    }
                    if (isOnlySource) {
                        showCannotContinueDialogForPreferredFlow(isAchSource)
                    } else {
                        continueFlow()
                    }
                }
        }
    }

    /**
     * Shared by every sheet flow that cannot go on: it hides the sheet and shows a generic error
     * toast.
     */
    private fun closeBottomSheetAndDisplayError() {
        dismissBottomSheet()
        emitUiEvent(Event.ShowErrorToast)
    }

    private fun dismissBottomSheet() {
        _state.update {
            it.copy(bottomSheetState = BottomSheetState.NotShown)
        }
    }

    /**
     * Returns null when no row is selected, which includes an empty list.
     */
    private fun selectedSourceId(data: BottomSheetState.SelectFundingSourceData): String? =
        data.fundingSourceSummaries.firstOrNull { it.isSelected }?.id

    /**
     * Writes back a copy of the data snapshot the caller passed in, so callers must pass the sheet
     * state they have just read or newer sheet changes would be overwritten.
     */
    private fun updateIsPrimaryCTALoading(
        data: BottomSheetState.SelectFundingSourceData,
        isLoading: Boolean,
    ) {
        _state.update {
            it.copy(
                bottomSheetState = data.copy(
                    primaryCTA = data.primaryCTA.copy(isLoading = isLoading)
                )
            )
        }
    }

    /**
     * Does nothing when the sheet has no secondary negative button.
     */
    private fun updateIsSecondaryNegativeCTALoading(
        data: BottomSheetState.SelectFundingSourceData,
        isLoading: Boolean,
    ) {
        data.secondaryNegativeCTA?.let { secondaryNegativeCTA ->
            _state.update {
                it.copy(
                    bottomSheetState = data.copy(
                        secondaryNegativeCTA = secondaryNegativeCTA.copy(isLoading = isLoading)
                    )
                )
            }
        }
    }

    private fun updateIsRemoveCTALoading(isLoading: Boolean) {
        _state.update {
            it.copy(isProcessingDelete = isLoading)
        }
    }

    /**
     * Sends analytics in its own coroutine, so the error handling that follows does not wait for
     * it. The error code is sent only for FundingSourceThrowable and is null for other errors.
     */
    private fun triggerErrorSegmentEvent(intent: Intent, error: Throwable) {
        viewModelScope.launch {
            FundingSourceAnalytics.errorTriggered(
                analytics = analytics,
                financialInstrumentId = _state.value.fundingSource.id,
                fundingSourceType = _state.value.fundingSource.fundingSourceType.toSegmentPropertyValue(),
                screenSource = Screen.FundingSourceDetails,
                intent = intent,
                errorCode = (error as? FundingSourceThrowable)?.errorCode
            )
        }
    }

    /**
     * The UI calls this with the shown event's id after handling it, so the combined state stops
     * carrying that event.
     */
    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    /**
     * Launches the enqueue so that non-suspending callers and callbacks can emit events.
     */
    private fun emitUiEvent(event: Event) {
        viewModelScope.launch {
            uiEventQueue.emitEvent(event)
        }
    }

    companion object {
        private const val TAG = "FundingSourceDetailsViewModel"
        /**
         * The index of the summary that is selected when a selection sheet opens.
         */
        private const val FIRST_INDEX = 0
    }
}
